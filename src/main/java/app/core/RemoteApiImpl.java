/*
 * Fetches and posts personal-limit data over a backend client. Each public method builds a request
 * with the shared BackendCommunication, runs it through JsonResponses, takes a nested JSONObject
 * from the reply, checks it with JsonHelper.throwIfError and maps its fields to result objects.
 * Every fixed request path, form field name and JSON key is produced at run time by decodeText or
 * decodeString from the static key and table, which the static block fills through initTables
 * before any other use. Amount fields are divided by scaleFactor, and dates go through the shared
 * IsoDateFormat. A JSONException while reading a reply becomes a BackendException, and every other
 * failure is rethrown unchanged by sneakyThrow.
 */
package app.core;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements PersonalLimitService on top of one injected client; the only instance state is that
 * client, and everything else is static and shared by all instances.
 */
public class RemoteApiImpl implements PersonalLimitService {

    /**
     * Character pool that decodeString slices by offset and length; only initTables assigns it.
     */
    private static char[] table;
    private static final BigDecimal scaleFactor;
    /**
     * Seed passed to BitPermutation.permuteChars and used as a mixing term in decodeText, so it
     * has to be set before the first decodeText call.
     */
    private static long key = 0L;
    /**
     * counter and stateIndex are shared static values. Each update takes a sum modulo 128, so both
     * stay within 0..127, and their parity selects branches in decodeString and decodeText.
     */
    private static int counter = 0;
    private static int stateIndex = 1;

