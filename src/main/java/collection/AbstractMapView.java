/*
 * Base for Set views over a StateMap. The size, emptiness and clear calls go straight to the
 * backing map, so clearing the view empties the map. Both toArray forms hand this view to
 * CollectionToArray.
 */
package collection;

import java.util.Set;

import il.CollectionToArray;

abstract class AbstractMapView implements Set, jl.f_2 {
    private final StateMap map;

    public AbstractMapView(StateMap map) {
        this.map = map;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    public final StateMap getMap() {
        return this.map;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final int size() {
        return internalSize();
    }

    /**
     * The overridable hook behind the final size(); by default it is the backing map's size.
     */
    public int internalSize() {
        return map.size();
    }
}
