/*
 * Holds a date picker dialog in a public field. A Builder collects the settings for one: context
 * and date-set listener are required, while date limits, initial date, cancel listener and tag are
 * optional public fields.
 */
package app.core;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;

public final class DatePickerWrapper {
    public DatePickerDialog datePickerDialog;

    private DatePickerWrapper(DatePickerDialog datePickerDialog) {
        this.datePickerDialog = datePickerDialog;
    }

    public DatePickerWrapper(DatePickerDialog datePickerDialog, byte marker) {
        this(datePickerDialog);
    }

    public static final class Builder {
        public Calendar minDate;
        public Context context;
        public Calendar maxDate;
        public DialogInterface.OnCancelListener cancelListener;
        public DatePickerDialog.OnDateSetListener dateSetListener;
        public Calendar initialDate;
        public Object tag;

        /**
         * Only context and listener are set here; the other Builder fields stay null until a
         * caller assigns them directly.
         */
        public Builder(Context context, DatePickerDialog.OnDateSetListener dateSetListener) {
            this.context = context;
            this.dateSetListener = dateSetListener;
        }
    }
}
