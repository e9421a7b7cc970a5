package app.core;

import android.app.Activity;

import androidx.lifecycle.Observer;

/**
 * What ChangeLimitAuthorizeActivity does with the daily-limit state after the PIN was entered: an
 * authorized limit opens the confirmation screen (LimitConfirmationActivity) and closes the PIN screen
 * with RESULT_OK; an error goes to the activity's error handling (a non-coded failure as error 900, as
 * DailyLimitPresenter reports missing server values). Loading and the other states change nothing here.
 */
public final class LimitAuthorizeObserver implements Observer<DailyState> {
    final ChangeLimitAuthorizeActivity activity;

    public LimitAuthorizeObserver(ChangeLimitAuthorizeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(DailyState state) {
        if (state instanceof DailyState.DailyLimitAuthorized) {
            AuthorizedPersonalLimit limit = ((DailyState.DailyLimitAuthorized) state).data;
            activity.startActivity(LimitConfirmationActivity.newIntent(activity, limit));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else if (state instanceof DailyState.Error) {
            Throwable exception = ((DailyState.Error) state).exception;
            CodedException coded = exception instanceof CodedException
                    ? (CodedException) exception
                    : new FrontendException("900", exception);
            activity.handleException(coded);
        }
    }
}
