/*
 * Maps int keys to values using two parallel arrays: keys sorted ascending in the first size
 * slots, and values at the same positions, found by binary search. Removal only marks a slot with
 * the DELETED sentinel and sets garbage. gc later slides live entries down, and the index-based
 * and counting methods run it first, so their positions refer to live entries only. put reuses a
 * marked slot when the new key lands on it; otherwise it shifts the tail right and grows the
 * arrays when they are full.
 */
package app.core;

public class SparseArray2<E> implements Cloneable {
    /**
     * Compared by identity, so no stored value can be mistaken for it.
     */
    private static final Object DELETED = new Object();
    private boolean garbage = false;
    private int[] keys;
    private int size;
    private Object[] values;

    public SparseArray2() {
        this(10);
    }

    public SparseArray2(int initialCapacity) {
        // Capacity 0 shares the empty arrays, and the first insert then grows them.
        if (initialCapacity == 0) {
            this.keys = ArrayHelper.EMPTY_INTS;
            this.values = ArrayHelper.EMPTY_OBJECTS;
            return;
        }
        int initialCapacity2 = ArrayHelper.idealIntArraySize(initialCapacity);
        this.keys = new int[initialCapacity2];
        this.values = new Object[initialCapacity2];
    }

    // Compacts the arrays by dropping entries marked as DELETED.
    private void gc() {
        int n = this.size;
        int o = 0;
        int[] keys = this.keys;
        Object[] values = this.values;
        // Example: values [a, DELETED, c] with size 3 become [a, c, null] with size 2. Nulling the
        // old slot drops the stale reference.
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        this.garbage = false;
        this.size = o;
    }

    public void remove(int key) {
        int i = ArrayHelper.binarySearchInts(this.keys, this.size, key);
        // Removing an absent or already removed key changes nothing.
        if (i >= 0 && this.values[i] != DELETED) {
            this.values[i] = DELETED;
            this.garbage = true;
        }
    }

    public void put(int key, E value) {
        int i = ArrayHelper.binarySearchInts(this.keys, this.size, key);
        if (i >= 0) {
            this.values[i] = value;
            return;
        }
        int i2 = ~i;
        // A marked slot at the insertion point means the new key sorts between its neighbours, so
        // the key can take that slot without shifting anything.
        if (i2 < this.size && this.values[i2] == DELETED) {
            this.keys[i2] = key;
            this.values[i2] = value;
            return;
        }
        // Compaction is tried only when the arrays are full. It moves entries, so the insertion
        // point must be searched again afterwards.
        if (this.garbage && this.size >= this.keys.length) {
            gc();
            i2 = ~ArrayHelper.binarySearchInts(this.keys, this.size, key);
        }
        if (this.size >= this.keys.length) {
            int n = ArrayHelper.idealIntArraySize(this.size + 1);
            int[] nkeys = new int[n];
            Object[] nvalues = new Object[n];
            int[] iArr = this.keys;
            System.arraycopy(iArr, 0, nkeys, 0, iArr.length);
            Object[] objArr = this.values;
            System.arraycopy(objArr, 0, nvalues, 0, objArr.length);
            this.keys = nkeys;
            this.values = nvalues;
        }
        if (this.size - i2 != 0) {
            int[] iArr2 = this.keys;
            // Shifts the entries from the insertion point one place right to keep the keys sorted.
            System.arraycopy(iArr2, i2, iArr2, i2 + 1, this.size - i2);
            Object[] objArr2 = this.values;
            System.arraycopy(objArr2, i2, objArr2, i2 + 1, this.size - i2);
        }
        this.keys[i2] = key;
        this.values[i2] = value;
        this.size++;
    }

    public int indexOfValue(E o) {
        if (this.garbage) {
            gc();
        }
        for (int i = 0; i < this.size; i++) {
            // Matches by reference, not by equals.
            if (this.values[i] == o) {
                return i;
            }
        }
        return -1;
    }

    public E valueAt(int index) {
        if (this.garbage) {
            gc();
        }
        // index must be in 0..count()-1. gc has already run at this point, so the index counts
        // live entries only.
        return (E) this.values[index];
    }

    public SparseArray2<E> copy() {
        try {
            SparseArray2<E> o = (SparseArray2) super.clone();
            // The arrays are cloned, but the values in them are shared with the original.
            o.keys = this.keys.clone();
            o.values = this.values.clone();
            return o;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public int count() {
        if (this.garbage) {
            gc();
        }
        return this.size;
    }

    public E get(int key) {
        return get(key, null);
    }

    public void append(int key, E value) {
        int i = this.size;
        // Fast path when the array is empty or the key is greater than the last stored key: the
        // entry goes at the end without a search. Otherwise put finds its place.
        if (i == 0 || key > this.keys[i - 1]) {
            if (this.garbage && this.size >= this.keys.length) {
                gc();
            }
            int pos = this.size;
            if (pos >= this.keys.length) {
                int n = ArrayHelper.idealIntArraySize(pos + 1);
                int[] nkeys = new int[n];
                Object[] nvalues = new Object[n];
                int[] iArr = this.keys;
                System.arraycopy(iArr, 0, nkeys, 0, iArr.length);
                Object[] objArr = this.values;
                System.arraycopy(objArr, 0, nvalues, 0, objArr.length);
                this.keys = nkeys;
                this.values = nvalues;
            }
            this.keys[pos] = key;
            this.values[pos] = value;
            this.size = pos + 1;
            return;
        }
        put(key, value);
    }

    @Override
    public Object clone() {
        return copy();
    }

    public int indexOfKey(int key) {
        if (this.garbage) {
            gc();
        }
        return ArrayHelper.binarySearchInts(this.keys, this.size, key);
    }

    public void clear() {
        int n = this.size;
        Object[] values = this.values;
        for (int i = 0; i < n; i++) {
            // Values are nulled to release their references. The old keys stay, but they lie
            // beyond size.
            values[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    public int keyAt(int index) {
        if (this.garbage) {
            gc();
        }
        return this.keys[index];
    }

    public E get(int key, E valueIfKeyNotFound) {
        int i = ArrayHelper.binarySearchInts(this.keys, this.size, key);
        // A key whose slot is marked DELETED reads as missing.
        return (i < 0 || this.values[i] == DELETED) ? valueIfKeyNotFound : (E) this.values[i];
    }

    @Override
    public String toString() {
        // count() compacts first, so the loop below walks size live entries.
        if (count() <= 0) {
            return "{}";
        }
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            buffer.append(keyAt(i));
            buffer.append('=');
            Object value = valueAt(i);
            // A self-reference is printed as a label instead of recursing into its own toString.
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
