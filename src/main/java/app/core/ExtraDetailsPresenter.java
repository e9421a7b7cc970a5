package app.core;

import com.drabevik.identification.orchestrator.internal.backend.model.User;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

@Metadata(mv = {1, 4, 0}, d1 = {"\0d\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\r\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B[\u0012\u0006\u0010(\u001a\u00020'\u0012\u0006\u0010+\u001a\u00020*\u0012\u0006\u0010.\u001a\u00020-\u0012\u0006\u0010!\u001a\u00020 \u0012\u0006\u00101\u001a\u000200\u0012\u0006\u00103\u001a\u000202\u0012\u0006\u00104\u001a\u00020\u0015\u0012\u0006\u0010%\u001a\u00020$\u0012\b\b\u0002\u00106\u001a\u000205\u0012\b\b\u0002\u00107\u001a\u000205\u00a2\u0006\u0004\b8\u00109J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u0017\u0010\n\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\n\u0010\tJ\u0017\u0010\u000b\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u000b\u0010\tJ\u0017\u0010\f\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\f\u0010\tJ\u0017\u0010\r\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\r\u0010\tJ\u0017\u0010\u000e\u001a\u00020\u00072\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u000e\u0010\tJ\u000f\u0010\u000f\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0004J\r\u0010\u0010\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0010\u0010\u0004J\u000f\u0010\u0011\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0011\u0010\u0004J\u000f\u0010\u0012\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0004J\r\u0010\u0013\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0004J\r\u0010\u0014\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0014\u0010\u0004J\u0015\u0010\u0017\u001a\u00020\u00022\u0006\u0010\u0016\u001a\u00020\u0015\u00a2\u0006\u0004\b\u0017\u0010\u0018J\r\u0010\u0019\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0019\u0010\u0004J\r\u0010\u001a\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001a\u0010\u0004J\u0015\u0010\u001c\u001a\u00020\u00022\u0006\u0010\u001b\u001a\u00020\u0015\u00a2\u0006\u0004\b\u001c\u0010\u0018J\r\u0010\u001d\u001a\u00020\u0002\u00a2\u0006\u0004\b\u001d\u0010\u0004J\u0019\u0010\u001e\u001a\u00020\u00022\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0004\b\u001e\u0010\u001fR\u0016\u0010!\u001a\u00020 8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b!\u0010\"R\u0016\u0010\u0006\u001a\u00020\u00058\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\u0006\u0010#R\u0016\u0010%\u001a\u00020$8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b%\u0010&R\u0016\u0010(\u001a\u00020'8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b(\u0010)R\u0016\u0010+\u001a\u00020*8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b+\u0010,R\u0016\u0010.\u001a\u00020-8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b.\u0010/\u00a8\u0006:"}, d2 = {"Lcom/drabevik/identification/orchestrator/internal/extradetails/ExtraDetailsPresenter;", "Lcom/drabevik/identification/orchestrator/internal/common/GetAndUpdateUserDataPresenter;", "", "navigate", "()V", "Lcom/drabevik/identification/orchestrator/internal/backend/model/User;", "updatedUser", "", "validateSpecialCharacters", "(Lcom/drabevik/identification/orchestrator/internal/backend/model/User;)Z", "didDateOfIssueChange", "didPlaceOfIssueChange", "didPlaceOfBirthChange", "didCountryChange", "isDataChanged", "start", "onStartPresenting", "onGetUserDataSuccess", "onUpdateUserDataSuccess", "onBackPressed", "onCountryOfBirthClicked", "", "countryCode", "onCountryOfBirthTextChanged", "(Ljava/lang/String;)V", "onEditName", "onDateOfIssueClicked", "dateOfIssue", "onDateOfIssueChanged", "onContinueButtonPressed", "onSaveDataAndContinue", "(Lcom/drabevik/identification/orchestrator/internal/backend/model/User;)V", "Lcom/drabevik/identification/orchestrator/internal/OrchestratorProcess;", "process", "Lcom/drabevik/identification/orchestrator/internal/OrchestratorProcess;", "Lcom/drabevik/identification/orchestrator/internal/backend/model/User;", "Lcom/drabevik/identification/orchestrator/internal/validators/SpecialCharactersValidator;", "textFieldSpecialCharactersValidator", "Lcom/drabevik/identification/orchestrator/internal/validators/SpecialCharactersValidator;", "Lcom/drabevik/identification/orchestrator/internal/extradetails/ExtraDetailsView;", "view", "Lcom/drabevik/identification/orchestrator/internal/extradetails/ExtraDetailsView;", "Lcom/drabevik/identification/orchestrator/internal/NavigationDispatcher;", "navigationDispatcher", "Lcom/drabevik/identification/orchestrator/internal/NavigationDispatcher;", "Lcom/drabevik/identification/orchestrator/internal/analytics/IdentificationOrchestratorAnalytics;", "analytics", "Lcom/drabevik/identification/orchestrator/internal/analytics/IdentificationOrchestratorAnalytics;", "Lcom/drabevik/identification/orchestrator/internal/backend/GetIdentificationDataUseCase;", "getIdentificationDataUseCase", "Lcom/drabevik/identification/orchestrator/internal/updateservice/UpdateDataUseCase;", "updateDataUseCase", "identificationRequestId", "Lkotlinx/coroutines/CoroutineDispatcher;", "foregroundDispatcher", "backgroundDispatcher", "<init>", "(Lcom/drabevik/identification/orchestrator/internal/extradetails/ExtraDetailsView;Lcom/drabevik/identification/orchestrator/internal/NavigationDispatcher;Lcom/drabevik/identification/orchestrator/internal/analytics/IdentificationOrchestratorAnalytics;Lcom/drabevik/identification/orchestrator/internal/OrchestratorProcess;Lcom/drabevik/identification/orchestrator/internal/backend/GetIdentificationDataUseCase;Lcom/drabevik/identification/orchestrator/internal/updateservice/UpdateDataUseCase;Ljava/lang/String;Lcom/drabevik/identification/orchestrator/internal/validators/SpecialCharactersValidator;Lkotlinx/coroutines/CoroutineDispatcher;Lkotlinx/coroutines/CoroutineDispatcher;)V", "identification-orchestrator_release"}, k = 1)
public final class ExtraDetailsPresenter extends GetAndUpdateUserDataPresenter {
    private final IdentificationOrchestratorAnalytics analytics;
    public final NavigationDispatcher navigationDispatcher;
    public final OrchestratorProcess process;
    private final SpecialCharactersValidator textFieldSpecialCharactersValidator;
    public User updatedUser;
    public final ExtraDetailsView view;

