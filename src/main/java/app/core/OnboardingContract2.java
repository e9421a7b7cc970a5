/*
 * Contracts for a name-entry screen. The presenter is given a view by attachView and drops it with
 * detach, and pushes field values, text and step changes to it. The finisher ends the flow when a
 * load fails.
 */
package app.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public interface OnboardingContract2 {


    /**
     * InputPresenter calls finish from its load-failure path.
     */
    interface Finisher {

        void finish();
    }

    interface Presenter {

        void detach();

        void showError(@Nonnull String message);

        void setFirstName(@Nonnull String firstName);

        void attachView(@Nonnull View2 view);

        void setLastName(@Nonnull String lastName);
    }

    interface View2 {
        void showText(@Nonnull String text);
        void showNextStep();
        void showSuccess();
        void fillFields(@Nullable String name, @Nullable String lastName);
    }
}
