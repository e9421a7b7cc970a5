package app.core;

import android.app.Dialog;
import android.view.Window;

import com.brarerix.mobile.app.activities.INGSecureActivity;

import javax.inject.Inject;
import javax.inject.Singleton;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

@Singleton
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/sessionautorefresh/SessionAutoFragmentLifecycleCallbacks;", "Landroidx/fragment/app/FragmentManager$FragmentLifecycleCallbacks;", "Landroidx/fragment/app/FragmentManager;", "fragmentManager", "Landroidx/fragment/app/Fragment;", "fragment", "", "onFragmentResumed", "(Landroidx/fragment/app/FragmentManager;Landroidx/fragment/app/Fragment;)V", "<init>", "()V", "ING-Mobile_productionRelease"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H\u0016\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\u000b")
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
        if (fragment instanceof DialogFragment && activity instanceof INGSecureActivity) {
            final Dialog dialog = ((DialogFragment)fragment).getDialog();
            if (dialog != null) {
                final Window window = dialog.getWindow();
                if (window != null) {
                    final Window window2 = window;
                    Intrinsics.checkExpressionValueIsNotNull(window2, "window");
                    final Window.Callback callback = window2.getCallback();
                    Intrinsics.checkExpressionValueIsNotNull(callback, "window.callback");
                    window2.setCallback(new SessionWindowCallback(activity, callback));
                }
            }
        }
    }
}
