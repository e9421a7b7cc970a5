/*
 * Holds UI state for push-notification settings as LiveData fields that a view observes, plus an
 * ordered map of per-agreement setting states. Fields wrapped in Consumable carry one-off events
 * such as loading indicators, toggle failures and navigation requests, while the plain Boolean
 * fields hold ongoing state. Every holder starts with no value, and addPushAgreementState is the
 * only method here that writes one.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class PushSettingsViewModel {

    public final MutableLiveData<Boolean> isPushOn;
    public final MutableLiveData<Consumable<Boolean>> loadingIndicatorShown;
    public final MutableLiveData<Boolean> isPushButtonEnabled;
    public final MutableLiveData<Consumable<NotificationErrorStatus>> pushToggleFailed;
    public final MutableLiveData<Consumable<Boolean>> loadingIndicatorShownForThreshold = new MutableLiveData<>();
    public final MutableLiveData<Consumable<Unit>> shouldNavigateToThresholdSetting;

    public final MutableLiveData<PaymentRequestPushState> paymentRequestPushState;

    public final MutableLiveData<NotificationSelectedPushAgreement> selectedPushAgreement;
    /**
     * LinkedHashMap keeps agreements in the order they were first added; adding an existing key
     * again replaces its state without moving its position.
     */
    public final MutableLiveData<LinkedHashMap<PushAgreement, PushAgreementSettingViewState>> pushAgreementList;

    public PushSettingsViewModel() {
        this.loadingIndicatorShown = new MutableLiveData();
        this.selectedPushAgreement = new MutableLiveData();
        this.pushAgreementList = new MutableLiveData();
        this.isPushOn = new MutableLiveData();
        this.isPushButtonEnabled = new MutableLiveData();
        this.pushToggleFailed = new MutableLiveData();
        this.paymentRequestPushState = new MutableLiveData();
        this.shouldNavigateToThresholdSetting = new MutableLiveData();
    }

    public final void addPushAgreementState(PushAgreement pushAgreement, PushAgreementSettingViewState state) {
        Intrinsics.checkParameterIsNotNull(pushAgreement, "pushAgreement");
        Intrinsics.checkParameterIsNotNull(state, "state");
        // The current map is changed in place and the same instance is set back, so the setValue
        // call is what notifies observers; LiveData requires setValue to run on the main thread.
        LinkedHashMap<PushAgreement, PushAgreementSettingViewState> it = this.pushAgreementList.getValue();
        // Before any agreement has been added, the holder has no value, so a new empty map is
        // created to hold the first entry.
        if (it == null) {
            it = new LinkedHashMap<>();
        }
        Intrinsics.checkExpressionValueIsNotNull(it, "pushAgreementList.value ?: LinkedHashMap()");
        it.put(pushAgreement, state);
        this.pushAgreementList.setValue(it);
    }
}
