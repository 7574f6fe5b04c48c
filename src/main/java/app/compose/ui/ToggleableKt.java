package app.compose.ui;

import androidx.compose.foundation.f_2;
import androidx.compose.ui.e_2;
import androidx.compose.ui.platform.c2_2;
import androidx.compose.ui.platform.e2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import w.w_2;

import interactionstate.m_2;

import z1.g_2;
import z1.t_2;
import z1.v_2;

public abstract class ToggleableKt {
    /**
     * A click reports the negation of value, so a toggle passed true asks for false. The caller
     * must feed the new value back in for the next click to flip again.
     */
    public static final e_2 toggleable(e_2 modifier, boolean value, m_2 interactionSource, w_2 indication, boolean enabled, g_2 role, final Function1 onValueChange) {
        // The inner chain starts from e_2.a_6. modifier itself is used only in this outer c2_2.b
        // call.
        return c2_2.b(modifier, c2_2.c() ? new InspectableBlock() : c2_2.a(), toggleableImpl(e_2.a_6, a2.b_2.a(value), interactionSource, indication, enabled, role, new ToggleClickAction(onValueChange, value)));
    }

    public static final e_2 toggleableImpl(e_2 modifier, a2.a_2 state, m_2 interactionSource, w_2 indication, boolean enabled, g_2 role, Function0 onClick) {
        return c2_2.b(modifier, c2_2.c() ? new InspectableBlock() : c2_2.a(), z1.m_2.c(f_2.c(e_2.a_6, interactionSource, indication, enabled, null, role, onClick, 8, null), false, new SemanticsBlock(state), 1, null));
    }

    public static final class InspectableBlock extends Lambda implements Function1 {
        public InspectableBlock() {
            super(1);
        }

        public void inspect(e2_2 v) {
            throw null;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            android.support.v4.media.a_2.a(obj);
            inspect(null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the state object built from value, so every run of the block applies that same state.
     */
    public static final class SemanticsBlock extends Lambda implements Function1 {
        private final a2.a_2 state;

        SemanticsBlock(a2.a_2 state) {
            super(1);
            this.state = state;
        }

        public void applyTo(v_2 v) {
            t_2.b0(v, state);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            applyTo((v_2) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * value is captured when the action is built. Every click reports !value for that captured
     * state until a new action replaces it.
     */
    public static final class ToggleClickAction extends Lambda implements Function0 {
        private final Function1 onValueChange;
        private final boolean value;

        ToggleClickAction(Function1 onValueChange, boolean value) {
            super(0);
            this.onValueChange = onValueChange;
            this.value = value;
        }

        public void onClick() {
            onValueChange.invoke(!value);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }
}
