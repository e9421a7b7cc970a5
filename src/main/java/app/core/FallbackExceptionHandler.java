/*
 * Last-resort handler with priority 0. It sends any error raised in an INGMobileActivity through
 * AuthErrorMapper to that activity.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.app.activities.INGMobileActivity;

public final class FallbackExceptionHandler implements PriorityExceptionHandler {
    private final int priority = 0;

    public FallbackExceptionHandler() {
    }

    public FallbackExceptionHandler(byte b) {
        this();
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final boolean handleException(FragmentActivity activity, int statusCode, BaseException exception) {
        // Other activity types report the error as not handled.
        if (!(activity instanceof INGMobileActivity)) {
            return false;
        }
        ((INGMobileActivity) activity).handleException(AuthErrorMapper.map(exception));
        return true;
    }
}
