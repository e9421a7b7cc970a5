package com.brarerix.mobile.profile.profilebeforelogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarerix.mobile.profile.profilebeforelogin.di.ProfileBeforeLoginModule;

import app.core.ComponentResolver;
import app.core.ProfileBeforeLoginViewModel;
import app.core.ProfileEntryInjector;
import kotlin.jvm.functions.Function0;

/**
 * The profile screen shown before login (missing from the first commit): injected by
 * ProfileBeforeLoginComponent, it keeps its data in a ProfileBeforeLoginViewModel and lets the
 * settings entry injector fill its entries list.
 */
public final class ProfileFragment extends Fragment {
    public Function0<ProfileBeforeLoginViewModel> viewModelFactory;

    public ProfileEntryInjector settingsEntryInjector;

    private ProfileBeforeLoginViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentResolver.getComponent(this).getProfileBeforeLoginComponentBuilder()
                .setProfileBeforeLoginModule(new ProfileBeforeLoginModule())
                .buildProfileBeforeLogin()
                .injectProfileFragment(this);
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) viewModelFactory.invoke();
            }
        }).get(ProfileBeforeLoginViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout entries = new LinearLayout(inflater.getContext());
        entries.setOrientation(LinearLayout.VERTICAL);
        settingsEntryInjector.inject(entries);
        return entries;
    }
}
