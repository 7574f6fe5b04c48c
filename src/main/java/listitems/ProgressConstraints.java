/*
 * Constraint block that lays a child along the bottom edge of an anchor: start, end and bottom go
 * to the anchor and no top link is set, so the height comes from the child's own modifier.
 * EpisodeListItem uses it with imageRef to overlay the progress strip on the lower edge of the
 * image.
 */
package listitems;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;

final class ProgressConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    ProgressConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrainProgress(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeJava.linkTo(constrainAs.getStart(), this.anchor.getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getEnd(), this.anchor.getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getBottom(), this.anchor.getBottom(), 0.0f, 0.0f);
        // Without fill-to-constraints the strip would wrap its content and be centred between the
        // anchor's sides; with it the strip is exactly as wide as the anchor.
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object obj) {
        constrainProgress((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
