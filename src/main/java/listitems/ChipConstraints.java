/*
 * Constraint block for a ConstraintLayout child that sits below an anchor reference and fills the
 * rest of its parent: start, end and bottom go to the parent and top goes to the anchor's bottom,
 * all with zero offsets. EpisodeListItem applies it to the title text with imageRef as the anchor.
 */
package listitems;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;

final class ChipConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    ChipConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrainChip(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeJava.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getTop(), this.anchor.getBottom(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0f, 0.0f);
        // Fill-to-constraints makes the width span the distance between the parent's start and end
        // links instead of wrapping the content.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        // Function1 entry point the layout calls; anything but a ConstrainScope fails the cast,
        // and Unit is the lambda's result.
        constrainChip((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
