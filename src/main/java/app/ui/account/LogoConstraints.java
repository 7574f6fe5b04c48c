/*
 * Constraint lambda for the first child of the vertical chain. It links top, start and end to the
 * parent, and the bottom to the captured anchor's top, all with zero values. The screen uses it
 * for the logo, with the TextWithScratch block as anchor.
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

final class LogoConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    LogoConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    /**
     * Only the bottom depends on another child. The other three edges come from the parent, so the
     * logo stays anchored even if later links change.
     */
    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f);
        ComposeJava.linkTo($this$constrainAs.getBottom(), this.anchor.getTop(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
