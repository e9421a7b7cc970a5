/*
 * Holds three LiveData streams for the card settings screen: navigation events, the name of a
 * created card, and the name of a card whose PIN was reset. Each stream is a single
 * MutableLiveData object exposed through two fields, a mutable source for writers and a
 * LiveData-typed view for observers. A value set on the source therefore reaches whoever observes
 * the view. A new instance holds no value in any stream until something sets one.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/entrypoint/navigation/settings/MobileCardSettingsViewState;", "", "Loneapp/mobilepayments/entrypoint/navigation/settings/MobileCardSettingsNavigationEvent;", "event", "", "postEvent", "(Loneapp/mobilepayments/entrypoint/navigation/settings/MobileCardSettingsNavigationEvent;)V", "showCards", "()V", "showHowToUse", "showGenericErrorDialog", "", "cardName", "showConfirmPin", "(Ljava/lang/String;)V", "showListDigitizableProducts", "showNoEligibleDigitizableProducts", "showCustomerTooYoung", "showBusinessCustomerNotAllowed", "showListDigitizableProductsFailed", "Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;", "digitizableProduct", "", "clearBackStack", "showAcceptTerms", "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;Z)V", "showCreateCard", "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;)V", "showCardCreationSuccessful", "showCardCreationFailed", "enableBiometrics", "showChooseInitialPin", "(Ljava/lang/String;Z)V", "showPromptDefaultCard", "showResetPin", "showResetPinLeaveFlowDialog", "navigateBackToMobileCardSettings", "publishCreatedCardName", "publishPinResetCardName", "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "_createdCardObservable", "Landroidx/lifecycle/MutableLiveData;", "_pinResetObservable", "Landroidx/lifecycle/LiveData;", "pinResetObservable", "Landroidx/lifecycle/LiveData;", "getPinResetObservable", "()Landroidx/lifecycle/LiveData;", "_navigationEvents", "navigationEvents", "getNavigationEvents", "createdCardObservable", "getCreatedCardObservable", "<init>", "payments_release"}, d1 = "")
public final class MobileCardSettingsViewState {
    // Package-private, so only code in app.core can post to it. navigationEventsSource, by
    // contrast, is public.
    final MutableLiveData<Consumable<String>> pinResetSource;
    public final LiveData<Consumable<MobileCardSettingsNavigationEvent>> navigationEvents;
    final MutableLiveData<Consumable<String>> createdCardSource;
    public final MutableLiveData<Consumable<MobileCardSettingsNavigationEvent>> navigationEventsSource;
    public final LiveData<Consumable<String>> createdCardObservable;
    public final LiveData<Consumable<String>> pinResetObservable;

    public MobileCardSettingsViewState() {
        // Each stream needs exactly one object assigned to both of its fields. Creating a separate
        // MutableLiveData for each field would leave observers watching an object that never
        // receives values.
        MutableLiveData navigationLiveData = new MutableLiveData<>();
        navigationEventsSource = navigationLiveData;
        navigationEvents = navigationLiveData;
        MutableLiveData createdLiveData = new MutableLiveData<>();
        createdCardSource = createdLiveData;
        createdCardObservable = createdLiveData;
        MutableLiveData pinResetLiveData = new MutableLiveData<>();
        pinResetSource = pinResetLiveData;
        pinResetObservable = pinResetLiveData;
    }
}
