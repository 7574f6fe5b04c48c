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
 * Applied to the chapter column, which sits between the description and the actions. Only used
 * while chapters are shown.
 */
final class ExpandedListConstraints extends Lambda implements Function1 {
	final ConstrainedLayoutReference descriptionRef;
	final ConstrainedLayoutReference actionsRef;

	ExpandedListConstraints(ConstrainedLayoutReference descriptionRef, ConstrainedLayoutReference actionsRef) {
		super(1);
		this.descriptionRef = descriptionRef;
		this.actionsRef = actionsRef;
	}

	public final void apply(ConstrainScope $this$constrainAs) {
		Intrinsics.f($this$constrainAs, "$this$constrainAs");
		a0_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
		a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
		v_2.a_2.a($this$constrainAs.g(), this.descriptionRef.a(), 0.0f, 0.0f, 6, null);
		v_2.a_2.a($this$constrainAs.b(), this.actionsRef.e(), 0.0f, 0.0f, 6, null);
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.a;
	}
}
