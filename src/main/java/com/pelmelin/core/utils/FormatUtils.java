/*
 * Reorders raw year-month-day digit strings into the configured display order, turns a date in a
 * DateFormat's order back into YYMMDD, and parses dotted dates into Date objects.
 */
package com.pelmelin.core.utils;

import android.text.TextUtils;

import com.pelmelin.core.configuration.Configuration;
import com.pelmelin.core.configuration.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core.ApiMarker;

@ApiMarker
public class FormatUtils {
    private static final String TAG = "FormatUtils";

    public static String formatDate(Configuration configuration, String dateStr) {
        if (dateStr == null) {
            return "";
        }

        String formatStr = configuration.getDateFormat().toString();
        String separator = configuration.getDateSeparator().toString();

        // Each letter's position is halved to get its slot 0 to 2, so the letters are expected at
        // even positions. For example, Y at 4, M at 2 and D at 0 gives slots 2, 1 and 0, so
        // "900115" becomes 15, 01, 90 joined by the separator.
        int formatYIdx = formatStr.indexOf('Y') / 2;
        int formatMIdx = formatStr.indexOf('M') / 2;
        int formatDIdx = formatStr.indexOf('D') / 2;

        String[] dateElements = new String[3];
        // Input is read as year, month, day: six digits give a two-digit year and eight give a
        // four-digit year; any other length is returned unchanged.
        if (dateStr.length() == 6) {
            dateElements[formatYIdx] = dateStr.substring(0, 2);
            dateElements[formatMIdx] = dateStr.substring(2, 4);
            dateElements[formatDIdx] = dateStr.substring(4, 6);
        } else if (dateStr.length() == 8) {
            dateElements[formatYIdx] = dateStr.substring(0, 4);
            dateElements[formatMIdx] = dateStr.substring(4, 6);
            dateElements[formatDIdx] = dateStr.substring(6, 8);
        } else {
            return dateStr;
        }

        return TextUtils.join(separator, dateElements);
    }

    public static String formatDateToYYMMDD(DateFormat dateFormat, String dateStr) {
        String dateFormatText = dateFormat.name();
        // The enum name's letter positions are used directly as offsets into dateStr, taking two
        // characters at each. A name DDMMYY with "150190" yields "900115". Each letter must appear
        // in the name, and dateStr must be long enough for every offset.
        int dateYearIndex = dateFormatText.indexOf('Y');
        int dateMonthIndex = dateFormatText.indexOf('M');
        int dateDayIndex = dateFormatText.indexOf('D');

        String year = dateStr.substring(dateYearIndex, dateYearIndex + 2);
        String month = dateStr.substring(dateMonthIndex, dateMonthIndex + 2);
        String day = dateStr.substring(dateDayIndex, dateDayIndex + 2);

        StringBuilder dateStrBuilder = new StringBuilder();
        dateStrBuilder.append(year);
        dateStrBuilder.append(month);
        dateStrBuilder.append(day);

        return dateStrBuilder.toString();
    }

    public static Date formatStringToDate(String dateString) {
        // Only ten-character strings are parsed, as dd.MM.yyyy in the default locale; parse
        // failures fall through to the error log and null.
        if (dateString != null && dateString.length() == 10) {
            try {
                return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(dateString);
            } catch (ParseException error) {
                // Ignore
            }
        }
        LogUtils.e("FormatUtils", "formatStringToDate: Unknown date format \"" + dateString + "\"!");
        return null;
    }
}
