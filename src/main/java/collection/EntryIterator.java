/*
 * Iterates a StateMap's entries on top of BaseMapIterator. Each next moves the lookahead forward
 * and returns a new MutableEntry holding the current key and value. That entry's setValue writes
 * back into the map and keeps the iterator's modification count in step.
 */
package collection;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import il.Intrinsics;

final class EntryIterator extends BaseMapIterator implements Iterator, jl.a_2 {
    // Entry whose setValue writes through to the backing map
    final class MutableEntry implements Map.Entry, jl.e_2.a_2 {
        private final Object _key;
        private Object _value;

        MutableEntry() {
            // The key and value are read once here; later changes to that key made elsewhere do
            // not show in getValue.
            Map.Entry entry = EntryIterator.this.currentEntry();
            Intrinsics.checkNotNull(entry);
            this._key = entry.getKey();
            Map.Entry entry1 = EntryIterator.this.currentEntry();
            Intrinsics.checkNotNull(entry1);
            this._value = entry1.getValue();
        }

        @Override // java.util.Map.Entry
        public Object getKey() {
            return this._key;
        }

        @Override // java.util.Map.Entry
        public Object getValue() {
            return this._value;
        }

        @Override // java.util.Map.Entry
        public Object setValue(Object newValue) {
            BaseMapIterator baseMapIterator = EntryIterator.this;
            // Uses the same check as remove, so a change to the map made outside this iterator
            // makes setValue throw.
            if (baseMapIterator.getMap().getModification() != BaseMapIterator.getModCount(baseMapIterator)) {
                throw new ConcurrentModificationException();
            }
            Object v = getValue();
            // Writing through put changes the map's count, so the recorded count is refreshed and
            // the next iterator call does not throw.
            baseMapIterator.getMap().put(getKey(), newValue);
            BaseMapIterator.setModCount(baseMapIterator, baseMapIterator.getMap().getModification());
            // Keeps getValue in line with what was written; the return value is the value this
            // entry held before.
            updateValue(newValue);
            return v;
        }

        public void updateValue(Object v) {
            this._value = v;
        }
    }

    public EntryIterator(StateMap map, Iterator iterator) {
        super(map, iterator);
    }

    @Override // java.util.Iterator
    public Map.Entry next() {
        advance();
        // Calling next when hasNext is false moves null into current, so this throws
        // IllegalStateException.
        if (currentEntry() == null) {
            throw new IllegalStateException();
        }
        return new MutableEntry();
    }
}
