package app.core;

import android.view.View;

import java.util.Calendar;

/** Date sheet preset button: the last twelve months up to today. */
final class TwelveMonthsClickListener implements View.OnClickListener {
    private final TransactionDateSheetFragment fragment;
    private final Calendar today;

    TwelveMonthsClickListener(TransactionDateSheetFragment fragment, Calendar today) {
        this.fragment = fragment;
        this.today = today;
    }

    @Override
    public void onClick(View view) {
        TransactionDateSheetFragment.getViewModel(fragment).presenter.selectDateRange(new DateRange(TransactionFormatKt.getTwelveMonthDate(), today, FilterDateRange.TWELVE_MONTHS));
    }
}
