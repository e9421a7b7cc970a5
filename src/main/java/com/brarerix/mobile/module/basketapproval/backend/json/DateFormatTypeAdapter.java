/*
 * Converts java.util.Date to and from JSON strings with a SimpleDateFormat kept per thread. Each
 * thread creates its own formatter on its first formatHolder.get(), through initialValue, using
 * Locale.US, the GMT time zone and a pattern built by the nested decode helper. read wraps parse
 * failures in JsonParseException. write formats with the same instance, so output follows the
 * pattern that input is parsed with.
 */
package com.brarerix.mobile.module.basketapproval.backend.json;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.annotation.Nonnull;

public class DateFormatTypeAdapter extends TypeAdapter
{
    @Nonnull
    private final ThreadLocal<DateFormat> formatHolder;
    
    public DateFormatTypeAdapter() {
        this.formatHolder = new ThreadLocal<DateFormat>() {
            private static int stateTwo = 0;
            private static int stateOne = 1;
            private static int xorKey = 94;
            
            // Decodes an obfuscated string: shifts each char, rotates by offset and optionally reverses
            private static String decode(final int offset, final int xor, final int length, final boolean reverse, final char[] encoded) {
                if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
                final char[] toEncode = new char[length];
                int i = 0;
                while (i < length) {
                    final int next = stateTwo + 53;
                    stateOne = next % 128;
                    if (next % 2 == 0) {
                        toEncode[i] = (char)(xor >>> encoded[i]);
                        toEncode[i] = (char)(toEncode[i] >> xorKey);
                        i += 84;
                    }
                    else {
                        toEncode[i] = (char)(encoded[i] + xor);
                        toEncode[i] = (char)(toEncode[i] - xorKey);
                        ++i;
                    }
                }
                // The two arraycopy calls rotate left by offset: with length 5 and offset 2, chars
                // 0..1 move to 3..4 and chars 2..4 move to 0..2, so "abcde" becomes "cdeab".
                if (offset > 0) {
                    stateOne = (stateTwo + 27) % 128;
                    final char[] copy = new char[length];
                    System.arraycopy(toEncode, 0, copy, 0, length);
                    System.arraycopy(copy, 0, toEncode, length - offset, offset);
                    System.arraycopy(copy, offset, toEncode, 0, length - offset);
                }
                char[] result = toEncode;
                if (reverse) {
                    stateOne = (stateTwo + 69) % 128;
                    result = new char[length];
                    int j = 0;
                    while (j < length) {
                        final int next = stateOne + 53;
                        stateTwo = next % 128;
                        if (next % 2 != 0) {
                            result[j] = toEncode[(length >>> j) - 1];
                            j += 6;
                        }
                        else {
                            // This branch fills result back to front, so position 0 receives the
                            // last char of toEncode.
                            result[j] = toEncode[length - j - 1];
                            ++j;
                        }
                    }
                }
                return new String(result);
            }
            
            @Override
            protected final DateFormat initialValue() {
                // Locale.US fixes month names and digits, so parsing does not depend on the device
                // locale.
                final DateFormat instance = new SimpleDateFormat(decode(-TextUtils.indexOf("", '0', 0, 0), 186 - View.MeasureSpec.getSize(0), Color.rgb(0, 0, 0) + 16777226, false, new char[0]).intern(), Locale.US);
                // GMT makes the same instant parse and format identically whatever the device time
                // zone is.
                instance.setTimeZone(TimeZone.getTimeZone("GMT"));
                stateTwo = (stateOne + 15) % 128;
                return instance;
            }
        };
    }
    
    @Nonnull
    private Date readDate(@Nonnull final JsonReader jsonReader) throws IOException {
        try {
            // DateFormat.parse(String) reads from the start of the text and may leave trailing
            // text unused. Text it cannot parse at the start throws ParseException.
            return this.formatHolder.get().parse(jsonReader.nextString());
        }
        catch (ParseException ex) {
            throw new JsonParseException("Failed to parse date", ex);
        }
    }
    
    @Override
    @Nonnull
    public Object read(@Nonnull final JsonReader jsonReader) throws IOException {
        return this.readDate(jsonReader);
    }
    
    @Override
    public void write(@Nonnull final JsonWriter jsonWriter, @Nonnull final Object o) throws IOException {
        jsonWriter.value(this.formatHolder.get().format((Date)o));
    }
}
