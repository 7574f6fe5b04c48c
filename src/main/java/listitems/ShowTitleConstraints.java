/*
 * Constraint block that ListItemFollowedShow applies to the show cover. The cover is linked to the
 * parent's start, end and top, and its bottom is tied to the top of the held reference, which is
 * the title. No width or height is set here, so the cover's size comes from the default dimension
 * rules.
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

final class ShowTitleConstraints extends Lambda implements Function1 {
    /**
     * Reference whose top bounds the cover from below.
     */
    final ConstrainedLayoutReference textRef;

    ShowTitleConstraints(ConstrainedLayoutReference ref) {
        super(1);
        textRef = ref;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeJava.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getBottom(), textRef.getTop(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