    public ExtraDetailsPresenter(ExtraDetailsView extraDetailsView, NavigationDispatcher navigationDispatcher, IdentificationOrchestratorAnalytics identificationOrchestratorAnalytics, OrchestratorProcess orchestratorProcess, GetIdentificationDataUseCase getIdentificationDataUseCase, UpdateDataUseCase updateDataUseCase, String identificationRequestId, SpecialCharactersValidator specialCharactersValidator) {
        this(extraDetailsView, navigationDispatcher, identificationOrchestratorAnalytics, orchestratorProcess, getIdentificationDataUseCase, updateDataUseCase, identificationRequestId, specialCharactersValidator, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.Dispatchers.getDefault());
    }

    @Override
    public final void handleBackPressed() {
    }

    private ExtraDetailsPresenter(ExtraDetailsView extraDetailsView, NavigationDispatcher navigationDispatcher, IdentificationOrchestratorAnalytics identificationOrchestratorAnalytics, OrchestratorProcess orchestratorProcess, GetIdentificationDataUseCase getIdentificationDataUseCase, UpdateDataUseCase updateDataUseCase, String identificationRequestId, SpecialCharactersValidator specialCharactersValidator, CoroutineDispatcher foregroundDispatcher, CoroutineDispatcher backgroundDispatcher) {
        super(extraDetailsView, orchestratorProcess, getIdentificationDataUseCase, updateDataUseCase, identificationRequestId, foregroundDispatcher, backgroundDispatcher, AddressFlowState.AddressFlowStep.EXTRA_DETAILS, identificationOrchestratorAnalytics);
        Intrinsics.checkNotNullParameter(extraDetailsView, "view");
        Intrinsics.checkNotNullParameter(navigationDispatcher, "navigationDispatcher");
        Intrinsics.checkNotNullParameter(identificationOrchestratorAnalytics, "analytics");
        Intrinsics.checkNotNullParameter(orchestratorProcess, "process");
        Intrinsics.checkNotNullParameter(getIdentificationDataUseCase, "getIdentificationDataUseCase");
        Intrinsics.checkNotNullParameter(updateDataUseCase, "updateDataUseCase");
        Intrinsics.checkNotNullParameter(identificationRequestId, "identificationRequestId");
        Intrinsics.checkNotNullParameter(specialCharactersValidator, "textFieldSpecialCharactersValidator");
        Intrinsics.checkNotNullParameter(foregroundDispatcher, "foregroundDispatcher");
        Intrinsics.checkNotNullParameter(backgroundDispatcher, "backgroundDispatcher");
        this.view = extraDetailsView;
        this.navigationDispatcher = navigationDispatcher;
        this.analytics = identificationOrchestratorAnalytics;
        this.process = orchestratorProcess;
        this.textFieldSpecialCharactersValidator = specialCharactersValidator;
    }

