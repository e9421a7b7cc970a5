package app.core;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

/** Base of the app's background loaders; contentChanged records that the loaded content is out of date. */
public abstract class AsyncLoaderBase<T> extends AsyncTaskLoader<T> {
    protected boolean contentChanged;

    public AsyncLoaderBase(Context context) {
        super(context);
    }
}
