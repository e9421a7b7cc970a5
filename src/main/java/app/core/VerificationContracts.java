/*
 * Contracts for the verification screen: a presenter with lifecycle-named hooks, views for idle,
 * profile, loading, error and capture states, and a proof contract with success and failure
 * callbacks carrying ErrorMessage2 plus a finish listener.
 */
package app.core;

import javax.annotation.Nonnull;

interface VerificationContracts {

    interface VerificationPresenter {

        void onStart();

        void attachView(@Nonnull VerificationView view);

        void onResume();

        void onPause();

        void onStop();
    }

    interface ResultView {

        void showIdle();

        void showModel(UserProfile profile);
    }

    interface VerificationView {

        void showLoading();

        void showError();

        boolean isPlayServicesAvailable();

        /**
         * VerificationFragment implements this by navigating for a result with request code 698.
         */
        void startCapture(BaseException request);
    }

    interface VerificationPresenterContract {

        void attachView(ProofCallback callback);

        void attachListener(ProofListener listener);

        UserProfile getModel();

        interface ProofCallback {

            void onSuccess(ErrorMessage2 message);

            void onFailure(ErrorMessage2 message);
        }

        interface ProofListener {

            void onFinish();
        }
    }
}
