/*
 * Holds the shared state for iterators over a StateMap. It wraps an iterator of map entries, keeps
 * one entry of lookahead, and records the map's modification count so remove can detect changes
 * made outside this iterator.
 */
package collection;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

abstract class BaseMapIterator {
    private Map.Entry current;
    private final Iterator iterator;
    private int modCount;
    private Map.Entry nextEntry;
    private final StateMap map;

    public BaseMapIterator(StateMap map, Iterator iterator) {
        this.map = map;
        this.iterator = iterator;
        this.modCount = map.getModification();
        // Fetches the first entry ahead of time, so hasNext is true before any advance exactly
        // when the map has an entry. current stays null until the first advance.
        advance();
    }

    /**
     * These static accessors let EntryIterator's entries read and refresh the recorded count when
     * they write to the map.
     */
    public static final int getModCount(BaseMapIterator baseMapIterator) {
        return baseMapIterator.modCount;
    }

    public static final void setModCount(BaseMapIterator baseMapIterator, int modCount) {
        baseMapIterator.modCount = modCount;
    }

    protected final void advance() {
        // current takes the entry fetched earlier and the next one is fetched; a null nextEntry
        // marks the end.
        this.current = this.nextEntry;
        this.nextEntry = this.iterator.hasNext() ? (Map.Entry) this.iterator.next() : null;
    }

    protected final Map.Entry currentEntry() {
        return this.current;
    }

    public final StateMap getMap() {
        return this.map;
    }

    protected final Map.Entry getNextEntry() {
        return this.nextEntry;
    }

    public final boolean hasNext() {
        return getNextEntry() != null;
    }

    public final void remove() {
        if (getMap().getModification() != getModCount(this)) {
            throw new ConcurrentModificationException();
        }
        if (this.current == null) {
            throw new IllegalStateException();
        }
        this.map.remove(this.current.getKey());
        // Clearing current means a second remove with no advance in between throws
        // IllegalStateException.
        this.current = null;
        uk.Unit unit = uk.Unit.INSTANCE;
        // Reads the count again after this iterator's own removal, so its next remove or setValue
        // does not see it as an outside change.
        setModCount(this, getMap().getModification());
    }
}
