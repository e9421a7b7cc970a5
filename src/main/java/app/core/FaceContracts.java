/*
 * Contracts for a face-check flow: a presenter tells a FaceView to navigate, idle or show a
 * FaceResult, keeps an optional Callback, and reads the UserProfile through a ModelProvider.
 */
package app.core;

import javax.annotation.Nonnull;

interface FaceContracts {

    interface FacePresenterContract {

        void showIntro();

        void startWithCallback(@Nonnull Callback callback);

        void notifyCallback();

        void showResultData(@Nonnull FaceResult result);

        void showIdleState();

        void restart();

        void clearCallback();

        void showHelp();
    }

    interface Callback {

        void run2();
    }

    interface FaceView {

        void showIdle();

        void navigateTo(UserProfile profile, Class<? extends BaseFlowFragment> target);

        /**
         * From FacePresenter, helpCount is the number of showHelp calls made so far.
         */
        void showResult(FaceResult result, int helpCount);
    }

    interface ModelProvider {

        UserProfile getModel();
    }
}
