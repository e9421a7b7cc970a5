/*
 * Creates the iDIN feature's objects on request: a main-thread and a background executor, a JSON
 * mapper, storage, a feature model and a data source around the one backend communication given at
 * construction. Most provide methods build a new instance on every call. provideController only
 * assembles a controller from eight dependencies passed in, four of which this module does not
 * create.
 */
package com.brarerix.mobile.module.idin.dagger;

import android.os.Handler;
import android.os.Looper;

import app.core.BackendCommunication;
import app.core.DialogBuilderFactory;
import app.core.IDinController;
import app.core.IDinDataSource;
import app.core.IDinFeatureModel;
import app.core.IDinMapper;
import app.core.IDinStorage;
import app.core.IDinValidator;
import app.core.IdinApiService;
import app.core.IdinRepository;
import com.google.gson.Gson;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Dagger module of iDIN (IDinComponent): built by IdinActivity with the app's backend
 * communication; its provide methods are called by the IDin*Factory classes.
 */
public final class IDinModule {
    /**
     * Shared by every data source this module creates, since provideDataSource passes this same
     * reference each time.
     */
    private final BackendCommunication backendCommunication;

    public IDinModule(BackendCommunication backendCommunication) {
        this.backendCommunication = backendCommunication;
    }

    public final DialogBuilderFactory provideDialogBuilderFactory() {
        return new DialogBuilderFactory();
    }

    /** Runs each task on the main thread. */
    public final Executor provideExecutor() {
        // A new Handler per call; post queues the task on the main looper, so it runs later even
        // when execute is called from the main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        return new Executor() {
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    public final Executor provideBackgroundExecutor() {
        // Each call starts a separate executor with one worker thread, whose tasks run one at a
        // time in submission order.
        return Executors.newSingleThreadExecutor();
    }

    public final Gson provideGson() {
        return new Gson();
    }

    public final IDinDataSource provideDataSource() {
        return new IDinDataSource(backendCommunication);
    }

    public final IDinFeatureModel provideFeatureModel() {
        return new IDinFeatureModel();
    }

    public final IDinStorage provideStorage() {
        return new IDinStorage();
    }

    public final IDinController provideController(IDinDataSource dataSource, IdinApiService apiService, IDinMapper mapper, IdinRepository repository, IDinValidator validator, IDinFeatureModel featureModel, IDinStorage storage, Gson gson) {
        return new IDinController(dataSource, apiService, mapper, repository, validator, featureModel, storage, gson);
    }
}
