/*
 * Runs the terms submission of ServiceTask, then reacts on the main thread. An error goes to the
 * activity's handleException. With no error and navigateOnEmpty set, it starts whichever activity
 * ActivityRedirector resolves for ReturnActivity.
 */
package app.core;

import android.content.Intent;

import com.brarerix.mobile.app.activities.INGMobileActivity;

public final class NavigatingTask extends ServiceTask {
    private final INGMobileActivity activity;
    private final boolean navigateOnEmpty;

    public NavigatingTask(INGMobileActivity activity, RegistrationTermsConditions request, LoginSession session, boolean navigateOnEmpty) {
        super(request, session);
        this.activity = activity;
        this.navigateOnEmpty = navigateOnEmpty;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // When the task was built without an activity, nothing happens after execution.
        if (this.activity != null) {
            if (getError() != null) {
                this.activity.handleException(getError());
            } else if (this.navigateOnEmpty) {
                INGMobileActivity current = this.activity;
                current.startActivity(new Intent(current, ActivityRedirector.resolveActivity(current.getApplicationContext(), ReturnActivity.class)));
            }
        }
    }
}
