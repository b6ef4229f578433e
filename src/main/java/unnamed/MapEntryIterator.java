/*
 * Walks a MapCollectionHelper by position, reading keys as column 0 and values as column 1 of
 * getEntry, and writing back through setValueAt and removeAt. One object is both iterator and
 * entry, so a returned entry always reflects whatever position index holds now, and entryValid
 * guards the entry methods and remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// Iterates over the entries of a MapCollectionHelper; the iterator itself serves as the current entry.
final class MapEntryIterator implements Iterator, Map.Entry {

	/**
	 * Set by next() and cleared by remove(); entry methods and remove() throw
	 * IllegalStateException while it is false.
	 */
	boolean entryValid;
	int index;
	/**
	 * Lowered on each removal so hasNext keeps matching the helper's shrinking size.
	 */
	int lastIndex;
	final MapCollectionHelper owner;

	/**
	 * index starts at -1 so the first next() lands on 0. lastIndex starts one below owner.getSize().
	 */
	MapEntryIterator(MapCollectionHelper helper) {
		owner = helper;
		entryValid = false;
		lastIndex = owner.getSize() - 1;
		index = -1;
	}

	public final boolean hasNext() {
		// With a size of 3, lastIndex is 2 and index runs -1, 0, 1, 2; hasNext turns false once
		// index reaches 2.
		return index < lastIndex;
	}

	public Map.Entry advance() {
		index++;
		entryValid = true;
		return this;
	}

	public final void remove() {
		if (!entryValid) {
			throw new IllegalStateException();
		} else {
			owner.removeAt(index);
			// After removeAt the later entries sit one position lower, so index and lastIndex both
			// step back; with size 3, removing at index 1 leaves index 0 and lastIndex 1, and the
			// next call to next() lands on the entry that was at 2.
			index--;
			lastIndex--;
			// Cleared so that a second remove() without a next() in between throws.
			entryValid = false;
			return;
		}
	}

	public final Object getKey() {
		if (!entryValid) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		} else {
			return owner.getEntry(index, 0);
		}
	}

	public final Object getValue() {
		if (!entryValid) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		} else {
			return owner.getEntry(index, 1);
		}
	}

	public final Object setValue(Object value) {
		if (!entryValid) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		} else {
			return owner.setValueAt(index, value);
		}
	}

	public final boolean equals(Object object) {
		if (!entryValid) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		}
		if (object instanceof Map.Entry) {
			Map.Entry entry = (Map.Entry) object;
			// Compares against the helper's current key and value at index, so equality follows
			// the live position, not a saved copy.
			return Objects.equals(entry.getKey(), owner.getEntry(index, 0))
					&& Objects.equals(entry.getValue(), owner.getEntry(index, 1));
		} else {
			return false;
		}
	}

	public final int hashCode() {
		if (!entryValid) {
			throw new IllegalStateException(
					"This container does not support retaining Map.Entry objects");
		}
		Object key = owner.getEntry(index, 0);
		Object value = owner.getEntry(index, 1);
		int keyHash = key != null ? key.hashCode() : 0;
		int valueHash = value != null ? value.hashCode() : 0;
		// Key hash XOR value hash with null counted as 0, the Map.Entry rule, so it agrees with
		// equals above.
		return keyHash ^ valueHash;
	}

	public final String toString() {
		return (new StringBuilder()).append(getKey()).append("=")
				.append(getValue()).toString();
	}

	public final Object next() {
		return advance();
	}
}
