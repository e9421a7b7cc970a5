package app.core;

import android.view.View;

import java.util.Calendar;

/** Date sheet preset button: the period between one and two years ago. */
final class OneAndTwoYearsClickListener implements View.OnClickListener {
    private final TransactionDateSheetFragment fragment;

    OneAndTwoYearsClickListener(TransactionDateSheetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        TransactionDateSheetFragment.getViewModel(fragment).presenter.selectDateRange(new DateRange(TransactionFormatKt.getBetweenOneAndTwoYearsAgoStartDate(), TransactionFormatKt.getBetweenOneAndTwoYearsAgoEndDate(), FilterDateRange.BETWEEN_ONE_AND_TWO_YEARS_AGO));
    }
}
