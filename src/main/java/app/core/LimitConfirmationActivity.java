/*
 * Shows the result of a personal limit change that needs authorization. newIntent packs an
 * AuthorizedPersonalLimit into the intent, and onCreateSecure reads it back. It turns the waiting
 * time into localized text and builds a description from the amount. All of these values are
 * handed to a PendingLimitFragment placed in the layout. The activity reports result code -1
 * (Activity.RESULT_OK) whether it is left through the close button or the back key.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.math.BigDecimal;
import java.text.Format;
import java.util.Date;
import java.util.HashMap;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentTransaction;

public final class LimitConfirmationActivity extends INGSecureActivity implements View.OnClickListener {

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Created lazily by findCachedViewById and keyed by view id.
     */
    private HashMap viewCache;

    public static final Intent newIntent(Context fromContext, AuthorizedPersonalLimit authorizedPersonalLimit) {
        // The extra key must match the one read in onCreateSecure; the target class comes from
        // ActivityRedirector.resolveActivity rather than being fixed here.
        Intent intent = new Intent(fromContext, ActivityRedirector.resolveActivity(fromContext, LimitConfirmationActivity.class)).putExtra("argAuthorizedPersonalLimit", authorizedPersonalLimit);
        return intent;
    }

    @Override
    public final int getAnalyticsPageName() {
        return R.string.authorize_pin_change_page;
    }

    /**
     * Looks up each id once; an id with no view is stored as null, which reads as a miss, so it is
     * searched again on the next call.
     */
    public final View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public final void onCreateSecure(Bundle bundle) {
        super.onCreateSecure(bundle);
        setContentView(R.layout.limit_confirmation_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        AuthorizedPersonalLimit authorizedPersonalLimit = (AuthorizedPersonalLimit) getIntent().getParcelableExtra("argAuthorizedPersonalLimit");
        // The OK result carrying the original intent is set up front, so the caller receives it
        // even if the screen ends some other way before the buttons replace it.
        setResult(-1, getIntent());
        // Without the extra, no fragment is added and only the close button is wired.
        if (authorizedPersonalLimit != null) {
            Date date = new Date();
            Date limitDate = authorizedPersonalLimit.date;
            BigDecimal limitSet = authorizedPersonalLimit.limitSet;
            // waiting time is given in minutes
            int waitingTime = authorizedPersonalLimit.waitingTime;
            String waitingTimeText = null;
            // A zero or negative waiting time leaves waitingTimeText null. For 45 minutes only
            // minutes are shown. For 135 the middle branch gives 2 hours and 15 minutes. For 120
            // the last branch gives 2 hours with no minutes part.
            if (waitingTime > 0) {
                if (waitingTime < 60) {
                    String minutesQuantityString = getResources().getQuantityString(R.plurals.limit_waiting_minutes, waitingTime);
                    waitingTimeText = getResources().getString(R.string.limit_waiting_time, new Object[]{Integer.valueOf(waitingTime), minutesQuantityString});
                } else if (waitingTime % 60 != 0) {
                    int hours = waitingTime / 60;
                    String hoursQuantityString = getResources().getQuantityString(R.plurals.limit_waiting_hours, hours);
                    int minutes = waitingTime % 60;
                    String minutesQuantityString = getResources().getQuantityString(R.plurals.limit_waiting_minutes, minutes);
                    waitingTimeText = getResources().getString(R.string.limit_waiting_time_hours_minutes, new Object[]{Integer.valueOf(hours), hoursQuantityString, Integer.valueOf(minutes), minutesQuantityString});
                } else {
                    int hours = waitingTime / 60;
                    String hoursQuantityString = getResources().getQuantityString(R.plurals.limit_waiting_hours, hours);
                    waitingTimeText = getResources().getString(R.string.limit_waiting_time, Integer.valueOf(hours), hoursQuantityString);
                }
            }
            String description = null;
            // The description needs both a date and an amount; otherwise the fragment receives
            // null.
            if (limitDate != null) {
                Format currencyFormat = CurrencyFormats.getCurrencyFormat(CurrencyFormats.defaultCurrency, false);
                if (authorizedPersonalLimit.amount != null) {
                    description = getString(R.string.limit_confirmation_description, new Object[]{currencyFormat.format(authorizedPersonalLimit.amount)});
                }
            }
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            // puts the confirmation fragment into its container
            beginTransaction.replace(R.id.trace_sessions, PendingLimitFragment.newInstance(date, waitingTime, waitingTimeText, limitSet, limitDate, description, authorizedPersonalLimit.reference, authorizedPersonalLimit.accountName), "tagLimitConfirmation");
            // commitAllowingStateLoss lets the transaction run even after state has been saved, at
            // the cost of the change not being restored later.
            beginTransaction.commitAllowingStateLoss();
        }
        // The close button may be absent from the layout, hence the null check.
        Button button = (Button) findViewById(R.id.closeButton);
        if (button != null) {
            button.setText(R.string.limit_confirmation_close);
            button.setOnClickListener(this);
        }
    }

    @Override
    public final void onBackPressed() {
        // Leaves with RESULT_OK and no data, replacing the result with the intent set in
        // onCreateSecure.
        setResult(-1);
        finish();
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == R.id.closeButton) {
            setResult(-1);
            finish();
        }
    }
}
