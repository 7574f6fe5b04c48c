package app.ui.account;

import hl.l_2;

import il.o_2;
import il.q_2;

import r2.f_2;
import r2.g_2;
import r2.v_2;

import uk.w_2;

/**
 * Built for the footer ref; g() follows the button ref's a(), and b() goes to e().a() instead of
 * another ref, ending the chain.
 */
final class ActionConstraints extends q_2 implements l_2 {
    final g_2 anchor;

    ActionConstraints(g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }

    public final void constrain(f_2 $this$constrainAs) {
        o_2.f($this$constrainAs, "$this$constrainAs");
        v_2.a_2.a($this$constrainAs.g(), this.anchor.a(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a($this$constrainAs.b(), $this$constrainAs.e().a(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        constrain((f_2) o);
        return w_2.a;
    }
}
