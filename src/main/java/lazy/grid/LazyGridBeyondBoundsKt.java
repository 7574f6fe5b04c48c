package lazy.grid;

import lazy.grid.h0_2;

import app.frame.k_2;
import app.frame.n_2;

public abstract class LazyGridBeyondBoundsKt {
    public static final d0.o_2 rememberBeyondBoundsState(h0_2 state, k_2 composer, int changed) {
        composer.e(2004349821);
        // The n_2 tracing calls run only when n_2.G() is true, once here and once before return.
        if (n_2.G()) {
            n_2.S(2004349821, changed, -1, "androidx.compose.foundation.lazy.grid.rememberLazyGridBeyondBoundsState (LazyGridBeyondBoundsModifier.kt:23)");
        }
        composer.e(1157296644);
        boolean stateChanged = composer.S(state);
        Object rememberedValue = composer.g();
        // A new state is built when composer.S reports a change or the remembered value equals
        // k_2.a.a(), then stored with composer.K.
        if (stateChanged || rememberedValue == k_2.a.a()) {
            rememberedValue = new LazyGridBeyondBoundsState(state);
            composer.K(rememberedValue);
        }
        composer.P();
        LazyGridBeyondBoundsState beyondBoundsState = (LazyGridBeyondBoundsState) rememberedValue;
        if (n_2.G()) {
            n_2.R();
        }
        composer.P();
        return beyondBoundsState;
    }
}
