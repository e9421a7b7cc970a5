/*
 * Applies a date picked in the end-date picker of a LimitEditFragment. It builds a Calendar from
 * the picked year, month and day and stores it as the fragment's end date. It then shows the date
 * in the fragment's end-date text and re-checks whether the confirm button should be enabled.
 */
package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.util.Calendar;

final class EndDateSetListener implements DatePickerDialog.OnDateSetListener {
    final LimitEditFragment fragment;

    EndDateSetListener(LimitEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {

        final LimitEditFragment editFragment = this.fragment;
        // getInstance starts from the current moment, so only the date fields change and the time
        // of day at picking is kept; month arrives zero-based from DatePicker, matching
        // Calendar.MONTH.
        final Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);

        editFragment.endDate = cal;
        TextView endDateText = this.fragment.endDateText;
        IsoDateFormat dateFormat = IsoDateFormat.getInstance();
        Calendar endDate = this.fragment.endDate;
        String text;
        if (endDate != null) {
            text = IsoDateFormat.formatDate(endDate.getTime(), IsoDateFormat.defaultPattern, dateFormat.locale, endDate.getTimeZone());
        } else {
            text = null;
        }
        endDateText.setText(text);
        // A new date alone can enable the button, since isInputValid also counts a changed end
        // date.
        this.fragment.confirmButton.setEnabled(fragment.isInputValid());
    }
}
