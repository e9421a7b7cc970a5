package app.core;

import oneapp.mobilepayments.entrypoint.navigation.cards.MobilePaymentCardsFragment;
import oneapp.mobilepayments.entrypoint.navigation.payment.PaymentFragment;
import oneapp.mobilepayments.entrypoint.navigation.settings.MobileCardSettingsFragment;
import oneapp.mobilepayments.services.AbstractHceApduService;

/**
 * The mobile payments object graph, built by DaggerMobilePaymentsComponent. MobilePaymentsModule
 * and the HCE service call it by the short names, which lead to the generated accessors.
 */
public interface MobilePaymentsComponent {

    MatrixClient getPaymentsDependencies();

    CardsDependencies getCardsDependencies();

    Analytics getDataComponent();

    ServiceBundle getHceManager();

    CardSettingsDependencies getCardSettingsDependencies();

    void injectPaymentFragment(PaymentFragment fragment);

    void injectHceService(AbstractHceApduService abstractHceApduService);

    void injectCardsFragment(MobilePaymentCardsFragment paymentCardsFragment);

    void injectCardSettingsFragment(MobileCardSettingsFragment mobileCardSettingsFragment);

    default CardsDependencies cardsDependencies() {
        return getCardsDependencies();
    }

    default CardSettingsDependencies cardSettingsDependencies() {
        return getCardSettingsDependencies();
    }

    default ServiceBundle cardSession() {
        return getHceManager();
    }

    /** The HCE wallet client, started once the module's receiver is registered. */
    default MatrixClient moduleInitializer() {
        return getPaymentsDependencies();
    }

    default void inject(AbstractHceApduService abstractHceApduService) {
        injectHceService(abstractHceApduService);
    }
}
