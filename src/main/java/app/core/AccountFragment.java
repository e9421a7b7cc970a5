/*
 * Runs the account step of the onboarding flow by swapping single screens into one container view.
 * On first creation it shows LoadingFragment and hides the soft keyboard. The listener methods it
 * implements carry the flow on. onRetry posts a HeadlessStatusFragment. That fragment's onFinished
 * reads the user profile and either opens another activity or shows HandleFragment, whose continue
 * button leads to onContinue and the same navigation. Any mode picked from the navigation bar
 * opens the close-flow dialog.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brarerix.mobile.module.onboarding.R;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class AccountFragment extends BaseFlowFragment
        implements LoadingFragment.RetryListener,
        HandleFragment.ContinueListener,
        Listenable.Listener,
        HeadlessStatusFragment.FinishListener {

    /**
     * A null fragment is ignored. Otherwise the fragment is added to container R.id.d under the tag
     * "subFragment", with a back stack entry.
     */
    private void showSubFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction =
                    getFragmentManager().beginTransaction();
            // The back stack entry lets a back press pop this screen and bring back the one it
            // replaced.
            transaction.addToBackStack(null);
            int containerResId = R.id.d;
            if (containerResId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // replace removes whatever sits in the container, so one screen shows at a time. Every
            // screen shares the tag "subFragment", so a lookup by that tag finds the newest.
            transaction.replace(containerResId, fragment, "subFragment");
            transaction.commit();
        }
    }

    @Override
    public final boolean onModeSelected(ShapeMode mode, boolean animate) {
        // Every mode and either animate value opens the close-flow dialog, and the method always
        // returns true.
        showCloseFlowDialog();
        return true;
    }

    @Override
    public View onCreateView(
            @Nonnull LayoutInflater inflater,
            ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.e, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        // Only on first creation. After a restore the fragment manager re-adds the saved screen
        // itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            showSubFragment(new LoadingFragment());
        }

        // Hide keyboard
        Activity activity = getActivity();
        if (activity != null) {
            // The focused view may belong to an earlier screen. Its window token is used to hide
            // the keyboard, and each lookup may yield null, so each is checked.
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                InputMethodManager imm = (InputMethodManager) currentFocus.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so coming back from another screen restores the cross mode of the
        // navigation bar.
        navigationListener.setMode(ShapeMode.CROSS);
    }

    // ---- LoadingFragment.RetryListener ----

    @Override
    public final void onRetry() {
        // Posting to the main looper runs the status fragment's show call in a later message
        // instead of inside the current callback.
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                HeadlessStatusFragment.show(getActivity(), AccountFragment.this, true);
            }
        };
        handler.post(runnable);
    }

    // ---- HandleFragment.ContinueListener ----

    @Override
    public final void onContinue() {
        // ActivityNavigator picks the target activity from the current user profile.
        new ActivityNavigator(getActivity(), this, AppComponent.instance.navigation().navigationFactory())
                .navigateToActivity(AppComponent.instance.modelSource().getUserProfile());
    }

    // ---- HeadlessStatusFragment.FinishListener ----

    @Override
    public final void onFinished() {
        // The profile is read before the post, and the runnable works on that same object.
        final UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                // A missing status is defaulted to ONBOARDING and written back into the profile,
                // so later readers see it too.
                if (profile.onboarding.status == null) {
                    profile.onboarding.status = OnboardingStatus.ONBOARDING;
                }
                boolean error = OnboardingStatus.ERROR.equals(profile.onboarding.status);
                // Example: status ERROR, or completed true, leads to another activity. Status
                // ONBOARDING with completed false shows HandleFragment here instead.
                if (error || profile.onboarding.completed) {
                    new ActivityNavigator(
                            getActivity(),
                            AccountFragment.this,
                            AppComponent.instance.navigation().navigationFactory())
                            .navigateToActivity(profile);
                } else {
                    showSubFragment(new HandleFragment());
                }
            }
        };
        handler.post(runnable);
    }
}
