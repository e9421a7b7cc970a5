/*
 * Base fragment for flow screens. onAttach casts the host activity to FlowHost and Listenable,
 * runs onInit, and adds a SecureLifeCycleObserver when the host is a SecureActivity. The fragment
 * registers with the Listenable in onResume and removes itself in onPause, so onModeSelected
 * reaches it only while resumed. It also offers a presenter factory and a confirmation dialog that
 * finishes the activity.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brarerix.mobile.module.onboarding.R;
import com.brarerix.mobile.module.onboarding.infrastructure.SecureLifeCycleObserver;

import java.util.Objects;

import javax.annotation.Nonnull;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public abstract class BaseFlowFragment extends Fragment implements Listenable.Listener {

    /**
     * Static, so it needs no fragment state; it reads the profile from the shared model source.
     */
    @Nonnull
    public static UserProfile getComponent() {
        return AppComponent.instance.modelSource().getUserProfile();
    }

    /**
     * Passes getActivity, so call it only while attached.
     */
    @Nonnull
    public final OnboardingNavigator createPresenter() {
        return new OnboardingNavigator(this, AppComponent.instance.navigation().navigationResult(),
                new ActivityNavigator(getActivity(), this, AppComponent.instance.navigation().navigationFactory()));
    }

    private Listenable lifecycleRegistry;
    public FlowHost navigationListener;

    /**
     * Runs in onAttach after both host references are set, so overrides can use
     * navigationListener.
     */
    protected void onInit() {

    }

    /**
     * Returns false unless a subclass overrides it.
     */
    @Override
    public boolean onModeSelected(ShapeMode mode, boolean value) {
        //do nothing by default
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity activity = getActivity();
        // A host missing either interface fails attach; a ClassCastException thrown inside onInit
        // is caught and rethrown the same way.
        try {
            navigationListener = (FlowHost) activity;
            lifecycleRegistry = (Listenable) activity;
            onInit();
        } catch (ClassCastException e) {
            throw new ClassCastException("");
        }
        // Tied to this fragment's lifecycle, not the activity's.
        if (activity instanceof SecureActivity) {
            getLifecycle().addObserver(new SecureLifeCycleObserver(activity));
        }
    }

    /**
     * The fragment is registered as a listener only while resumed. This relies on onAttach having
     * set the registry.
     */
    @Override
    public void onPause() {
        super.onPause();
        lifecycleRegistry.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the soft keyboard for whichever view has focus; this is skipped when there is no
        // activity, focused view or input service.
        Activity activity = getActivity();
        if (activity != null) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        // Registers the fragment while it shows; onPause removes it.
        lifecycleRegistry.addListener(this);
    }

    /**
     * Only the negative button gets an action, finishing the host activity.
     */
    public final void showCloseFlowDialog() {
        new ConfirmDialogBuilder().setTitle(getString(R.string.r)).setMessage(getString(R.string.k)).setPositiveText(getString(R.string.n))
                .setNegativeAction(new Runnable() {

                    @Override
                    public final void run() {
                        FragmentActivity activity = getActivity();
                        // Throws if the fragment was detached before the button was pressed.
                        Objects.requireNonNull(activity);
                        activity.finish();
                    }

                })
                .setNegativeText(getString(R.string.l)).show(getFragmentManager(), "closeFlowDialogTag");
    }
}
