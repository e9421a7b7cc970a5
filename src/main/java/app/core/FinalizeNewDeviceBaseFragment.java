package app.core;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the finalize screen shown on a new device (FinalizeNewDeviceFragment): it holds the
 * finalize view model, starts finalizing when the activity is created, shows the network / generic
 * error dialogs, and handles back the way FinalizeAddProfileFragment does (done once registered,
 * otherwise ask whether to quit). Subclasses inflate the layout.
 */
public abstract class FinalizeNewDeviceBaseFragment extends Fragment implements Backable {
    public Injector injector;

    protected final Lazy<FinalizeScreenViewModel> viewModel = LazyKt.lazy(() -> {
        Injector injector = requireInjector();
        FinalizeScreenViewModel.Factory factory = new FinalizeScreenViewModel.Factory(injector.finalizeChecker, injector.analytics);
        return new ViewModelProvider(getViewModelStore(), factory).get(FinalizeScreenViewModel.class);
    });

    /** Clears the subclass's cache of found views. */
    public abstract void clearCachedViews();

    private Injector requireInjector() {
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("injector");
        }
        return injector;
    }

    @Override
    public boolean onBackPressed() {
        FinalizeScreenViewModel model = viewModel.getValue();
        if (Boolean.TRUE.equals(model.viewModel.successfulRegistration.getValue())) {
            model.presenter.analytics.trackBackClicked();
            model.presenter.viewState.input.setValue(new Consumable<>(FinalizeState.Completed.INSTANCE));
        } else {
            QuitDialog.create(requireContext(), () -> {
                model.presenter.onQuitClicked();
                return Unit.INSTANCE;
            }).build().show();
        }
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        FinalizePresenter presenter = viewModel.getValue().presenter;
        kotlinx.coroutines.BuildersKt.launch(presenter, presenter.getCoroutineContext(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new FinalizePresenter.StartFinalizing(presenter, null));
        FinalizeViewModel state = viewModel.getValue().viewModel;
        state.showNetworkError.observe(getViewLifecycleOwner(), new ConsumableObserver<>(unit -> {
            showDialog(new EnrollmentNetworkErrorDialog(), "networkError");
            return Unit.INSTANCE;
        }));
        state.showGenericError.observe(getViewLifecycleOwner(), new ConsumableObserver<>(unit -> {
            showDialog(new GenericErrorDialog(), "genericError");
            return Unit.INSTANCE;
        }));
    }

    private void showDialog(DialogFragment dialog, String tag) {
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    /** What the screen needs from its host: the check that polls the registration, and analytics. */
    public static final class Injector {
        final FinalizeChecker finalizeChecker;
        final FinalizeAnalytics analytics;

        public Injector(FinalizeChecker finalizeChecker, FinalizeAnalytics analytics) {
            Intrinsics.checkNotNullParameter(finalizeChecker, "finalizeChecker");
            Intrinsics.checkNotNullParameter(analytics, "analytics");
            this.finalizeChecker = finalizeChecker;
            this.analytics = analytics;
        }
    }
}
