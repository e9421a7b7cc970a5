package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a document's issue date as the user enters it: a real calendar date in dd-MM-yyyy that is
 * not in the future.
 */
public final class DateValidation {

    private DateValidation() {
    }

    public static boolean isValid(Input.Params params) {
        String value = params.issueDate;
        if (value == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        format.setLenient(false);
        try {
            Date date = format.parse(value.trim());
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /** What is validated. */
    public static final class Input {
        private Input() {
        }

        /** The entered issue date. */
        public static final class Params {
            public final String issueDate;

            public Params(String issueDate) {
                this.issueDate = issueDate;
            }
        }
    }
}
