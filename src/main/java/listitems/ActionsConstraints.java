package listitems;

import hl.Function1;

import il.Intrinsics;
import il.Lambda;

import r2.ConstrainScope;
import r2.ConstrainedLayoutReference;
import r2.a0_2;
import r2.v_2;

import uk.Unit;

/**
 * Applied to the actions row. Like ExpandArrowConstraints, it captures showChapters at
 * construction and must be rebuilt when that flag changes. The two must agree or the chain breaks.
 */
final class ActionsConstraints extends Lambda implements Function1 {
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
		Intrinsics.f($this$constrainAs, "$this$constrainAs");
		a0_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
		a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
		// Sits below the chapter list when it is shown, otherwise below the description
		v_2.a_2.a($this$constrainAs.g(), (this.showChapters ? this.chaptersRef : this.descriptionRef).a(), 0.0f, 0.0f, 6, null);
		v_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0f, 0.0f, 6, null);
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.a;
	}
}
