/*
 * Shows the customer's accounts as a toggleable list whose visibility follows a privacy switch.
 * onAttach keeps the host activity as the listener, onCreateView binds the views, and
 * onActivityCreated builds the adapter, starts loader 0 and sets the switch from stored
 * preferences. When loading ends, onLoadFinished hides the progress view, fades the content in or
 * out according to the switch, and then either reports the error or refills the adapter. The
 * content stays at full opacity while any record is flagged and is dimmed to 0.6 otherwise; every
 * toggle and fade recomputes this.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.util.ArrayList;
import com.brarerix.mobile.R;

public class AccountsFragment extends Fragment implements LoaderManager.LoaderCallbacks, BalanceSettingsListener, CompoundButton.OnCheckedChangeListener {
    BalanceSettingsAdapter adapter;
    /**
     * Opacity the content fades back to; kept at 1.0 or 0.6 by hasActiveAccount after each toggle
     * or fade.
     */
    private float activeAlpha = 1.0f;
    private ViewGroup contentContainer;
    private View emptyView;
    private BalanceSettingsListener listener;
    private RecyclerView recyclerView;
    private ViewGroup progressContainer;

    /**
     * Scans every item without stopping early and returns true if any record is flagged; an empty
     * list gives false, so the content dims to 0.6.
     */
    private boolean hasActiveAccount() {
        boolean z = false;
        for (KeyedRecord record : this.adapter.items) {
            if (record.flagged) {
                z = true;
            }
        }
        return z;
    }

    public static AccountsFragment newInstance() {
        return new AccountsFragment();
    }

    /**
     * Fades to activeAlpha when showing or to 0 when hiding, and only switches visibility once the
     * animation ends.
     */
    private void animateContentAlpha(final boolean z) {
        this.contentContainer.animate().alpha(z ? this.activeAlpha : 0.0f).setDuration(getResources().getInteger(17694720)).setListener(new AnimatorListenerAdapter() {

            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                AccountsFragment.this.contentContainer.setVisibility(z ? View.VISIBLE : View.GONE);
                AccountsFragment accountsFragment = AccountsFragment.this;
                // Resets alpha after the fade so that a hidden container does not keep alpha 0,
                // e.g. no flagged record gives 0.6.
                accountsFragment.activeAlpha = accountsFragment.hasActiveAccount() ? 1.0f : 0.6f;
                AccountsFragment.this.contentContainer.setAlpha(AccountsFragment.this.activeAlpha);
            }
        });
    }

    /**
     * Needs the fragment view to exist; a missing switch counts as unchecked, which hides the
     * content.
     */
    private boolean isSwitchChecked() {
        CompoundButton compoundButton = (CompoundButton) getView().findViewById(R.id.privacy_switch);
        return compoundButton != null && compoundButton.isChecked();
    }

    @Override
    public final void onAccountToggled(KeyedRecord keyedRecord) {
        // Forwards first, then recomputes the dim level; unflagging the last flagged record drops
        // the opacity from 1.0 to 0.6.
        this.listener.onAccountToggled(keyedRecord);
        this.activeAlpha = hasActiveAccount() ? 1.0f : 0.6f;
        this.contentContainer.setAlpha(this.activeAlpha);
    }

    @Override
    public final Loader<BalanceSettingsState> onCreateLoader(int i, Bundle bundle) {
        FragmentActivity activity = getActivity();
        // Creates the shared session holder lazily so that the loader always gets a cache store.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        return new PayingAccountsLoader(activity, SessionStateHolder.instance.state);
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        this.listener.onVisibilityChanged(z);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object obj) {
        BalanceSettingsState balanceSettingsState = (BalanceSettingsState) obj;
        this.progressContainer.setVisibility(View.GONE);
        // The switch state decides whether the content fades in, whatever the load result.
        animateContentAlpha(isSwitchChecked());
        Exception exc = balanceSettingsState.error;
        // Only CodedException errors take this path: the empty view stays visible and the host
        // activity, which must be the cast type, handles the error.
        if (exc instanceof CodedException) {
            this.emptyView.setVisibility(View.VISIBLE);
            ((INGMobileActivity) getActivity()).handleException((CodedException) exc);
            return;
        }
        this.emptyView.setVisibility(View.GONE);
        BalanceSettingsAdapter balanceSettingsAdapter = this.adapter;
        // Replaces the items rather than appending, so a repeated load does not duplicate rows.
        balanceSettingsAdapter.items.clear();
        balanceSettingsAdapter.items.addAll(balanceSettingsState.accounts);
        balanceSettingsAdapter.notifier.update();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        INGApplication application = (INGApplication) getActivity().getApplicationContext();
        ActionRequest actionRequest = application.subscriptionsService.getActiveSubscription();
        // With no active subscription the type is null and the switch keeps its layout default.
        AccountType2 customerType = actionRequest != null ? actionRequest.kind : null;
        this.progressContainer.setVisibility(View.VISIBLE);
        this.contentContainer.setVisibility(View.GONE);
        this.adapter = new BalanceSettingsAdapter(getActivity(), new ArrayList(), this, (getActivity().getResources().getConfiguration().screenLayout & 15) > 3);
        // The adapter is given the list before it is attached to it.
        this.adapter.recyclerView = this.recyclerView;
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.addItemDecoration(new EdgeDividerDecoration(this.adapter.context));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        getLoaderManager().initLoader(0, null, this);
        CompoundButton compoundButton = (CompoundButton) getView().findViewById(R.id.privacy_switch);
        if (compoundButton != null) {
            if (AccountType2.PRIVATE.equals(customerType)) {
                PreferenceStore userPreferencesManager = application.userPreferencesManager;
                // The privacy settings are loaded on first use.
                if (userPreferencesManager.userPreference == null) {
                    userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
                }
                // The switch is set before its listener is registered, so this initial value does
                // not trigger onCheckedChanged.
                compoundButton.setChecked(userPreferencesManager.userPreference.privateMode);
            } else if (AccountType2.BUSINESS.equals(customerType)) {
                PreferenceStore userPreferencesManager = application.userPreferencesManager;
                if (userPreferencesManager.userPreference == null) {
                    userPreferencesManager.userPreference = PreferenceStore.loadSettings(userPreferencesManager.getPreferences());
                }
                compoundButton.setChecked(userPreferencesManager.userPreference.businessMode);
            }
            compoundButton.setOnCheckedChangeListener(this);
        }
        // On the same screen-size condition as the adapter flag, the mode-switch wrapper is
        // hidden.
        if (Boolean.valueOf((getActivity().getResources().getConfiguration().screenLayout & 15) > 3).booleanValue()) {
            getView().findViewById(R.id.wrapper_balance_mode_switch).setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement BalanceSettingsListener, or this cast throws
        // ClassCastException; the reference lives only until onDetach.
        this.listener = (BalanceSettingsListener) activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only the privacy switch is reported to the listener, but any checked change re-runs the
        // fade.
        if (compoundButton.getId() == R.id.privacy_switch) {
            this.listener.onVisibilityChanged(z);
        }
        animateContentAlpha(isSwitchChecked());
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_accounts_list, viewGroup, false);
        this.progressContainer = (ViewGroup) inflate.findViewById(R.id.progress_container);
        this.contentContainer = (ViewGroup) inflate.findViewById(R.id.content_container);
        this.recyclerView = (RecyclerView) inflate.findViewById(R.id.list);
        this.emptyView = inflate.findViewById(R.id.empty_list);
        return inflate;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }
}
