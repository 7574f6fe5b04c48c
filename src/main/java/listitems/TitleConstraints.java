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

/**
 * Lays out the image in EpisodeListItem, anchored on titleRef: three links go to the receiver's
 * e() and the last to anchor.e().
 */
final class TitleConstraints extends Lambda implements Function1 {
    final ConstrainedLayoutReference anchor;

    TitleConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrainTitle(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        ComposeJava.linkTo(constrainAs.getStart(), constrainAs.getParent().d(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getEnd(), constrainAs.getParent().b(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getTop(), constrainAs.getParent().e(), 0.0f, 0.0f);
        ComposeJava.linkTo(constrainAs.getBottom(), this.anchor.e(), 0.0f, 0.0f);
    }

    @Override
    public Object invoke(Object obj) {
        constrainTitle((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
