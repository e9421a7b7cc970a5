package app.core;

/** A failure of a Minna subscription call, wrapping its cause. */
public class MinnaException extends BaseException {
    public MinnaException(Throwable cause) {
        super(cause);
    }
}
