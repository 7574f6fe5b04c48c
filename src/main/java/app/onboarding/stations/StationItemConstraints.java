/*
 * Builds the constraints for one station in the two-column constraint layout. The first row is
 * anchored to the parent's top; each later row sits under the first item of the row above.
 * Horizontally, each item links to its left neighbour or the parent start, and to its right
 * neighbour or the parent end. The references list holds one reference per station, in station
 * order.
 */
package app.onboarding.stations;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;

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

    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        HorizontalAnchorable top = $this$constrainAs.getTop();
        int rowIndex = row;
        ConstraintLayoutBaseScope.HorizontalAnchor topAnchor;
        // Row 0 hangs from the parent's top edge; later rows use the reference chosen below.
        if (rowIndex == 0) {
            topAnchor = $this$constrainAs.getParent().getTop();
        } else {
            // Below the first item of the previous row
            List list = references;
            rowIndex--;
            // For index 5 with two columns, row 2 becomes 1 and the top links to the bottom of
            // references[2].
            topAnchor = ((ConstrainedLayoutReference) list.get(rowIndex * columns)).getBottom();
        }
        ComposeJava.linkTo(top, topAnchor, 0.0F, 0.0f);
        // Column 0 starts at the parent's start; any other column starts at the end of the item
        // just before it.
        ComposeJava.linkTo($this$constrainAs.getStart(), column == 0 ? $this$constrainAs.getParent().getStart() : ((ConstrainedLayoutReference) references.get(index - 1)).getEnd(),
                0.0F, 0.0f);
        // The last column, or the last item when it ends a short row, runs to the parent's end;
        // otherwise it ends at the next item's start. For index 4 of five items, index + 1 equals
        // the size, so it runs to the parent's end.
        ComposeJava.linkTo($this$constrainAs.getEnd(),
                column == columns - 1 || index + 1 >= references.size()
                        ? $this$constrainAs.getParent().getEnd()
                        : ((ConstrainedLayoutReference) references.get(index + 1)).getStart(),
                0.0F, 0.0f);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
