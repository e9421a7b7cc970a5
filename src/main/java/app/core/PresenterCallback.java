/*
 * Fetch result handler for OnboardingPresenter2. An error marks the shared profile's scan as
 * failed and tells the navigation callback the document is ready. A result passes its error field
 * to the error listener if one is still set.
 */
package app.core;

final class PresenterCallback implements CardLoader.ResultCallback {
    final OnboardingPresenter2 outer;

    PresenterCallback(OnboardingPresenter2 p) {
        super();
        this.outer = p;
    }

    @Override
    public final void onError() {
        this.outer.model.onboardingState.scanFailed = true;
        this.outer.callback.onDocumentReady();
    }

    @Override
    public final void onSuccess(BaseModel event) {
        if (this.outer.listener != null) {
            this.outer.listener.onFailure(event.error);
        }
    }
}
