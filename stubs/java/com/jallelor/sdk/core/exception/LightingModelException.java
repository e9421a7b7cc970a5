// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.core.exception;

import android.content.Context;

public class LightingModelException extends RuntimeException {
    public LightingModelException(Context context, Throwable cause) {
        super(cause);
    }
}
