/*
 * Constraint block for the chapter column, which the caller composes only while chapters are
 * shown. The column spans the parent's width and fills the gap between the description's bottom
 * and the actions' top. Together with ExpandArrowConstraints and ActionsConstraints this stacks
 * description, chapters and actions vertically.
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

final class ExpandedListConstraints extends Lambda implements Function1 {
	final ConstrainedLayoutReference descriptionRef;
	final ConstrainedLayoutReference actionsRef;

	ExpandedListConstraints(ConstrainedLayoutReference descriptionRef, ConstrainedLayoutReference actionsRef) {
		super(1);
		this.descriptionRef = descriptionRef;
		this.actionsRef = actionsRef;
	}

	public final void apply(ConstrainScope $this$constrainAs) {
		Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
		ComposeJava.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f);
		// Both vertical edges link to neighbours rather than the parent. Those neighbours link
		// back to this column only while showChapters is true, so the pair of links holds the
		// column between them.
		ComposeJava.linkTo($this$constrainAs.getTop(), this.descriptionRef.getBottom(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getBottom(), this.actionsRef.getTop(), 0.0f, 0.0f);
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.INSTANCE;
	}
}
