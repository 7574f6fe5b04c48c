/*
 * An immutable section holding a title, a type, a header date, the previous and next event
 * strings, and an item list.
 */
package app.content;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventSection extends ContainerItem {
    private final String headerDate;
    private final String prevEvent;
    private final String nextEvent;
    private final String sectionTitle;
    private final String sectionType;
    private final List items;
    /**
     * The arguments run title, type, previous event, header date, next event, items, which differs
     * from the field order, so callers must pass prevEvent before headerDate.
     */
    public EventSection(String sectionTitle, String sectionType, String prevEvent, String headerDate, String nextEvent, List items) {
        // All six arguments are checked for null before any field is assigned, so a section never
        // holds a missing value.
        Intrinsics.checkNotNullParameter(sectionTitle, "sectionTitle");
        Intrinsics.checkNotNullParameter(sectionType, "sectionType");
        Intrinsics.checkNotNullParameter(prevEvent, "prevEvent");
        Intrinsics.checkNotNullParameter(headerDate, "headerDate");
        Intrinsics.checkNotNullParameter(nextEvent, "nextEvent");
        Intrinsics.checkNotNullParameter(items, "items");
        this.sectionTitle = sectionTitle;
        this.sectionType = sectionType;
        this.prevEvent = prevEvent;
        this.headerDate = headerDate;
        this.nextEvent = nextEvent;
        this.items = items;
    }

    /**
     * Returns the date string stored for the header exactly as it was given.
     */
    public final String getHeaderDate() {
        return headerDate;
    }

    public final List getItems() {
        return items;
    }

    public final String getNextEvent() {
        return nextEvent;
    }

    public final String getPrevEvent() {
        return prevEvent;
    }
}
