/*
 * Stateless ContainerItem singleton; the private constructor makes INSTANCE the only object.
 */
package app.content;

public final class EmptyItem extends ContainerItem {
    public static final EmptyItem INSTANCE = new EmptyItem();

    private EmptyItem() {
    }

}
