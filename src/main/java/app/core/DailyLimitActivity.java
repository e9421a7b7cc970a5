package app.core;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.app.widgets.dialogs.GeneralErrorMessageDialogFragment;

/**
 * The hub's daily-limit screen (missing from the first commit): loads the personal limits through
 * the DailyLimitViewModel it shares with LimitEditFragment, lists them (LimitAccountListFragment,
 * empty while loading), opens the picked limit's edit screen (or, while a change of it is pending,
 * its notice: PersonalLimitFragment), and a changed limit's authorization
 * (ChangeLimitAuthorizeActivity) with the limit being saved. A failed load or change ends in the
 * app's error handling; the screen closes with a failed load's error dialog.
 */
public final class DailyLimitActivity extends INGSecureActivity implements LimitAccountListFragment.OnAccountSelectedListener {

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.daily_limit_container);
        setContentView(container);
        DailyLimitViewModel viewModel = DailyLimitViewModelKt.obtain(this, new ViewModelInjector(this));
        viewModel.viewState.state.observe(this, state -> {
            if (state instanceof DailyState.DailyLimitLoaded) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.daily_limit_container, LimitAccountListFragment.newInstance(((DailyState.DailyLimitLoaded) state).data))
                        .commit();
            } else if (state instanceof DailyState.DailyLimitChanged) {
                Fragment edit = getSupportFragmentManager().findFragmentById(R.id.daily_limit_container);
                if (edit instanceof LimitEditFragment) {
                    startActivity(ChangeLimitAuthorizeActivity.createIntent(this, ((DailyState.DailyLimitChanged) state).data,
                            ((LimitEditFragment) edit).getUpdatedLimit()));
                }
            } else if ((state instanceof DailyState.Error || state instanceof DailyState.DailyLimitLoadingError)
                    && getSupportFragmentManager().findFragmentByTag("generalMessageDialog") == null) {
                // (a failure delivered again to the recreated screen keeps the dialog restored with it)
                Throwable failure = state instanceof DailyState.Error ? ((DailyState.Error) state).exception : null;
                handleException(failure instanceof CodedException ? (CodedException) failure : new FrontendException("900", failure));
            }
        });
        // A failed load leaves nothing to list: closing its error dialog closes the screen.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentDestroyed(FragmentManager fm, Fragment fragment) {
                if (fragment instanceof GeneralErrorMessageDialogFragment && !isChangingConfigurations()
                        && viewModel.viewState.state.getValue() instanceof DailyState.DailyLimitLoadingError) {
                    finish();
                }
            }
        }, false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.daily_limit_container, LimitAccountListFragment.newInstance(null))
                    .commit();
            viewModel.dailyLimitPresenter.onLoadDailyLimit();
        }
    }

    @Override
    public void onAccountSelected(PersonalLimit account) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.daily_limit_container, account.pendingLimit != null
                        ? PersonalLimitFragment.newInstance(account, true) : LimitEditFragment.newInstance(account, false))
                .addToBackStack(null)
                .commit();
    }
}
