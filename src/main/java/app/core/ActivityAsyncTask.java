/*
 * Base for background tasks bound to an activity: it holds the activity weakly and tells a loading
 * listener, taken from that activity, when the task starts, finishes or is cancelled. Each notice
 * is sent only while the activity is live, and attachActivity can rebind the task to another
 * activity.
 */
package app.core;

import android.app.Activity;
import android.os.AsyncTask;

import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.lang.ref.WeakReference;

public abstract class ActivityAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    private WeakReference<Activity> activityRef;
    private LoadingTaskListener taskListener;

    public ActivityAsyncTask(Activity activity) {
        attachActivity(activity);
    }

    public final void attachActivity(Activity activity) {
        synchronized (this) {
            this.activityRef = new WeakReference<>(activity);
            LoadingTaskListener callback = null;
            if (activity != null) {
                // A non-null activity must be of the imported base activity type or this cast
                // throws ClassCastException; the listener is kept only if its titleBarHelper
                // implements LoadingTaskListener, else it is set to null.
                ActionCallbacks proxy = ((INGMobileActivity) activity).titleBarHelper;
                if (proxy instanceof LoadingTaskListener) {
                    callback = (LoadingTaskListener) proxy;
                }
            }
            this.taskListener = callback;
        }
    }

    /**
     * Returns null when nothing is attached, the activity was garbage-collected, or it is
     * finishing or destroyed.
     */
    public final Activity getActivity() {
        synchronized (this) {
            if (this.activityRef != null) {
                Object attrName = this.activityRef.get();
                if (attrName == null) {
                    return null;
                }
                Activity activity = (Activity) attrName;
                if (activity.isFinishing()) {
                    return null;
                }
                if (activity.isDestroyed()) {
                    return null;
                }
                return activity;
            }
            return null;
        }
    }

    @Override
    protected void onCancelled() {
        if (getActivity() != null) {
            LoadingTaskListener proxy = this.taskListener;
            if (proxy != null) {
                proxy.onTaskFinished(this);
            }
        }
    }

    @Override
    public void onPostExecute(Result aResult) {
        if (getActivity() != null) {
            LoadingTaskListener proxy = this.taskListener;
            if (proxy != null) {
                proxy.onTaskFinished(this);
            }
        }
    }

    protected void onPreExecute() {
        if (getActivity() != null) {
            LoadingTaskListener proxy = this.taskListener;
            if (proxy != null) {
                proxy.onTaskStarted(this);
            }
        }
    }
}
