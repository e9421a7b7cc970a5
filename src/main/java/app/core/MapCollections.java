package app.core;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * The entry set, key set and values views of an index-based map (ArrayMap): the views read and
 * change the map live through the map's index operations, which a subclass supplies.
 */
public abstract class MapCollections<K, V> {
    EntrySet entrySet;
    KeySet keySet;
    ValuesCollection values;

    /** number of entries */
    protected abstract int colSize();

    /** replaces the value at index i, returning the old one */
    protected abstract Object setValueAt(int i, V v);

    /** the key (which 0) or the value (which 1) of the entry at index i */
    protected abstract Object getKeyOrValue(int i, int which);

    protected abstract void putEntry(K k, V v);

    /** the map the views belong to */
    protected abstract Map getMap();

    /** index of a key, or a negative number */
    protected abstract int indexOfKey(Object key);

    /** index of a value, or a negative number */
    protected abstract int colIndexOf(Object value);

    protected abstract void colRemoveAt(int i);

    protected abstract void colClear();

    /** Walks the entries by index; remove() removes the last returned entry. */
    abstract class IndexIterator<T> implements Iterator<T> {
        int index;
        int size = colSize();
        boolean canRemove;

        abstract T at(int i);

        @Override
        public boolean hasNext() {
            return this.index < this.size;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            T value = at(this.index);
            this.index++;
            this.canRemove = true;
            return value;
        }

        @Override
        public void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            this.index--;
            this.size--;
            this.canRemove = false;
            colRemoveAt(this.index);
        }
    }

    /** One entry seen through its index: setValue writes into the map. */
    final class IndexEntry implements Map.Entry<K, V> {
        final int index;

        IndexEntry(int index) {
            this.index = index;
        }

        @Override
        @SuppressWarnings("unchecked")
        public K getKey() {
            return (K) getKeyOrValue(this.index, 0);
        }

        @Override
        @SuppressWarnings("unchecked")
        public V getValue() {
            return (V) getKeyOrValue(this.index, 1);
        }

        @Override
        @SuppressWarnings("unchecked")
        public V setValue(V value) {
            return (V) setValueAt(this.index, value);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            return Objects.equals(e.getKey(), getKey()) && Objects.equals(e.getValue(), getValue());
        }

        @Override
        public int hashCode() {
            Object key = getKey();
            Object value = getValue();
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new IndexIterator<Map.Entry<K, V>>() {
                @Override
                Map.Entry<K, V> at(int i) {
                    return new IndexEntry(i);
                }
            };
        }

        @Override
        public int size() {
            return colSize();
        }

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            int index = indexOfKey(e.getKey());
            return index >= 0 && Objects.equals(getKeyOrValue(index, 1), e.getValue());
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new IndexIterator<K>() {
                @Override
                @SuppressWarnings("unchecked")
                K at(int i) {
                    return (K) getKeyOrValue(i, 0);
                }
            };
        }

        @Override
        public int size() {
            return colSize();
        }

        @Override
        public boolean contains(Object o) {
            return indexOfKey(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            int index = indexOfKey(o);
            if (index < 0) {
                return false;
            }
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }
    }

    final class ValuesCollection extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return new IndexIterator<V>() {
                @Override
                @SuppressWarnings("unchecked")
                V at(int i) {
                    return (V) getKeyOrValue(i, 1);
                }
            };
        }

        @Override
        public int size() {
            return colSize();
        }

        @Override
        public boolean contains(Object o) {
            return colIndexOf(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            int index = colIndexOf(o);
            if (index < 0) {
                return false;
            }
            colRemoveAt(index);
            return true;
        }

        @Override
        public void clear() {
            colClear();
        }
    }
}
