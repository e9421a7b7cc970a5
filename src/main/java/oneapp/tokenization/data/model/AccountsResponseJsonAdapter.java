/*
 * Converts AccountsResponse objects to and from a JSON object with one required name whose value
 * is a list of Account. The constructor resolves the name table and the List<Account> adapter
 * once, and toJson and fromJson reuse both. The list adapter handles each element with whatever
 * Account adapter Moshi supplies. Each property name used here comes from decodeString, which
 * relies on BitPermutation.permuteChars and the shared static xorKey.
 */
package oneapp.tokenization.data.model;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.core.BitPermutation;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsResponseJsonAdapter extends JsonAdapter {
    // Counters advanced by the decoder and the adapter methods.
    private static int stateIndex = 0;
    /**
     * Key for decodeString, passed to permuteChars and also used as the per-position multiplier in
     * the XOR step.
     */
    private static long xorKey = 8853709740864956898L;
    private static int stateOffset = 1;
    /**
     * Reads and writes the whole accounts array, with each element handled by Moshi's adapter for
     * Account.
     */
    private final JsonAdapter<List<Account>> listOfAccountAdapter;
    /**
     * Holds a single name, so selectName gives 0 for it and -1 for any other name.
     */
    private final JsonReader.Options options;

    /**
     * Requires a non-null Moshi and builds both members here, so an adapter Moshi cannot build
     * fails at construction.
     */
    public AccountsResponseJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        // TypedValue.complexToFraction of 0 is 0, so the sign term and the key passed are 0.
        JsonReader.Options opts = JsonReader.Options.of(decodeString(new char[]{}, complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1).intern());
        Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"accounts\")");
        options = opts;
        // The element type is built at runtime as a ParameterizedType so Moshi can look up an
        // adapter for List<Account>.
        ParameterizedType type = Types.newParameterizedType(List.class, new Type[]{Account.class});
        Set emptySet = EmptySet.INSTANCE;
        int resolveSize = View.resolveSize(0, 0);
        JsonAdapter adapter = moshi.adapter(type, emptySet, decodeString(new char[]{}, resolveSize).intern());
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026ySet(),\n      \"accounts\")");
        listOfAccountAdapter = adapter;
    }

    // Decodes an encoded string constant; the first four chars hold the key stream.
    private static String decodeString(char[] encoded, int key) {
        int next = stateOffset + 39;
        stateIndex = next % 128;
        char[] decoded;
        int index;
        if (next % 2 != 0) {
            decoded = BitPermutation.permuteChars(xorKey, encoded, key);
            index = 5;
        } else {
            decoded = BitPermutation.permuteChars(xorKey, encoded, key);
            index = 4;
        }
        for (; !((index < decoded.length ? '*' : 'L') == 'L'); index++) {
            stateOffset = (stateIndex + 13) % 128;
            // From the start index on, each char is XORed with one of the first four chars,
            // cycling by index % 4, and with (index - 4) * xorKey, cut to 16 bits; the first four
            // chars are never changed and serve as the repeating key.
            decoded[index] = (char) ((int) (((long) decoded[index]) ^ (((long) decoded[index % 4]) ^ (((long) (index - 4)) * xorKey))));
            stateOffset = (stateIndex + 107) % 128;
        }
        // The first four chars are left out of the result, so permuteChars must return at least
        // four; a shorter array gives a negative count and the String constructor throws.
        return new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Writes an object holding only the accounts name; a null value throws NullPointerException
     * before any output. Because elapsedRealtimeNanos counts up from boot and is positive, the
     * name key below is 1 - 1 = 0.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        stateOffset = (stateIndex + 9) % 128;
        AccountsResponse accountsResponse = (AccountsResponse) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(accountsResponse, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        writer.name(decodeString(new char[]{}, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1).intern());
        this.listOfAccountAdapter.toJson(writer, accountsResponse.accounts);
        writer.endObject();
        stateOffset = (stateIndex + 67) % 128;
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(AccountsResponse); 21 + 16 + 1 = 38 chars fill
     * the initial capacity exactly.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(38);
        builder.append("GeneratedJsonAdapter(");
        builder.append("AccountsResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        stateOffset = (stateIndex + 19) % 128;
        return result;
    }

    /**
     * Reads one object and skips any name other than accounts. A JSON null for the list throws
     * unexpectedNull at once, and an object without the name throws missingProperty after
     * endObject. If the name repeats, the last list read is kept.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        int next = stateIndex + 89;
        stateOffset = next % 128;
        List<Account> list = null;
        if (next % 2 == 0) {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.beginObject();
        }
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown names are skipped together with their values so the loop resumes at the
                // next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    stateOffset = (stateIndex + 45) % 128;
                    break;
                case 0:
                    stateIndex = (stateOffset + 21) % 128;
                    List<Account> parsed = (List) this.listOfAccountAdapter.fromJson(reader);
                    list = parsed;
                    if ((parsed == null ? '.' : '\'') != '.') {
                        break;
                    } else {
                        stateIndex = (stateOffset + 91) % 128;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        String propertyName = decodeString(new char[]{}, 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        JsonDataException error = Util.unexpectedNull(propertyName, decodeString(new char[]{}, 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern(), reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"acc\u2026nts\", \"accounts\", reader)");
                        throw error;
                    }
                default:
                    stateIndex = (stateOffset + 21) % 128;
                    break;
            }
        }
        reader.endObject();
        // list is null here only when the name never appeared, because a present null has already
        // thrown inside the loop.
        if ((list != null ? '[' : 7) != '[') {
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume returns 0.0f, so the sign term and the key passed are 0.
            String propertyName = decodeString(new char[]{}, minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1).intern();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            JsonDataException error = Util.missingProperty(propertyName, decodeString(new char[]{}, 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern(), reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"ac\u2026nts\", \"accounts\", reader)");
            throw error;
        }
        // The list from the adapter is passed on as read; no copy is made here.
        return new AccountsResponse(list);
    }
}
