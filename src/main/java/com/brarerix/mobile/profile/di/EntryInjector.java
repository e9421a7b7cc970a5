package com.brarerix.mobile.profile.di;

import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import app.core.ProfileEntryInjector;

@Metadata(mv = {1, 4, 0}, d2 = {"com/brarerix/mobile/profile/di/ProfileEntryInjectorModule$provideEntryInjector$1",
	"Lcom/brarerix/mobile/profile/ProfileEntryInjector;", "Landroid/widget/LinearLayout;", "profileEntriesList", "",
	"inject", "(Landroid/widget/LinearLayout;)V", "ING-Mobile_productionRelease"}, d1 = "\0\u0017\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007")
public final class EntryInjector
	implements ProfileEntryInjector {
	EntryInjector() {
	}

	@Override
	public final void inject(final LinearLayout linearLayout) {
		Intrinsics.checkParameterIsNotNull(linearLayout, "profileEntriesList");
	}
}
