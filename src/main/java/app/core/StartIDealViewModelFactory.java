package app.core;
// First-commit content of ViewModelFactory.4.java (StartIDealFragment's view model factory), under its own name.

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d1 = {"\0\u0017\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004*\u0001\0\b\n\u0018\u00002\u00020\u0001J'\u0010\u0006\u001a\u00028\0\"\b\b\0\u0010\u0003*\u00020\u00022\f\u0010\u0005\u001a\b\u0012\u0004\u0012\u00028\u00000\u0004H\u0016\u00a2\u0006\u0004\b\u0006\u0010\u0007\u00a8\u0006\b\u00b8\u0006\0"},
        d2 = {"oneapp/ideal/base/FragmentExtKt$viewModel$1",
        "Landroidx/lifecycle/ViewModelProvider$Factory;", "LLandroidx/lifecycle/ViewModel;;", "T", "Ljava/lang/Class;",
        "modelClass", "create", "(Ljava/lang/Class;)Landroidx/lifecycle/ViewModel;", "ibrar"})
public final class StartIDealViewModelFactory implements ViewModelProvider.Factory {
    final StartIDealViewModelInitializer initializer;

    public StartIDealViewModelFactory(StartIDealViewModelInitializer initializer) {
        this.initializer = initializer;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        IDealService idealService = StartIDealFragment.getIdealService(this.initializer.fragment);
        Analytics analytics = StartIDealFragment.getAnalytics(this.initializer.fragment);
        Bundle arguments = this.initializer.fragment.getArguments();
        StartIDealScheme scheme = arguments != null ? (StartIDealScheme) arguments.getParcelable("IDEAL_START_SCHEME") : null;
        if (scheme != null) {
            Intrinsics.checkNotNullParameter(idealService, "idealService");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            Intrinsics.checkNotNullParameter(scheme, "scheme");
            ProgressViewModel2 progressViewModel = new ProgressViewModel2();
            return (T) new StartIDealViewModel(new StartIDealController(progressViewModel, idealService, new IDealAnalyticsTracker(analytics), scheme), progressViewModel);
        }
        throw new IllegalStateException("Required value was null.".toString());
    }
}
