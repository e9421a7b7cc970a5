/*
 * Presenter for the confirm-names form. setCallback shows the original first and last name joined
 * by a space, and submit copies the originals over the edited names and loads the profile. goBack
 * and a failed load both refresh the section. The callback is held only between setCallback and
 * detach, and onLoaded checks it for null.
 */
package app.core;

import javax.annotation.Nonnull;

public final class ResultPresenter implements FormContract.FormView {
    private final UserProfile profile;
    final FormContract.Refreshable refreshable;
    private final DataLoader2 dataLoader;
    FormContract.FormCallbacks callbacks;

    ResultPresenter(@Nonnull DataLoader2 dataLoader, @Nonnull FormContract.Refreshable refreshable, @Nonnull UserProfile profile) {
        super();
        this.dataLoader = dataLoader;
        this.refreshable = refreshable;
        this.profile = profile;
    }

    @Override
    public final void setCallback(@Nonnull FormContract.FormCallbacks formCallback) {

        this.callbacks = formCallback;

        StringBuilder builder = new StringBuilder();

        // Example: originals "Ann" and "Lee" give "Ann Lee"; StringBuilder appends a null part as
        // the text "null".
        builder.append(this.profile.personalInfo.originalFirstName);
        builder.append(" ");
        builder.append(this.profile.personalInfo.originalLastName);

        formCallback.onSubmitText(builder.toString());
    }

    @Override
    public final void goBack() {
        this.refreshable.refresh();
    }

    @Override
    public final void detach() {
        this.callbacks = null;
    }

    @Override
    public final void submit() {
        // The edited names are overwritten before the load, so the loaded profile carries the
        // original names.
        this.profile.personalInfo.firstName = this.profile.personalInfo.originalFirstName;
        this.profile.personalInfo.lastName = this.profile.personalInfo.originalLastName;

        this.dataLoader.load(this.profile, new DataLoader2.LoadCallback() {
            @Override
            public final void onLoaded(BaseModel event) {
                if (callbacks != null) {
                    callbacks.onSubmit();
                }

            }

            @Override
            public final void onFailed() {
                // Refreshes whether or not a callback is attached.
                refreshable.refresh();
            }
        });
    }

}
