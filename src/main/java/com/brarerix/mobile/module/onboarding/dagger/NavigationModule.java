package com.brarerix.mobile.module.onboarding.dagger;

import app.core.ActivityNavigator;
import app.core.OnboardingNavigator;
import app.core.AppComponent;
import androidx.fragment.app.Fragment;

/**
 * The navigator of one injected onboarding fragment (UspFragment): the section pipelines and the
 * run's activity navigation, bound to the fragment and its activity.
 */
public final class NavigationModule {

    private final Fragment fragment;
    private final OnboardingModule onboardingModule;

    public NavigationModule(Fragment fragment, OnboardingModule onboardingModule) {
        this.fragment = fragment;
        this.onboardingModule = onboardingModule;
    }

    public final OnboardingNavigator provideOnboardingNavigator() {
        return new OnboardingNavigator(fragment, AppComponent.instance.navigation().navigationResult(),
                new ActivityNavigator(fragment.getActivity(), fragment, onboardingModule.provideUiMediator().createFormMediator()));
    }
}
