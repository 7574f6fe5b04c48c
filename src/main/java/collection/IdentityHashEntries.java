/*
 * A set of objects matched by identity and held through WeakReferences in an array sorted by
 * identity hash code, with a parallel int array of those hashes. add binary-searches the hash,
 * compares entries with equal hashes by reference, and inserts at the resulting position. Later
 * slots shift right, and capacity doubles when full. Only the first size slots are live; getters
 * and setSize expose the raw arrays and count.
 */
package collection;

import java.lang.ref.Reference;

import androidx.compose.runtime.ActualJvm_jvmKt;
import java.lang.ref.WeakReference;
import kotlin.collections.ArraysKt;

public final class IdentityHashEntries {
    /**
     * Sorted ascending over the first size slots, so entries with equal hashes sit next to each
     * other.
     */
    private int[] hashes;
    /**
     * entries[i] pairs with hashes[i]; a reference whose object has been cleared compares as null.
     */
    private WeakReference[] entries;
    private int size;

    public IdentityHashEntries() {
        this.hashes = new int[16];
        this.entries = new l3_2[16];
    }

    /**
     * Returns the slot of the value, or -(insertion point + 1) if it is absent. For example,
     * hashes [3, 7, 9] and hash 8 end with min 2 and return -3, which add turns into slot 2.
     */
    private final int findIndex(Object value, int hash) {
        int min = 0;
        int max = this.size - 1;
        while (min <= max) {
            // The unsigned shift keeps the midpoint non-negative even if min + max overflows.
            final int mid = (min + max) >>> 1;
            int midHash = this.hashes[mid];
            if (midHash < hash) {
                min = mid + 1;
            } else if (midHash > hash) {
                max = mid - 1;
            } else {
                final Reference reference = this.entries[mid];
                final Object midValue = reference != null ? reference.get() : null;
                if (value == midValue) {
                    return mid;
                }
                // A matching hash that belongs to a different object sends the search to its
                // neighbours with the same hash.
                return this.findInCollisions(mid, value, hash);
            }
        }
        return -(min + 1);
    }

    // Scans neighbours sharing the same hash; returns the match or the negative insertion point
    private final int findInCollisions(int startIndex, Object value, int hash) {
        int i;
        for (i = startIndex - 1; -1 < i && this.hashes[i] == hash; --i) {
            Object candidate = null;
            final Reference reference = this.entries[i];
            if (reference != null) {
                candidate = reference.get();
            }

            if (candidate == value) {
                return i;
            }
        }

        // The first slot to the right with another hash is the insertion point, so a new value
        // goes after its group of equal hashes.
        int j = startIndex + 1;
        for (int size = this.size; j < size; ++j) {
            if (this.hashes[j] != hash) {
                return -(j + 1);
            }

            Object candidate = null;
            final Reference reference = this.entries[j];
            if (reference != null) {
                candidate = reference.get();
            }

            if (candidate == value) {
                return j;
            }
        }
        return -(this.size + 1);
    }

    public final boolean add(Object value) {
        final int currentSize = this.size;
        // Identity hashing means equals is never used; two equal but distinct objects are both
        // added.
        final int hash = ActualJvm_jvmKt.identityHashCode(value);
        int index;

        if (currentSize > 0) {
            index = this.findIndex(value, hash);
            if (index >= 0) {
                return false;
            }
        } else {
            // An empty set skips the search; -1 turns into insertion slot 0.
            index = -1;
        }
        final int insertAt = -(index + 1);

        if (currentSize == this.entries.length) {
            final int newCapacity = this.entries.length * 2;
            final WeakReference[] newEntries = new l3_2[newCapacity];
            final int[] newHashes = new int[newCapacity];

            // Moves slots insertAt to size-1 one place right into the larger array, leaving slot
            // insertAt free.
            ArraysKt.copyInto(this.entries, newEntries, insertAt + 1, insertAt, currentSize);
            ArraysKt.n(this.entries, newEntries, 0, 0, insertAt, 6, (Object) null);

            ArraysKt.copyInto(this.hashes, newHashes, insertAt + 1, insertAt, currentSize);
            ArraysKt.m(this.hashes, newHashes, 0, 0, insertAt, 6, (Object) null);

            this.entries = newEntries;
            this.hashes = newHashes;
        } else {
            // copyInto inside the same array shifts the tail right by one so slot insertAt is
            // free.
            ArraysKt.copyInto(this.entries, this.entries, insertAt + 1, insertAt, currentSize);
            ArraysKt.copyInto(this.hashes, this.hashes, insertAt + 1, insertAt, currentSize);
        }

        // The value is held only through the new WeakReference, so this set does not keep it
        // reachable.
        this.entries[insertAt] = new l3_2(value);
        this.hashes[insertAt] = hash;
        this.size += 1;
        return true;
    }

    public final int[] getHashes() {
        return hashes;
    }

    public final int getSize() {
        return size;
    }

    public final WeakReference[] getEntries() {
        return entries;
    }

    /**
     * The arrays are not cleared; only the first size slots count for findIndex and add.
     */
    public final void setSize(int size) {
        this.size = size;
    }
}
