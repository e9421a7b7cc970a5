/*
 * NFC presenter that holds the state its two callbacks share. setListener creates a
 * PresenterCallback and registers a PresenterDataCallback; when a session is ready, the data
 * callback stores its id in documentId and fetches the document. start fetches again with the
 * stored id and callback, so setListener has to run before start for the fetch to receive a
 * callback. stop clears every reference except documentId and resultCallback.
 */
package app.core;

import app.core.NfcContracts.DocumentFetcher;
import app.core.NfcContracts.ErrorListener;
import app.core.NfcContracts.NfcPresenter;

public final class OnboardingPresenter2 implements NfcPresenter {
    String documentId;
    ErrorListener listener;
    UserProfile model;
    private ListenerHolder<ResultListener2> dispatcher;
    NfcFragment.NavigationListener callback;
    DocumentFetcher navigator;
    CardLoader.ResultCallback resultCallback;

    OnboardingPresenter2(DocumentFetcher documentFetcher, NfcFragment.NavigationListener navigationListener, ListenerHolder<ResultListener2> listenerHolder, UserProfile userProfile)  {
        super();
        this.navigator = documentFetcher;
        this.callback = navigationListener;
        this.dispatcher = listenerHolder;
        this.model = userProfile;
    }

    @Override
    public final void start() {
        this.navigator.fetchDocument(this.documentId, this.resultCallback);
    }

    @Override
    public final void setListener(ErrorListener errorListener) {
        this.listener = errorListener;
        this.resultCallback = new PresenterCallback(this);
        this.dispatcher.setResultListener(new PresenterDataCallback(this));
    }

    @Override
    public final void stop() {
        this.listener = null;
        this.navigator = null;
        this.callback = null;
        this.dispatcher = null;
        this.model = null;
    }

    @Override
    public final void dismiss() {
        ErrorListener listener = this.listener;
        if (listener != null) {
            listener.closeFlow();
        }
    }
}
