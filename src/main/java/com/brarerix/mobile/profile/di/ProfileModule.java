package com.brarerix.mobile.profile.di;

import androidx.fragment.app.FragmentActivity;

import app.core.Analytics;
import app.core.DetailsModel2;
import app.core.ItemModel;
import app.core.MessageCounterManager;
import app.core.ProfileViewModel;
import app.core.SubscriptionsService;
import kotlin.jvm.functions.Function0;

/**
 * Dagger module of the profile screen (ProfileComponent): built by ProfileFragment with its
 * activity; its provide methods are called by ProfileStateFactory, ProfileProviderFactory and
 * ProfileListFactory.
 */
public final class ProfileModule {
    private final FragmentActivity activity;

    public ProfileModule(FragmentActivity activity) {
        this.activity = activity;
    }

    public final DetailsModel2 provideDetails() {
        return new DetailsModel2(activity);
    }

    public final ItemModel provideItemModel(DetailsModel2 details, Analytics analytics, SubscriptionsService subscriptionsService, MessageCounterManager messageCounterManager) {
        return new ItemModel(details, analytics, subscriptionsService, messageCounterManager);
    }

    public final Function0<ProfileViewModel> provideProfileViewModel(final DetailsModel2 details, final ItemModel itemModel) {
        return new Function0<ProfileViewModel>() {
            @Override
            public ProfileViewModel invoke() {
                return new ProfileViewModel(details, itemModel);
            }
        };
    }
}