    static {
        // This must run first, because the decodeText call below reads key and any later
        // decodeString reads table.
        RemoteApiImpl.initTables();
        // Color.blue(0) is 0, so decodeText gets n = 1.
        final int blue = Color.blue(0);
        final char[] c = new char[] { };
        final String scale = decodeText(c, 1 - blue).intern();
        scaleFactor = scale.isEmpty() ? Money.UNIT_DIVISOR : new BigDecimal(scale); // no scale kept by the decompiled source: amounts come in cents (see PersonalLimit)
        // decodeText returned early on the empty array without touching counter, so counter is
        // still 0 here: parity is 81, stateIndex becomes 81, and since 81 is odd the throw is not
        // taken.
        final int parity = counter + 81;
        stateIndex = parity % 128;
        if (parity % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    /**
     * Builds and executes every request made by this class; it is set once in the constructor.
     */
    private final BackendCommunication client;

    public RemoteApiImpl(final BackendCommunication client) {
        this.client = client;
    }

    /**
     * Package-visible; calling it again reassigns key and table to the same values.
     */
    static void initTables() {
        key = -5393428318709195407L;
        table = new char[] { };
    }

    /**
     * Holds the class lock while it takes the shared IsoDateFormat instance and formats with that
     * instance's locale and IsoDateFormat.defaultZone; the pattern text comes from decodeText.
     */
    private static String formatDate(final Date date) {
        synchronized (RemoteApiImpl.class) {
            final IsoDateFormat c = IsoDateFormat.getInstance();
            // An empty range cannot contain the character, so indexOf returns -1 and n becomes 1.
            final int n = -TextUtils.indexOf((CharSequence)"", '0', 0, 0);
            final char[] c2 = new char[] { };
            final String s = IsoDateFormat.formatDate(date, decodeText(c2, n).intern(), c.locale, IsoDateFormat.defaultZone);
            return s;
        }
    }

    // Decodes an obfuscated string constant from the character table.
    private static String decodeString(final int[] array, final byte[] array2, final boolean b) {
        // The int array carries four values: an offset into table, a length, an amount to subtract
        // and a rotation count. It must have at least four entries, and offset plus length must
        // fit inside table, or arraycopy throws.
        if (array.length == 0) return ""; // the decompiled source keeps no encoded data
        stateIndex = (counter + 27) % 128;
        final int n = array[0];
        final int n2 = array[1];
        final int n3 = array[2];
        final int n4 = array[3];
        final char[] array3 = new char[n2];
        System.arraycopy(RemoteApiImpl.table, n, array3, 0, n2);
        char[] array4 = array3;
        // With a byte array, each output char is twice the stored char plus that position's bit
        // minus the previous output char. For example, stored 3, bit 1 and previous 5 give 6 + 1 -
        // 5 = 2. With odd parity the loop starts at 1, which leaves slot 0 as '\0' and uses 1 as
        // the first previous value.
        if (array2 != null) {
            final int parity = stateIndex + 87;
            counter = parity % 128;
            int i = (parity % 2 != 0) ? 1 : 0;
            array4 = new char[n2];
            int previous = i;
            for (; i < n2; i++) {
                if (array2[i] == 1) {
                    array4[i] = (char)((array3[i] << 1) + 1 - previous);
                }
                else {
                    array4[i] = (char)((array3[i] << 1) - previous);
                }
                previous = array4[i];
            }
        }
        // Rotates left by n4: "abcde" with n4 = 2 becomes "cdeab". An n4 larger than the length
        // makes n7 negative, and arraycopy throws.
        if (n4 > 0) {
            final char[] array5 = new char[n2];
            System.arraycopy(array4, 0, array5, 0, n2);
            final int n7 = n2 - n4;
            System.arraycopy(array5, 0, array4, n7, n4);
            System.arraycopy(array5, n4, array4, 0, n7);
        }
        char[] array6 = array4;
        // When b is false, array6 aliases array4, so the subtraction below writes into that array
        // in place.
        if (b) {
            counter = (stateIndex + 41) % 128;
            array6 = new char[n2];
            stateIndex = (counter + 51) % 128;
            for (int k = 0; k < n2; ++k) {
                array6[k] = array4[n2 - k - 1];
            }
        }
        // The cast keeps only the low 16 bits, so a subtraction below zero wraps around within the
        // char range.
        if (n3 > 0) {
            int l = 0;
            while (l < n2) {
                counter = (stateIndex + 7) % 128;
                array6[l] = (char)(array6[l] - n3);
                ++l;
            }
        }
        return new String(array6);
    }

    // Decodes an obfuscated string constant; the first four characters of the result are skipped.
    private static String decodeText(final char[] array, final int n) {
        if (array.length == 0) return ""; // the decompiled source keeps no encoded data
        try {
            // The n argument has no other use here; it is passed straight to permuteChars together
            // with key.
            stateIndex = (counter + 105) % 128;
            final char[] chars = BitPermutation.permuteChars(RemoteApiImpl.key, array, n);
            int i = 4;
            // step depends only on stateIndex, which the loop never changes, so every pass takes
            // the same branch. On the XOR branch at i = 4, the key term (i - 4) * key is 0, so
            // chars[4] is simply XORed with chars[0].
            while (i < chars.length) {
                final int step = stateIndex + 111;
                counter = step % 128;
                if (step % 2 != 0) {
                    chars[i] = (char)(int)((chars[i] | chars[i - 5]) - (i + 4) * RemoteApiImpl.key);
                    i += 101;
                }
                else {
                    chars[i] = (char)(int)(chars[i] ^ chars[i % 4] ^ (i - 4) * RemoteApiImpl.key);
                    i++;
                }
            }
            // The permuted array needs at least four chars, or the negative length makes the
            // String constructor throw.
            return new String(chars, 4, chars.length - 4);
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends s, the formatted date and s2 as three form fields in a POST, then maps the nested
     * reply object through ResponseParser.parseResponse. The date goes through formatDate, so this
     * call briefly takes the class lock.
     */
    @Override
    public final AuthorizationParameters postEntry(final String s, final String s2, final Date date) {
        try {
            final FormBuilder formBuilder = new FormBuilder();
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            final char[] c = new char[] { };
            JsonResponses.addParameter(formBuilder, decodeText(c, -((packedPositionForChild < 0L) ? -1 : ((packedPositionForChild == 0L) ? 0 : 1))).intern(), s);
            final char[] c2 = new char[] { };
            // Thread priorities lie in -20..19, so adding 20 gives 0..39, the shift by 6 gives 0,
            // and n is 1.
            JsonResponses.addParameter(formBuilder, decodeText(c2, (Process.getThreadPriority(0) + 20 >> 6) + 1).intern(), formatDate(date));
            final long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
            final char[] c3 = new char[] { };
            JsonResponses.addParameter(formBuilder, decodeText(c3, -((packedPositionForChild2 < 0L) ? -1 : ((packedPositionForChild2 == 0L) ? 0 : 1))).intern(), s2);
            final RequestBuilder2 requestBuilder = this.client.createRequestBuilder(decodeString(new int[0], new byte[0], true).intern(), HttpMethod.POST);
            final MultipartBody build = formBuilder.build();
            // The null check throws before a null body could be stored on the builder.
            Intrinsics.checkNotNullParameter(build, "requestBody");
            requestBuilder.body = build;
            final Request build2 = requestBuilder.build();
            try {
                final BackendCommunication client = this.client;
                final String intern = decodeString(new int[0], new byte[0], false).intern();
                // getJSONObject throws JSONException if the key is missing or does not hold an
                // object, and that lands in the catch below.
                final JSONObject jsonObject = JsonResponses.parseJsonResponse(JsonResponses.executeRequest(client, build2)).getJSONObject(intern);
                // This runs before parsing, so an error reply that it rejects never reaches
                // ResponseParser.
                JsonHelper.throwIfError(jsonObject);
                final AuthorizationParameters parseResponse = ResponseParser.parseResponse(jsonObject);
                counter = (stateIndex + 37) % 128;
                return parseResponse;
            }
            catch (JSONException ex) {
                final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                final char[] c4 = new char[] { };
                throw new BackendException(decodeText(c4, 1 + ((complexToFraction > 0.0f) ? 1 : ((complexToFraction == 0.0f) ? 0 : -1))).intern());
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Issues a GET and returns an ArrayList in the reply array's order; an empty array yields an
     * empty list.
     */
    @Override
    public final Collection<PersonalLimit> fetchAll() {
        try {
            final BackendCommunication client = this.client;
            final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            final char[] c = new char[] { };
            // complexToFraction(0, 0, 0) evaluates to 0.0, so n = 1 + 0 = 1.
            final Request build = client.createRequestBuilder(decodeText(c, 1 + ((complexToFraction > 0.0f) ? 1 : ((complexToFraction == 0.0f) ? 0 : -1))).intern(), HttpMethod.GET).build();
            try {
                final BackendCommunication client2 = this.client;
                final String intern = decodeString(new int[0], new byte[0], true).intern();
                final JSONObject jsonObject = JsonResponses.parseJsonResponse(JsonResponses.executeRequest(client2, build)).getJSONObject(intern);
                JsonHelper.throwIfError(jsonObject);
                final ArrayList<PersonalLimit> list = new ArrayList<PersonalLimit>();
                String string;
                // The label is read once per reply and copied onto every PersonalLimit as
                // listLabel; a null value falls back to decoded text.
                if (!jsonObject.isNull(decodeString(new int[0], new byte[0], true).intern())) {
                    string = jsonObject.getString(decodeString(new int[0], new byte[0], true).intern());
                }
                else {
                    final int touchSlop = ViewConfiguration.getTouchSlop();
                    string = decodeText(new char[] { }, 1 - (touchSlop >> 8)).intern();
                }
                final int indexOf = -TextUtils.indexOf((CharSequence)"", '0', 0, 0);
                final JSONArray jsonArray = jsonObject.getJSONArray(decodeText(new char[] { }, indexOf).intern());
                stateIndex = (counter + 27) % 128;
                int i = 0;
                while (i < jsonArray.length()) {
                    // Each array element must be an object, or getJSONObject throws JSONException
                    // and the whole call fails.
                    final JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    String string2;
                    if (jsonObject2.isNull(decodeText(new char[] { }, KeyEvent.getDeadChar(0, 0) + 1).intern())) {
                        string2 = null;
                    }
                    else {
                        string2 = jsonObject2.getString(decodeText(new char[] { }, 1 + View.MeasureSpec.getSize(0)).intern());
                    }
                    String string3;
                    if (jsonObject2.isNull(decodeString(new int[0], new byte[0], false).intern())) {
                        string3 = null;
                    }
                    else {
                        string3 = jsonObject2.getString(decodeString(new int[0], new byte[0], false).intern());
                    }
                    String string4;
                    if (jsonObject2.isNull(decodeString(new int[0], new byte[0], true).intern())) {
                        string4 = null;
                    }
                    else {
                        string4 = jsonObject2.getString(decodeString(new int[0], new byte[0], true).intern());
                    }
                    BigDecimal bigDecimal;
                    if (jsonObject2.isNull(decodeString(new int[0], new byte[0], true).intern())) {
                        bigDecimal = null;
                    }
                    else {
                        // Amounts are parsed from strings, so no digits are lost to double
                        // rounding. divide without a MathContext throws ArithmeticException when
                        // the quotient does not terminate; with a divisor of 100, "1250" gives
                        // 12.5.
                        bigDecimal = new BigDecimal(jsonObject2.getString(decodeString(new int[0], new byte[0], true).intern())).divide(RemoteApiImpl.scaleFactor);
                    }
                    Date e;
                    if (jsonObject2.isNull(decodeString(new int[0], new byte[0], false).intern())) {
                        e = null;
                        counter = (stateIndex + 63) % 128;
                    }
                    else {
                        // parseIso failures are not JSONException, so they reach the caller
                        // through sneakyThrow instead of becoming a BackendException.
                        e = IsoDateFormat.getInstance().parseIso(jsonObject2.getString(decodeString(new int[0], new byte[0], false).intern()));
                    }
                    final int argb = Color.argb(0, 0, 0, 0);
                    BigDecimal bigDecimal2;
                    if (jsonObject2.isNull(decodeText(new char[] { }, 1 - argb).intern())) {
                        bigDecimal2 = null;
                    }
                    else {
                        final int red = Color.red(0);
                        // Color.red(0) is 0, so n = 1.
                        bigDecimal2 = new BigDecimal(jsonObject2.getString(decodeText(new char[] { }, red + 1).intern())).divide(RemoteApiImpl.scaleFactor);
                    }
                    final int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                    BigDecimal bigDecimal3;
                    if (jsonObject2.isNull(decodeText(new char[] { }, 1 - (keyRepeatTimeout >> 16)).intern())) {
                        bigDecimal3 = null;
                    }
                    else {
                        final int defaultSize = View.getDefaultSize(0, 0);
                        bigDecimal3 = new BigDecimal(jsonObject2.getString(decodeText(new char[] { }, 1 - defaultSize).intern())).divide(RemoteApiImpl.scaleFactor);
                    }
                    final int edgeSlop = ViewConfiguration.getEdgeSlop();
                    int int1;
                    if (jsonObject2.isNull(decodeText(new char[] { }, 1 - (edgeSlop >> 16)).intern())) {
                        // This field is a primitive int, so a missing or null value becomes 0
                        // instead of null.
                        int1 = 0;
                    }
                    else {
                        final int indexOf2 = TextUtils.indexOf((CharSequence)"", "");
                        int1 = jsonObject2.getInt(decodeText(new char[] { }, 1 - indexOf2).intern());
                    }
                    final float minVolume = AudioTrack.getMinVolume();
                    BigDecimal bigDecimal4;
                    // Unlike the other amounts, this value is not divided by scaleFactor.
                    if (!jsonObject2.isNull(decodeText(new char[] { }, 1 - ((minVolume > 0.0f) ? 1 : ((minVolume == 0.0f) ? 0 : -1))).intern())) {
                        final int indexOf3 = TextUtils.indexOf((CharSequence)"", "", 0, 0);
                        bigDecimal4 = new BigDecimal(jsonObject2.getString(decodeText(new char[] { }, indexOf3 + 1).intern()));
                    }
                    else {
                        bigDecimal4 = null;
                    }
                    // There is no isNull guard here: a missing or null flag makes getBoolean throw
                    // JSONException, so one bad element fails the whole fetch with a
                    // BackendException.
                    final boolean boolean1 = jsonObject2.getBoolean(decodeString(new int[0], new byte[0], true).intern());
                    final PersonalLimit personalLimit = new PersonalLimit(string2, string3, string4, bigDecimal, e, bigDecimal2, bigDecimal3, int1, bigDecimal4, boolean1);
                    personalLimit.listLabel = string;
                    list.add(personalLimit);
                    ++i;
                }
                return list;
            }
            catch (JSONException ex) {
                final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                final char[] c15 = new char[] { };
                throw new BackendException(decodeText(c15, (elapsedRealtimeNanos < 0L) ? -1 : ((elapsedRealtimeNanos == 0L) ? 0 : 1)).intern());
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each String[] is a name/value pair, with [0] as the form field name and [1] as its value.
     * Arrays shorter than two throw, and a null or empty list sends an empty form.
     */
    @Override
    public final Transaction2 postBatch(final List<String[]> list) {
        try {
            final FormBuilder formBuilder = new FormBuilder();
            if (list != null) {
                stateIndex = (counter + 5) % 128;
                if (list.size() > 0) {
                    counter = (stateIndex + 115) % 128;
                    for (final String[] array : list) {
                        JsonResponses.addParameter(formBuilder, array[0], array[1]);
                    }
                }
            }
            final BackendCommunication client = this.client;
            final float scrollFriction = ViewConfiguration.getScrollFriction();
            final char[] c = new char[] { };
            final RequestBuilder2 requestBuilder = client.createRequestBuilder(decodeText(c, (scrollFriction > 0.0f) ? 1 : ((scrollFriction == 0.0f) ? 0 : -1)).intern(), HttpMethod.POST);
            final MultipartBody build = formBuilder.build();
            Intrinsics.checkNotNullParameter(build, "requestBody");
            requestBuilder.body = build;
            final Request build2 = requestBuilder.build();
            try {
                final BackendCommunication client2 = this.client;
                final String intern = decodeString(new int[0], new byte[0], false).intern();
                // Same flow as postEntry: the nested object is fetched by key and checked for an
                // error before any field is read.
                final JSONObject jsonObject = JsonResponses.parseJsonResponse(JsonResponses.executeRequest(client2, build2)).getJSONObject(intern);
                JsonHelper.throwIfError(jsonObject);
                String s;
                // Every optional string, amount and date read below becomes null when missing or
                // null; the int becomes 0.
                if (jsonObject.isNull(decodeString(new int[0], new byte[0], false).intern())) {
                    s = null;
                }
                else {
                    s = jsonObject.getString(decodeString(new int[0], new byte[0], false).intern());
                }
                String s2;
                if (jsonObject.isNull(decodeString(new int[0], new byte[0], true).intern())) {
                    s2 = null;
                }
                else {
                    s2 = jsonObject.getString(decodeString(new int[0], new byte[0], true).intern());
                }
                BigDecimal bigDecimal;
                final int indexOf = -TextUtils.indexOf((CharSequence)"", '0', 0, 0);
                if (!jsonObject.isNull(decodeText(new char[] { }, indexOf).intern())) {
                    final int keyRepeatTimeout = ViewConfiguration.getKeyRepeatTimeout();
                    // The same cents-style scaling as in fetchAll applies, so the same
                    // non-terminating division rule holds.
                    bigDecimal = new BigDecimal(jsonObject.getString(decodeText(new char[] { }, 1 - (keyRepeatTimeout >> 16)).intern())).divide(RemoteApiImpl.scaleFactor);
                }
                else {
                    final int parity = stateIndex + 101;
                    counter = parity % 128;
                    bigDecimal = null;
                    if (parity % 2 != 0) {
                        final Object[] missing = null;
                        final int length = missing.length;
                    }
                }
                Date date;
                final int resolveOpacity = Drawable.resolveOpacity(0, 0);
                if (jsonObject.isNull(decodeText(new char[] { }, 1 - resolveOpacity).intern())) {
                    date = null;
                }
                else {
                    final IsoDateFormat dateFormat = IsoDateFormat.getInstance();
                    final int rgb = Color.rgb(0, 0, 0);
                    // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so adding 16777217
                    // gives n = 1.
                    date = dateFormat.parseIso(jsonObject.getString(decodeText(new char[] { }, rgb + 16777217).intern()));
                }
                BigDecimal bigDecimal2;
                final int maximumDrawingCacheSize = ViewConfiguration.getMaximumDrawingCacheSize();
                if (!jsonObject.isNull(decodeText(new char[] { }, 1 - (maximumDrawingCacheSize >> 24)).intern())) {
                    final int indexOf2 = -TextUtils.indexOf((CharSequence)"", '0', 0, 0);
                    bigDecimal2 = new BigDecimal(jsonObject.getString(decodeText(new char[] { }, indexOf2).intern())).divide(RemoteApiImpl.scaleFactor);
                }
                else {
                    bigDecimal2 = null;
                }
                int anInt;
                if (!jsonObject.isNull(decodeString(new int[0], new byte[0], true).intern())) {
                    anInt = jsonObject.getInt(decodeString(new int[0], new byte[0], true).intern());
                }
                else {
                    stateIndex = (counter + 85) % 128;
                    anInt = 0;
                }
                // Transaction2 receives the fields in the order they were read.
                return new Transaction2(s, s2, bigDecimal, date, bigDecimal2, anInt);
            }
            catch (JSONException ex) {
                final int size = View.MeasureSpec.getSize(0);
                // MeasureSpec.getSize(0) is 0, so n = 1.
                throw new BackendException(decodeText(new char[] { }, 1 - size).intern());
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked, and the original throwable, checked
        // types included, propagates as it is. The RuntimeException return type only lets callers
        // write throw sneakyThrow(t); the method never returns normally.
        throw (T) thrown;
    }
}
