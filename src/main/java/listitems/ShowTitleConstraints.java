package listitems;

import hl.l_2;

import il.o_2;
import il.q_2;

import r2.a0_2;
import r2.v_2;

import uk.w_2;

/**
 * Constraint block for the cover in ListItemFollowedShow. It keeps the title's ref so one of the
 * cover's anchors can link to it.
 */
final class ShowTitleConstraints extends q_2 implements l_2 {
    final r2.g_2 textRef;

    ShowTitleConstraints(r2.g_2 ref) {
        super(1);
        textRef = ref;
    }

    /**
     * Three links go to anchors of the parent from e(). Only the last depends on textRef, linking
     * b to its e() anchor.
     */
    public final void applyConstraints(r2.f_2 constrainAs) {
        o_2.f(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.g(), constrainAs.e().e(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.b(), textRef.e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((r2.f_2) o);
        return w_2.a;
    }
}
