package listitems;

import hl.l_2;

import il.o_2;
import il.q_2;

import r2.a0_2;
import r2.t_2;
import r2.v_2;

import uk.w_2;

/**
 * Constraint block for the subtitle in ListItemLikedTrack. g links to the title's a() anchor and b
 * to the parent's a() anchor, then k is applied.
 */
final class TrackArtistConstraints extends q_2 implements l_2 {
    final r2.g_2 titleRef;

    TrackArtistConstraints(r2.g_2 ref) {
        super(1);
        titleRef = ref;
    }

    public final void applyConstraints(r2.f_2 constrainAs) {
        o_2.f(constrainAs, "$this$constrainAs");
        a0_2.a_2.a(constrainAs.f(), constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a(constrainAs.c(), constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.g(), titleRef.a(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a(constrainAs.b(), constrainAs.e().a(), 0.0f, 0.0f, 6, null);
        constrainAs.k(t_2.a_6.a());
    }

    @Override
    public Object invoke(Object o) {
        applyConstraints((r2.f_2) o);
        return w_2.a;
    }
}
