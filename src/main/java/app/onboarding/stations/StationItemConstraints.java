package app.onboarding.stations;

import hl.Function1;

import il.Intrinsics;
import il.Lambda;

import java.util.List;

import r2.a0_2;
import r2.g_2;
import r2.j_2;
import r2.v_2;

import uk.Unit;

/**
 * Constraints for one station in the two-column layout. references holds one reference per station
 * in list order; row is index / columns and column is index % columns.
 */
final class StationItemConstraints extends Lambda implements Function1 {
    final int row;
    final List references;
    final int columns;
    final int column;
    final int index;

    StationItemConstraints(int row, List references, int columns, int column, int index) {
        super(1);
        this.row = row;
        this.references = references;
        this.columns = columns;
        this.column = column;
        this.index = index;
    }

    public final void constrain(r2.f_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        v_2 top = $this$constrainAs.g();
        int rowIndex = row;
        j_2.b_2 topAnchor;
        if (rowIndex == 0) {
            topAnchor = $this$constrainAs.e().e();
        } else {
            // Below the first item of the previous row
            List list = references;
            rowIndex--;
            // (row - 1) * columns is the first index of the previous row and is always below
            // index; with 2 columns, index 5 anchors to index 2.
            topAnchor = ((g_2) list.get(rowIndex * columns)).a();
        }
        v_2.a_2.a(top, topAnchor, 0.0F, 0.0F, 6, null);
        // Start edge goes to the parent in the first column, otherwise to the previous item. index
        // - 1 is valid because column != 0 implies index >= 1.
        a0_2.a_2.a($this$constrainAs.f(), column == 0 ? $this$constrainAs.e().d() : ((g_2) references.get(index - 1)).b(),
                0.0F, 0.0F, 6, null);
        // End edge goes to the parent for the last column or the last item, otherwise to the next
        // item. With 5 stations, index 4 sits in column 0 but ends at the parent because nothing
        // follows it.
        a0_2.a_2.a($this$constrainAs.c(),
                column == columns - 1 || index + 1 >= references.size()
                        ? $this$constrainAs.e().b()
                        : ((g_2) references.get(index + 1)).d(),
                0.0F, 0.0F, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        constrain((r2.f_2) o);
        return Unit.INSTANCE;
    }
}
