/*
 * A handler exposes a rank and reports whether it consumed the error.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

public interface PriorityExceptionHandler {
    int getPriority();

    boolean handleException(FragmentActivity activity, int code, BaseException exception);
}
