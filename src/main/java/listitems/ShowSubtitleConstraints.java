package listitems;

import hl.l_2;

import il.o_2;
import il.q_2;

import r2.a0_2;
import r2.t_2;
import r2.v_2;

import uk.w_2;

/**
 * Constraint block for the title in ListItemFollowedShow. It keeps the cover's ref so the title is
 * placed relative to it.
 */
final class ShowSubtitleConstraints extends q_2 implements l_2 {
    final r2.g_2 imageRef;

    ShowSubtitleConstraints(r2.g_2 ref) {
        super(1);
        imageRef = ref;
    }

    /**
     * g links to the image's a() anchor and b to the parent's a() anchor. k is applied only after
     * all four links.
     */
    public final void applyConstraints(r2.f_2 constrainAs) {
        o_2.f(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.g(), imageRef.a(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        constrainAs.k(t_2.a_6.a());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((r2.f_2) o);
        return w_2.a;
    }
}
