/*
 * Declares the parts of the face-verification step. The view shows two dialogs and the presenter
 * reacts to view lifecycle and dialog buttons. The interactor reads the profile, submits a token
 * and waits for completion through callbacks, and the navigator moves to a section or leaves the
 * flow.
 */
package app.core;

import javax.annotation.Nonnull;

interface FaceVerificationContracts {

    interface FaceNavigator {

        void navigateTo(UserProfile userProfile, Class<? extends BaseFlowFragment> nextSectionClass);

        void exit(UserProfile userProfile);
    }

    interface FaceVerificationView {

        void showCancelDialog();

        void showRetryDialog();
    }

    interface FaceVerificationPresenter {

        void attachView(@Nonnull FaceVerificationView view);

        void navigateNext();

        void retry();

        void detachView();
    }

    interface FaceVerificationInteractor {

        UserProfile currentState();

        /**
         * Results come back through the callback, not as a return value.
         */
        void verifyFace(String faceToken, VerificationCallback callback);

        void awaitCompletion(CompletionCallback callback);

        public interface CompletionCallback {

            void onComplete();
        }

        public interface VerificationCallback {

            void onSuccess();

            void onFailure();
        }
    }
}
