/*
 * Stores the ready session's id on the presenter and fetches the document with it at once, using
 * the callback that setListener created.
 */
package app.core;

final class PresenterDataCallback implements ResultListener2 {
    final OnboardingPresenter2 outer;

    PresenterDataCallback(OnboardingPresenter2 onboardingPresenter2) {
        super();
        this.outer = onboardingPresenter2;
    }

    @Override
    public final void onSessionReady(ReadIdSession session) {
        this.outer.documentId = session.getSessionId();
        this.outer.navigator.fetchDocument(this.outer.documentId, this.outer.resultCallback);
    }
}
