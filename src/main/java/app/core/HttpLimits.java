/*
 * Holds integer constants for buffer size, timeout, offset, retry delay and retry count, with no
 * logic.
 */
package app.core;

public final class HttpLimits {
    public static final int MAX_BUFFER = 103;

    public static final int DEFAULT_TIMEOUT = 80;

    public static final int ZERO_OFFSET = 0;

    public static final int RETRY_DELAY = 45;

    public static final int MAX_RETRIES = 108;
}
