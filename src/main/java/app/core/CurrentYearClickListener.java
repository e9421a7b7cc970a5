package app.core;

import android.view.View;

import java.util.Calendar;

/** Date sheet preset button: from January 1st of this year up to today. */
final class CurrentYearClickListener implements View.OnClickListener {
    private final TransactionDateSheetFragment fragment;
    private final Calendar today;

    CurrentYearClickListener(TransactionDateSheetFragment fragment, Calendar today) {
        this.fragment = fragment;
        this.today = today;
    }

    @Override
    public void onClick(View view) {
        TransactionDateSheetFragment.getViewModel(fragment).presenter.selectDateRange(new DateRange(TransactionFormatKt.getCurrentYearDate(), today, FilterDateRange.CURRENT_YEAR));
    }
}
