/*
 * Holds a date as text, the format that text uses, and an optional Date value.
 */
package app.core;

import java.util.Date;

public final class DateValue extends BaseModel
{
    public String dateString;
    public String format;
    public Date date;

    public DateValue() {
    }

    public DateValue(String dateString) {
        this(dateString, (String)null, (Date)null);
    }

    public DateValue(String dateString, String format, Date date) {
        this.dateString = dateString;
        this.format = format;
        if(date == null) {
            this.date = null;
        } else {
            // Copies the Date, so later changes to the caller's object do not reach this model.
            this.date = new Date(date.getTime());
        }

    }
}
