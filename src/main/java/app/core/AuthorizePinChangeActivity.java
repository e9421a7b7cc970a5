package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.PinEnteringActivity;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

/**
 * Activity that asks for the current pin before the pin can be changed.
 */
public class AuthorizePinChangeActivity extends BaseResultActivity {

    @Override
    public final int size2() {
        return R.string.authorize_pin_change_page;
    }

    @Override
    public final void onResult(final CodedException exception) {
        if (exception == null) {
            super.startActivity(PinEnteringActivity.createIntent(AuthorizePinChangeActivity.this));
            return;
        }

        CodedException resultException = exception;
        // A connection error or error code 900 is reported as error 829.
        if (CodedException.ErrorSource.CONNECTION.equals(exception.source) || "900".equals(exception.errorCode)) {
            resultException = new ConnectionException("829");
        }

        // Add extra metadata to the error.
        resultException.metadata.values.put("BOOLEAN", Boolean.TRUE);

        // Look up the account that belongs to this activity.
        final AccountManager activityAccounts = getIngApplication().accountManager;
        activityAccounts.reloadActivityDetails();
        Account foundAccount = null;
        final Iterator iterator = activityAccounts.getAccountsByActivity().entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            final Activity activity = (Activity) ((WeakReference) entry.getKey()).get();
            if (activity != null && activity.equals(this)) {
                foundAccount = (Account) entry.getValue();
                break;
            }
        }
        resultException.metadata.values.put("ACCOUNT", foundAccount);

        final IsoDateFormat clock = IsoDateFormat.getInstance();
        final Date now = IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, clock.locale).getTime();
        resultException.metadata.values.put("DATE", now);

        // Handle the error.
        handleException(resultException);
    }

    @Override
    public final void onCreateSecure(final Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);

        // Only add the fragment when the state is fresh (not from a screen rotate)
        if (savedInstanceState == null) {
            final AuthorizePinChangeFragment fragment =
                    AuthorizePinChangeFragment.newInstance();

            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.authorize_pin_fragment, fragment, null);
            transaction.commit();
        }

        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.pincodewijzigen);

        toolbar.setNavigationOnClickListener(new BackClickListener(AuthorizePinChangeActivity.this));
    }

    /**
     * Handles the click on the back button press of the activity.
     *
     * @param v The back view which is clicked.
     */
    public void onBackClicked(final View v) {
        onBackPressed();
    }
}
