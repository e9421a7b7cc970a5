/*
 * Groups the interfaces that connect the NFC step. There is a presenter the fragment starts, stops
 * and dismisses, a listener for closing or failing the flow, and a fetcher that loads a document
 * by id and answers through CardLoader.ResultCallback.
 */
package app.core;

import javax.annotation.Nonnull;

interface NfcContracts {

    interface NfcPresenter {
        void start();

        void stop();

        void dismiss();

        void setListener(@Nonnull ErrorListener listener);
    }

    interface ErrorListener {
        void closeFlow();

        void onFailure(BaseException exception);
    }

    interface DocumentFetcher {
        void fetchDocument(String documentId, CardLoader.ResultCallback callback);
    }
}
