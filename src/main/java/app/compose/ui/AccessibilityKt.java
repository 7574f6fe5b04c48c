/*
 * Provides a modifier that hides an element and everything inside it from accessibility services.
 */
package app.compose.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;

public abstract class AccessibilityKt {
    public static final Modifier hideFromAccessibility(Modifier modifier) {
        // The empty block clears all child semantics and sets no new properties in their place.
        return SemanticsModifierKt.clearAndSetSemantics(modifier, o -> {
            return Unit.INSTANCE;
        });
    }
}
