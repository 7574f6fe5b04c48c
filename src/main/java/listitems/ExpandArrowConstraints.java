/*
 * Constraint block that ListItemClipKt applies to the description text. The text spans the
 * parent's width and starts under the thumbnail. Its bottom rests on the chapter column while
 * chapters are shown, and on the actions row otherwise. The caller keys its remembered instance on
 * all four constructor arguments, so toggling showChapters rebuilds it.
 */
package listitems;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;

final class ExpandArrowConstraints extends Lambda implements Function1 {
	final ConstrainedLayoutReference thumbnailRef;
	/**
	 * Must agree with the caller's decision to compose the chapter column. Otherwise the bottom
	 * link would point at a reference that has no laid-out content.
	 */
	final boolean showChapters;
	final ConstrainedLayoutReference chaptersRef;
	final ConstrainedLayoutReference actionsRef;

	ExpandArrowConstraints(ConstrainedLayoutReference thumbnailRef, boolean showChapters, ConstrainedLayoutReference chaptersRef, ConstrainedLayoutReference actionsRef) {
		super(1);
		this.thumbnailRef = thumbnailRef;
		this.showChapters = showChapters;
		this.chaptersRef = chaptersRef;
		this.actionsRef = actionsRef;
	}

	public final void apply(ConstrainScope $this$constrainAs) {
		Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
		ComposeJava.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f);
		// Hanging the top from the thumbnail's bottom places the description below the play button
		// rather than beside it.
		ComposeJava.linkTo($this$constrainAs.getTop(), this.thumbnailRef.getBottom(), 0.0f, 0.0f);
		// Sits above the chapter list when it is shown, otherwise above the actions
		ComposeJava.linkTo($this$constrainAs.getBottom(), (this.showChapters ? this.chaptersRef : this.actionsRef).getTop(), 0.0f, 0.0f);
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.INSTANCE;
	}
}
