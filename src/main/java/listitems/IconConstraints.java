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
 * Applied to the title. Positions it against the thumbnail and the info line. Unlike the info
 * line, it takes no bottom anchor from this block.
 */
final class IconConstraints extends Lambda implements Function1 {
	final ConstrainedLayoutReference thumbnailRef;
	final ConstrainedLayoutReference infoRef;

	IconConstraints(ConstrainedLayoutReference thumbnailRef, ConstrainedLayoutReference infoRef) {
		super(1);
		this.thumbnailRef = thumbnailRef;
		this.infoRef = infoRef;
	}

	public final void apply(ConstrainScope $this$constrainAs) {
		Intrinsics.f($this$constrainAs, "$this$constrainAs");
		a0_2.a_2.a($this$constrainAs.f(), this.thumbnailRef.b(), 0.0f, 0.0f, 6, null);
		a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
		v_2.a_2.a($this$constrainAs.g(), this.infoRef.a(), 0.0f, 0.0f, 6, null);
		$this$constrainAs.k(Dimension.a_6.a());
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.a;
	}
}
