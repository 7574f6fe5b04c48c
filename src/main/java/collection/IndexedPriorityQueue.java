/*
 * A min-heap of int priorities in which each insert returns a stable id that can later remove its
 * item. priorities and ids are parallel heap arrays. positions maps each live id to its heap slot,
 * and for unused ids it holds the next free id, forming a free list that starts at freeHead.
 * peekPriority reads the smallest priority.
 */
package collection;

public final class IndexedPriorityQueue {
    /**
     * Starts at 0, so the first id handed out is 0.
     */
    private int freeHead;
    private int[] priorities;
    private int[] ids;
    private int size;
    private int[] positions;

    public IndexedPriorityQueue() {
        final int initialCapacity = 16;
        this.priorities = new int[initialCapacity];
        this.ids = new int[initialCapacity];

        // Free slots form a linked list: each entry points to the next free id
        this.positions = new int[initialCapacity];
        int i = 0;
        while (i < initialCapacity) {
            // The index is evaluated before ++i, so positions[0] = 1 through positions[15] = 16.
            // The chain ends at 16, the array length, which makes allocateId grow the array.
            this.positions[i] = ++i;
        }
    }

    private final int allocateId() {
        // When the free chain reaches the array length, every id is in use. The new array is
        // filled as i to i+1, so growing 16 to 32 leaves id 16 next, pointing to 17.
        if (this.freeHead >= this.positions.length) {
            final int newCap = this.positions.length * 2;
            final int[] newArr = new int[newCap];
            int i = 0;
            while (i < newCap) {
                newArr[i] = ++i;
            }
            vk.l_2.m(this.positions, newArr, 0, 0, 0, 14, (Object) null);
            this.positions = newArr;
        }
        final int id = this.freeHead;
        // Takes the head of the free list and moves the head to the link it held.
        this.freeHead = this.positions[id];
        return id;
    }

    private final void ensureCapacity(int required) {
        int capacity = this.priorities.length;
        if (required <= capacity) {
            return;
        }
        // A single doubling is enough because insert only ever asks for size + 1.
        capacity *= 2;
        final int[] newPriorities = new int[capacity];
        final int[] newIds = new int[capacity];
        vk.l_2.m(this.priorities, newPriorities, 0, 0, 0, 14, (Object) null);
        vk.l_2.m(this.ids, newIds, 0, 0, 0, 14, (Object) null);
        this.priorities = newPriorities;
        this.ids = newIds;
    }

    private final void release(int id) {
        // Pushes the id onto the front of the free list, so the next insert reuses it first.
        this.positions[id] = this.freeHead;
        this.freeHead = id;
    }

    private final void siftDown(int startIndex) {
        final int[] priorities = this.priorities;
        // Slots from size/2 up are leaves, so sifting stops there.
        final int mid = this.size >> 1;
        int index = startIndex;

        while (index < mid) {
            // child is the right child 2i+2 and leftChild is 2i+1; for slot 0 they are 2 and 1.
            // The right child is chosen only if it exists and is strictly smaller.
            final int child = (index + 1) << 1;
            final int leftChild = child - 1;

            if (child < this.size && priorities[child] < priorities[leftChild]) {
                if (priorities[child] >= priorities[index]) {
                    break;
                }
                this.swap(child, index);
                index = child;
            } else {
                if (priorities[leftChild] >= priorities[index]) {
                    break;
                }
                this.swap(leftChild, index);
                index = leftChild;
            }
        }
    }

    private final void siftUp(int index) {
        final int[] array = this.priorities;
        final int priority = array[index];
        while (index > 0) {
            // Slots 1 and 2 give parent 0, and slots 3 and 4 give parent 1. A tie stops the climb,
            // so equal priorities do not pass existing ones.
            final int parent = ((index + 1) >> 1) - 1;
            if (array[parent] <= priority) {
                break;
            }
            this.swap(parent, index);
            index = parent;
        }
    }

    private final void swap(int indexA, int indexB) {
        final int[] priorities = this.priorities;
        final int[] ids = this.ids;
        final int[] positions = this.positions;
        final int tempPrio = priorities[indexA];
        priorities[indexA] = priorities[indexB];
        priorities[indexB] = tempPrio;
        final int tempId = ids[indexA];
        ids[indexA] = ids[indexB];
        ids[indexB] = tempId;
        // Updates positions for both moved ids, so every live id keeps pointing to its current
        // heap slot.
        positions[ids[indexA]] = indexA;
        positions[ids[indexB]] = indexB;
    }

    public final int insert(int priority) {
        this.ensureCapacity(this.size + 1);
        // The new item goes at the end of the heap and then rises to its place.
        final int index = this.size++;
        final int id = this.allocateId();
        this.priorities[index] = priority;
        this.ids[index] = id;
        this.positions[id] = index;
        this.siftUp(index);
        return id;
    }

    public final int peekPriority(int defaultValue) {
        // Returns defaultValue when the heap is empty.
        return this.size > 0 ? this.priorities[0] : defaultValue;
    }

    public final void remove(int id) {
        final int index = this.positions[id];
        // Moves the target to the last slot and drops it. The element that replaced it may be
        // smaller than its parent or larger than a child, so both sifts run and at most one of
        // them moves it.
        this.swap(index, this.size - 1);
        this.size -= 1;
        this.siftUp(index);
        this.siftDown(index);
        // release overwrites positions[id] with a free-list link, so the id no longer points to a
        // heap slot.
        this.release(id);
    }
}
