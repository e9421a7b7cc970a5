/*
 * Base activity for onboarding screens. It builds the dependency component in onCreate and
 * forwards progress and navigation-icon changes to the title bar helpers. Attached listeners can
 * claim back and home presses before normal navigation runs. push adds listeners at the front of
 * the deque, so the one added last is asked first. The deque is emptied on every pause, so
 * listeners must register again after resume.
 */
package app.core;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;

import com.brarerix.mobile.app.activities.INGMobileActivity;
import com.brarerix.mobile.module.onboarding.dagger.OnboardingModule;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;

import javax.annotation.Nonnull;

import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AppCompatActivity;

public abstract class OnboardingActivity extends INGMobileActivity implements FlowHost, Listenable, CallbacksProvider, OnboardingHost {

    private final Deque<Listenable.Listener> pendingHandlers = new ArrayDeque<>();
    private OnboardingComponent component;
    private ShapeMode currentState = ShapeMode.NONE;

    @Override
    public final void showProgress() {
        // A helper that is a ProgressDialogController shows a progress dialog with no task; any
        // other helper gets its confirm action instead.
        ActionCallbacks titleBar = titleBarHelper;
        if (titleBar instanceof ProgressDialogController) {
            ((ProgressDialogController) titleBar).attachTask(null, false);
        } else {
            titleBar.onConfirm();
        }
    }

    @Override
    public final void removeListener(Listenable.Listener listener) {
        pendingHandlers.remove(listener);
    }

    @Override
    public final AppCompatActivity getActivity() {
        return this;
    }

    @Override
    public final void setMode(ShapeMode mode) {
        currentState = mode;
        // The mode is mapped to a NavIcon by constant name, so every ShapeMode passed here needs a
        // NavIcon of the same name, or valueOf throws IllegalArgumentException.
        Objects.requireNonNull(navIconController).setState(NavIcon.valueOf(mode.toString()));
    }

    @Override
    public final void hideProgress() {
        // Skipped once the activity is finishing.
        if (!isFinishing()) {
            titleBarHelper.onDismiss();
        }
    }

    @Override
    public final void addListener(Listenable.Listener listener) {
        pendingHandlers.push(listener);
    }

    /** The title string the screen shows; 0 keeps the activity's own. */
    public int getTitleRes() {
        return 0;
    }

    @Nonnull
    @Override
    public final OnboardingModule getOnboardingModule() {
        return ((INGMobileActivity) this).getIngApplication().getOnboardingModule();
    }

    @Nonnull
    @Override
    public final OnboardingComponent getInjector() {
        // Null until onCreate has run.
        return component;
    }

    @Override
    public final void onBackPressed() {
        synchronized (pendingHandlers) {
            // The first listener that returns true consumes the press. The flag is true for a back
            // press, while the home button passes false.
            for (Listenable.Listener listener : pendingHandlers) {
                if (listener.onModeSelected(currentState, true)) {
                    return;
                }
            }
        }
        Integer backStack = getSupportFragmentManager().getBackStackEntryCount();
        int size = backStack != null ? backStack : 0;
        // With two or more back stack entries, one is popped; with one or none, the activity's
        // default back handling runs instead. For example, a count of 2 pops down to 1, and a
        // count of 1 goes to super.
        if (size > 1) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getTitleRes() != 0) {
            setTitle(getTitleRes());
        }
        component = ((INGMobileActivity) this).getIngApplication()
                .getApplicationComponent()
                .getOnboardingComponentBuilder()
                .setOnboardingModule(((INGMobileActivity) this).getIngApplication().getOnboardingModule())
                .buildOnboarding();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            synchronized (pendingHandlers) {
                for (Listenable.Listener listener : pendingHandlers) {
                    if (listener.onModeSelected(currentState, false)) {
                        return true;
                    }
                }
            }
            // Only the home item reaches the listeners. The result of the superclass call is
            // dropped, and any other item returns false without reaching the superclass.
            super.onOptionsItemSelected(item);
        }
        return false;
    }

    @Override
    public void onPause() {
        pendingHandlers.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getSupportActionBar() != null) {
            // A ColorDrawable of 0 is fully transparent, so this clears the action bar background.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
