/*
 * Constraint block that ListItemLikedTrack applies to the art box. The box is linked to the
 * parent's start, end and top, and its bottom is tied to the top of the held reference, which is
 * the title. No width is set, so unlike the text rows the box does not stretch to fill between
 * start and end.
 */
package listitems;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;

final class TrackTitleConstraints extends Lambda implements Function1 {
    /**
     * Reference whose top bounds the art box from below.
     */
    final ConstrainedLayoutReference titleRef;

    TrackTitleConstraints(ConstrainedLayoutReference ref) {
        super(1);
        titleRef = ref;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeJava.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getBottom(), titleRef.getTop(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
