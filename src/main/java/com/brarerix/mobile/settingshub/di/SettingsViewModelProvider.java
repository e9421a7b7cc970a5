/*
 * Zero-argument function that builds a SettingsHubViewModel on demand. It holds lazy handles to
 * the presenter and view and resolves both only when invoke runs.
 */
package com.brarerix.mobile.settingshub.di;

import dagger.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.SettingsHubPresenter;
import app.core.SettingsHubView;
import app.core.SettingsHubViewModel;

final class SettingsViewModelProvider extends Lambda implements Function0
{
    final Lazy presenter;

    final Lazy view;

    SettingsViewModelProvider(Lazy presenter, Lazy view)
    {
        // Arity 0 matches the Function0 contract.
        super(0);

        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public final SettingsHubViewModel invoke()
    {
        SettingsHubPresenter settingsHubPresenter = (SettingsHubPresenter) presenter.get();

        // A null presenter throws here; the view is passed unchecked.
        Intrinsics.checkNotNullExpressionValue(settingsHubPresenter, "presenter.get()");

        return new SettingsHubViewModel(settingsHubPresenter, (SettingsHubView) view.get());
    }
}
