package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter extends RecyclerView.h_2 {
    private final List items = new ArrayList<>();

    public final void appendItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Read before addAll so n receives the old and new counts, e.g. 3 items plus 2 appended
        // gives n(3, 5).
        int previousCount = f();
        items.addAll((Collection) list);
        n(previousCount, f());
    }

    protected final List getItems() {
        return items;
    }

    public final void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Passing the list from getItems() here leaves it empty, since the clear runs before the
        // copy.
        items.clear();
        items.addAll((Collection) list);
        k();
    }

    @Override
    public int f() {
        return items.size();
    }
}
