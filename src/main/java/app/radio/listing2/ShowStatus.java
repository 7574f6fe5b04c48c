/*
 * Five show states; ENTRIES wraps values() as an EnumEntries list in declaration order.
 */
package app.radio.listing2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ShowStatus {
    LIVE, NO_SHOW, EARLIER, LATER, TODAY;

    private static final EnumEntries<ShowStatus> ENTRIES = EnumEntriesKt.enumEntries(values());
}
