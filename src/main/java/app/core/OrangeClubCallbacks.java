package app.core;

import javax.annotation.Nonnull;

/**
 * A holder class for the callback interfaces used inside the module.
 */
public final class OrangeClubCallbacks {

    public interface PresenterListener {

        void onLoaded();

        void onErrorCode(int messageId);

        void onRefresh();

        void onStart();

        void onFinished();

        void onResult(ClubComponents container);

        void onStateChanged(@Nonnull ViewListener state);

    }

    public interface ViewListener {

        void showLoading();

        void hideLoading();

        /**
         * Set whether the action button should be enabled.
         *
         * @param enabled {@code true} when the action button can be clicked,
         * {@code false} when the button should be inactive.
         */
        void setEnabled2(boolean enabled);

        void showMessage(int messageId);

        void hideMessage();

        /** Shows that the approval could not be sent. */
        void showError();

        void onNext();

        void onBack();

        /**
         * Set whether the content is visible.
         *
         * @param showContent {@code true} for showing content view, {@code false} otherwise.
         */
        void setVisible(boolean showContent);
    }

}
