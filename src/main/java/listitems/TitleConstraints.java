package listitems;

import hl.l_2;

import il.Intrinsics;
import il.Lambda;

import r2.a0_2;
import r2.v_2;

import uk.Unit;

/**
 * Lays out the image in EpisodeListItem, anchored on titleRef: three links go to the receiver's
 * e() and the last to anchor.e().
 */
final class TitleConstraints extends Lambda implements l_2 {
    final r2.g_2 anchor;

    TitleConstraints(r2.g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrainTitle(r2.f_2 constrainAs) {
        Intrinsics.f(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.b(), this.anchor.e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainTitle((r2.f_2) obj);
        return Unit.INSTANCE;
    }
}
