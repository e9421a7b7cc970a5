/*
 * Extends SimpleArrayMap so that it also implements java.util.Map. The entry, key and value views
 * come from a MapCollections adapter whose callbacks read and write this map by index. Whichever
 * of entrySet, keySet or values runs first creates that adapter and stores it in the collections
 * field, so all three views share it. Each view object is then cached on the adapter, and later
 * calls return the same instance.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends androidx.collection.SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Shared view adapter. It is null until the first call to entrySet, keySet or values, and this
     * class never clears it.
     */
    MapCollections<K, V> collections;

    public ArrayMap() {
    }

    public ArrayMap(int i) {
        super(i);
    }

    /**
     * Starts with the entries of the given map by way of the superclass copy constructor.
     */
    public ArrayMap(androidx.collection.SimpleArrayMap cs) {
        super(cs);
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        // The first view requested builds the adapter, so whichever method runs first decides the
        // instance that every view shares.
        if (this.collections == null) {
            this.collections = new MapCollections<K, V>() {

                @Override // app.core.MapCollections
                protected final int colSize() {
                    return ArrayMap.this.size();
                }

                @Override // app.core.MapCollections
                protected final Object setValueAt(int i, V v) {
                    return ArrayMap.this.setValueAt(i, v);
                }

                @Override // app.core.MapCollections
                protected final Object getKeyOrValue(int i, int i2) {
                    // Selector 0 asks for the key at index i and any other selector returns the
                    // value. For example, (2, 1) gives valueAt(2).
                    return i2 == 0 ? ArrayMap.this.keyAt(i) : ArrayMap.this.valueAt(i);
                }

                @Override // app.core.MapCollections
                protected final void putEntry(K k, V v) {
                    ArrayMap.this.put(k, v);
                }

                @Override // app.core.MapCollections
                protected final Map getMap() {
                    return ArrayMap.this;
                }

                @Override // app.core.MapCollections
                protected final int indexOfKey(Object obj) {
                    // Null keys go to indexOfNull, because obj.hashCode() would throw on a null
                    // key.
                    return obj == null ? ArrayMap.this.indexOfNull() : ArrayMap.this.indexOf(obj, obj.hashCode());
                }

                @Override // app.core.MapCollections
                protected final int colIndexOf(Object obj) {
                    // Searches by value, not by key, using the linear scan at the end of this
                    // class.
                    return ArrayMap.this.indexOf(obj);
                }

                @Override // app.core.MapCollections
                protected final void colRemoveAt(int i) {
                    ArrayMap.this.removeAt(i);
                }

                @Override // app.core.MapCollections
                protected final void colClear() {
                    ArrayMap.this.clear();
                }
            };
        }
        MapCollections<K, V> mapCollections = this.collections;
        // The entry view is created once per adapter, and every later call returns the same Set
        // instance.
        if (mapCollections.entrySet == null) {
            mapCollections.entrySet = mapCollections.new EntrySet();
        }
        return mapCollections.entrySet;
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        // Reuses the adapter if entrySet or values already built it; otherwise this call builds
        // it.
        if (this.collections == null) {
            this.collections = new MapCollections<K, V>() {

                @Override // app.core.MapCollections
                protected final int colSize() {
                    return ArrayMap.this.size();
                }

                @Override // app.core.MapCollections
                protected final Object setValueAt(int i, V v) {
                    return ArrayMap.this.setValueAt(i, v);
                }

                @Override // app.core.MapCollections
                protected final Object getKeyOrValue(int i, int i2) {
                    return i2 == 0 ? ArrayMap.this.keyAt(i) : ArrayMap.this.valueAt(i);
                }

                @Override // app.core.MapCollections
                protected final void putEntry(K k, V v) {
                    ArrayMap.this.put(k, v);
                }

                @Override // app.core.MapCollections
                protected final Map getMap() {
                    return ArrayMap.this;
                }

                @Override // app.core.MapCollections
                protected final int indexOfKey(Object obj) {
                    return obj == null ? ArrayMap.this.indexOfNull() : ArrayMap.this.indexOf(obj, obj.hashCode());
                }

                @Override // app.core.MapCollections
                protected final int colIndexOf(Object obj) {
                    return ArrayMap.this.indexOf(obj);
                }

                @Override // app.core.MapCollections
                protected final void colRemoveAt(int i) {
                    ArrayMap.this.removeAt(i);
                }

                @Override // app.core.MapCollections
                protected final void colClear() {
                    ArrayMap.this.clear();
                }
            };
        }
        MapCollections<K, V> mapCollections = this.collections;
        if (mapCollections.keySet == null) {
            // Created once and cached, like the entry view.
            mapCollections.keySet = mapCollections.new KeySet();
        }
        return mapCollections.keySet;
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        // Reserves room for the case where no keys overlap, so the puts below need not grow the
        // storage. For example, 3 entries plus a 4-entry map reserves 7 slots, and overlapping
        // keys only leave spare slots.
        ensureCapacity(this.size() + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            // A put on a key that is already present replaces its value, so a duplicate key ends
            // up with the incoming map's value.
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // java.util.Map
    public Collection<V> values() {
        // Reuses the shared adapter when entrySet or keySet came first.
        if (this.collections == null) {
            this.collections = new MapCollections<K, V>() {

                @Override // app.core.MapCollections
                protected final int colSize() {
                    return ArrayMap.this.size();
                }

                @Override // app.core.MapCollections
                protected final Object setValueAt(int i, V v) {
                    return ArrayMap.this.setValueAt(i, v);
                }

                @Override // app.core.MapCollections
                protected final Object getKeyOrValue(int i, int i2) {
                    return i2 == 0 ? ArrayMap.this.keyAt(i) : ArrayMap.this.valueAt(i);
                }

                @Override // app.core.MapCollections
                protected final void putEntry(K k, V v) {
                    ArrayMap.this.put(k, v);
                }

                @Override // app.core.MapCollections
                protected final Map getMap() {
                    return ArrayMap.this;
                }

                @Override // app.core.MapCollections
                protected final int indexOfKey(Object obj) {
                    return obj == null ? ArrayMap.this.indexOfNull() : ArrayMap.this.indexOf(obj, obj.hashCode());
                }

                @Override // app.core.MapCollections
                protected final int colIndexOf(Object obj) {
                    return ArrayMap.this.indexOf(obj);
                }

                @Override // app.core.MapCollections
                protected final void colRemoveAt(int i) {
                    ArrayMap.this.removeAt(i);
                }

                @Override // app.core.MapCollections
                protected final void colClear() {
                    ArrayMap.this.clear();
                }
            };
        }
        MapCollections<K, V> mapCollections = this.collections;
        if (mapCollections.values == null) {
            // Cached on the adapter, so the same collection is returned on every call.
            mapCollections.values = mapCollections.new ValuesCollection();
        }
        return mapCollections.values;
    }

    // Index look-ups the collection views use (SimpleArrayMap keeps its own package-private).

    /** index of the null key, or a negative number */
    int indexOfNull() {
        // Looks up the null key through the superclass indexOfKey, which accepts null.
        return indexOfKey(null);
    }

    /** index of a key whose hash is known, or a negative number */
    int indexOf(Object key, int hash) {
        // Delegates to the superclass indexOfKey, which computes the key's hash itself.
        return indexOfKey(key);
    }

    /** index of the first entry holding value, or -1 */
    int indexOf(Object value) {
        final int n = size();
        // Linear scan in index order, so the lowest matching index wins. For example, values [a,
        // b, a] searched for a return 0.
        for (int i = 0; i < n; i++) {
            V candidate = valueAt(i);
            // A null value matches only a null entry; otherwise equals decides.
            if (value == null ? candidate == null : value.equals(candidate)) {
                return i;
            }
        }
        // An empty map also ends here, because the loop never runs.
        return -1;
    }
}
