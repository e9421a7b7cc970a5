/*
 * Receives dialog cancel and dismiss events for a fragment (both deprecated) and errors that
 * handleError may process for an activity.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public interface DialogEventListener {
    @Deprecated
    void onCancel(Fragment fragment);

    @Deprecated
    void onDismiss(Fragment fragment);

    boolean handleError(FragmentActivity fragmentActivity, BaseException apiException);
}
