/*
 * Builds two bounded object pools, one for ArrayRow and one for SolverVariable, plus a
 * SolverVariable slot array, all at construction.
 */
package app.core;

public final class PagePool {
    ObjectPools.ObjectPool<SolverVariable> loaded;
    SolverVariable[] slots;
    ObjectPools.ObjectPool<ArrayRow> pending;

    public PagePool() {
        ObjectPools.ObjectPool<ArrayRow> pool = new ObjectPools.BoundedPool<>();
        pending = pool;
        loaded = new ObjectPools.BoundedPool<>();
        // The slot array starts with 32 null entries, and nothing in this class fills or grows it.
        slots = new SolverVariable[32];
    }
}
