package com.brarerix.mobile.profile.di;

import kotlin.Metadata;
import app.core.ProfileEntryInjector;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/profile/di/ProfileEntryInjectorModule;", "",
	"Lcom/brarerix/mobile/profile/ProfileEntryInjector;", "provideEntryInjector",
	"()Lcom/brarerix/mobile/profile/ProfileEntryInjector;", "<init>", "()V", "ING-Mobile_productionRelease"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
public final class ProfileEntryInjectorModule {
    public final ProfileEntryInjector provideEntryInjector() {
        return new EntryInjector();
    }
}
