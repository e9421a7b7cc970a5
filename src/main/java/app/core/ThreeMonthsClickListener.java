package app.core;

import android.view.View;

import java.util.Calendar;

/** Date sheet preset button: the last three months up to today. */
final class ThreeMonthsClickListener implements View.OnClickListener {
    private final TransactionDateSheetFragment fragment;
    private final Calendar today;

    ThreeMonthsClickListener(TransactionDateSheetFragment fragment, Calendar today) {
        this.fragment = fragment;
        this.today = today;
    }

    @Override
    public void onClick(View view) {
        TransactionDateSheetFragment.getViewModel(fragment).presenter.selectDateRange(new DateRange(TransactionFormatKt.getThreeMonthDate(), today, FilterDateRange.THREE_MONTHS));
    }
}
