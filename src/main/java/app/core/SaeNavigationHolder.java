/*
 * Turns navigation requests of the SAE identification flow into FlowStep values posted on one
 * LiveData, which observers of navigateTo receive. Each request builds its step from the given
 * arguments, wraps it in a new Consumable and posts it with postValue. Callers may therefore run
 * on any thread, while delivery happens on the main thread. Three targets are built here: push
 * settings, the optical mean with its scan type, and the waiting screen.
 */
package app.core;

import app.core.Consumable;
import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/identification/flows/sae/SaeNavigation;", "", "", "navigateToMoreInfo",
        "()V", "Loneapp/nl/enrollment/identification/common/model/LoginResult$Successful;", "result",
        "navigateToProfiles", "(Loneapp/nl/enrollment/identification/common/model/LoginResult$Successful;)V", "",
        "identificationId", "selectedProfile", "", "(Ljava/lang/String;Ljava/lang/String;)V",
        "selectedProfileId", "Loneapp/nl/enrollment/identification/common/model/TokenResult;", "tokenResult",
        "",
        "(Ljava/lang/String;Loneapp/nl/enrollment/identification/common/model/TokenResult;)V", "navigateToPush",
        "navigateToNfcMean", "(Ljava/lang/String;)V",
        "Loneapp/nl/enrollment/identification/flows/sae/model/MitekScanType;", "mitekScanType", "navigateToOpticalMean",
        "(Ljava/lang/String;Loneapp/nl/enrollment/identification/flows/sae/model/MitekScanType;)V",
        "navigateToNfcMeanSuccess", "navigateToOpticalMeanSuccess",
        "(Ljava/lang/String;Ljava/lang/String;Loneapp/nl/enrollment/identification/common/model/TokenResult;Loneapp/nl/enrollment/identification/flows/sae/model/MitekScanType;)V",
        "retryCause", "navigateToRetryNfcMean", "navigateToRetryOpticalMean",
        "(Ljava/lang/String;Loneapp/nl/enrollment/identification/flows/sae/model/MitekScanType;Ljava/lang/String;)V",
        "Lcom/drabevik/identifcation/mean/api/IdentificationMeanError;", "error", "navigateToFailedNfcMean",
        "(Ljava/lang/String;Lcom/drabevik/identifcation/mean/api/IdentificationMeanError;)V",
        "navigateToFailedOpticalMean", "", "longWaitingTime", "pushEnabled", "navigateToWaitingScreen",
        "(Ljava/lang/String;ZZ)V", "navigateToForgotCredentials", "navigateToOutdatedApp", "navigateToBlockedUser",
        "navigateToExpiredCredentials", "navigateToDataMismatch", "navigateToNotAllowed", "navigateToPlayStore",
        "navigateToLogin", "navigateToLoginRetailPage", "navigateToLoginBusinessPage", "navigateToNoMeans",
        "navigateToNoIbans", "navigateToContactPage", "navigateToFindBranchPage", "navigateToNoDocumentSurvey",
        "navigateToNoScanSurvey", "navigateToConfirmQuestionsFallback", "navigateToExpiredDocument",
        "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;",
        "Loneapp/nl/enrollment/identification/common/model/FlowStep;", "navigateTo",
        "Landroidx/lifecycle/MutableLiveData;", "getNavigateTo", "()Landroidx/lifecycle/MutableLiveData;", "<init>",
        "identification_release"}, d1 = "")
public final class SaeNavigationHolder implements SaeNavigation {
    // postValue only schedules the update, so if two requests are posted before the main thread
    // runs, observers receive only the later one. A newly attached observer also receives the last
    // value held.
    public final MutableLiveData<Consumable<FlowStep>> navigateTo = new MutableLiveData<>();

    @Override
    public final void navigateToPush(String identificationId) {
        // Only the identification id is carried into this step; the push flag is not part of it.
        navigateTo.postValue(new Consumable<>(new FlowStep.SaePush(identificationId)));
    }

    @Override
    public final void navigateToOpticalMean(String identificationId, oneapp.nl.enrollment.identification.flows.sae.model.MitekScanType mitekScanType) {
        // The scan type travels with the id, so the step that is delivered holds both.
        navigateTo.postValue(new Consumable<>(new FlowStep.SaeOpticalMean(identificationId, mitekScanType)));
    }

    @Override
    public final void navigateToWaitingScreen(String identificationId, boolean longWaitingTime, boolean pushEnabled) {
        // Both flags are passed in the order longWaitingTime, then pushEnabled. Swapping them
        // would still compile, because both are boolean.
        navigateTo.postValue(new Consumable<>(new FlowStep.SaeWaiting(identificationId, longWaitingTime, pushEnabled)));
    }
}
