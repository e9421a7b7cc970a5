/*
 * Presenter for a two-field name form. attachView fills the view, each setter trims and stores one
 * name on the shared profile and asks DataLoader2 to load, and the presenter itself receives the
 * outcome as the LoadCallback. The view is nullable and cleared by detach, so every callback that
 * touches it checks for null first. onFailed goes to the finisher whether or not a view is
 * attached.
 */
package app.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public final class InputPresenter implements OnboardingContract2.Presenter, DataLoader2.LoadCallback {
    @Nullable
    private OnboardingContract2.View2 view;
    private final DataLoader2 dataLoader;
    private final OnboardingContract2.Finisher finisher;
    private final UserProfile profile;

    InputPresenter(@Nonnull DataLoader2 dataLoader, @Nonnull OnboardingContract2.Finisher finisher, @Nonnull UserProfile profile) {
        super();
        this.dataLoader = dataLoader;
        this.finisher = finisher;
        this.profile = profile;
    }

    @Override
    public final void attachView(@Nonnull OnboardingContract2.View2 view2) {
        this.view = view2;
        // Edited names are shown only when both firstName and lastName are set; if either is null,
        // both fields fall back to the originals. For example, firstName "Ann" with lastName null
        // shows the original first and last name.
        String firstName = this.profile.personalInfo.lastName != null && this.profile.personalInfo.firstName != null ? this.profile.personalInfo.firstName : this.profile.personalInfo.originalFirstName;
        String lastName = this.profile.personalInfo.lastName != null && this.profile.personalInfo.firstName != null ? this.profile.personalInfo.lastName : this.profile.personalInfo.originalLastName;
        this.view.fillFields(firstName, lastName);
    }

    @Override
    public final void detach() {
        this.view = null;
    }

    @Override
    public final void setFirstName(@Nonnull String firstName) {

        // Trimming before storing means " Ann " is saved and sent as "Ann"; each setter starts its
        // own load, so editing both names makes two loads.
        this.profile.personalInfo.firstName = firstName.trim();
        this.dataLoader.load(this.profile, this);
    }

    @Override
    public final void setLastName(@Nonnull String lastName) {

        this.profile.personalInfo.lastName = lastName.trim();
        this.dataLoader.load(this.profile, this);
    }

    @Override
    public final void onLoaded(@Nonnull BaseModel event) {

        if (this.view != null) {
            // An OnboardingException2 result resets the fields to the original names before
            // showSuccess; any other result moves on through showNextStep.
            if (event.error instanceof OnboardingException2) {
                String name = this.profile.personalInfo.originalFirstName;

                String lastName = this.profile.personalInfo.originalLastName;
                this.view.fillFields(name, lastName);

                this.view.showSuccess();
            } else {
                this.view.showNextStep();
            }
        }
    }

    @Override
    public final void showError(@Nonnull String message) {

        OnboardingContract2.View2 view = this.view;
        if (view != null) {
            view.showText(message);
        }
    }

    @Override
    public final void onFailed() {

        // Uses the finisher rather than the view, so it runs even after detach.
        this.finisher.finish();
    }
}
