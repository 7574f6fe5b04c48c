/*
 * Three screen types, each with a fixed int code (0, 1 or 2) read through getCode.
 */
package app.nav.screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenType {
    StationsScreen(0),
    TopicsScreen(1),
    LoginScreen(2);

    /**
     * Holds all constants in declaration order, built from values().
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int code;

    ScreenType(int i) {
        this.code = i;
    }

    public final int getCode() {
        return this.code;
    }
}
