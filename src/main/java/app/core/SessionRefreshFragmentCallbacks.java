/*
 * Wraps the window callback of resumed dialog fragments in a SessionWindowCallback once these
 * callbacks are registered with a FragmentManager. The new callback is given the host activity and
 * the callback it replaces. The class is a singleton created through its injected no-argument
 * constructor.
 */
package app.core;

import android.app.Dialog;
import android.view.Window;

import com.brarerix.mobile.app.activities.INGSecureActivity;

import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

@Singleton
public final class SessionRefreshFragmentCallbacks extends FragmentManager.FragmentLifecycleCallbacks
{
    @Inject
    public SessionRefreshFragmentCallbacks() {
    }
    
    @Override
    public final void onFragmentResumed(final FragmentManager fragmentManager, final Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        final FragmentActivity activity = fragment.getActivity();
        // Other fragments, and fragments whose activity is null or of another type, are left
        // alone. A dialog or window that does not exist yet is skipped too, so a later resume can
        // still wrap it.
        if (fragment instanceof DialogFragment && activity instanceof INGSecureActivity) {
            final Dialog dialog = ((DialogFragment)fragment).getDialog();
            if (dialog != null) {
                final Window window = dialog.getWindow();
                if (window != null) {
                    final Window window2 = window;
                    Intrinsics.checkExpressionValueIsNotNull(window2, "window");
                    final Window.Callback callback = window2.getCallback();
                    Intrinsics.checkExpressionValueIsNotNull(callback, "window.callback");
                    // Later resumes of the same dialog find the wrapper already in place, so a
                    // second SessionWindowCallback is never stacked over the first.
                    if (!(callback instanceof SessionWindowCallback)) {
                        window2.setCallback(new SessionWindowCallback(activity, callback));
                    }
                }
            }
        }
    }
}
