/*
 * Keeps the adapter's rows in one list and tells RecyclerView what changed: setItems replaces
 * everything and reports a full data change, while appendItems adds to the end and reports only
 * the inserted range.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<T> items = new ArrayList<>();

    public final void appendItems(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Read before addAll: the appended range starts at the old count, e.g. 3 items plus 2 appended
        // gives notifyItemRangeInserted(3, 2).
        int previousCount = getItemCount();
        items.addAll((Collection) list);
        notifyItemRangeInserted(previousCount, list.size());
    }

    protected final List<T> getItems() {
        // Returns the live backing list, so writes through it change the rows without any notify
        // call.
        return items;
    }

    public final void setItems(List<T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        items.clear();
        items.addAll((Collection) list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
