/*
 * Hosts the activation screen as a container for child fragments and dialogs. It lazily builds an
 * analytics wrapper and a view model from the injected Injector and the "basketId" argument. Once
 * its view exists, error events show a non-cancelable GenericErrorDialog and loading events show
 * or dismiss a LoadingDialog2. When the error dialog attaches, it receives the retry action of the
 * current error event. Back presses are forwarded to whatever child sits in the container.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import oneapp.nl.enrollment.activation.R;

public final class SaeActivationFragment extends Fragment implements Backable {
    public static final Companion Companion = new Companion((byte) 0);
    private static final String GENERIC_ERROR_TAG = "genericError";
    private HashMap _$_findViewCache;
    public final Lazy endState$delegate;
    /**
     * Must be set before any lazy below is first read, because all three reach it through
     * getInjector, which throws when it is null.
     */
    public Companion.Injector injector;
    private final Lazy saeAnalytics$delegate;
    private final Lazy viewModel$delegate;

    public SaeActivationFragment() {
        Function0 function0 = new EndStateInitializer();
        Intrinsics.checkNotNullParameter(function0, "initializer");
        // Reading endState resolves the view model, so it also requires the injector and the
        // basketId argument.
        this.endState$delegate = LazyKt.lazy(function0);
        function0 = new ViewModelInitializer();
        // NONE skips synchronization, so this lazy must only be read from one thread. The other
        // two use the default synchronized mode.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, function0);
        function0 = new SaeAnalyticsInitializer();
        Intrinsics.checkNotNullParameter(function0, "initializer");
        this.saeAnalytics$delegate = LazyKt.lazy(function0);
    }

    /**
     * These static accessors let the inner lambda classes reach the lazy delegates and the
     * injector.
     */
    public static final SaeActivationAnalytics getSaeAnalytics(SaeActivationFragment fragment) {
        return (SaeActivationAnalytics) fragment.saeAnalytics$delegate.getValue();
    }

    public static final Companion.Injector getInjector(SaeActivationFragment fragment) {
        Companion.Injector injector = fragment.injector;
        if (injector == null) {
            // This call throws UninitializedPropertyAccessException naming "injector", so null is
            // never returned.
            Intrinsics.throwUninitializedPropertyAccessException("injector");
        }
        return injector;
    }

    /**
     * Both branches use the child fragment manager, so the loading dialog belongs to this
     * fragment.
     */
    public static final void toggleLoadingDialog(SaeActivationFragment fragment, boolean z) {
        if (z) {
            LoadingDialog2.Companion.show(fragment.getChildFragmentManager());
        } else {
            LoadingDialog2.Companion.dismiss(fragment.getChildFragmentManager());
        }
    }

    public static final SaeActivationViewModel getViewModel(SaeActivationFragment fragment) {
        return (SaeActivationViewModel) fragment.viewModel$delegate.getValue();
    }

    @Override
    public final boolean onBackPressed() {
        // Stays false when the container is empty or its child is not Backable, leaving the back
        // press to the caller.
        boolean z = false;
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.fragment_container);
        if (findFragmentById instanceof Backable) {
            z = ((Backable) findFragmentById).onBackPressed();
        }
        return z;
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "childFragment");
        if (fragment instanceof GenericErrorDialog) {
            // The retry action is read from the current LiveData value. It stays null when no
            // error event is held, so an attached dialog then gets no retry action.
            Consumable consumable = (Consumable) ((SaeActivationViewModel) this.viewModel$delegate.getValue()).state.genericError.getValue();
            Function0 onRetry = null;
            if (consumable != null) {
                onRetry = (Function0) consumable.content;
            }
            ((GenericErrorDialog) fragment).retryAction = onRetry;
        }
        // retryAction is assigned before super is called.
        super.onAttachFragment(fragment);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return layoutInflater.inflate(R.layout.fragment_sae_activation, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((SaeActivationViewModel) this.viewModel$delegate.getValue()).state.genericError.observe(getViewLifecycleOwner(), new ConsumableObserver(new GenericErrorObserver()));
        ((SaeActivationViewModel) this.viewModel$delegate.getValue()).state.loading.observe(getViewLifecycleOwner(), new ConsumableObserver(new LoadingObserver()));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Carries the two dependencies. backendCommunication goes into the view model factory, and
         * analytics is wrapped in SaeActivationAnalytics.
         */
        public static final class Injector {
            final Analytics analytics;
            final BackendCommunication backendCommunication;

            public Injector(BackendCommunication backendCommunication, Analytics analytics) {
                Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
                Intrinsics.checkNotNullParameter(analytics, "analytics");
                this.backendCommunication = backendCommunication;
                this.analytics = analytics;
            }
        }
    }

    final class ViewModelInitializer extends Lambda implements Function0 {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            SaeActivationFragment saeActivationFragment = SaeActivationFragment.this;
            Companion.Injector injector = getInjector(saeActivationFragment);
            SaeActivationAnalytics saeAnalytics = getSaeAnalytics(SaeActivationFragment.this);
            Bundle arguments = saeActivationFragment.getArguments();
            String str = null;
            if (arguments != null) {
                str = arguments.getString("basketId");
            }
            // A missing arguments bundle or a missing "basketId" both lead to the
            // IllegalStateException below.
            if (str != null) {
                SaeActivationViewModel.Factory factory = new SaeActivationViewModel.Factory(injector.backendCommunication, saeAnalytics, str);
                // Using the fragment's ViewModelStore returns an existing SaeActivationViewModel
                // if the store holds one; the factory is used only to create a new one.
                ViewModel viewModel = new ViewModelProvider(saeActivationFragment.getViewModelStore(), factory).get(SaeActivationViewModel.class);
                return (SaeActivationViewModel) viewModel;
            }
            throw new IllegalStateException("Basket ID must be provided".toString());
        }
    }

    final class GenericErrorObserver extends Lambda implements Function1 {
        GenericErrorObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // The payload is the retry action and is only null-checked here; the dialog receives
            // it later in onAttachFragment.
            Intrinsics.checkNotNullParameter((Function0) obj, "");
            GenericErrorDialog dialog = new GenericErrorDialog();
            // Not cancelable, so back presses and outside taps do not dismiss it.
            dialog.setCancelable(false);
            dialog.show(SaeActivationFragment.this.getChildFragmentManager(), SaeActivationFragment.GENERIC_ERROR_TAG);
            return Unit.INSTANCE;
        }
    }

    final class LoadingObserver extends Lambda implements Function1 {
        LoadingObserver() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            // A payload that is not a Boolean would throw ClassCastException here.
            SaeActivationFragment.toggleLoadingDialog(SaeActivationFragment.this, ((Boolean) obj).booleanValue());
            return Unit.INSTANCE;
        }
    }

    final class EndStateInitializer extends Lambda implements Function0 {
        EndStateInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return getViewModel(SaeActivationFragment.this).state.endState;
        }
    }

    final class SaeAnalyticsInitializer extends Lambda implements Function0 {
        SaeAnalyticsInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Each fragment instance wraps the injector's analytics in its own
            // SaeActivationAnalytics, which is created on first access.
            return new SaeActivationAnalytics(getInjector(SaeActivationFragment.this).analytics);
        }
    }
}
