/*
 * Session listener for OnboardingPresenter2. It stores session.c() as the presenter's documentId
 * and at once fetches with that id and the presenter's result callback.
 */
package app.core;

import app.core.aia;

final class PresenterDataCallback implements ResultListener2 {
    final OnboardingPresenter2 outer;

    PresenterDataCallback(OnboardingPresenter2 onboardingPresenter2) {
        super();
        this.outer = onboardingPresenter2;
    }

    @Override
    public final void onSessionReady(aia session) {
        this.outer.documentId = session.c();
        this.outer.navigator.fetchDocument(this.outer.documentId, this.outer.resultCallback);
    }
}
