/*
 * Runs one ModelSource load for a UserProfile through the host activity's support LoaderManager
 * under loader id 1, and turns the outcome into LoadCallback calls. Because every load restarts
 * loader 1, a new call replaces any load still running under that id. Both outcomes destroy loader
 * 1 before notifying the callback.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Performs the data loading for the particular UI
 */
public final class DataLoader2
{
    final FlowHost activityProvider;
    final ModelSource dataSource;

    public DataLoader2(final FlowHost activityProvider, final ModelSource dataSource) {
        this.activityProvider = activityProvider;
        this.dataSource = dataSource;
    }

    public final void load(final UserProfile userProfile, final LoadCallback callback) {
        // create runs dataSource.load with the activity the helper supplies; onData is reported as
        // onFailed and onResult as onLoaded.
        final ActivityLoaderHelper activityLoaderHelper = new ActivityLoaderHelper<>(this.activityProvider, new ActivityLoaderHelper.FullCallback() {
            @Override
            public final Object create(final Activity activity) {
                return DataLoader2.this.dataSource.load(activity, userProfile);
            }

            // Loader 1 is destroyed before the callback runs, so it does not stay registered after
            // its outcome is handled.
            @Override
            public final void onData(final Object payload) {
                ((FragmentActivity)DataLoader2.this.activityProvider.getActivity()).getSupportLoaderManager().destroyLoader(1);
                callback.onFailed();
            }

            @Override
            public final void onResult(final Object result) {
                // Unchecked cast: a result that is not a BaseModel throws ClassCastException here,
                // before the loader is destroyed.
                final BaseModel baseModel = (BaseModel)result;
                ((FragmentActivity)DataLoader2.this.activityProvider.getActivity()).getSupportLoaderManager().destroyLoader(1);
                callback.onLoaded(baseModel);
            }
        });
        // showProgress is set on the helper before restartLoader hands it to the LoaderManager as
        // the loader callbacks.
        activityLoaderHelper.showProgress = true;
        ((FragmentActivity)this.activityProvider.getActivity()).getSupportLoaderManager().restartLoader(1, null, activityLoaderHelper);
    }

    public interface LoadCallback
    {
        void onFailed();

        void onLoaded(BaseModel p0);
    }
}
