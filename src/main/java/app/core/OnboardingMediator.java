package app.core;

import android.app.Activity;

/**
 * The onboarding mediator (OnboardingModule's ModelSource): runs each load on the presenter and
 * hands back its model, carrying the error when the backend call failed.
 */
public final class OnboardingMediator implements ModelSource {
    private final OnboardingRunPresenter presenter;

    public OnboardingMediator(OnboardingRunPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final UserProfile getUserProfile() {
        return presenter.getUserProfile();
    }

    @Override
    public final BaseModel load(Activity activity) {
        try {
            presenter.loadStatus();
            return new BaseModel();
        } catch (Exception e) {
            return new BaseModel(e);
        }
    }

    @Override
    public final DocumentRequest requestCustomerData(Activity activity) {
        try {
            return presenter.loadCustomerData();
        } catch (Exception e) {
            DocumentRequest failed = new DocumentRequest();
            failed.error = new BaseModel(e).error;
            return failed;
        }
    }

    @Override
    public final BaseModel load(Activity activity, UserProfile userProfile) {
        try {
            presenter.sendProfile(userProfile);
            return new BaseModel();
        } catch (Exception e) {
            return new BaseModel(e);
        }
    }

    @Override
    public final UserProfile getStatus() {
        return presenter.getStatus();
    }

    @Override
    public final FaceVerificationState loadVerificationState(Activity activity) {
        try {
            return presenter.loadVerificationState();
        } catch (Exception e) {
            FaceVerificationState failed = new FaceVerificationState();
            failed.error = new BaseModel(e).error;
            return failed;
        }
    }

    @Override
    public final DateValue loadDateValue(Activity activity) {
        try {
            return presenter.loadPricingDate();
        } catch (Exception e) {
            DateValue failed = new DateValue();
            failed.error = new BaseModel(e).error;
            return failed;
        }
    }

    @Override
    public final BaseModel submitFaceToken(Activity activity, String faceToken) {
        try {
            presenter.sendFaceToken(faceToken);
            return new BaseModel();
        } catch (Exception e) {
            return new BaseModel(e);
        }
    }

    @Override
    public final BaseModel fetchDocument(Activity activity, String documentId) {
        try {
            return presenter.loadDocument(documentId);
        } catch (Exception e) {
            return new BaseModel(e);
        }
    }

    @Override
    public final ProductLoadResult lookupAddress(Activity activity, PersonalDetails address) {
        try {
            return presenter.lookupAddress(address);
        } catch (Exception e) {
            ProductLoadResult failed = new ProductLoadResult();
            failed.error = new BaseModel(e).error;
            return failed;
        }
    }

    @Override
    public final void reset() {
        presenter.reset();
    }
}
