/*
 * A MutableState that also exposes a PersistentCompositionLocalMap through getMap.
 */
package collection;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;

public interface PersistentMapHolder extends MutableState {
    PersistentCompositionLocalMap getMap();
}
