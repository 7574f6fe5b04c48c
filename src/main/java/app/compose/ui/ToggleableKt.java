/*
 * Builds a toggle modifier: toggleable turns a boolean into a toggleable state and wraps the
 * callback in a click action, then toggleableImpl layers semantics carrying that state over a
 * clickable modifier. Inspector info is attached only when debug inspection is enabled, otherwise
 * the no-op inspector value is used.
 */
package app.compose.ui;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.Indication;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.state.ToggleableStateKt;
import app.compose.ComposeJava;

public abstract class ToggleableKt {
    public static final Modifier toggleable(Modifier modifier, boolean value, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, final Function1 onValueChange) {
        // The click action captures the value at build time, so a click reports its negation; for
        // value true, onValueChange receives false.
        return InspectableValueKt.inspectableWrapper(modifier, InspectableValueKt.isDebugInspectorInfoEnabled() ? new InspectableBlock() : InspectableValueKt.getNoInspectorInfo(), toggleableImpl(Modifier.Companion, ToggleableStateKt.ToggleableState(value), interactionSource, indication, enabled, role, new ToggleClickAction(onValueChange, value)));
    }

    public static final Modifier toggleableImpl(Modifier modifier, a2.a_2 state, MutableInteractionSource interactionSource, Indication indication, boolean enabled, Role role, Function0 onClick) {
        // Semantics are added on top of the clickable without merging descendants, and the block
        // publishes the toggleable state for accessibility services.
        return InspectableValueKt.inspectableWrapper(modifier, InspectableValueKt.isDebugInspectorInfoEnabled() ? new InspectableBlock() : InspectableValueKt.getNoInspectorInfo(), SemanticsModifierKt.semantics(ComposeJava.clickable(Modifier.Companion, interactionSource, indication, enabled, null, role, onClick), false, new SemanticsBlock(state)));
    }

    /**
     * Inspector block, created only when debug inspector info is enabled.
     */
    public static final class InspectableBlock extends Lambda implements Function1 {
        public InspectableBlock() {
            super(1);
        }

        public void inspect(InspectorInfo v) {
            throw null;
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            R8-synthesized.a(obj);
            inspect(null);
            return Unit.INSTANCE;
        }
    }

    /**
     * Semantics block that writes the captured toggle state onto the receiver each time semantics
     * are computed.
     */
    public static final class SemanticsBlock extends Lambda implements Function1 {
        private final a2.a_2 state;

        SemanticsBlock(a2.a_2 state) {
            super(1);
            this.state = state;
        }

        public void applyTo(SemanticsPropertyReceiver v) {
            SemanticsPropertiesKt.setToggleableState(v, state);
        }

        @Override // kotlin.jvm.functions.Function1
        public Object invoke(Object obj) {
            applyTo((SemanticsPropertyReceiver) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Zero-argument click callback that holds the value seen when the modifier was built.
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
            // Because value is final, repeated clicks without rebuilding the modifier all send the
            // same result.
            onValueChange.invoke(!value);
        }

        @Override // kotlin.jvm.functions.Function0
        public Object invoke() {
            onClick();
            return Unit.INSTANCE;
        }
    }
}
