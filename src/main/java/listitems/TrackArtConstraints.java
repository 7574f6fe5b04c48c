/*
 * Constraint block that ListItemLikedTrack applies to the track title. The title is linked to the
 * parent's start and end, its top is tied to the bottom of the held reference (the art box), and
 * its width fills the space between start and end. Its bottom is left unlinked; the subtitle's
 * block links to the title's bottom instead.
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

final class TrackArtConstraints extends Lambda implements Function1 {
    /**
     * Reference whose bottom the title's top is linked to.
     */
    final ConstrainedLayoutReference imageRef;

    TrackArtConstraints(ConstrainedLayoutReference ref) {
        super(1);
        imageRef = ref;
    }

    public final void applyConstraints(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeJava.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getTop(), imageRef.getBottom(), 0.0f, 0.0f);
        constrainAs.setWidth(Dimension.Companion.getFillToConstraints());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((ConstrainScope) o);
        return Unit.INSTANCE;
    }
}
