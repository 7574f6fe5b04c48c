package app.ui.account;

import hl.l_2;

import il.o_2;
import il.q_2;

import r2.f_2;
import r2.g_2;
import r2.v_2;

import uk.w_2;

/**
 * Built for the title ref, between the scratch ref (anchor) and the message ref (secondAnchor);
 * only g() and b() are linked.
 */
final class BodyConstraints extends q_2 implements l_2 {
    final g_2 anchor;
    final g_2 secondAnchor;

    BodyConstraints(g_2 anchor, g_2 secondAnchor) {
        super(1);
        this.anchor = anchor;
        this.secondAnchor = secondAnchor;
    }

    public final void constrain(f_2 $this$constrainAs) {
        o_2.f($this$constrainAs, "$this$constrainAs");
        v_2.a_2.a($this$constrainAs.g(), this.anchor.a(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a($this$constrainAs.b(), this.secondAnchor.e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        constrain((f_2) o);
        return w_2.a;
    }
}
