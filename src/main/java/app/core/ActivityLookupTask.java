/*
 * Async task that calls AccountApi.addContact off the main thread with a request id and token.
 * Back on the main thread it either shows a toast with the returned message and refreshes
 * application data, or routes the error. The activity is held only weakly, so an error reaches it
 * only while it is still alive; otherwise the application's resources are used for the toast.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGMobileActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class ActivityLookupTask extends AsyncTask<Void, Void, ActivityLookupTask.TaskResult> {
    /**
     * Weak so that a finished or destroyed activity can be collected while the request is still
     * running.
     */
    public final WeakReference<INGMobileActivity> activityRef;
    public final INGApplication application;
    public ExceptionMessageFormatter exceptionConfigs;
    private final String requestId;
    private final String requestToken;

    /**
     * Holds either the server message or the error; onPostExecute treats a null error as success.
     */
    public static final class TaskResult {
        public final CodedException error;
        public final String message;

        TaskResult(String message) {
            this(message, null);
        }

        private TaskResult(String message2, CodedException error2) {
            this.message = message2;
            this.error = error2;
        }

        TaskResult(CodedException error2) {
            this(null, error2);
        }
    }

    public ActivityLookupTask(INGMobileActivity activity, String requestId2, String requestToken2) {
        this(activity, ComponentResolver.getComponent(activity).getCryptoProvider(), requestId2, requestToken2);
    }

    private ActivityLookupTask(INGMobileActivity activity, ExceptionMessageFormatter exceptionMessageFormatter, String requestId2, String requestToken2) {
        this.activityRef = new WeakReference<>(activity);
        this.exceptionConfigs = exceptionMessageFormatter;
        this.application = activity.getIngApplication();
        this.requestId = requestId2;
        this.requestToken = requestToken2;
    }

    private TaskResult fetchInBackground() {
        AccountApi accountApi = new AccountApiImpl(ComponentResolver.getComponent(AppContext.getInstance().application).apiClient());
        try {
            // The third argument of addContact is passed as null, and only the message of the
            // response is kept.
            String message = accountApi.addContact(this.requestId, this.requestToken, null).message;
            TaskResult result = new TaskResult(message);
            return result;
        } catch (ServiceException e) {
            return new TaskResult(e);
        }
    }

    @Override
    protected TaskResult doInBackground(Void... params) {
        return fetchInBackground();
    }

    protected void handleError(CodedException exception) {
        INGMobileActivity activity = this.activityRef.get();
        // Codes 225 and 822 go to the activity's handleException while the activity still exists;
        // every other code, or any code once the activity is gone, ends in a toast.
        if (activity == null || !Arrays.asList(new String[]{"225", "822"}).contains(exception.errorCode)) {
            String errorCode = exception.errorCode;
            // Code 900 is shown with the message configured for code 222; for example, a 900 error
            // becomes FrontendException("222") before the config lookup.
            if ("900".equals(errorCode)) {
                exception = new FrontendException("222");
            }
            ExceptionConfig exceptionConfig = new ExceptionConfigMapper().getExceptionConfigForErrorCode(exception.parseErrorCode());
            INGApplication iNGApplication = this.application;
            // Falls back to the application's resources when the weak reference has been cleared.
            Resources resources = activity != null ? ((Context) activity).getResources() : ((Context) iNGApplication).getResources();
            TextViewHelper.showToast(iNGApplication, 0, ExceptionResourcesResolver.getMessageBody(resources, exceptionConfig.errorCode), 1);
        } else {
            activity.handleException(exception);
        }
    }

    public void showMessage(String message) {
        // The message is inserted into the address_book_contact_added string as its only format
        // argument.
        String text = ((Context) this.application).getResources().getString(R.string.address_book_contact_added, new Object[]{message});
        TextViewHelper.showToast(this.application, 0, text, 1);
        this.application.refreshData();
    }

    @Override
    protected void onPostExecute(TaskResult result) {
        if (result.error == null) {
            showMessage(result.message);
        } else {
            handleError(result.error);
        }
    }
}
