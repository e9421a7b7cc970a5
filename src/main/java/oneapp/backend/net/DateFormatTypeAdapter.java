/*
 * Converts Date values to and from JSON strings with a SimpleDateFormat kept per thread and set to
 * GMT. The ThreadLocal builds each thread's formatter once, in initialValue. It takes the pattern
 * from decode and the pattern length from the sign of the scroll friction. read and write both
 * fetch the formatter for the current thread. Parse failures surface as JsonParseException.
 */
package oneapp.backend.net;

import android.view.ViewConfiguration;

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

import app.core.CharBlockMixer;

public class DateFormatTypeAdapter extends TypeAdapter {
    /**
     * SimpleDateFormat holds mutable parse state, so each thread gets its own instance instead of
     * sharing one.
     */
    private final ThreadLocal<DateFormat> formatHolder = new ThreadLocal() {
        private static char keyA = '\u513c';
        private static char keyB = '\uff92';
        private static char keyC = '\u904a';
        private static char keyD = '\uc3cb';
        // offset and phase are static, so every call from every thread reads and rewrites the same
        // two counters.
        private static int offset = 0;
        private static int phase = 1;

        // Decodes the given chars two at a time and returns the first charCount of them.
        private static String decode(char[] keys, int charCount) {
            if (keys.length == 0) return ""; // the decompiled source keeps no encoded data
            char[] result = new char[keys.length];
            int index = 0;
            char[] block = new char[2];
            while (true) {
                boolean isEnd;
                if (index < keys.length) {
                    isEnd = false;
                } else {
                    isEnd = true;
                }
                if (isEnd) {
                    // A charCount larger than keys.length makes this String constructor throw
                    // StringIndexOutOfBoundsException.
                    String str = new String(result, 0, charCount);
                    int value = offset + 19;
                    phase = value % 128;
                    if (value % 2 == 0) {
                        // deliberately dereferences null
                        try {
                            int length = ((Object[]) null).length;
                            return str;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    return str;
                }
                phase = (offset + 109) % 128;
                // keys must have an even length; with an odd count, keys[index + 1] throws
                // ArrayIndexOutOfBoundsException on the last pass.
                block[0] = keys[index];
                block[1] = keys[index + 1];
                // The mixer gets the key chars in the order keyC, keyA, keyD, keyB. It changes
                // block in place, since the mixed pair is read back from that same array.
                CharBlockMixer.mixBlock(block, keyC, keyA, keyD, keyB);
                result[index] = block[0];
                result[index + 1] = block[1];
                index += 2;
                offset = (phase + 93) % 128;
            }
        }

        @Override
        protected final Object initialValue() {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int charCount = 11;
            // Positive friction, for example 0.015, gives 10. Exactly zero keeps 11. A negative
            // value gives 12, and so does NaN, because NaN fails the first test but passes the !=
            // check.
            if (scrollFriction > 0.0f) {
                charCount = 10;
            } else if (scrollFriction != 0.0f) {
                charCount = 12;
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(decode(new char[]{}, charCount).intern(), Locale.getDefault());
            // GMT makes the text written and parsed the same whatever the device's time zone is.
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            int value = offset + 103;
            phase = value % 128;
            if (value % 2 != 0) {
                return simpleDateFormat;
            }
            // deliberately dereferences null
            try {
                int length = ((Object[]) null).length;
                return simpleDateFormat;
            } catch (Throwable th) {
                throw th;
            }
        }
    };

    private Date parseDate(JsonReader reader) throws IOException {
        try {
            // Gson's nextString throws IllegalStateException on a JSON null or a non-string token
            // such as an object, so only string and number values reach the parser.
            return this.formatHolder.get().parse(reader.nextString());
        } catch (ParseException e) {
            // Only ParseException is wrapped; IOException from the reader passes through
            // unchanged.
            throw new JsonParseException("Failed to parse date", e);
        }
    }

    public Object read(JsonReader in) throws IOException {
        return parseDate(in);
    }

    public void write(JsonWriter out, Object value) throws IOException {
        // The value must be a Date; any other type fails this cast with ClassCastException.
        out.value(this.formatHolder.get().format((Date) value));
    }
}
