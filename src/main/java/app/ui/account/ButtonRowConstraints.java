/*
 * Constraint lambda that links the child's start and end to the parent's, and its top and bottom
 * between anchor's bottom and secondAnchor's top, all with zero values. The screen uses it for the
 * primary button, with perks as anchor and footer as secondAnchor. The horizontal pair centres the
 * 0.9-width button.
 */
package app.ui.account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;

final class ButtonRowConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;
    final ConstrainedLayoutReference secondAnchor;

    ButtonRowConstraints(ConstrainedLayoutReference anchor, ConstrainedLayoutReference secondAnchor) {
        super(1);
        this.anchor = anchor;
        this.secondAnchor = secondAnchor;
    }

    /**
     * Horizontal links are made before vertical ones. Each link is separate, so the order does not
     * change the result.
     */
    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo($this$constrainAs.getTop(), this.anchor.getBottom(), 0.0f, 0.0f);
        ComposeJava.linkTo($this$constrainAs.getBottom(), this.secondAnchor.getTop(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
