/*
 * Injects itself in onCreate with a SettingsHubModule built on the host activity. It gets a
 * SettingsHubViewModel through a provider backed by the injected factory and starts that view
 * model's presenter. Its view is a vertical LinearLayout.
 */
package com.brarerix.mobile.settingshub;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.settingshub.di.SettingsHubModule;

import app.core.ComponentResolver;
import app.core.SettingsHubPreferencesResolver;
import app.core.SettingsHubViewModel;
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached; onCreate runs after attach, so
        // the activity is present here.
        ComponentResolver.getComponent(this).getSettingsHubComponentBuilder()
                .setSettingsHubModule(new SettingsHubModule(requireActivity()))
                .buildSettingsHub()
                .injectSettingsHubFragment(this);
        // The provider keeps one SettingsHubViewModel per fragment across configuration changes,
        // so viewModelFactory runs only when none is stored yet.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) viewModelFactory.invoke();
            }
        }).get(SettingsHubViewModel.class);
        // Runs on every onCreate, including after recreation with a retained view model, so start
        // is called again on the same presenter.
        viewModel.presenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // Nothing is added to this list here, so it stays empty.
        return list;
    }
}
