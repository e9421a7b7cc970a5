/*
 * Connects the document-fetch contract to a LoaderManager. fetchDocument starts a loader whose
 * create step asks the model source for the document by id. The loader helper's two callbacks are
 * passed on to the caller's ResultCallback, and progress display is turned on for each fetch.
 */
package app.core;

import android.app.Activity;
import androidx.loader.app.LoaderManager;

final class CardLoader implements NfcContracts.DocumentFetcher {

    private final FlowHost activity;
    final ModelSource repository;
    private final LoaderManager loaderManager;

    CardLoader(FlowHost activity, ModelSource repository, LoaderManager loaderManager) {
        this.activity = activity;
        this.repository = repository;
        this.loaderManager = loaderManager;
    }

    @Override
    public final void fetchDocument(final String documentId, final ResultCallback callback) {
        ActivityLoaderHelper<BaseModel> loaderCallbacks = new ActivityLoaderHelper<BaseModel>(activity,
                new ActivityLoaderHelper.FullCallback<BaseModel>() {

                    @Override
                    public final BaseModel create(Activity activity) {
                        return repository.fetchDocument(activity, documentId);
                    }

                    @Override
                    public final void onData(BaseModel data) {
                        callback.onError();
                    }

                    @Override
                    public final void onResult(BaseModel result) {
                        callback.onSuccess(result);
                    }
                });
        // Set before initLoader so the flag is in place when the loader starts.
        loaderCallbacks.showProgress = true;
        // Loader id 234 is fixed, and initLoader reuses an existing loader under that id instead
        // of creating another.
        loaderManager.initLoader(234, null, loaderCallbacks);
    }

    /**
     * Receives the outcome of a fetch from the loader callbacks in fetchDocument.
     */
    interface ResultCallback {

        void onError();

        void onSuccess(BaseModel result);
    }
}
