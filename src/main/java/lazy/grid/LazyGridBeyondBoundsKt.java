/*
 * Remembers a beyond-bounds state object for a lazy grid state across recompositions. It opens a
 * replaceable group, optionally traces, and caches a LazyGridBeyondBoundsState in the composer's
 * slot, building a new one only when the grid state passed in changes or nothing was stored yet.
 */
package lazy.grid;

import androidx.compose.foundation.lazy.grid.LazyGridState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;

public abstract class LazyGridBeyondBoundsKt {
    public static final LazyLayoutBeyondBoundsState rememberBeyondBoundsState(LazyGridState state, Composer composer, int changed) {
        composer.startReplaceableGroup(2004349821);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2004349821, changed, -1, "androidx.compose.foundation.lazy.grid.rememberLazyGridBeyondBoundsState (LazyGridBeyondBoundsModifier.kt:23)");
        }
        // The inner group scopes the remembered slot so the changed check and the stored value
        // stay paired across recompositions.
        composer.startReplaceableGroup(1157296644);
        boolean stateChanged = composer.changed(state);
        Object rememberedValue = composer.rememberedValue();
        // A new state object is built on first composition, when the slot still holds the empty
        // marker, or when a different grid state is passed; otherwise the stored one is reused.
        if (stateChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new LazyGridBeyondBoundsState(state);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        LazyGridBeyondBoundsState beyondBoundsState = (LazyGridBeyondBoundsState) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the outer group opened at entry; start and end calls must stay balanced or the
        // composer's group structure breaks.
        composer.endReplaceableGroup();
        return beyondBoundsState;
    }
}
