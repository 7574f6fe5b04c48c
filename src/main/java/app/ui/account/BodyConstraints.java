/*
 * Vertical-only constraint lambda. It links the child's top to anchor's bottom and its bottom to
 * secondAnchor's top with zero values, so the child sits between the two. The screen applies it to
 * the title, with the scratch text as anchor and the message as secondAnchor.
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

final class BodyConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;
    final ConstrainedLayoutReference secondAnchor;

    BodyConstraints(ConstrainedLayoutReference anchor, ConstrainedLayoutReference secondAnchor) {
        super(1);
        this.anchor = anchor;
        this.secondAnchor = secondAnchor;
    }

    /**
     * Start and end are not linked here. The title's width comes from fillMaxWidth in the screen,
     * so both anchors only decide its vertical slot.
     */
    public final void constrain(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        ComposeJava.linkTo($this$constrainAs.getTop(), this.anchor.getBottom(), 0.0f, 0.0f);
        ComposeJava.linkTo($this$constrainAs.getBottom(), this.secondAnchor.getTop(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object o) {
        constrain((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
