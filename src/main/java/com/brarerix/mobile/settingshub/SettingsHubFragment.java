package com.brarerix.mobile.settingshub;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.Locale;
import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import app.core.BalanceSettingsActivity;
import app.core.ComponentResolver;
import app.core.Consumable;
import app.core.DeepLinkDestination;
import app.core.Language;
import app.core.LanguageKt;
import app.core.PreferenceStore;
import app.core.SettingsHolder;
import app.core.MobilePaymentsActivityFactory;
import app.core.PrivacyModeSettingsActivity;
import app.core.SettingGroup;
import app.core.SettingGroups;
import app.core.SettingItem;
import app.core.SettingsHubRendering;
import app.core.StateWrapper;
import app.core.TokenizationActivity;
import app.core.SettingsScreen;
import app.core.SettingsHubPreferencesResolver;
import app.core.SettingsHubViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings hub screen that SettingsHubActivity shows (missing from the first commit): it is
 * injected by SettingsHubComponent, keeps its presenter and view in a SettingsHubViewModel and
 * starts the presenter.
 */
public final class SettingsHubFragment extends Fragment {
    public Function0<SettingsHubViewModel> viewModelFactory;

    public SettingsHubPreferencesResolver resolveCurrentPreferences;

    private SettingsHubViewModel viewModel;

