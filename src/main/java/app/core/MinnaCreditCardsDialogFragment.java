/*
 * Shows a credit-card consent layout for a list of cards passed in the fragment's arguments, and
 * hands its results back to callbacks the host assigns. The card list and the view model are both
 * created lazily on first use. Building the view model reads the cards and the injector's backend
 * communication to choose a factory. When the view is created, the layout is bound to the view
 * model's item and view state, and the item's exception and selected-card streams are observed
 * with ConsumableObserver wrappers that call onException or onContinue. The host must set
 * productshopInjector, onContinue, onException and onCancel before the matching step runs, because
 * reading an unset one throws.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.databinding.DataBindingUtil;

public final class MinnaCreditCardsDialogFragment extends DialogFragment {

    public static final Companion companion = new Companion((byte) 0);

    private HashMap viewCache;

    /**
     * Backed by CreditCardsInitializer, so the arguments bundle is read only on the first
     * getCreditCards call and later calls return the same list.
     */
    private final Lazy creditCardsDelegate;

    /**
     * Built once in the constructor and registered again on each onViewCreated, rather than being
     * created per view.
     */
    private final ConsumableObserver<BaseException> exceptionObserver;

    private final ConsumableObserver<List<Object>> onContinueObserver;
    public Function1<? super List<Object>, Unit> onContinue;
    public Function1<? super BaseException, Unit> onException;
    public Function1<? super ProductShopToolbarConfiguration, Unit> onToolbarConfigurationChange;
    private final Lazy viewModelDelegate;
    public ProductShopInternalInjector productshopInjector;
    public Function0<Unit> onCancel;

    public MinnaCreditCardsDialogFragment() {
        super();
        final class CreditCardsInitializer extends Lambda implements Function0 {

            CreditCardsInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Bundle arguments = MinnaCreditCardsDialogFragment.this.getArguments();
                if (arguments != null) {
                    // Cards are read under the "credit_cards_arg" key; a null bundle and a missing
                    // list both fall through to the IllegalArgumentException below.
                    ArrayList creditCards = arguments.getParcelableArrayList("credit_cards_arg");
                    if (creditCards != null) {
                        return creditCards;
                    }
                }

                throw new IllegalArgumentException("CreditCards should be provided");
            }
        }

        final Function0 initializer = new CreditCardsInitializer();
        this.creditCardsDelegate = LazyKt.lazy(initializer);

        final class ViewModelInitializer extends Lambda implements Function0 {

            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                MinnaCreditCardsDialogFragment fragmentScope = MinnaCreditCardsDialogFragment.this;
                List creditCards = getCreditCards(fragmentScope);
                ProductShopInternalInjector productShopInternalInjector = getProductShopInjector(MinnaCreditCardsDialogFragment.this);
                // The key pairs the card list with the injector's backend communication, so this
                // step throws if productshopInjector was never set.
                MinnaCreditCardsViewModelKey factoryKey = new MinnaCreditCardsViewModelKey(creditCards, productShopInternalInjector.backendCommunication);
                MinnaCreditCardsViewModel.Factories.Companion factoriesCompanion = MinnaCreditCardsViewModel.Factories.companion;
                ViewModelProvider.Factory factory = MinnaCreditCardsViewModel.Factories.getFactories().get(factoryKey);
                // Without a registered factory for this key the fragment's default one is used
                if (factory == null) {
                    factory = fragmentScope.getDefaultViewModelProviderFactory();
                }
                // The view model lives in this fragment's ViewModelStore, so it survives
                // configuration changes and the lazy delegate keeps returning this one instance.
                return new ViewModelProvider(fragmentScope.getViewModelStore(), factory).get(MinnaCreditCardsViewModel.class);
            }
        }

        final Function0 viewModelInitializer = new ViewModelInitializer();
        this.viewModelDelegate = LazyKt.lazy(viewModelInitializer);

        final class ExceptionHandler extends Lambda implements Function1 {

            ExceptionHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                BaseException it = (BaseException) value;
                Context context = MinnaCreditCardsDialogFragment.this.getContext();
                if (context != null) {
                    // The error notice is shown before the host callback runs. This only
                    // happens while the fragment is attached to a context.
                    ErrorNotifier.show(context);
                }

                // Runs whether or not a context was available above, and throws if onException was
                // never assigned.
                getOnException(MinnaCreditCardsDialogFragment.this).invoke(it);
                return Unit.INSTANCE;
            }
        }

        this.exceptionObserver = new ConsumableObserver<>(new ExceptionHandler());

        final class ContinueHandler extends Lambda implements Function1 {

            ContinueHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                List it = (List) value;
                // Forwards the selected-card list unchanged to the host, and throws if onContinue
                // is unset.
                getOnContinue(MinnaCreditCardsDialogFragment.this).invoke(it);
                return Unit.INSTANCE;
            }
        }

        this.onContinueObserver = new ConsumableObserver<>(new ContinueHandler());
    }

    public static final List getCreditCards(MinnaCreditCardsDialogFragment fragment) {
        return (List) fragment.creditCardsDelegate.getValue();
    }

    // The following accessors throw when the late-initialized property was never set
    public static final ProductShopInternalInjector getProductShopInjector(MinnaCreditCardsDialogFragment fragment) {
        ProductShopInternalInjector injector = fragment.productshopInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productshopInjector");
        }
        return injector;
    }

    public static final Function1 getOnException(MinnaCreditCardsDialogFragment fragment) {
        Function1 exceptionCallback = fragment.onException;
        if (exceptionCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onException");
        }
        return exceptionCallback;
    }

    public static final Function1 getOnContinue(MinnaCreditCardsDialogFragment fragment) {
        Function1 continueCallback = fragment.onContinue;
        if (continueCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onContinue");
        }
        return continueCallback;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View consentLayoutView = inflater.inflate(oneapp.productshop.R.layout.productshop__credit_cards_consent, container, false);
        return consentLayoutView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0 cancelCallback = this.onCancel;
        // Every dismissal reports through onCancel, including one that follows a continue or an
        // error. If the host never set onCancel, the throw comes after the superclass has already
        // handled the dismissal.
        if (this.onCancel != null) {
            cancelCallback.invoke();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("onCancel");
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind returns null when the view has no data-binding layout; in that case nothing is
        // bound, but the observers below are still attached.
        ConsentLayoutBinding binding = (ConsentLayoutBinding) DataBindingUtil.bind(view);
        if (binding != null) {
            binding.setLifecycleOwner(this);
            // The first getValue here creates the view model, and each later call returns that
            // same instance, so item and state come from one view model.
            binding.setItem(((MinnaCreditCardsViewModel) this.viewModelDelegate.getValue()).item);
            binding.setState(((MinnaCreditCardsViewModel) this.viewModelDelegate.getValue()).viewState);
        }

        ConsentViewState item = ((MinnaCreditCardsViewModel) this.viewModelDelegate.getValue()).item;
        // Both observers are tied to the view lifecycle owner, so they are removed when the view
        // is destroyed and stop delivering to a view that no longer exists.
        item.exceptions.observe(getViewLifecycleOwner(), this.exceptionObserver);
        item.selectedCards.observe(getViewLifecycleOwner(), this.onContinueObserver);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only provides a public way to reach the private
         * constructor.
         */
        public Companion(byte marker) { this();  }
    }
}
