package app.core;

import androidx.lifecycle.LiveData;

@beZ(c = {1, 4, 2}, d = {"Loneapp/mobilepayments/entrypoint/navigation/settings/MobileCardSettingsViewState;", "", "Loneapp/mobilepayments/entrypoint/navigation/settings/MobileCardSettingsNavigationEvent;", "event", "", "postEvent", "(Loneapp/mobilepayments/entrypoint/navigation/settings/MobileCardSettingsNavigationEvent;)V", "showCards", "()V", "showHowToUse", "showGenericErrorDialog", "", "cardName", "showConfirmPin", "(Ljava/lang/String;)V", "showListDigitizableProducts", "showNoEligibleDigitizableProducts", "showCustomerTooYoung", "showBusinessCustomerNotAllowed", "showListDigitizableProductsFailed", "Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;", "digitizableProduct", "", "clearBackStack", "showAcceptTerms", "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;Z)V", "showCreateCard", "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;)V", "showCardCreationSuccessful", "showCardCreationFailed", "enableBiometrics", "showChooseInitialPin", "(Ljava/lang/String;Z)V", "showPromptDefaultCard", "showResetPin", "showResetPinLeaveFlowDialog", "navigateBackToMobileCardSettings", "publishCreatedCardName", "publishPinResetCardName", "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "_createdCardObservable", "Landroidx/lifecycle/MutableLiveData;", "_pinResetObservable", "Landroidx/lifecycle/LiveData;", "pinResetObservable", "Landroidx/lifecycle/LiveData;", "getPinResetObservable", "()Landroidx/lifecycle/LiveData;", "_navigationEvents", "navigationEvents", "getNavigationEvents", "createdCardObservable", "getCreatedCardObservable", "<init>", "payments_release"}, e = "")
public final class MobileCardSettingsViewState {
    final hq<Consumable<String>> pinResetSource;
    public final LiveData<Consumable<MobileCardSettingsNavigationEvent>> navigationEvents;
    final hq<Consumable<String>> createdCardSource;
    public final hq<Consumable<MobileCardSettingsNavigationEvent>> navigationEventsSource;
    public final LiveData<Consumable<String>> createdCardObservable;
    public final LiveData<Consumable<String>> pinResetObservable;

    public MobileCardSettingsViewState() {
        hq navigationLiveData = new hq<>();
        navigationEventsSource = navigationLiveData;
        navigationEvents = navigationLiveData;
        hq createdLiveData = new hq<>();
        createdCardSource = createdLiveData;
        createdCardObservable = createdLiveData;
        hq pinResetLiveData = new hq<>();
        pinResetSource = pinResetLiveData;
        pinResetObservable = pinResetLiveData;
    }
}
