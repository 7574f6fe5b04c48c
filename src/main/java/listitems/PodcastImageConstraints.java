/*
 * Constraint lambda for the podcast card's image; ListItemPodcast builds it with the title
 * reference and hands it to constrainAs.
 */
package listitems;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.ComposeJava;

// Spans the image across the parent, from its top down to the top of the given reference.
final class PodcastImageConstraints extends Lambda implements Function1 {

    /**
     * Reference whose top edge bounds the image's bottom; it is set once in the constructor.
     */
    final ConstrainedLayoutReference anchor;

    @Override
    public Object invoke(Object obj) {
        constrainAs((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    PodcastImageConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.anchor = constrainedLayoutReference;
    }

    public final void constrainAs(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeJava.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f);
        // All four links use zero margins, so the image sits directly on the anchor with no gap;
        // any spacing has to come from outside this lambda.
        ComposeJava.linkTo(constrainScope.getBottom(), this.anchor.getTop(), 0.0f, 0.0f);
    }
}
