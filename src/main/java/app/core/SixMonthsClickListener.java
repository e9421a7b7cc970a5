package app.core;

import android.view.View;

import java.util.Calendar;

/** Date sheet preset button: the last six months up to today. */
final class SixMonthsClickListener implements View.OnClickListener {
    private final TransactionDateSheetFragment fragment;
    private final Calendar today;

    SixMonthsClickListener(TransactionDateSheetFragment fragment, Calendar today) {
        this.fragment = fragment;
        this.today = today;
    }

    @Override
    public void onClick(View view) {
        TransactionDateSheetFragment.getViewModel(fragment).presenter.selectDateRange(new DateRange(TransactionFormatKt.getSixMonthDate(), today, FilterDateRange.SIX_MONTHS));
    }
}
