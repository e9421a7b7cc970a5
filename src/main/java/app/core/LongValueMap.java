/*
 * Stores long-keyed values in two parallel arrays kept in ascending key order, so lookups are
 * binary searches over the first size slots. Slots holding the shared TOMBSTONE object count as
 * absent. While needsGc is set, size, keyAt and toString first call gc to compact the arrays; get
 * and insert instead skip or reuse those slots. put appends directly when keys arrive in ascending
 * order and otherwise falls back to insert, which shifts later entries right.
 */
package app.core;


/**
 * Maps long keys to objects, keeping the keys in ascending order.
 */
public final class LongValueMap<E> implements Cloneable {
    /**
     * Values are compared with this sentinel by reference, so only this exact object marks a slot
     * as absent.
     */
    public static final Object TOMBSTONE = new Object();

    /**
     * While true, slots below size may hold TOMBSTONE, and size can be larger than the number of
     * live entries until gc runs.
     */
    public boolean needsGc = false;

    /**
     * Slots 0 to size-1 of keys are in ascending order with no duplicates; entries beyond size are
     * ignored by searches.
     */
    public int size;
    public long[] keys;
    public Object[] values;

    public LongValueMap() {
        this(10);
    }

    /**
     * Constructs a {@link LongValueMap} of the initial
     * capacity specified.
     */
    public LongValueMap(int initialCapacity) {
        // A zero capacity uses ArrayHelper's shared arrays instead of allocating new ones.
        if (initialCapacity == 0) {
            keys = ArrayHelper.EMPTY_LONGS;
            values = ArrayHelper.EMPTY_OBJECTS;
        } else {
            // The requested capacity goes through ArrayHelper.idealLongArraySize, so the arrays
            // can be larger than asked.
            initialCapacity = ArrayHelper.idealLongArraySize(initialCapacity);
            keys = new long[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    /**
     * Removes all key-value mappings from this LongValueMap.
     */
    public final void clear() {
        int n = size;
        Object[] values = this.values;

        // Only values are cleared, so their objects can be collected; the old keys stay but lie
        // beyond size, where searches stop.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }

        size = 0;
        needsGc = false;
    }

    /**
     * Given an index in the range {@code 0...size()-1}, returns
     * the key from the {@code index}th key-value mapping that this
     * LongValueMap maps.
     *
     */
    public final long keyAt(int index) {
        // Compacting first makes index count only live entries; otherwise it could land on a
        // tombstoned slot.
        if (needsGc) {
            gc();
        }

        return keys[index];
    }

    public final LongValueMap<E> copy() {
        LongValueMap<E> map = null;
        try {
            // super.clone copies size and needsGc. The arrays are cloned so the copy changes
            // independently, but the stored value objects are shared by both maps.
            map = (LongValueMap<E>) super.clone();
            map.keys = keys.clone();
            map.values = values.clone();
        } catch (CloneNotSupportedException cnse) {
            // This class implements Cloneable, so super.clone cannot throw here.
            throw new AssertionError(cnse);
        }
        return map;
    }

    /**
     * Adds a mapping from the specified key to the specified value.
     */
    public final void put(long key, E value) {
        int i = size;
        // Fast path: an empty map, or a key larger than the last key, is appended without a
        // search. An equal or smaller key goes to insert; for example, with keys [3, 8], put 10
        // appends at index 2 and put 8 replaces in place.
        if (i == 0 || key > keys[i - 1]) {
            // Compacting only when the arrays are full can free room and avoid growing them.
            if (needsGc && size >= keys.length) {
                gc();
            }

            i = size;
            if (i >= keys.length) {
                // All old slots are copied into the larger arrays, so index i is then free to
                // write.
                int n = ArrayHelper.idealLongArraySize(i + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            keys[i] = key;
            values[i] = value;
            size = i + 1;
        } else {
            insert(key, value);
        }
    }

    @Override
    public final Object clone() {
        return copy();
    }

    /**
     * Returns the number of key-value mappings that this LongValueMap
     * currently stores.
     */
    public final int size() {
        if (needsGc) {
            gc();
        }

        return size;
    }

    /**
     * Gets the Object mapped from the specified key, or the specified Object
     * if no such mapping has been made.
     */
    public final E get(long key, E valueIfKeyNotFound) {
        // get does not compact. Tombstoned slots still keep their keys in order, so the search
        // stays valid, and a hit on TOMBSTONE is reported as not found.
        int i = ArrayHelper.binarySearchLongs(keys, size, key);

        if (i < 0 || values[i] == TOMBSTONE) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    public final void gc() {
        int n = size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;

        // i visits every slot and o is the next free position. Live entries slide left in order
        // and the value slots they leave are nulled; for example, values [a, TOMBSTONE, b] become
        // [a, b] with size 2.
        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != TOMBSTONE) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        needsGc = false;
        size = o;
    }

    public final void insert(long key, E value) {
        int i = ArrayHelper.binarySearchLongs(keys, size, key);

        // An existing key, even one in a tombstoned slot, simply gets the new value, which brings
        // that entry back.
        if (i >= 0) {
            values[i] = value;
        } else {
            // ~i turns the negative search result into the insertion point; for example, keys [2,
            // 5, 9] and key 7 give -3, so i becomes 2.
            i = ~i;

            // A tombstoned slot at the insertion point can be reused: its key is larger than the
            // new key and the key before it is smaller, so order holds without shifting.
            if (i < size && values[i] == TOMBSTONE) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (needsGc && size >= keys.length) {
                gc();
                // Compaction moves entries, so the insertion point must be searched again.
                i = ~ArrayHelper.binarySearchLongs(keys, size, key);
            }

            if (size >= keys.length) {
                int n = ArrayHelper.idealLongArraySize(size + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);

                keys = nkeys;
                values = nvalues;
            }

            // The tail moves one slot right to open index i; with [2, 5, 9] and i = 2, 9 moves to
            // index 3 and 7 is written at index 2.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    @Override
    public final String toString() {
        if (needsGc) {
            gc();
        }

        if (size <= 0) {
            return "{}";
        }

        // The capacity guesses 28 characters per entry; the StringBuilder grows past that as
        // needed.
        StringBuilder buffer = new StringBuilder(28 * size);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            if (needsGc) {
                gc();
            }
            Object value = values[i];
            // A map stored as its own value prints as a label instead of calling toString on
            // itself without end.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
