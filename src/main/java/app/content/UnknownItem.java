package app.content;

/**
 * Stands for a listing item whose type the app does not know or whose payload is missing; it is
 * shown as nothing.
 */
public final class UnknownItem extends ContentItem {
    public UnknownItem() {
    }
}
