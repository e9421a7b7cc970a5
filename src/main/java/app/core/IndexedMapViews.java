/*
 * Exposes a map-like store as standard java.util views: a key set, an entry set and a value
 * collection. Subclasses provide the storage through index-based abstract methods (size,
 * elementAt, indexOfKey, indexOfValue, removeAt, setValueAt, put, clear, getMap). The views keep
 * no state of their own, so every read and write passes straight through to the outer instance.
 * Both iterators track their position by index and step it back after removeAt, which fits a store
 * that shifts later entries down one slot when one is removed.
 */
package app.core;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;


/**
 * Key, value and entry views over a map whose entries are reached by index.
 * An offset of 0 selects the key of an entry, an offset of 1 its value.
 */
public abstract class IndexedMapViews<K, V> {
    /**
     * Holders for one instance of each view; the three view classes have no fields, so a single
     * instance of each can serve every caller.
     */
    IndexedMapViews<K, V>.KeySet keySet;
    IndexedMapViews<K, V>.EntrySet entrySet;
    IndexedMapViews<K, V>.ValueCollection values;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    IndexedMapViews() {}

    /**
     * Two sets are equal when their sizes match and this set contains every element of the other.
     * A NullPointerException or ClassCastException from containsAll counts as unequal instead of
     * propagating, for example when the other set holds a null that this set cannot look up.
     */
    public static <T> boolean equalsSet(Set<T> set, Object object) {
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

    /**
     * Removes through the key set iterator every key the collection does not contain, and reports
     * a change by comparing sizes. For example, keys {a, b, c} with collection {b} drop a and c,
     * the size goes from 3 to 1, and the result is true. An empty collection removes every key.
     */
    public static <K, V> boolean retainKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        Iterator<K> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            if (!collection.contains(iterator.next())) {
                iterator.remove();
            }
        }
        return size != map.size();
    }

    /**
     * Reads slot index: offset 0 gives the key, offset 1 the value. Every view and both iterators
     * read entries only through this method.
     */
    protected abstract Object elementAt(int index, int offset);

    /**
     * Its result is returned unchanged from EntryIterator.setValue, so it should be the value that
     * was replaced.
     */
    protected abstract V setValueAt(int index, V value);

    protected abstract int size();

    /**
     * A negative result means absent; ValueCollection tests for >= 0.
     */
    protected abstract int indexOfValue(Object value);

    /**
     * The iterators and ValueCollection.removeAll/retainAll step their index back after calling
     * this, so they expect the entry that followed to move into the freed slot.
     */
    protected abstract void removeAt(int index);

    /**
     * Copies keys or values into the given array, allocating a larger one if it is too small.
     */
    public final <T> T[] toArray(T[] array, int offset) {
        // Follows the Collection.toArray(T[]) contract. With an array of length 2 and size 3, a
        // new array of length 3 with the same component type is created. With length 5 and size 3,
        // slots 0 to 2 are filled, slot 3 is set to null and slot 4 is left untouched.
        int size = size();
        Object[] result = array;
        if (array.length < size) {
            result = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            result[i] = elementAt(i, offset);
        }
        // The null after the last element marks where the copied elements end when the caller's
        // array is larger.
        if (result.length > size) {
            result[size] = null;
        }
        return (T[]) result;
    }

    /**
     * A negative result means absent; KeySet, EntrySet.contains and KeySet.remove all test the
     * sign.
     */
    protected abstract int indexOfKey(Object key);

    /**
     * KeySet.containsAll, removeAll and retainAll go through this Map object rather than through
     * the index methods.
     */
    protected abstract Map<K, V> getMap();

    protected abstract void clear();

    /**
     * EntrySet.addAll calls this once per entry.
     */
    protected abstract void put(K key, V value);

    public final Object[] toArray(int offset) {
        int size = size();
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = elementAt(i, offset);
        }
        return result;
    }

    /**
     * The only operations that change contents are clear and addAll; add, remove, removeAll,
     * retainAll and both toArray methods throw UnsupportedOperationException.
     */
    final class EntrySet implements Set {
        @Override
        public final boolean add(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean addAll(Collection collection) {
            // A change is detected only by size. Adding a=2 to {a=1} replaces the value, but the
            // size stays 1, so the result is false.
            int size = IndexedMapViews.this.size();
            for (Map.Entry<K, V> entry : (Collection<Map.Entry<K, V>>) collection) {
                IndexedMapViews.this.put(entry.getKey(), entry.getValue());
            }
            return size != IndexedMapViews.this.size();
        }

        @Override
        public final void clear() {
            IndexedMapViews.this.clear();
        }

        @Override
        public final boolean contains(Object object) {
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) object;
            // The key is looked up first; only when it is present is the stored value compared
            // with ArrayHelper.equal.
            int index = IndexedMapViews.this.indexOfKey(entry.getKey());
            if (index < 0) {
                return false;
            }
            return ArrayHelper.equal(IndexedMapViews.this.elementAt(index, 1), entry.getValue());
        }

        @Override
        public final boolean containsAll(Collection collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean equals(Object object) {
            return IndexedMapViews.equalsSet(this, object);
        }

        @Override
        public final int hashCode() {
            // Sums (keyHash ^ valueHash) over all entries, with null counting as 0. This matches
            // the Set and Map.Entry hash definitions, so an equal entry set from another Map
            // implementation gets the same hash.
            int result = 0;
            for (int i = IndexedMapViews.this.size() - 1; i >= 0; i--) {
                Object key = IndexedMapViews.this.elementAt(i, 0);
                Object value = IndexedMapViews.this.elementAt(i, 1);
                int keyHash = key == null ? 0 : key.hashCode();
                int valueHash = value == null ? 0 : value.hashCode();
                result += keyHash ^ valueHash;
            }
            return result;
        }

        @Override
        public final boolean isEmpty() {
            return IndexedMapViews.this.size() == 0;
        }

        @Override
        public final Iterator<Map.Entry<K, V>> iterator() {
            // Each call creates a new iterator that returns itself as every entry.
            return new EntryIterator();
        }

        @Override
        public final boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean removeAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean retainAll(Collection collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final int size() {
            return IndexedMapViews.this.size();
        }

        @Override
        public final Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final Object[] toArray(Object[] array) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * add and addAll throw UnsupportedOperationException; every other operation reads or removes
     * through the outer instance.
     */
    final class KeySet implements Set<K> {
        @Override
        public final boolean add(K key) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void clear() {
            IndexedMapViews.this.clear();
        }

        @Override
        public final boolean contains(Object object) {
            return IndexedMapViews.this.indexOfKey(object) >= 0;
        }

        @Override
        public final boolean containsAll(Collection<?> collection) {
            // Checks membership through getMap().containsKey rather than indexOfKey.
            Map<K, V> map = IndexedMapViews.this.getMap();
            for (Object object : collection) {
                if (!map.containsKey(object)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean equals(Object object) {
            return IndexedMapViews.equalsSet(this, object);
        }

        @Override
        public final int hashCode() {
            int result = 0;
            // Sums the key hashes, with null counting as 0, as the Set contract requires.
            for (int i = IndexedMapViews.this.size() - 1; i >= 0; i--) {
                Object key = IndexedMapViews.this.elementAt(i, 0);
                result += key == null ? 0 : key.hashCode();
            }
            return result;
        }

        @Override
        public final boolean isEmpty() {
            return IndexedMapViews.this.size() == 0;
        }

        @Override
        public final Iterator<K> iterator() {
            return new IndexIterator<>(0);
        }

        @Override
        public final boolean remove(Object object) {
            // Removes at most one entry, the one at the index indexOfKey reports.
            int index = IndexedMapViews.this.indexOfKey(object);
            if (index >= 0) {
                IndexedMapViews.this.removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public final boolean removeAll(Collection<?> collection) {
            Map<K, V> map = IndexedMapViews.this.getMap();
            // Reports a change only when the map's size differs after removing each element of the
            // collection.
            int size = map.size();
            for (Object object : collection) {
                map.remove(object);
            }
            return size != map.size();
        }

        @Override
        public final boolean retainAll(Collection<?> collection) {
            return IndexedMapViews.retainKeys(IndexedMapViews.this.getMap(), collection);
        }

        @Override
        public final int size() {
            return IndexedMapViews.this.size();
        }

        @Override
        public final Object[] toArray() {
            return IndexedMapViews.this.toArray(0);
        }

        @Override
        public final <T> T[] toArray(T[] array) {
            return IndexedMapViews.this.toArray(array, 0);
        }
    }

    /**
     * Iterates the entries and is itself the entry at the current position.
     */
    final class EntryIterator implements Iterator, Map.Entry<K, V> {
        /**
         * end is the last valid index, fixed when the iterator is created and lowered by remove.
         * index starts at -1, before the first entry. With size 3, end is 2, and next moves index
         * to 0, 1 and 2, after which hasNext (2 < 2) is false.
         */
        int end;
        /**
         * Set by next and cleared by remove. All the Map.Entry methods require it, so the entry
         * can be used only between a next and the following remove.
         */
        boolean canRemove = false;
        int index;

        EntryIterator() {
            end = IndexedMapViews.this.size() - 1;
            index = -1;
        }

        @Override
        public final boolean equals(Object object) {
            if (canRemove) {
                if (!(object instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) object;
                // Compares the key and value currently at index with the other entry's; there is
                // no stored copy.
                return ArrayHelper.equal(entry.getKey(), IndexedMapViews.this.elementAt(index, 0))
                        && ArrayHelper.equal(entry.getValue(), IndexedMapViews.this.elementAt(index, 1));
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public final K getKey() {
            if (canRemove) {
                // Reads at call time, so an entry kept past a later next() shows the newer
                // position.
                return (K) IndexedMapViews.this.elementAt(index, 0);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public final V getValue() {
            if (canRemove) {
                return (V) IndexedMapViews.this.elementAt(index, 1);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public final boolean hasNext() {
            return index < end;
        }

        @Override
        public final int hashCode() {
            if (canRemove) {
                Object key = IndexedMapViews.this.elementAt(index, 0);
                Object value = IndexedMapViews.this.elementAt(index, 1);
                int keyHash = key == null ? 0 : key.hashCode();
                int valueHash = value == null ? 0 : value.hashCode();
                return keyHash ^ valueHash;
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public final Object next() {
            if (hasNext()) {
                index++;
                canRemove = true;
                return this;
            }
            throw new NoSuchElementException();
        }

        @Override
        public final void remove() {
            if (canRemove) {
                // index and end both drop by one, so the next call to next() reaches the entry
                // that moved into this slot. With size 3 at index 1: after removal index is 0 and
                // end is 1; next moves to index 1 (formerly slot 2), and then hasNext is false.
                IndexedMapViews.this.removeAt(index);
                index--;
                end--;
                canRemove = false;
                return;
            }
            throw new IllegalStateException();
        }

        @Override
        public final V setValue(V value) {
            if (canRemove) {
                // Writes through to the store at the current slot.
                return IndexedMapViews.this.setValueAt(index, value);
            }
            throw new IllegalStateException("This container does not support retaining Map.Entry objects");
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // getKey and getValue throw IllegalStateException when the iterator is not on an
            // entry, so toString does too.
            builder.append(getKey());
            builder.append("=");
            builder.append(getValue());
            return builder.toString();
        }
    }

    /**
     * Iterates the keys or the values, as chosen by the offset.
     */
    final class IndexIterator<T> implements Iterator<T> {
        /**
         * index is the next slot to read, starting at 0. size is taken when the iterator is
         * created and lowered by remove.
         */
        int index;
        int size;
        boolean canRemove = false;
        /**
         * 0 iterates keys, 1 iterates values.
         */
        final int offset;

        IndexIterator(int offset) {
            this.offset = offset;
            size = IndexedMapViews.this.size();
        }

        @Override
        public final boolean hasNext() {
            return index < size;
        }

        @Override
        public final T next() {
            if (hasNext()) {
                Object element = IndexedMapViews.this.elementAt(index, offset);
                index++;
                canRemove = true;
                return (T) element;
            }
            throw new NoSuchElementException();
        }

        @Override
        public final void remove() {
            if (canRemove) {
                // Steps back to the slot just returned and shrinks the bound, then removes that
                // slot. With size 3 after two calls to next (index 2): slot 1 is removed, index
                // becomes 1 and size 2, and the next call to next reads the former slot 2.
                int previous = index - 1;
                index = previous;
                size--;
                canRemove = false;
                IndexedMapViews.this.removeAt(previous);
                return;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * add and addAll throw UnsupportedOperationException; every other operation reads or removes
     * through the outer instance.
     */
    final class ValueCollection implements Collection<V> {
        @Override
        public final boolean add(V value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public final void clear() {
            IndexedMapViews.this.clear();
        }

        @Override
        public final boolean contains(Object object) {
            return IndexedMapViews.this.indexOfValue(object) >= 0;
        }

        @Override
        public final boolean containsAll(Collection<?> collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final boolean isEmpty() {
            return IndexedMapViews.this.size() == 0;
        }

        @Override
        public final Iterator<V> iterator() {
            return new IndexIterator<>(1);
        }

        @Override
        public final boolean remove(Object object) {
            // Removes only the one entry that indexOfValue reports, even when several entries
            // share the value.
            int index = IndexedMapViews.this.indexOfValue(object);
            if (index >= 0) {
                IndexedMapViews.this.removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public final boolean removeAll(Collection<?> collection) {
            // Walks the slots by index. After each removeAt, i and size both drop by one so that
            // the entry that shifted into slot i is tested too. With values [x, x, y] and
            // collection {x}: slot 0 is removed twice, then y is kept, and the result is true.
            int size = IndexedMapViews.this.size();
            boolean changed = false;
            for (int i = 0; i < size; i++) {
                if (collection.contains(IndexedMapViews.this.elementAt(i, 1))) {
                    IndexedMapViews.this.removeAt(i);
                    i--;
                    size--;
                    changed = true;
                }
            }
            return changed;
        }

        @Override
        public final boolean retainAll(Collection<?> collection) {
            // Same walk as removeAll with the test reversed: values not in the collection are
            // removed. An empty collection removes every entry.
            int size = IndexedMapViews.this.size();
            boolean changed = false;
            for (int i = 0; i < size; i++) {
                if (!collection.contains(IndexedMapViews.this.elementAt(i, 1))) {
                    IndexedMapViews.this.removeAt(i);
                    i--;
                    size--;
                    changed = true;
                }
            }
            return changed;
        }

        @Override
        public final int size() {
            return IndexedMapViews.this.size();
        }

        @Override
        public final Object[] toArray() {
            return IndexedMapViews.this.toArray(1);
        }

        @Override
        public final <T> T[] toArray(T[] array) {
            return IndexedMapViews.this.toArray(array, 1);
        }
    }
}
