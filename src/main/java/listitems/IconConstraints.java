/*
 * Constraint block that ListItemClipKt applies to the title text. It places the title beside the
 * thumbnail, just under the info line, and as wide as the rest of the row. Only start, end and top
 * are linked; no bottom link is set, so the top link alone decides where the title sits
 * vertically.
 */
package listitems;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;

final class IconConstraints extends Lambda implements Function1 {
	final ConstrainedLayoutReference thumbnailRef;
	final ConstrainedLayoutReference infoRef;

	IconConstraints(ConstrainedLayoutReference thumbnailRef, ConstrainedLayoutReference infoRef) {
		super(1);
		this.thumbnailRef = thumbnailRef;
		this.infoRef = infoRef;
	}

	public final void apply(ConstrainScope $this$constrainAs) {
		Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
		ComposeJava.linkTo($this$constrainAs.getStart(), this.thumbnailRef.getEnd(), 0.0f, 0.0f);
		ComposeJava.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd(), 0.0f, 0.0f);
		// Hanging from the info line's bottom places the title directly below the subtitle.
		ComposeJava.linkTo($this$constrainAs.getTop(), this.infoRef.getBottom(), 0.0f, 0.0f);
		// Width fills the span from the thumbnail's end to the parent's end, so a long title is
		// bounded by that span instead of its natural width.
		$this$constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
	}

	@Override
	public Object invoke(Object object0) {
		this.apply(((ConstrainScope)object0));
		return Unit.INSTANCE;
	}
}
