/*
 * Carries a message and its cause as a flow-specific BaseException.
 */
package app.core;

public final class FlowException extends BaseException {

    public FlowException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

}
