package listitems;

import hl.l_2;

import il.Intrinsics;
import il.Lambda;

import r2.a0_2;
import r2.v_2;

import uk.Unit;

/**
 * Lays out the close button, anchored on imageRef; it sets only two links, through c() and g(),
 * both to anchor.
 */
final class SubtitleConstraints extends Lambda implements l_2 {
    final r2.g_2 anchor;

    SubtitleConstraints(r2.g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrainSubtitle(r2.f_2 constrainAs) {
        Intrinsics.f(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.c(), this.anchor.b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.g(), this.anchor.e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainSubtitle((r2.f_2) obj);
        return Unit.INSTANCE;
    }
}
