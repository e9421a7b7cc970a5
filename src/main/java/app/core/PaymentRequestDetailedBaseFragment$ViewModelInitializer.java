package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * PaymentRequestDetailedBaseFragment's view model delegate: the screen's ViewModuleComponent from its
 * ViewModelProvider, made on first use from the repository and url the fragment was configured with
 * (configure() runs before the fragment is shown). A new component starts showing the request.
 */
final class PaymentRequestDetailedBaseFragment$ViewModelInitializer implements Function0<ViewModuleComponent> {
    private final PaymentRequestDetailedBaseFragment fragment;

    PaymentRequestDetailedBaseFragment$ViewModelInitializer(PaymentRequestDetailedBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ViewModuleComponent invoke() {
        return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                PaymentRequestDetailedViewModel viewModel = new PaymentRequestDetailedViewModel();
                PaymentRequestDetailedPresenter presenter = new PaymentRequestDetailedPresenter(viewModel,
                        PaymentRequestDetailedBaseFragment.getRepository(fragment),
                        PaymentRequestDetailedBaseFragment.getPaymentRequestUrl(fragment),
                        new Toaster(fragment.requireContext()));
                presenter.refresh();
                return (T) new ViewModuleComponent(viewModel, presenter);
            }
        }).get(ViewModuleComponent.class);
    }
}
