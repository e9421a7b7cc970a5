package app.core;

import javax.annotation.Nonnull;

/**
 * Contract for the onboarding screen
 */
public interface OnboardingContract {
    /*
     * Presenter for binding input from the UI with the model
     * data
     */
    interface Presenter {
        /**
         * Set text input provided by the UI
         * @param input raw input
         */
        void setInput(String input);

        /**
         * Provide the listener to notify after loading.
         * @param listener a callback for navigation
         */
        void setListener(@Nonnull NavigationCallbacks listener);

        /**
         * Load data for given input provided by UI
         */
        void load();

        /**
         * Removes the listener
         */
        void detach();
    }

    /**
     * An interface supplied by the fragment for navigation
     * callbacks
     */
    interface NavigationCallbacks {
        /**
         * The loaded result carries no OnboardingException2
         */
        void showNameError();

        /**
         * The loaded result carries an OnboardingException2
         */
        void showServerError();
    }

    interface ErrorCallbacks {
        /**
         * Loading failed
         */
        void onLoadError();
    }
}
