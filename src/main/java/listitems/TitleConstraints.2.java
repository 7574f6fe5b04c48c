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
 * Applied to the thumbnail. Positions it relative to the parent, the info line and the
 * description; rebuilt whenever either reference changes.
 */
final class TitleConstraints extends Lambda implements Function1 {
	final ConstrainedLayoutReference infoRef;
	final ConstrainedLayoutReference descriptionRef;

	TitleConstraints(ConstrainedLayoutReference infoRef, ConstrainedLayoutReference descriptionRef) {
		super(1);
		this.infoRef = infoRef;
		this.descriptionRef = descriptionRef;
	}

	public final void apply(ConstrainScope $this$constrainAs) {
		Intrinsics.f($this$constrainAs, "$this$constrainAs");
		a0_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
		a0_2.a_2.a($this$constrainAs.c(), this.infoRef.d(), 0.0f, 0.0f, 6, null);
		v_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
		v_2.a_2.a($this$constrainAs.b(), this.descriptionRef.e(), 0.0f, 0.0f, 6, null);
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.a;
	}
}
