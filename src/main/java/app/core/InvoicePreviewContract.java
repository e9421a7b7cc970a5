/*
 * Defines the view and presenter sides of the invoice preview screen: the view shows status,
 * progress and enabled actions, and the presenter takes an attached view and click events.
 */
package app.core;

import javax.annotation.Nonnull;

interface InvoicePreviewContract {

    interface View2 {
        void showStatusMessage();
        void showUploadError();
        void showProgress();
        void hideProgress();
        void hideStatus();
        void disableActions();

    }

    interface Presenter {
        void attachView(@Nonnull View2 view);

        void onContinueClicked();

        void onBackClicked();

        void onPhotoRetakeClicked();

        void onCloseClicked();

        void onLinkClicked();

        void onRetryClicked();
    }

}
