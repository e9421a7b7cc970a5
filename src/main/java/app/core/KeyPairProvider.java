/*
 * Abstract source of key pairs. Subclasses produce a pair asynchronously inside a Closeable
 * holder, and closing the holder drops its reference to the pair. release() is left for subclasses
 * to free what they hold.
 */
package app.core;

import java.io.Closeable;
import java.security.KeyPair;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class KeyPairProvider {

    public static final class KeyPairHolder implements Closeable {
        public KeyPair keyPair;

        public KeyPairHolder(KeyPair keyPair) {
            this.keyPair = keyPair;
        }

        @Override
        public final void close() {
            this.keyPair = null;
        }
    }

    public abstract Future<KeyPairHolder> generateKeyPairAsync() throws InterruptedException, ExecutionException;

    public abstract void release();
}
