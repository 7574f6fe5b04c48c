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
 * Applied to the description. showChapters is fixed at construction, so the caller must rebuild
 * this block whenever that flag changes; it does so by keying on it.
 */
final class ExpandArrowConstraints extends Lambda implements Function1 {
	final ConstrainedLayoutReference thumbnailRef;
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
		Intrinsics.f($this$constrainAs, "$this$constrainAs");
		a0_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
		a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
		v_2.a_2.a($this$constrainAs.g(), this.thumbnailRef.a(), 0.0f, 0.0f, 6, null);
		// Sits above the chapter list when it is shown, otherwise above the actions
		v_2.a_2.a($this$constrainAs.b(), (this.showChapters ? this.chaptersRef : this.actionsRef).e(), 0.0f, 0.0f, 6, null);
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.a;
	}
}
