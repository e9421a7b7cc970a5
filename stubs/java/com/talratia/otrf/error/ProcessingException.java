// Stand-in for the Talratia OTRF SDK's resource-table error (com.talratia.otrf.error), not in the
// tree and not served by any registry: a resources.arsc could not be decoded or a value not read.
package com.talratia.otrf.error;

public class ProcessingException extends Exception {

    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Throwable cause) {
        super(message, cause);
    }
}
