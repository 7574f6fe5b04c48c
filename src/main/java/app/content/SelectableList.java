/*
 * Container item pairing a required content list with a selected radio player entry that may be
 * null and can be replaced through setSelected.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.radio.listing2.RadioPlayerViewData;

public final class SelectableList extends ContainerItem {

    private final List<ContentItem> list;
    /**
     * Mutable and nullable, while the list reference never changes.
     */
    private RadioPlayerViewData selected;

    public SelectableList(List<ContentItem> list, RadioPlayerViewData selected) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.selected = selected;
    }

    public final List<ContentItem> getList() {
        return this.list;
    }

    public final RadioPlayerViewData getSelected() {
        return this.selected;
    }

    public final void setSelected(RadioPlayerViewData radioPlayerViewData) {
        this.selected = radioPlayerViewData;
    }

}
