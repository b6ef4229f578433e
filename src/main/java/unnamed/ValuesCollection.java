/*
 * Collection view backed by a MapCollectionHelper: every query and removal is passed to the
 * helper. The argument 1 goes to each entry, iterator and array call, so all of them read the same
 * entries.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Live view of the values in a MapCollectionHelper. Removals and clear write through to the backing
 * store, and adds throw UnsupportedOperationException.
 */
final class ValuesCollection<V> implements Collection<V> {
	final MapCollectionHelper<?, V> map;

	ValuesCollection(MapCollectionHelper<?, V> map) {
		this.map = map;
	}

	@Override
	public boolean add(V object) {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean addAll(Collection<? extends V> collection) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void clear() {
		map.clear();
	}

	@Override
	public boolean contains(Object object) {
		// Equality follows indexOfValue. remove below likewise deletes only the one entry at the
		// index it returns, so with duplicate values each call removes one entry.
		return map.indexOfValue(object) >= 0;
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		// An empty argument collection gives true.
		for (Object e : collection) {
			if (!contains(e))
				return false;
		}
		return true;
	}

	@Override
	public boolean isEmpty() {
		return map.getSize() == 0;
	}

	@Override
	public Iterator<V> iterator() {
		return new IndexedIterator<V>(map, 1);
	}

	@Override
	public boolean remove(Object object) {
		int index = map.indexOfValue(object);
		if (index >= 0) {
			map.removeAt(index);
			return true;
		}
		return false;
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		boolean result = false;
		// After a removal, i and N are both stepped back, so slot i is tested again and the bound
		// matches the smaller size. For example, with 3 entries and slot 0 removed, the loop
		// continues at i = 0 with N = 2.
		for (int i = 0, N = map.getSize(); i < N; i++) {
			if (collection.contains(map.getEntry(i, 1))) {
				map.removeAt(i);
				i--;
				N--;
				result = true;
			}
		}
		return result;
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		boolean result = false;
		for (int i = 0, N = map.getSize(); i < N; i++) {
			if (!collection.contains(map.getEntry(i, 1))) {
				map.removeAt(i);
				i--;
				N--;
				result = true;
			}
		}
		return result;
	}

	@Override
	public int size() {
		return map.getSize();
	}

	@Override
	public Object[] toArray() {
		return map.toArray(1);
	}

	@Override
	public <T> T[] toArray(T[] array) {
		return (T[]) map.toArray(array, 1);
	}

}
