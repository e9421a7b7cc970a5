package app.core;

/**
 * Object pools of the layout solver: reuse rows and variables instead of allocating new ones for
 * every solve.
 */
public final class ObjectPools {

    private ObjectPools() {
    }

    public interface ObjectPool<T> {
        /** A pooled instance, or null when the pool is empty. */
        T acquire();

        /** Puts the instance back; false when the pool is full. */
        boolean release(T instance);

        /** Puts back the first count instances of the array. */
        void releaseAll(T[] instances, int count);
    }

    /** A pool holding at most 256 instances (the solver's pool size). */
    public static final class BoundedPool<T> implements ObjectPool<T> {
        private static final int MAX_POOL_SIZE = 256;
        private final Object[] pool = new Object[MAX_POOL_SIZE];
        private int poolSize;

        @Override
        @SuppressWarnings("unchecked")
        public T acquire() {
            if (poolSize == 0) {
                return null;
            }
            int last = --poolSize;
            T instance = (T) pool[last];
            pool[last] = null;
            return instance;
        }

        @Override
        public boolean release(T instance) {
            if (poolSize >= pool.length) {
                return false;
            }
            pool[poolSize++] = instance;
            return true;
        }

        @Override
        public void releaseAll(T[] instances, int count) {
            int n = Math.min(count, instances.length);
            for (int i = 0; i < n; i++) {
                T instance = instances[i];
                if (instance != null && poolSize < pool.length) {
                    pool[poolSize++] = instance;
                }
            }
        }
    }
}
