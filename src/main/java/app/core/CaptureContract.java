/*
 * Contract between the capture screen and its presenter: the View shows one hint per detection
 * state and can close itself, and the Presenter is bound by attachView and detachView.
 */
package app.core;

import javax.annotation.Nonnull;

public interface CaptureContract {

    interface View {

        void showNoDocument();

        void showHoldSteady();

        void close();

        void showAlignDocument();

        void showTooDark();

        void showTooBlurry();

        void showTooSmall();

        void showDocumentCaptured();

    }

    interface Presenter {

        boolean isCapturing();

        void attachView(@Nonnull View view);

        void detachView();

        void takePicture();

        void captureWithoutFlash();

    }

}
