package app.core;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Minna flow steps of ProductShopMinnaDialogPresenter, run with the dialog view model's
 * repository: accepting the terms goes on to the PSD2 consent check; choosing credit cards goes on
 * to the subscription connect flow.
 */
public final class MinnaDialogFlow implements ProductShopMinnaDialogPresenter.MinnaFlow {
    private final ProductShopMinnaDialogViewModel viewModel;

    public MinnaDialogFlow(ProductShopMinnaDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The dialog's view model whose repository and consent factory the steps use. */
    public ProductShopMinnaDialogViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Function2<CoroutineScope, Continuation<? super Unit>, Object> termsConsentGiven() {
        return MinnaDialogCoroutinesKt.psd2ConsentBlock(viewModel);
    }

    @Override
    public Function2<CoroutineScope, Continuation<? super Unit>, Object> initCreditCardsConsent(List<?> creditCards) {
        return MinnaDialogCoroutinesKt.creditCardsConsentBlock(viewModel, creditCards);
    }
}
