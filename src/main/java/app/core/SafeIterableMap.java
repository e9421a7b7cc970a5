/*
 * Keeps entries as a doubly linked list of immutable Nodes from mHead to mTail. put appends at the
 * tail, and findNode scans from the head by key equality. Each call to iterator() registers its
 * iterator as a RemovalListener in a weak map. remove notifies every registered listener before
 * unlinking the node, so an open iterator can move its cursor and end bound off that node and keep
 * iterating.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

// Insertion-ordered linked map whose iterators stay valid while entries are removed.
public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public Node<K, V> mHead;
    /**
     * Weak keys let iterators that callers drop leave this map without explicit unregistering;
     * iterator() always stores the value false.
     */
    public WeakHashMap<RemovalListener<K, V>, Boolean> mIterators = new WeakHashMap<>();
    /**
     * Incremented on every put and decremented only when remove finds the key.
     */
    public int mSize = 0;
    public Node<K, V> mTail;

    /**
     * Walks forward along next links; retreat steps backward so that a removed end bound can move
     * to the node before it.
     */
    static final class AscendingIterator<K, V> extends IteratorBase<K, V> {
        AscendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override // app.core.SafeIterableMap.IteratorBase
        final Node<K, V> advance(Node<K, V> node) {
            return node.next;
        }

        @Override // app.core.SafeIterableMap.IteratorBase
        final Node<K, V> retreat(Node<K, V> node) {
            return node.previous;
        }
    }

    /**
     * Mirror of AscendingIterator that walks previous links and retreats along next links.
     */
    public static final class DescendingIterator<K, V> extends IteratorBase<K, V> {
        public DescendingIterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override // app.core.SafeIterableMap.IteratorBase
        final Node<K, V> advance(Node<K, V> node) {
            return node.previous;
        }

        @Override // app.core.SafeIterableMap.IteratorBase
        final Node<K, V> retreat(Node<K, V> node) {
            return node.next;
        }
    }

    interface RemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    /**
     * Keys must be non-null, because findNode and equals call key.equals. equals and hashCode also
     * dereference the value.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        Node<K, V> next;
        public Node<K, V> previous;
        final V value;

        Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node node = (Node) obj;
            return this.key.equals(node.key) && this.value.equals(node.value);
        }

        public final K getKey() {
            return this.key;
        }

        public final V getValue() {
            return this.value;
        }

        /**
         * The XOR of the key and value hashes keeps hashCode consistent with equals, which
         * compares both.
         */
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        /**
         * Entries are immutable; a new value means removing the entry and putting it again.
         */
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        public final String toString() {
            return new StringBuilder().append(this.key).append("=").append(this.value).toString();
        }
    }

    /**
     * mNext is the node that the next call to next() returns, and mBound is the last node to
     * return, inclusive; both null means iteration is over.
     */
    abstract static class IteratorBase<K, V> implements Iterator, RemovalListener<K, V> {
        Node<K, V> mBound;
        Node<K, V> mNext;

        IteratorBase(Node<K, V> start, Node<K, V> end) {
            this.mBound = end;
            this.mNext = start;
        }

        abstract Node<K, V> advance(Node<K, V> node);

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.mNext != null;
        }

        /**
         * Example with A, B, C where A has been returned (mNext=B, mBound=C): removing C retreats
         * the bound to B, so B is returned last. Removing B instead advances mNext to C.
         */
        @Override // app.core.SafeIterableMap.RemovalListener
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> replacement = null;
            // Removing the single node still pending ends iteration. Clearing both fields here
            // stops the checks below from matching.
            if (this.mBound == node && node == this.mNext) {
                this.mNext = null;
                this.mBound = null;
            }
            Node<K, V> bound = this.mBound;
            if (bound == node) {
                this.mBound = retreat(bound);
            }
            Node<K, V> next = this.mNext;
            if (next == node) {
                Node<K, V> currentBound = this.mBound;
                // mNext skips forward only when more nodes remain before the bound; otherwise
                // nothing is left to visit.
                if (!(next == currentBound) && currentBound != null) {
                    replacement = advance(next);
                }
                this.mNext = replacement;
            }
        }

        abstract Node<K, V> retreat(Node<K, V> node);

        @Override // java.util.Iterator
        public Object next() {
            Node<K, V> current = this.mNext;
            Node<K, V> bound = this.mBound;
            // Returning the bound ends iteration, so nodes appended after the iterator was created
            // are never reached.
            this.mNext = (current == bound || bound == null) ? null : advance(current);
            return current;
        }
    }

    /**
     * Tracks the last returned node. mBeforeStart marks the position before the head, either
     * before the first next() or after the first node is removed while current.
     */
    public final class SafeIterator implements Iterator, RemovalListener<K, V> {
        private boolean mBeforeStart = true;
        private Node<K, V> mCurrent;

        @Override // app.core.SafeIterableMap.RemovalListener
        public final void onNodeRemoved(Node<K, V> node) {
            Node<K, V> current = this.mCurrent;
            if (node == current) {
                // Steps back to the predecessor, which is still linked because remove notifies
                // before unlinking. The following next() then lands on the removed node's
                // successor.
                this.mCurrent = current.previous;
                this.mBeforeStart = this.mCurrent == null;
            }
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            if (this.mBeforeStart) {
                return SafeIterableMap.this.mHead != null;
            }
            Node<K, V> node = this.mCurrent;
            return (node == null || node.next == null) ? false : true;
        }

        @Override // java.util.Iterator
        public final Object next() {
            if (this.mBeforeStart) {
                this.mBeforeStart = false;
                this.mCurrent = SafeIterableMap.this.mHead;
            } else {
                Node<K, V> node = this.mCurrent;
                this.mCurrent = node != null ? node.next : null;
            }
            return this.mCurrent;
        }
    }

    /**
     * An existing value is returned and left unchanged; null is returned after inserting, and also
     * when the existing value is null.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> existing = findNode(k);
        if (existing != null) {
            return existing.value;
        }
        put(k, v);
        return null;
    }

    /**
     * Constant-time append that does not check for the key; putIfAbsent performs that check.
     */
    protected final Node<K, V> put(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        this.mSize++;
        Node<K, V> tail = this.mTail;
        if (tail == null) {
            this.mHead = node;
            this.mTail = node;
            return node;
        }
        tail.next = node;
        node.previous = tail;
        this.mTail = node;
        return node;
    }

    public V remove(K k) {
        Node<K, V> findNode = findNode(k);
        V v = null;
        if (findNode == null) {
            return null;
        }
        this.mSize--;
        // Listeners run before the links change, so they can still read the removed node's
        // previous and next.
        if (!this.mIterators.isEmpty()) {
            for (RemovalListener<K, V> removalListener : this.mIterators.keySet()) {
                removalListener.onNodeRemoved(findNode);
            }
        }
        Node<K, V> previous = findNode.previous;
        if (previous != null) {
            previous.next = findNode.next;
        } else {
            this.mHead = findNode.next;
        }
        Node<K, V> next = findNode.next;
        if (next != null) {
            next.previous = previous;
        } else {
            this.mTail = previous;
        }
        findNode.next = null;
        findNode.previous = null;
        V value = findNode.value;
        if (value != null) {
            v = value;
        }
        return v;
    }

    /**
     * Linear scan that returns the first node whose key equals k, or null.
     */
    protected Node<K, V> findNode(K k) {
        Node<K, V> node = this.mHead;
        while (node != null && !node.key.equals(k)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Order-sensitive: {a=1, b=2} and {b=2, a=1} have the same size but differ at the first pair,
     * so they are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        if (this.mSize != safeIterableMap.mSize) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> otherIt = safeIterableMap.iterator();
        while (it.hasNext() && otherIt.hasNext()) {
            Map.Entry<K, V> entry = it.next();
            Map.Entry<K, V> otherEntry = otherIt.next();
            if (!(entry == null && otherEntry == null) && (entry == null || !entry.equals(otherEntry))) {
                return false;
            }
        }
        return (it.hasNext() || otherIt.hasNext()) ? false : true;
    }

    /**
     * Sum of entry hashes, so maps that are equal always produce the same value.
     */
    public int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int i = 0;
        while (it.hasNext()) {
            i += it.next().hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public Iterator<Map.Entry<K, V>> iterator() {
        // The end bound is captured as the current tail, and an empty map gives an iterator that
        // returns nothing.
        AscendingIterator ascendingIterator = new AscendingIterator(this.mHead, this.mTail);
        // Without this registration, remove could not adjust the iterator and it could step onto a
        // detached node.
        this.mIterators.put(ascendingIterator, false);
        return ascendingIterator;
    }

    /**
     * Builds output such as "[a=1, b=2]" from each Node's toString.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
