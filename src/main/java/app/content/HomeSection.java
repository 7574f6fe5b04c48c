/*
 * An abstract ContainerItem subtype that has only a no-arg constructor.
 */
package app.content;

public abstract class HomeSection extends ContainerItem {
    public HomeSection() {
    }
}
