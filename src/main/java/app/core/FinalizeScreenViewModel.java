package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel of the finalize screens (Kotlin name: oneapp.nl.enrollment.integration.finalize.FinalizeViewModel):
 * holds the presenter and the screen state it drives. Named apart from app.core.FinalizeViewModel,
 * which is that screen state (Kotlin FinalizeView) and is used under that name by the finalize bindings.
 */
public final class FinalizeScreenViewModel extends ViewModel {
    public final FinalizePresenter presenter;
    /** The screen state (bound by the finalize layouts). */
    public final FinalizeViewModel viewModel;

    public FinalizeScreenViewModel(FinalizePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
        this.viewModel = presenter.viewState;
        presenter.start();
    }

    @Override
    protected void onCleared() {
        presenter.clear();
        super.onCleared();
    }

    public static final class Factory implements ViewModelProvider.Factory {
        private final FinalizeChecker finalizeChecker;
        private final FinalizeAnalytics analytics;

        public Factory(FinalizeChecker finalizeChecker, FinalizeAnalytics analytics) {
            Intrinsics.checkNotNullParameter(finalizeChecker, "finalizeChecker");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            this.finalizeChecker = finalizeChecker;
            this.analytics = analytics;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(Class<T> modelClass) {
            FinalizePresenter presenter = new FinalizePresenter(new FinalizeViewModel(), analytics, finalizeChecker);
            return (T) new FinalizeScreenViewModel(presenter);
        }
    }
}
