/*
 * Constraint lambda for one ConstraintLayout child. It links the child's top to the bottom of the
 * captured anchor and its bottom to the parent's bottom, with zero values in both calls.
 * AccountLoggedOutScreen uses it for the footer under the primary button, so it closes the
 * vertical chain at the parent's bottom.
 */
package app.ui.account;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import app.compose.ComposeJava;

final class ActionConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    ActionConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Only vertical edges are linked; start and end stay unset, and the screen gives this child
     * fillMaxWidth instead.
     */
    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.linkTo($this$constrainAs.getTop(), this.anchor.getBottom(), 0.0f, 0.0f);
        ComposeJava.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
