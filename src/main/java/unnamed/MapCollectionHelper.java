package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * An index-addressed map backing the key, value and entry views. Row i holds a key in column 0 and
 * its value in column 1.
 */
abstract class MapCollectionHelper<K, V> {

    abstract int getSize();

    abstract Object getEntry(int index, int column);

    abstract int indexOfKey(Object key);

    abstract int indexOfValue(Object value);

    abstract Map<K, V> getMap();

    abstract void put(K key, V value);

    abstract V setValueAt(int index, V value);

    abstract void removeAt(int index);

    abstract void clear();

    Object[] toArray(int column) {
        final int size = getSize();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = getEntry(i, column);
        }
        return result;
    }

    /**
     * Fills the given array when it is large enough, else a new one of its type. A larger array
     * gets a null after the last element.
     */
    <T> T[] toArray(T[] array, int column) {
        final int size = getSize();
        if (array.length < size) {
            array = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = (T) getEntry(i, column);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    static <K, V> boolean containsAll(Map<K, V> map, Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!map.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    static <K, V> boolean removeAll(Map<K, V> map, Collection<?> collection) {
        int oldSize = map.size();
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            map.remove(it.next());
        }
        return oldSize != map.size();
    }

    static <K, V> boolean retainAll(Map<K, V> map, Collection<?> collection) {
        int oldSize = map.size();
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return oldSize != map.size();
    }

    /**
     * Equal when the other object is a set of the same size that holds every element of this one.
     */
    static <T> boolean setEquals(Set<T> set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> other = (Set<?>) object;
            try {
                return set.size() == other.size() && set.containsAll(other);
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }
}
