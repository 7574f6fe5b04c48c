/*
 * Constraint lambda that links the child to the parent's start and end, and vertically between
 * anchor's bottom and secondAnchor's top, all with zero values. The screen applies it to the
 * TextWithScratch block, with the logo as anchor and the title as secondAnchor. This keeps that
 * block horizontally centred in the second link of the chain.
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

final class HeaderConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;
    final ConstrainedLayoutReference secondAnchor;

    HeaderConstraints(ConstrainedLayoutReference anchor, ConstrainedLayoutReference secondAnchor) {
        super(1);
        this.anchor = anchor;
        this.secondAnchor = secondAnchor;
    }

    /**
     * Needs both captured references from the same createRefs call. The screen keys the remembered
     * instance on both, so a new reference rebuilds it.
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
