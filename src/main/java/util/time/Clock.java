/*
 * Shared single instance wrapping System.nanoTime, so timing reads go through one object.
 */
package util.time;

public final class Clock{

    public final static Clock shared = new Clock();

    private Clock(){}

    public long nanoTime(){
        return System.nanoTime();
    }

}
