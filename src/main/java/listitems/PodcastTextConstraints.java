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

// Places the title below the given reference, spanning the parent down to its bottom.
final class PodcastTextConstraints extends Lambda implements Function1 {

    /**
     * The anchor is the image reference. PodcastImageConstraints anchors the image to this title
     * in turn, so edits to this link must be mirrored there.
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
        Intrinsics.f(constrainScope, "$this$constrainAs");
        VerticalAnchorable.DefaultImpls.a(constrainScope.f(), constrainScope.e().d(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.DefaultImpls.a(constrainScope.c(), constrainScope.e().b(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainScope.g(), anchor.a(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.DefaultImpls.a(constrainScope.b(), constrainScope.e().a(), 0.0f, 0.0f, 6, null);

        // Only the title sets a width Dimension, while the image keeps its default; changing this
        // affects the text alone.
        constrainScope.k(Dimension.Companion.a());
    }
}
