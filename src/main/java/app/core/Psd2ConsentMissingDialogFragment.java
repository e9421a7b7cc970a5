/*
 * Shows a dialog for a consent status passed in its arguments, and reports the user's outcome back
 * through callbacks that the caller assigns. The status is read lazily from the
 * "psd2_consent_status_arg" argument. The view model is also created lazily, with a consent API
 * built from the injector's backend client and config. onViewCreated binds the layout to the view
 * model's viewState and actions, and then observes the state. handleState sends each Continue,
 * Cancelled or Error state to the matching callback. The caller must set productShopInjector
 * before the view is created, and must set each callback before its state is emitted, or an
 * uninitialized-property exception is thrown.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.io.Serializable;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class Psd2ConsentMissingDialogFragment extends DialogFragment {
    public static final Companion companion = new Companion((byte) 0);
    /**
     * onContinue, onException and onCancel are read only in handleState. Each one throws if it is
     * still unset when its state arrives.
     */
    public Function1<? super Link.MinnaSubscriptionConnect, Unit> onContinue;
    public Function1<? super BaseException, Unit> onException;
    /**
     * Read only when the view model lazy is first resolved, which happens in onViewCreated. It
     * must be assigned before that point.
     */
    public ProductShopInternalInjector productShopInjector;
    public Function0<Unit> onCancel;
    /**
     * Created once per fragment instance and registered against the view lifecycle owner. It
     * therefore stops receiving states once the view is destroyed.
     */
    private final Observer<Psd2ConsentMissingState> stateObserver;
    private HashMap viewCache;
    /**
     * Deferred until first use, because arguments attached through setArguments after construction
     * are not visible inside the constructor.
     */
    private final Lazy psd2ConsentStatusLazy;
    private final Lazy viewModelLazy;

    public Psd2ConsentMissingDialogFragment() {
        // Reads the consent status passed in the fragment arguments
        final class ConsentStatusInitializer extends Lambda implements Function0 {
            ConsentStatusInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = getArguments();
                Serializable serializable;
                if (arguments != null) {
                    serializable = arguments.getSerializable("psd2_consent_status_arg");
                } else {
                    serializable = null;
                }
                // A value of any other type is treated the same as a missing one, so both cases
                // end in the exception below.
                if (!(serializable instanceof Psd2ConsentStatus)) {
                    serializable = null;
                }
                Psd2ConsentStatus status = (Psd2ConsentStatus) serializable;
                if (status != null) {
                    return status;
                }
                // Thrown on the first access, which normally happens while the view model is being
                // built during onViewCreated.
                throw new IllegalArgumentException("PSD2 consent status must be provided");
            }
        }
        ConsentStatusInitializer statusInitializer = new ConsentStatusInitializer();
        Intrinsics.checkNotNullParameter(statusInitializer, "initializer");
        psd2ConsentStatusLazy = LazyKt.lazy(statusInitializer);

        // Builds the view model, falling back to the fragment's default factory
        final class ViewModelInitializer extends Lambda implements Function0 {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Psd2ConsentMissingDialogFragment fragment = Psd2ConsentMissingDialogFragment.this;
                // This accessor throws if productShopInjector was never assigned, so assigning it
                // must come before the first read of the view model.
                ProductShopInternalInjector injector = getProductShopInjector$p(fragment);
                Psd2ConsentStatus status = getPsd2ConsentStatus$p(Psd2ConsentMissingDialogFragment.this);
                Intrinsics.checkParameterIsNotNull(fragment, "fragment");
                Intrinsics.checkParameterIsNotNull(injector, "productShopInjector");
                Intrinsics.checkParameterIsNotNull(status, "psd2ConsentStatus");
                BackendCommunication apiClient = injector.backendCommunication;
                String serviceUrl = injector.config.consentServiceUrl;
                String clientId = injector.config.clientName;
                // Arguments are the backend client, service URL, app version, client name and
                // locale. Keep this order if the config fields change.
                Psd2ConsentApi api = new Psd2ConsentApi(apiClient, serviceUrl, injector.config.appVersion, clientId, injector.config.locale);
                Psd2ConsentMissingViewModelArgs args = new Psd2ConsentMissingViewModelArgs(api, status);
                ViewModelProvider.Factory factory = Psd2ConsentMissingViewModel.FactoryProvider.getInstance().create(args);
                // If the provider supplies no factory, the fragment's default factory is used
                // instead.
                if (factory == null) {
                    factory = fragment.getDefaultViewModelProviderFactory();
                }
                // The view model is stored in the fragment's ViewModelStore under its class. The
                // same instance is therefore returned for as long as that store lives, and the
                // lazy caches it per fragment instance.
                ViewModel viewModel = new ViewModelProvider(fragment.getViewModelStore(), factory).get(Psd2ConsentMissingViewModel.class);
                Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders\n     \u2026ingViewModel::class.java)");
                return (Psd2ConsentMissingViewModel) viewModel;
            }
        }
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer();
        Intrinsics.checkNotNullParameter(viewModelInitializer, "initializer");
        viewModelLazy = LazyKt.lazy(viewModelInitializer);

        stateObserver = new Observer<Psd2ConsentMissingState>() {
            @Override
            public final void onChanged(Psd2ConsentMissingState state) {
                Intrinsics.checkExpressionValueIsNotNull(state, "it");
                handleState(Psd2ConsentMissingDialogFragment.this, state);
            }
        };
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        return inflater.inflate(oneapp.productshop.R.layout.productshop__fragment_psd2_consent_missing, container, false);
    }

    @Override
    public final int getTheme() {
        return oneapp.productshop.R.style.Psd2ConsentMissingDialogTheme;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ProductDetailsData viewObservable;
        Object binding;
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bind returns null when the view is not a data-binding layout. In that case the binding
        // setup is skipped, but the state is still observed below.
        AbstractProductActionBinding dataBinding = (AbstractProductActionBinding) DataBindingUtil.bind(view);
        if (dataBinding != null) {
            // Without a lifecycle owner, observable data referenced by the layout would not
            // refresh the bound views.
            dataBinding.setLifecycleOwner(this);
            dataBinding.setProductData(((Psd2ConsentMissingViewModel) this.viewModelLazy.getValue()).viewState);
            dataBinding.setActionState(((Psd2ConsentMissingViewModel) this.viewModelLazy.getValue()).actions);
        }
        viewObservable = ((Psd2ConsentMissingViewModel) this.viewModelLazy.getValue()).viewState;
        binding = viewObservable;
        ((ProductDetailsData) binding).state.observe(getViewLifecycleOwner(), stateObserver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    public static final ProductShopInternalInjector getProductShopInjector$p(Psd2ConsentMissingDialogFragment $this) {
        ProductShopInternalInjector productShopInjector = $this.productShopInjector;
        if (productShopInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productShopInjector");
        }
        return productShopInjector;
    }

    /**
     * An Error invokes onException with the exception and then shows a generic error notice. A
     * Continue passes its link to onContinue, and Cancelled invokes onCancel. Any other state is
     * ignored.
     */
    public static final void handleState(Psd2ConsentMissingDialogFragment $this, Psd2ConsentMissingState psd2ConsentMissingState) {
        if (!(psd2ConsentMissingState instanceof Psd2ConsentMissingState.Error)) {
            if (psd2ConsentMissingState instanceof Psd2ConsentMissingState.Continue) {
                Function1 function1 = $this.onContinue;
                if (function1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onContinue");
                }
                function1.invoke(((Psd2ConsentMissingState.Continue) psd2ConsentMissingState).link);
            } else if (Intrinsics.areEqual(psd2ConsentMissingState, Psd2ConsentMissingState.Cancelled.INSTANCE)) {
                Function0 function0 = $this.onCancel;
                if (function0 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onCancel");
                }
                function0.invoke();
            }
        } else {
            MinnaException minnaException = ((Psd2ConsentMissingState.Error) psd2ConsentMissingState).exception;
            Function1 function12 = $this.onException;
            if (function12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onException");
            }
            function12.invoke(minnaException);
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the error arrives.
            Context requireContext = $this.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            ErrorNotifier.show(requireContext);
        }
    }

    /**
     * Resolves the lazy on first call. It throws IllegalArgumentException when the arguments hold
     * no status.
     */
    public static final Psd2ConsentStatus getPsd2ConsentStatus$p(Psd2ConsentMissingDialogFragment $this) {
        return (Psd2ConsentStatus) $this.psd2ConsentStatusLazy.getValue();
    }
}
