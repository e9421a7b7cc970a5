/*
 * Closes the dialog and starts a background NavigatingTask with terms built from the application's
 * resources and the shared login session.
 */
package app.core;

import android.content.Context;
import android.os.AsyncTask;

public class RefreshDataAction extends ExceptionUiController {
    @Override
    public final void onClick() {
        dialog.dismiss();
        Context application = activity.getIngApplication();
        RegistrationTermsConditions registrationTermsConditions = RegistrationTermsConditions.Companion.fromResources(application, application.getResources());
        // Creates the shared holder on first use so that reading its state never hits null.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        // The session object itself is passed, not a copy made here.
        LoginSession loginSession = SessionStateHolder.instance.state;

        NavigatingTask navigatingTask = new NavigatingTask(activity, registrationTermsConditions, loginSession, true);
        ((AsyncTask) navigatingTask).execute(new Void[0]);
    }
}
