package app.core;

import com.brarerix.mobile.module.basketapproval.dagger.BasketModule;
import com.brarerix.mobile.module.basketapproval.navigation.LegacyExceptionHandler;

/**
 * Basket approval: Dagger subcomponent of ApplicationComponent, which implements it (with its
 * Builder) as a nested class. Built by BasketViewModelInitializer with a BasketModule.
 */
public interface BasketComponent {
    ExceptionManager basketDirectory();

    BasketDialogFactory basketDialogFactory();

    BasketApprovalDependency flowModel();

    BasketConfirmationStore view();

    BasketConsentModule consentModule();

    BasketPresenter presenter();

    BasketStateStore navigationModel();

    LegacyExceptionHandler legacyExceptionHandler();

    interface Builder {
        BasketComponent buildBasket();

        Builder basketModule(BasketModule module);
    }
}
