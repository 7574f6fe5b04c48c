/*
 * Two constraint blocks for ConstraintLayout children. TitleConstraints pins a child to the
 * parent's start, end and top and ends it at the top of an anchor, so the child fills the space
 * above that anchor; EpisodeListItem applies it to the image with titleRef as the anchor.
 * ThumbnailConstraints fills the parent's top-start area bounded by two references, ending before
 * infoRef and above descriptionRef.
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

/**
 * Lays out the image in EpisodeListItem, anchored on titleRef: three links go to the receiver's
 * e() and the last to anchor.getTop().
 */
final class TitleConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    TitleConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrainTitle(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeJava.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0f, 0.0f);
        // The only link to the anchor: the child's bottom meets the anchor's top, while
        // ChipConstraints links the title's top back to the image's bottom, so the two links point
        // at each other.
        ComposeJava.linkTo(constrainAs.getBottom(), this.anchor.getTop(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object obj) {
        constrainTitle((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}

/**
 * Both references are read only when the block runs, so they must belong to the same
 * ConstraintLayout scope as the child it constrains.
 */
final class ThumbnailConstraints extends Lambda implements Function1 {
	final ConstrainedLayoutReference infoRef;
	final ConstrainedLayoutReference descriptionRef;

	ThumbnailConstraints(ConstrainedLayoutReference infoRef, ConstrainedLayoutReference descriptionRef) {
		super(1);
		this.infoRef = infoRef;
		this.descriptionRef = descriptionRef;
	}

	public final void apply(ConstrainScope $this$constrainAs) {
		Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
		ComposeJava.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f);
		// The end stops at infoRef's start rather than the parent's end, so the child takes the
		// width left over before infoRef.
		ComposeJava.linkTo($this$constrainAs.getEnd(), this.infoRef.getStart(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop(), 0.0f, 0.0f);
		// The bottom stops at descriptionRef's top, so the child's height is bounded by the
		// parent's top and that reference.
		ComposeJava.linkTo($this$constrainAs.getBottom(), this.descriptionRef.getTop(), 0.0f, 0.0f);
	}

	@Override
	public Object invoke(Object object0) {
		// Casts the argument to ConstrainScope and runs apply, returning Unit because Function1
		// needs a result.
		this.apply(((ConstrainScope)object0));
		return Unit.INSTANCE;
	}
}
