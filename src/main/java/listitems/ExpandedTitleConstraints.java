package listitems;

import hl.Function1;

import il.Intrinsics;
import il.Lambda;

import r2.ConstrainScope;
import r2.ConstrainedLayoutReference;
import r2.Dimension;
import r2.a0_2;
import r2.v_2;

import uk.Unit;

/**
 * Applied to the info line. Positions it against the thumbnail and the title, and relative to the
 * parent. The caller rebuilds it when either reference changes.
 */
final class ExpandedTitleConstraints extends Lambda implements Function1 {
	final ConstrainedLayoutReference thumbnailRef;
	final ConstrainedLayoutReference titleRef;

	ExpandedTitleConstraints(ConstrainedLayoutReference thumbnailRef, ConstrainedLayoutReference titleRef) {
		super(1);
		this.thumbnailRef = thumbnailRef;
		this.titleRef = titleRef;
	}

	public final void apply(ConstrainScope $this$constrainAs) {
		Intrinsics.f($this$constrainAs, "$this$constrainAs");
		a0_2.a_2.a($this$constrainAs.f(), this.thumbnailRef.b(), 0.0f, 0.0f, 6, null);
		a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
		v_2.a_2.a($this$constrainAs.g(), $this$constrainAs.e().e(), 0.0f, 0.0f, 6, null);
		v_2.a_2.a($this$constrainAs.b(), this.titleRef.e(), 0.0f, 0.0f, 6, null);
		$this$constrainAs.k(Dimension.a_6.a());
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.a;
	}
}
