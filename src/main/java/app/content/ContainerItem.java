package app.content;

/**
 * Base of every container (section) in a listing: home sections, schedule lists, selectable
 * lists, podcast listings. Holds no state; each subclass carries its own title and items.
 */
public abstract class ContainerItem {
    public static final int $stable = 0;

    public ContainerItem() {
    }

}
