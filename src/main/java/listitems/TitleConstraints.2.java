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
		Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
		ComposeJava.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().d(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getEnd(), this.infoRef.d(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().e(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getBottom(), this.descriptionRef.e(), 0.0f, 0.0f);
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.INSTANCE;
	}
}
