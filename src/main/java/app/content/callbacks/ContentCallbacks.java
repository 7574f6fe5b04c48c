/*
 * Callbacks for showing or removing one content item, or clearing them all.
 */
package app.content.callbacks;

import app.content.SyviTiaData;

public interface ContentCallbacks {
    void showItem(SyviTiaData item);
    void removeItem(SyviTiaData item);
    void clearItems();
}
