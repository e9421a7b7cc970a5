/*
 * Converts Account objects to and from JSON objects with Moshi, mapping five JSON names to the
 * iban, heading, tokenizationAllowed, notTokenizableReason and links values. The constructor
 * builds the name table and four delegate adapters once, and toJson and fromJson reuse them on
 * every call. fromJson walks the object once, keeping the last value seen for each name, and only
 * after the object closes checks that the four required values arrived before it builds the
 * Account. The static counters are shared by all instances and are updated as the methods run.
 */
package oneapp.tokenization.data.model;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import app.core.MerchantLinkStatus;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import app.core.ApiLink;

public final class AccountJsonAdapter extends JsonAdapter {
    /**
     * Mask XORed into every char that decodeString produces, so it affects each name made there,
     * including option 0 of the name table.
     */
    private static long xorKey = 4832253199861425606L;
    // Counters advanced by the decoder and the adapter methods.
    private static int stateIndex = 1;
    private static int stateOffset;
    /**
     * Built for the primitive boolean type, so the field is boxed on write and the result is
     * unboxed on read.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<List<ApiLink>> listOfLinkAdapter;
    /**
     * Adapter for the only optional field; fromJson accepts a null or absent value here without
     * error.
     */
    private final JsonAdapter<MerchantLinkStatus> nullableNotTokenizableReasonAdapter;
    /**
     * Name table for selectName; a name's position here is its case number in fromJson, so this
     * order and the switch must change together.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    /**
     * Requires a non-null Moshi; all adapters are resolved here, so a type Moshi cannot handle
     * fails at construction rather than on first read or write.
     */
    public AccountJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        float length = PointF.length(0.0f, 0.0f);
        // PointF.length of the zero vector is 0, so the sign term is 0 and the key is 45887;
        // option 0 is the name read into iban, and the other four follow in fixed order.
        JsonReader.Options opts = JsonReader.Options.of(decodeString(new char[]{}, 45887 - (length > 0.0f ? 1 : length == 0.0f ? 0 : -1)).intern(), "heading", "tokenizationAllowed", "notTokenizableReason", "_links");
        Intrinsics.checkNotNullExpressionValue(opts, "JsonReader.Options.of(\"i\u2026nizableReason\", \"_links\")");
        options = opts;
        // One empty annotation set is shared by all four lookups, so none of them asks Moshi for a
        // qualified adapter.
        Set emptySet = EmptySet.INSTANCE;
        int blue = Color.blue(0);
        JsonAdapter adapter = moshi.adapter(String.class, emptySet, decodeString(new char[]{}, blue + 45887).intern());
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"iban\")");
        stringAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(Boolean.TYPE, emptySet, "tokenizationAllowed");
        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Boolean::c\u2026   \"tokenizationAllowed\")");
        booleanAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(MerchantLinkStatus.class, emptySet, "notTokenizableReason");
        Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(NotTokeniz\u2026, \"notTokenizableReason\")");
        nullableNotTokenizableReasonAdapter = adapter3;
        // List<ApiLink> has to be built as a runtime Type, because a class literal cannot carry
        // the element type.
        JsonAdapter adapter4 = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{ApiLink.class}), emptySet, "links");
        Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Types.newP\u2026mptySet(),\n      \"links\")");
        listOfLinkAdapter = adapter4;
    }

    // Decodes an encoded string constant.
    private static String decodeString(char[] encoded, int key) {
        stateIndex = (stateOffset + 75) % 128;
        char[] decoded = new char[encoded.length];
        int index = 0;
        stateOffset = (stateIndex + 73) % 128;
        while (index < encoded.length) {
            try {
                stateOffset = (stateIndex + 31) % 128;
                // Each output char is the input char XOR (index * key) XOR xorKey, computed in
                // long and cut to its low 16 bits; at index 0 the key term is zero, so only xorKey
                // applies, and the output always has the input's length.
                decoded[index] = (char) ((int) ((((long) encoded[index]) ^ (((long) index) * ((long) key))) ^ xorKey));
                index++;
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(decoded);
    }

    /**
     * Writes one JSON object with all five names in a fixed order; a null value throws
     * NullPointerException before anything is written, so callers that must write null need the
     * nullSafe wrapper.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        stateIndex = (stateOffset + 19) % 128;
        Account account = (Account) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(account, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        int indexOf = TextUtils.indexOf("", "");
        writer.name(decodeString(new char[]{}, indexOf + 45887).intern());
        this.stringAdapter.toJson(writer, account.iban);
        writer.name("heading");
        this.stringAdapter.toJson(writer, account.heading);
        writer.name("tokenizationAllowed");
        // The primitive field is boxed here so the Boolean adapter can write it.
        this.booleanAdapter.toJson(writer, Boolean.valueOf(account.tokenizationAllowed));
        writer.name("notTokenizableReason");
        this.nullableNotTokenizableReasonAdapter.toJson(writer, account.notTokenizableReason);
        writer.name("_links");
        this.listOfLinkAdapter.toJson(writer, account.links);
        writer.endObject();
        stateIndex = (stateOffset + 33) % 128;
    }

    /**
     * Returns the fixed label GeneratedJsonAdapter(Account); the capacity of 29 equals 21 + 7 + 1
     * chars, so the builder never grows.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(29);
        try {
            builder.append("GeneratedJsonAdapter(");
            builder.append("Account");
            builder.append(')');
            String result = builder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
            int i = stateIndex + 95;
            stateOffset = i % 128;
            if ((i % 2 != 0 ? 'Y' : 4) != 4) {
                try {
                    throw new NullPointerException();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                return result;
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Reads one JSON object into an Account. A JSON null for any field except notTokenizableReason
     * throws unexpectedNull at once. After the object closes, a missing required field throws
     * missingProperty, checked in the order iban, heading, tokenizationAllowed, links, so only the
     * first missing one is reported. A repeated name overwrites its earlier value.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Each local stays null until its name is seen; after the loop, null means the name was
        // absent, because a present null has already thrown.
        Boolean tokenizationAllowed = null;
        String iban = null;
        String heading = null;
        MerchantLinkStatus merchantLinkStatus = null;
        List<ApiLink> links = null;
        while (reader.hasNext()) {
            stateOffset = (stateIndex + 19) % 128;
            switch (reader.selectName(this.options)) {
                // -1 means the name is not in options; skipping both the name and its value leaves
                // the reader at the next name.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    iban = this.stringAdapter.fromJson(reader);
                    if (iban != null) {
                        break;
                    } else {
                        int gidForName = Process.getGidForName("");
                        String propertyName = decodeString(new char[]{}, 45886 - gidForName).intern();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        JsonDataException error = Util.unexpectedNull(propertyName, decodeString(new char[]{}, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45886).intern(), reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"iba\u2026ban\",\n            reader)");
                        throw error;
                    }
                case 1:
                    heading = this.stringAdapter.fromJson(reader);
                    if ((heading == null ? 'M' : '^') != 'M') {
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("heading", "heading", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"hea\u2026       \"heading\", reader)");
                        throw error;
                    }
                case 2:
                    Boolean parsed = this.booleanAdapter.fromJson(reader);
                    if (parsed != null) {
                        tokenizationAllowed = Boolean.valueOf(parsed.booleanValue());
                        stateIndex = (stateOffset + 79) % 128;
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("tokenizationAllowed", "tokenizationAllowed", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"tok\u2026nizationAllowed\", reader)");
                        throw error;
                    }
                case 3:
                    // No null check, so a null or absent reason reaches the Account as null.
                    merchantLinkStatus = this.nullableNotTokenizableReasonAdapter.fromJson(reader);
                    break;
                case 4:
                    stateOffset = (stateIndex + 9) % 128;
                    links = (List) this.listOfLinkAdapter.fromJson(reader);
                    if (links != null) {
                        break;
                    } else {
                        JsonDataException error = Util.unexpectedNull("links", "_links", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"lin\u2026        \"_links\", reader)");
                        throw error;
                    }
            }
        }
        // Validation waits until the whole object is read, because the names may arrive in any
        // order.
        reader.endObject();
        if ((iban != null ? 'a' : '@') != 'a') {
            int myTid = Process.myTid();
            String propertyName = decodeString(new char[]{}, (myTid >> 22) + 45887).intern();
            int offsetBefore = TextUtils.getOffsetBefore("", 0);
            JsonDataException error = Util.missingProperty(propertyName, decodeString(new char[]{}, offsetBefore + 45887).intern(), reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"iban\", \"iban\", reader)");
            throw error;
        }
        stateIndex = (stateOffset + 125) % 128;
        // An absent heading falls through to the missingProperty error at the end, so heading is
        // reported before tokenizationAllowed and links.
        if (heading != null) {
            if (tokenizationAllowed == null) {
                JsonDataException error = Util.missingProperty("tokenizationAllowed", "tokenizationAllowed", reader);
                Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"to\u2026nizationAllowed\", reader)");
                throw error;
            }
            int i = stateOffset + 67;
            stateIndex = i % 128;
            if (i % 2 == 0) {
                tokenizationAllowed.booleanValue();
                throw new NullPointerException();
            }
            // Unboxing cannot meet null here, since a null tokenizationAllowed has already thrown
            // above.
            boolean booleanValue = tokenizationAllowed;
            if (links != null) {
                // notTokenizableReason is the only constructor argument here that may be null.
                return new Account(iban, heading, booleanValue, merchantLinkStatus, links);
            }
            JsonDataException error = Util.missingProperty("links", "_links", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"links\", \"_links\", reader)");
            throw error;
        }
        JsonDataException error = Util.missingProperty("heading", "heading", reader);
        Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"heading\", \"heading\", reader)");
        throw error;
    }
}
