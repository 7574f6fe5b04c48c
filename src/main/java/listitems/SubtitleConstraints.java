/*
 * Constraint block that aligns a child's end and top with the end and top of an anchor, putting it
 * in the anchor's top-end corner; start and bottom stay free, so its size comes from its modifier.
 * EpisodeListItem uses it with imageRef for the close button.
 */
package listitems;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import app.compose.ComposeJava;

final class SubtitleConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    SubtitleConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrainSubtitle(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Only one link per axis is set, so the child is not centred on either axis but hugs the
        // corner.
        ComposeJava.linkTo(constrainAs.getEnd(), this.anchor.getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getTop(), this.anchor.getTop(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object obj) {
        constrainSubtitle((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
