/*
 * Sets up two empty bounded pools, one of pending and one of loaded entries, plus thirty-two empty
 * slot entries.
 */
package app.core;

public final class PagePool {
    ObjectPools.ObjectPool<SlotEntry> loaded;
    SlotEntry[] slots;
    ObjectPools.ObjectPool<PendingEntry> pending;

    public PagePool() {
        ObjectPools.ObjectPool<PendingEntry> pool = new ObjectPools.BoundedPool<>();
        pending = pool;
        loaded = new ObjectPools.BoundedPool<>();
        // The slots start null and cannot grow.
        slots = new SlotEntry[32];
    }
}
