/*
 * A ListIterator over a StateList whose cursor is the index of the element just before the gap, so
 * a start index n stores n-1. Every operation first compares the list's modification count with
 * the last one it saw and throws ConcurrentModificationException if they differ. Each change it
 * makes itself refreshes that count.
 */
package collection;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

import kotlin.KotlinNothingValueException;

final class CheckedListIterator implements ListIterator, jl.a_2 {
    private final StateList list;
    private int expectedModCount;
    /**
     * -1 means the cursor is before the first element; nextIndex is index+1 and previousIndex is
     * index.
     */
    private int index;
    /**
     * The position of the element last returned by next or previous, or -1 when there is none; add
     * and remove reset it.
     */
    private int lastReturned;

    public CheckedListIterator(StateList list, int index) {
        this.list = list;
        this.index = index - 1;
        this.lastReturned = -1;
        this.expectedModCount = list.getModification();
    }

    private final void checkForComodification() {
        if (this.list.getModification() != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override // java.util.ListIterator
    public void add(Object element) {
        checkForComodification();
        // Inserts at the gap, so with index 2 the element goes to position 3. Index then becomes
        // 3, and next returns the element that used to follow.
        this.list.add(this.index + 1, element);
        this.lastReturned = -1;
        this.index++;
        this.expectedModCount = this.list.getModification();
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public boolean hasNext() {
        // With size 3, index 1 gives 1 < 2, so it is true; index 2 gives false because the cursor
        // is past the last element.
        return this.index < this.list.size() - 1;
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        return this.index >= 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public Object next() {
        checkForComodification();
        int i = this.index + 1;
        this.lastReturned = i;
        // lastReturned is set before the bounds check, so a failed next still changes it.
        ListChecks.checkIndex(i, this.list.size());
        Object element = this.list.get(i);
        this.index = i;
        return element;
    }

    @Override // java.util.ListIterator
    public int nextIndex() {
        return this.index + 1;
    }

    @Override // java.util.ListIterator
    public Object previous() {
        checkForComodification();
        ListChecks.checkIndex(this.index, this.list.size());
        int i = this.index;
        this.lastReturned = i;
        Object element = this.list.get(i);
        this.index--;
        return element;
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public void remove() {
        checkForComodification();
        int lastReturned = this.lastReturned;
        if (lastReturned < 0) {
            ListChecks.throwIllegalState();
            throw new KotlinNothingValueException();
        }
        // This removes the element last returned by next or previous and clears lastReturned, so a
        // following set throws.
        this.list.remove(lastReturned);
        // After next returned position 3 the index was 3; removing it sets the index to 2, so next
        // returns the element that moved into position 3. After previous it gives the same 2.
        this.index = lastReturned - 1;
        this.lastReturned = -1;
        this.expectedModCount = this.list.getModification();
    }

    @Override // java.util.ListIterator
    public void set(Object element) {
        checkForComodification();
        int lastReturned = this.lastReturned;
        if (lastReturned < 0) {
            ListChecks.throwIllegalState();
            throw new KotlinNothingValueException();
        }
        // lastReturned is kept, so set can be called again on the same position, and a remove can
        // follow it.
        this.list.set(lastReturned, element);
        this.expectedModCount = this.list.getModification();
    }
}