    private final boolean validateSpecialCharacters(User user) {
        for (String text : new String[]{user.personalDetails.placeOfBirth.value, user.document.placeOfIssue.value}) {
            TextValidator.Result result = this.textFieldSpecialCharactersValidator.validate(text);
            if (result instanceof TextValidator.Result.Invalid) {
                this.analytics.trackExtraDetailsInvalidCharacters();
                ExtraDetailsView extraDetailsView = this.view;
                String invalidCharacters = ((TextValidator.Result.Invalid) result).invalidCharacters;
                if (invalidCharacters != null) {
                    Intrinsics.checkNotNullParameter(invalidCharacters, "invalidCharacters");
                    ExtraDetailsView.Message.InvalidCharacters message = new ExtraDetailsView.Message.InvalidCharacters(invalidCharacters);
                    extraDetailsView.messageEvents.post(new Consumable<>(message));
                    return false;
                }
                throw new IllegalStateException("Required value was null.".toString());
            }
        }
        return true;
    }

    private final boolean isDataChanged(User user) {
        return (Intrinsics.areEqual(getOriginalUser().document.dateOfIssue.value, user.document.dateOfIssue.value) && Intrinsics.areEqual(getOriginalUser().document.placeOfIssue.value, user.document.placeOfIssue.value) && Intrinsics.areEqual(getOriginalUser().personalDetails.placeOfBirth.value, user.personalDetails.placeOfBirth.value) && Intrinsics.areEqual(getOriginalUser().personalDetails.countryOfBirth.value, user.personalDetails.countryOfBirth.value)) ? false : true;
    }

    private final void navigate() {
        NavAction navAction;
        User user = this.updatedUser;
        if (user == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updatedUser");
        }
        if (user.address.addressLine.value.length() > 0) {
            User user2 = this.updatedUser;
            if (user2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updatedUser");
            }
            UserData.Address address = user2.address;
            User user3 = this.updatedUser;
            if (user3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updatedUser");
            }
            navAction = new NavAction.WithAddress(address, user3.addressInfo);
        } else {
            navAction = NavAction.EnterAddress.INSTANCE;
        }
        this.navigationDispatcher.dispatch(new Event.ActionEvent(navAction));
    }

    @Override
    public final void start() {
        User user = getOriginalUser().copy();
        this.updatedUser = user;
        ExtraDetailsView extraDetailsView = this.view;
        if (user == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updatedUser");
        }
        extraDetailsView.showUser(user);
    }

    @Override
    public final void onUpdateUserDataSuccess() {
        navigate();
    }

    public final void onGetUserDataSuccess(User user) {
        if (user != null) {
            this.updatedUser = user;
        }
        User user2 = this.updatedUser;
        if (user2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updatedUser");
        }
        if (isDataChanged(user2)) {
            User user3 = this.updatedUser;
            if (user3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updatedUser");
            }
            if (!validateSpecialCharacters(user3)) {
                return;
            }
            User user4 = this.updatedUser;
            if (user4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("updatedUser");
            }
            updateUserData(new UpdateDataRequest.Payload.UserPayload(user4));
            return;
        }
        navigate();
    }

    public final void onBackPressed() {
        super.handleBackPressed();
        this.analytics.trackBackPressed();
    }

    public static void refreshUser(ExtraDetailsPresenter extraDetailsPresenter) {
        extraDetailsPresenter.onGetUserDataSuccess(null);
    }
}
