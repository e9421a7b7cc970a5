/*
 * Holds one process-wide BackgroundCertLoader built on DefaultSource.INSTANCE and returns it as a
 * KeyPairProvider.
 */
package app.core;

public final class SharedLoaderHolder {
    private static KeyPairProvider instance = new BackgroundCertLoader(DefaultSource.INSTANCE);

    public static KeyPairProvider getLoader() {
        return instance;
    }
}
