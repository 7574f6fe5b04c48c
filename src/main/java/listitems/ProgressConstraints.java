package listitems;

import hl.l_2;

import il.Intrinsics;
import il.Lambda;

import r2.a0_2;
import r2.t_2;
import r2.v_2;

import uk.Unit;

/**
 * Lays out the progress overlay; three links go to anchor, the image reference, and k(...) runs
 * after them.
 */
final class ProgressConstraints extends Lambda implements l_2 {
    final r2.g_2 anchor;

    ProgressConstraints(r2.g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrainProgress(r2.f_2 constrainAs) {
        Intrinsics.f(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.f(), this.anchor.d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), this.anchor.b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.b(), this.anchor.a(), 0.0f, 0.0f, 6, null);
        constrainAs.k(t_2.a_6.a());
    }

    @Override
    public Object invoke(Object obj) {
        constrainProgress((r2.f_2) obj);
        return Unit.INSTANCE;
    }
}
