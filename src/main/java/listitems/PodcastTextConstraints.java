/*
 * Constraint lambda for the podcast card's title; ListItemPodcast builds it with the image
 * reference and hands it to constrainAs.
 */
package listitems;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.compose.ComposeJava;

// Places the title below the given reference, spanning the parent down to its bottom.
final class PodcastTextConstraints extends Lambda implements Function1 {

    /**
     * Reference whose bottom edge is the title's top anchor; it is set once in the constructor.
     */
    final ConstrainedLayoutReference anchor;

    @Override
    public Object invoke(Object obj) {
        constrainAs((ConstrainScope) obj);
        return Unit.INSTANCE;
    }

    PodcastTextConstraints(ConstrainedLayoutReference constrainedLayoutReference) {
        super(1);
        this.anchor = constrainedLayoutReference;
    }

    public final void constrainAs(ConstrainScope constrainScope) {
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        ComposeJava.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f);
        // Starts the title right under the image with no margin; the theme top padding is added
        // outside this lambda.
        ComposeJava.linkTo(constrainScope.getTop(), anchor.getBottom(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0f, 0.0f);

        // Fill-to-constraints makes the title width span exactly from parent start to parent end,
        // instead of following the text's own width.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
    }
}
