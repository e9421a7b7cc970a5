/*
 * Hosts the PIN screen that authorizes a change to a personal limit. createIntent puts the
 * authorization parameters and the limit into extras. onCreateSecure sets up the toolbar and adds
 * the picker fragment once. onPostCreate builds the view model and subscribes presenterHolder to
 * its state. When the fragment reports a PIN, onSelected reads the extras back, publishes Loading
 * and asks the presenter to authorize, so it relies on onPostCreate having already set presenter.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.brarerix.mobile.R;

import java.lang.ref.WeakReference;

import androidx.appcompat.widget.Toolbar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

public class ChangeLimitAuthorizeActivity extends BaseResultActivity implements ItemPickerFragment.OnItemChosenListener {
    /**
     * One observer instance per activity, so onPostCreate can remove and re-add the same object
     * without registering it twice.
     */
    private final Observer<DailyState> presenterHolder = new LimitAuthorizeObserver(this);
    /**
     * Null until onPostCreate runs; onSelected dereferences it without a check.
     */
    private DailyLimitViewModel presenter;

    @Override
    @Deprecated
    public final void onResult(CodedException codedException) {
    }

    @Override
    public final int size2() {
        return R.string.dialog_fragment_change_loginSubtitleLabel;
    }

    /**
     * The extra keys must match the reads in onSelected: the limit goes back through
     * getParcelableExtra and the parameters through getSerializableExtra. setFlags replaces any
     * flags the intent had instead of adding to them.
     */
    public static Intent createIntent(Context context, AuthorizationParameters authorizationParameters, PersonalLimit personalLimit) {
        return new Intent(context, ActivityRedirector.resolveActivity(context, ChangeLimitAuthorizeActivity.class)).putExtra("EXTRA_AUTHORIZATION_PARAMETERS", authorizationParameters).putExtra("EXTRA_SAVE_LIMIT", personalLimit).setFlags(67108864);
    }

    @Override
    public final void onSelected(AsciiBuffer pin) {
        PersonalLimit personalLimit = (PersonalLimit) getIntent().getParcelableExtra("EXTRA_SAVE_LIMIT");
        AuthorizationParameters authorizationParameters = (AuthorizationParameters) getIntent().getSerializableExtra("EXTRA_AUTHORIZATION_PARAMETERS");
        // If either extra is missing, nothing happens: no Loading state is shown and no request is
        // made.
        if (personalLimit != null && authorizationParameters != null) {
            DailyLimitViewModel dailyLimitViewModel = this.presenter;
            DailyLimitPresenter dailyLimitPresenter = dailyLimitViewModel.dailyLimitPresenter;
            // The label for this null check comes from decodeString, called with values computed
            // at runtime.
            Intrinsics.checkParameterIsNotNull(authorizationParameters, DailyLimitPresenter.decodeString(View.combineMeasuredStates(0, 0), (char) ExpandableListView.getPackedPositionType(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23).intern());
            Intrinsics.checkParameterIsNotNull(pin, "pin");
            Intrinsics.checkParameterIsNotNull(personalLimit, "saveLimit");
            // Loading is written to the live state before the presenter is called, so observers
            // see the loading state before any result the presenter later publishes.
            DailyState.Loading loading = DailyState.Loading.INSTANCE;
            Intrinsics.checkParameterIsNotNull(loading, "result");
            dailyLimitViewModel.viewState.state.setValue(loading);
            dailyLimitPresenter.onAuthorizationRequested(authorizationParameters, pin, personalLimit);
        }
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);
        AccountManager accountManager = getIngApplication().accountManager;
        // The account is read under an empty-string key, which createIntent never sets; when it is
        // absent the account is null and no mapping is stored.
        Account account = (Account) getIntent().getSerializableExtra("");
        accountManager.reloadActivityDetails();
        if (account != null) {
            // The weak reference keys the account to this activity without keeping the activity
            // alive after it is destroyed.
            accountManager.getAccountsByActivity().put(new WeakReference(this), account);
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.changeLimit_authorizePinTitle);
        toolbar.setNavigationOnClickListener(new ChangeLimitClickListener(this));
        // The tag lookup keeps a recreated activity, whose fragment manager restored the fragment,
        // from adding a second copy.
        if (((ItemPickerFragment) getSupportFragmentManager().findFragmentByTag("LoginToConfirmLimitChangeFragment")) == null) {
            ItemPickerFragment newInstance = ItemPickerFragment.newInstance();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment_container, newInstance, "LoginToConfirmLimitChangeFragment");
            fragmentTransaction.commit();
        }
    }

    public void onNavigationClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // The guard makes creation and subscription happen once per activity instance.
        if (this.presenter == null) {
            DailyLimitViewModel viewModel = DailyLimitViewModelKt.create(this, new ViewModelInjector(this));
            this.presenter = viewModel;
            // Removing first means the observer is never attached twice; observing with this as
            // owner ties delivery to the activity lifecycle.
            viewModel.viewState.state.removeObserver(this.presenterHolder);
            this.presenter.viewState.state.observe(this, this.presenterHolder);
        }
    }
}
