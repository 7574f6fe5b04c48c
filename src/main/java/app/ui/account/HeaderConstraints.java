package app.ui.account;

import hl.l_2;

import il.o_2;
import il.q_2;

import r2.a0_2;
import r2.f_2;
import r2.g_2;
import r2.v_2;

import uk.w_2;

/**
 * Built for the scratch ref; anchor is the logo ref, secondAnchor the title ref.
 */
final class HeaderConstraints extends q_2 implements l_2 {
    final g_2 anchor;
    final g_2 secondAnchor;

    HeaderConstraints(g_2 anchor, g_2 secondAnchor) {
        super(1);
        this.anchor = anchor;
        this.secondAnchor = secondAnchor;
    }

    /**
     * f() and c() are linked as in LogoConstraints, but g() follows anchor.a() and b() follows
     * secondAnchor.e(), all with 0.0f.
     */
    public final void constrain(f_2 $this$constrainAs) {
        o_2.f($this$constrainAs, "$this$constrainAs");
        a0_2.a_2.a($this$constrainAs.f(), $this$constrainAs.e().d(), 0.0f, 0.0f, 6, null);
        a0_2.a_2.a($this$constrainAs.c(), $this$constrainAs.e().b(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a($this$constrainAs.g(), this.anchor.a(), 0.0f, 0.0f, 6, null);
        v_2.a_2.a($this$constrainAs.b(), this.secondAnchor.e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) {
        constrain((f_2) o);
        return w_2.a;
    }
}
