/*
 * Exposes the keys of a MapCollectionHelper as a java.util.Set view. Lookups, removal and clearing
 * go straight to the helper, so a change made through either side shows in the other. Adding is
 * refused. Bulk operations and equality go to MapCollectionHelper's static methods, and size,
 * arrays and iteration read the helper instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

final class MapKeySet
implements Set {
    final MapCollectionHelper map;

    MapKeySet(MapCollectionHelper map) {
        this.map = map;
    }

    /**
     * A key cannot be added without a value, so both add methods throw
     * UnsupportedOperationException.
     */
    @Override
    public boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object object) {
        if (this.map.indexOfKey(object) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection collection) {
        return MapCollectionHelper.containsAll(this.map.getMap(), collection);
    }

    @Override
    public boolean equals(Object object) {
        return MapCollectionHelper.setEquals(this, object);
    }

    /**
     * Sums the hash codes of all entries, counting null as 0, so the result does not depend on
     * order, as the Set contract requires. A set holding only a null key hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        int index = -1 + this.map.getSize();
        while (index >= 0) {
            Object object = this.map.getEntry(index, 0);
            hash += (object == null ? 0 : object.hashCode());
            --index;
        }
        return hash;
    }

    @Override
    public boolean isEmpty() {
        if (this.map.getSize() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Iterates with IndexedIterator over the same helper, passing the same 0 argument that
     * getEntry and toArray receive in this class.
     */
    @Override
    public Iterator iterator() {
        return new IndexedIterator(this.map, 0);
    }

    /**
     * Returns false and changes nothing when the key is absent.
     */
    @Override
    public boolean remove(Object object) {
        int index = this.map.indexOfKey(object);
        if (index >= 0) {
            this.map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(Collection collection) {
        return MapCollectionHelper.removeAll(this.map.getMap(), collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return MapCollectionHelper.retainAll(this.map.getMap(), collection);
    }

    @Override
    public int size() {
        return this.map.getSize();
    }

    @Override
    public Object[] toArray() {
        return this.map.toArray(0);
    }

    @Override
    public Object[] toArray(Object[] array) {
        return this.map.toArray(array, 0);
    }
}
