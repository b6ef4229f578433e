package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Entry view over a MapCollectionHelper. Reads and clear go to the backing map, while single adds, removals
 * and array conversion throw.
 */
final class MapEntrySet  implements Set {
    /**
    * Create a set that provides an entry view of the given map.
    */
    MapEntrySet(MapCollectionHelper parent) {
        mParent = parent;
    }

    public boolean add(Object object) {
        return addEntry((Map.Entry)object);
    }

    /**
    * Adding a single entry is not supported.
    */
    public boolean addEntry(Map.Entry object) {
       throw new UnsupportedOperationException();
    }

    /**
    * Add all of the entries in collection into this set.
    */
    public boolean addAll(Collection c) {
       // Returns true only when the size changed: an entry whose key already exists replaces the
       // value without growing the map, so it alone returns false.
       final int oldSize = mParent.getSize();
       Iterator itr = c.iterator();
       while (itr.hasNext()) {
          Map.Entry e = (Map.Entry) itr.next();
          mParent.put(e.getKey(), e.getValue());
       }
       return oldSize != mParent.getSize();
    }

    /**
    * Clears the backing map.
    */
    public void clear() {
       mParent.clear();
    }

    public boolean contains(Object object) {
       if(object instanceof Map.Entry) {
          Map.Entry e = (Map.Entry)object;
          // Looks the key up, then compares the value in column 1 through Objects.equals;
          // non-entries and absent keys are never contained.
          int index = mParent.indexOfKey(e.getKey());
          return index>=0? Objects.equals(mParent.getEntry(index, 1), e.getValue()) : false;
       }
       return false;
    }

    /**
    * True if all elements in <code>c</code> exists in this set.
    */
    public boolean containsAll(Collection c) {
       // An empty c yields true.
       Iterator itr = c.iterator();
       while (itr.hasNext())
          if(!contains(itr.next()))
             return false;
       return true;
    }

    /**
    * True if the backing map size is 0.
    */
    public boolean isEmpty() {
       return mParent.getSize()==0;
    }

    /**
    * Create an Iterator for traversing this Set.
    */
    public Iterator iterator() {
       return new MapEntryIterator(mParent);
    }

    /**
    * A remove operation is not supported.
    */
    public boolean remove(Object object) {
       throw new UnsupportedOperationException();
    }

    /**
    * A removeAll operation is not supported.
    */
    public boolean removeAll(Collection c) {
       throw new UnsupportedOperationException();
    }

    /**
    * A retainAll operation is not supported.
    */
    public boolean retainAll(Collection c) {
       throw new UnsupportedOperationException();
    }

    /**
    * Number of items in a Set is equal to number of items in the backing map.
    */
    public int size() {
       return mParent.getSize();
    }

    /**
    * Conversion to an array is unsupported.
    */
    public Object[] toArray() {
       throw new UnsupportedOperationException();
    }

    /**
    * Conversion to an array is unsupported.
    */
    public Object[] toArray(Object a[]) {
       throw new UnsupportedOperationException();
    }
    
    /**
     * Compare this set with another object for equality.
     */
    public boolean equals(Object object) {
       return MapCollectionHelper.setEquals(this,object);
    }
    
    /**
     * Return the hash code of the set.
     */
    public int hashCode() {
       // Sums key hash XOR value hash over all rows, null counting as 0. Example: one entry with
       // key hash 6 and value hash 3 gives 6 ^ 3 = 5.
       int result = 0;
       for (int i = mParent.getSize() - 1; i >= 0; i--) {
             Object key = mParent.getEntry(i, 0);
             Object value = mParent.getEntry(i, 1);
             result += (key == null ? 0 : key.hashCode())
             ^ (value == null ? 0 : value.hashCode());
       }
       return result;
    }

    final MapCollectionHelper mParent;
}
