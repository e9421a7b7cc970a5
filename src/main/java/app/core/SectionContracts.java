/*
 * Contracts for a section screen: a presenter with start, stop and result hooks, a view showing
 * loading, error, results or a token message, and a UserProfile provider. Marker declares no
 * methods.
 */
package app.core;

import javax.annotation.Nonnull;

interface SectionContracts {

    interface SectionPresenter {

        void onStart();

        void onResult(@Nonnull FaceResult result);

        void attachView(Marker marker);

        void onStop();
    }

    interface Marker {
    }

    interface SectionView {

        void showLoading();

        void showError();

        void showResultData(@Nonnull FaceResult result);

        void showMessage(String token);
    }

    interface SectionModelProvider {

        UserProfile getModel();
    }
}
