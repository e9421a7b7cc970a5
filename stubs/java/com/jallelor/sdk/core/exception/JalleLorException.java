// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.core.exception;

public class JalleLorException extends Exception {
    private final String reason;

    public JalleLorException(String reason, String message) {
        super(message);
        this.reason = reason;
    }

    public JalleLorException(String reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