    /** The rows of the hub: group titles and their settings. */
    private LinearLayout list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentResolver.getComponent(this).getSettingsHubComponentBuilder()
                .setSettingsHubModule(new SettingsHubModule(requireActivity()))
                .buildSettingsHub()
                .injectSettingsHubFragment(this);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) viewModelFactory.invoke();
            }
        }).get(SettingsHubViewModel.class);
        viewModel.presenter.start();
        // Each tap is posted once; only the first delivery navigates.
        viewModel.view.navigation.observe(this, (Consumable<SettingsScreen> event) -> {
            if (event != null && event.consumed.compareAndSet(false, true)) {
                navigate(event.content);
            }
        });
        // Opened through a deep link (SettingsHubActivity puts it in the arguments): go on to that
        // setting's screen once, not again when the fragment is recreated.
        if (savedInstanceState == null && getArguments() != null) {
            Serializable deepLink = getArguments().getSerializable("SettingsHubFragment.DeepLink");
            if (deepLink instanceof DeepLinkDestination) {
                navigate(screenOf((DeepLinkDestination) deepLink));
            }
        }
    }

    /** The settings screen a deep link names (the switch whose table is SettingTypeMap). */
    private static SettingsScreen screenOf(DeepLinkDestination destination) {
        switch (destination) {
            case DAILY_LIMIT:
                return SettingsScreen.DAILY_LIMIT;
            case BALANCE_BEFORE_LOGIN:
                return SettingsScreen.BALANCE_BEFORE_LOGIN;
            case INVOICES_AND_RECEIPTS:
                return SettingsScreen.INVOICES_AND_RECEIPTS;
            case FORECASTING:
                return SettingsScreen.LOOK_AHEAD;
            case NOTIFICATION:
                return SettingsScreen.PUSH_NOTIFICATIONS;
            case FINGERPRINT:
                return SettingsScreen.FINGERPRINT;
            case LANGUAGE:
                return SettingsScreen.CHANGE_LANGUAGE;
            case PREFERRED_SUBSCRIPTION:
                return SettingsScreen.PREFERRED_OVERVIEW;
            case ADD_PROFILES:
                return SettingsScreen.ADD_ACCOUNT;
            case PRIVACY_MODE:
            default:
                return SettingsScreen.PRIVACY_MODE;
        }
    }

    /** Opens the screen of a settings row. */
    private void navigate(SettingsScreen destination) {
        // Screens that are not in the tree yet open nothing.
        switch (destination) {
            case YOUR_CARDS:
                startActivity(new Intent(requireContext(), app.core.PaymentCardsActivity.class));
                break;
            case PRIVACY_MODE:
                startActivity(new Intent(requireContext(), PrivacyModeSettingsActivity.class));
                break;
            case BALANCE_BEFORE_LOGIN:
                startActivity(new Intent(requireContext(), BalanceSettingsActivity.class));
                break;
            case TOKENIZATION:
                startActivity(new Intent(requireContext(), TokenizationActivity.class));
                break;
            case DAILY_LIMIT:
                startActivity(new Intent(requireContext(), app.core.DailyLimitActivity.class));
                break;
            case MOBILE_PAYMENTS:
                startActivity(MobilePaymentsActivityFactory.create(requireContext(), false));
                break;
            case PUSH_NOTIFICATIONS:
                startActivity(new Intent(requireContext(), app.core.NotificationSettingsActivity.class));
                break;
            case ADD_ACCOUNT:
                startActivity(new Intent(requireContext(), app.core.AddProfileActivity.class));
                break;
            case INVOICES_AND_RECEIPTS:
                // The Orange Club page for the club status the hub loaded (the first commit's switch table).
                switch (app.core.SettingsScreenMap.$SwitchMap$app$core$OrangeClubStatus[((com.brarerix.mobile.INGApplication) requireContext().getApplicationContext())
                        .getClubComponents().apiClient.getStatus().ordinal()]) {
                    case 1:
                    case 2:
                        startActivity(new Intent(requireContext(), app.core.OrangeClubActivity.class));
                        break;
                    case 3:
                        startActivity(app.core.InvoiceUploadActivity.createIntent(requireContext()));
                        break;
                    case 4:
                        startActivity(app.core.InvoiceUploadActivity.createWelcomeIntent(requireContext()));
                        break;
                    default:
                        break;
                }
                break;
            case INSIGHTS:
                // The insights row shows the categorization setting (SettingsHubPreferences.insights).
                startActivity(new Intent(requireContext(), app.core.CategorizationSettingActivity.class));
                break;
            case CHANGE_LANGUAGE:
                showLanguageChooser();
                break;
            case LOOK_AHEAD:
                // The forecasting on/off screen takes the hub's place; back returns to the hub.
                getParentFragmentManager().beginTransaction()
                        .replace(com.brarerix.mobile.R.id.settings_hub_container, app.core.ForecastingFragment.newInstance())
                        .addToBackStack(null)
                        .commit();
                break;
            default:
                break;
        }
    }

    /**
     * The language chooser: the app's default language or the alternative one, each under its own
     * name; the choice is stored (UserPreference.language) and applied, and the screen is shown again in it.
     */
    private void showLanguageChooser() {
        final PreferenceStore preferences = ComponentResolver.getComponent(requireActivity()).getAppSettings();
        if (preferences.userPreference == null) {
            preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        }
        final Language[] languages = {Language.Default.INSTANCE, Language.Alternative.INSTANCE};
        CharSequence[] names = new CharSequence[languages.length];
        for (int i = 0; i < languages.length; i++) {
            Locale locale = new Locale(languages[i].code);
            names[i] = locale.getDisplayLanguage(locale);
        }
        int current = LanguageKt.toLanguage(preferences.userPreference.language) == Language.Alternative.INSTANCE ? 1 : 0;
        new AlertDialog.Builder(requireContext())
                .setTitle(com.brarerix.mobile.R.string.settings_title_language)
                .setSingleChoiceItems(names, current, (dialog, which) -> {
                    dialog.dismiss();
                    preferences.userPreference.language = languages[which].code;
                    preferences.save();
                    SettingsHolder.getLocaleManager().applyLocale();
                    requireActivity().recreate();
                })
                .show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsHubRendering.observeViewState(getViewLifecycleOwner(), viewModel.view, state -> {
            render(state);
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the state: a progress bar while loading, a message when the search matches nothing,
     * else each group's name followed by its settings. A tap runs the item's onClick (set by the
     * presenter); a disabled item shows why instead and does nothing.
     */
    private void render(StateWrapper state) {
        list.removeAllViews();
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        if (state.groups instanceof SettingGroups.Loading) {
            ProgressBar progress = new ProgressBar(requireContext());
            progress.setPadding(padding, padding, padding, padding);
            list.addView(progress);
            return;
        }
        if (!(state.groups instanceof SettingGroups.Groups)) {
            TextView empty = new TextView(requireContext());
            empty.setPadding(padding, padding, padding, padding);
            empty.setText(com.brarerix.mobile.R.string.settings_hub_no_results);
            list.addView(empty);
            return;
        }
        for (SettingGroup group : ((SettingGroups.Groups) state.groups).getGroups()) {
            TextView header = new TextView(requireContext());
            header.setPadding(padding, padding, padding, padding / 2);
            header.setTextAppearance(android.R.style.TextAppearance_Material_Subhead);
            header.setText(group.name);
            list.addView(header);
            for (SettingItem item : group.getItems()) {
                TextView row = new TextView(requireContext());
                row.setPadding(padding, padding / 2, padding, padding / 2);
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId, 0, 0, 0);
                row.setCompoundDrawablePadding(padding);
                row.setMinHeight(padding * 3);
                row.setGravity(android.view.Gravity.CENTER_VERTICAL);
                String detail = item.disabledMessage != null ? item.disabledMessage : item.info;
                row.setText(detail == null || detail.isEmpty() ? item.title : item.title + "\n" + detail);
                row.setEnabled(item.disabledMessage == null);
                if (item.disabledMessage == null) {
                    row.setOnClickListener(v -> {
                        if (item.onClick != null) {
                            item.onClick.invoke();
                        }
                    });
                }
                list.addView(row);
            }
        }
    }
}
