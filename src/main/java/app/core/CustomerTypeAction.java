/*
 * Closes the dialog, then starts a background SubscriptionSelectTask for the customer type named
 * in the parameters, converted by AccountType2.fromString.
 */
package app.core;

import android.os.AsyncTask;

public class CustomerTypeAction extends ExceptionUiController {
    @Override
    public final void onClick() {
        dialog.dismiss();
        String customerType = params.get("customerType");

        SubscriptionSelectTask task = new SubscriptionSelectTask(null, activity, AccountType2.fromString(customerType));
        ((AsyncTask) task).execute(new Void[0]);
    }
}
