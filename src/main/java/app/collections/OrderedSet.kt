/*
 * Keeps a persistent set that remembers insertion order by mapping each element to a node that
 * links its previous and next elements, with the first and last elements held beside the map.
 * Adding links a new element after the current last. Removing relinks the element's neighbours to
 * each other. Every change returns a new set, and the iterator walks the links from first.
 */
package app.collections

import chainmarker.Placeholder
import immutable.PersistentSet
import immutablemap.PersistentHashMap

internal class OrderedSet<out E>(
    internal val first: Any?,
    internal val last: Any?,
    internal val map: PersistentHashMap<E, OrderedSetNode>
) : AbstractSet<E>(), PersistentSet<E> {
    override val size: Int get() = map.size

    /**
     * Adding an element that is already present returns this same set, so it keeps its original
     * position.
     */
    override fun add(element: E): PersistentSet<E> = when {
        map.containsKey(element) -> this
        isEmpty() -> {
            OrderedSet(
                first = element,
                last = element,
                map = map.put(element, OrderedSetNode())
            )
        }
        else -> {
            // The set is non-empty here, so last holds a real element whose node must exist in the
            // map.
            val lastElement = last as E
            val lastNode = map[lastElement]!!
            OrderedSet(
                first = first,
                last = element,
                map = map.put(lastElement, lastNode.withNext(element))
                    .put(element, OrderedSetNode(previous = lastElement))
            )
        }
    }

    override fun contains(element: E): Boolean = map.containsKey(element)
    override fun iterator(): Iterator<E> = OrderedSetIterator(first, map)

    override fun remove(element: E): PersistentSet<E> {
        // An element that is absent leaves the set unchanged.
        val node = map[element] ?: return this
        var head = map.remove(element)

        if (node.hasPrev) {
            // The left neighbour now points past the removed element. For example, removing b from
            // a, b, c makes a point to c.
            head = head.put(node.prev as E, head[node.prev]!!.withNext(node.next))
        }

        if (node.hasNext) {
            head = head.put(node.next as E, head[node.next]!!.withPrev(node.prev))
        }
        // Removing the head makes its next element the new first, and removing the tail makes its
        // previous element the new last.
        return OrderedSet(
            first = if (node.hasPrev) first else node.next,
            last = if (node.hasNext) last else node.prev,
            map = head
        )
    }

    internal companion object {
        /**
         * One shared empty instance serves every element type, since an empty set holds no E
         * values.
         */
        private val EMPTY = OrderedSet<Nothing>(Placeholder, Placeholder, PersistentHashMap.emptyOf())

        internal fun <E> emptyOf(): PersistentSet<E> = EMPTY
    }
}
