package app.core;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Tap on LimitEditFragment's end-date text: opens a date picker at the current end date (today when
 * none, no earlier day allowed); the chosen day becomes the fragment's end date, is written in the
 * text as onViewCreated writes it, and the confirm button follows the input's validity.
 */
final class DatePickerClickListener implements View.OnClickListener {
    private final LimitEditFragment fragment;

    DatePickerClickListener(LimitEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Calendar shown = fragment.endDate != null ? fragment.endDate : Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(fragment.requireContext(), new EndDateSetListener(fragment),
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(System.currentTimeMillis());
        dialog.show();
    }
}
