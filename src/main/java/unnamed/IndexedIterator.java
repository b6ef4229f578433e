/*
 * Iterates one column of a MapCollectionHelper by index. The row count is taken once when the
 * iterator is built, and the iterator keeps it in step with its own removals. Changes made to the
 * helper by other code during iteration are therefore not seen.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks one column of a MapCollectionHelper. remove() removes the whole row last returned.
 */
final class IndexedIterator<T> implements Iterator<T> {
    final MapCollectionHelper<?, ?> helper;
    final int column;
    int size;
    int index;
    boolean canRemove = false;

    IndexedIterator(MapCollectionHelper<?, ?> helper, int column) {
        this.helper = helper;
        this.column = column;
        // The size is read only here, so hasNext compares the position against this snapshot, not
        // against the live helper.
        size = helper.getSize();
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = helper.getEntry(index, column);
        index++;
        canRemove = true;
        // An unchecked cast, so a wrong element type only fails where the caller uses the value.
        return (T) result;
    }

    @Override
    public void remove() {
        // remove is allowed only once after each next, as the Iterator contract requires.
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // Index and size are stepped back together, so the bound in hasNext stays correct with one
        // fewer row.
        index--;
        size--;
        canRemove = false;
        helper.removeAt(index);
    }
}
