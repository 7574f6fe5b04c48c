/*
 * Constraint block for the actions row of a clip item. It spans the parent's full width and is
 * pinned to the parent's bottom. Its top hangs from whichever block sits above it. ListItemClipKt
 * builds it while composing a clip card and keeps the remembered instance until showChapters or
 * one of the two references changes.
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

final class ActionsConstraints extends Lambda implements Function1 {
	/**
	 * Must match the flag the caller uses to decide whether the chapter column is composed, so the
	 * top link always targets an item that is actually laid out.
	 */
	final boolean showChapters;
	final ConstrainedLayoutReference chaptersRef;
	final ConstrainedLayoutReference descriptionRef;

	ActionsConstraints(boolean showChapters, ConstrainedLayoutReference chaptersRef, ConstrainedLayoutReference descriptionRef) {
		super(1);
		this.showChapters = showChapters;
		this.chaptersRef = chaptersRef;
		this.descriptionRef = descriptionRef;
	}

	public final void apply(ConstrainScope $this$constrainAs) {
		// Throws at once for a null scope, before any link is made.
		Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
		ComposeJava.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f);
		// Sits below the chapter list when it is shown, otherwise below the description
		ComposeJava.linkTo($this$constrainAs.getTop(), (this.showChapters ? this.chaptersRef : this.descriptionRef).getBottom(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom(), 0.0f, 0.0f);
	}

	@Override
	public Object invoke(Object object0) {
		// Kotlin Function1 entry point: casts the argument to ConstrainScope, which throws for any
		// other type, and returns Unit as the interface expects.
		this.apply(((ConstrainScope)object0));
		return Unit.INSTANCE;
	}
}
