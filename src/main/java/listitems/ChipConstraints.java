package listitems;

import hl.l_2;

import il.Intrinsics;
import il.Lambda;

import r2.a0_2;
import r2.t_2;
import r2.v_2;

import uk.Unit;

/**
 * Lays out the title, anchored on imageRef: only the g() link goes to anchor, the other three to
 * the receiver's e(), and k(...) runs last.
 */
final class ChipConstraints extends Lambda implements l_2 {
    final r2.g_2 anchor;

    ChipConstraints(r2.g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrainChip(r2.f_2 constrainAs) {
        Intrinsics.f(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.g(), this.anchor.a(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        constrainAs.k(t_2.a_6.a());
    }

    @Override
    public Object invoke(Object obj) {
        constrainChip((r2.f_2) obj);
        return Unit.INSTANCE;
    }
}
