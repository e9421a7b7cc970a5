/*
 * Converts between a JSON object and MerchantImageData, which holds one string field. The
 * constructor builds the reader options and a string adapter from the given Moshi. fromJson walks
 * the object's names, reads the matching one through that adapter, skips any other name with its
 * value, and then requires the field to have been seen; toJson writes the object back under that
 * single name. The static counters opIndex and opCounter are shared by all instances and updated
 * by most methods, so their values depend on the order of calls across the process.
 */
package oneapp.tokenization.data.model;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.util.Objects;

import app.core.CharBlockMixer;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.Util;

public final class MerchantImageDataJsonAdapter extends JsonAdapter<MerchantImageData> {
    /**
     * Holds one name, so selectName returns 0 for that field and -1 for any other name.
     */
    private final JsonReader.Options options;
    private final JsonAdapter<String> stringAdapter;

    /**
     * These four characters are the key arguments that unscramble passes, in this order, to
     * CharBlockMixer.mixBlock for every pair.
     */
    private static char keyPrefix = '\uf2ca';
    private static char keyTail = '\u3e14';
    private static char keyMask = '\u2a96';
    private static char keySalt = '\u08ba';
    // Running counters whose parity guards the failure branches below.
    private static int opIndex = 1;
    private static int opCounter = 0;

    // Decodes the masked characters two at a time and returns the first n of them.
    private static String unscramble(char[] masked, int n) {
        // Pairs are decoded at their own positions, so masked needs an even length; with an odd
        // length masked[i + 1] would run past the end.
        final char[] scrambled = new char[masked.length];
        final char[] block = new char[2];
        int i = 0;
        while (i < masked.length) {
            // opIndex does not change inside the loop, so opCounter ends as (opIndex + 121) % 128
            // whenever the loop runs at least once.
            int opMod = (opIndex + 121) % 128;
            opCounter = opMod;
            block[0] = (char) masked[i];
            block[1] = (char) masked[i + 1];
            CharBlockMixer.mixBlock(block, keyPrefix, keyTail, keyMask, keySalt);
            scrambled[i] = (char) block[0];
            scrambled[i + 1] = (char) block[1];
            i += 2;
        }
        String result = new String(scrambled, 0, n);
        // The throw is taken when opCounter + 71 is even, that is, when opCounter is odd; for
        // example, opCounter 122 gives 193, which is odd, so the text is returned and opIndex
        // becomes 65.
        int miscountMod31 = opCounter + 71;
        opIndex = miscountMod31 % 128;
        if (miscountMod31 % 2 == 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public MerchantImageDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The third argument to moshi.adapter is the field name that Moshi uses in its messages,
        // and it is decoded the same way as the options name.
        JsonReader.Options of = JsonReader.Options.of(unscramble(new char[0], 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"data\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, unscramble(new char[0], Color.green(0) + 4).intern());
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"data\")");
        this.stringAdapter = adapter;
    }

    @Override
    public MerchantImageData fromJson(JsonReader jsonReader2) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader2, "reader");
        jsonReader2.beginObject();
        String str = null;
        while (jsonReader2.hasNext()) {
            opIndex = (opCounter + 1) % 128;
            int selectName = jsonReader2.selectName(this.options);
            // A name that is not in the options yields -1 and is skipped together with its value,
            // so unknown keys are tolerated; a repeated key overwrites str with the later value.
            if (selectName != 0) {
                if (selectName == -1) {
                    jsonReader2.skipName();
                    jsonReader2.skipValue();
                }
            } else {
                opIndex = (opCounter + 69) % 128;
                str = this.stringAdapter.fromJson(jsonReader2);
                // An explicit JSON null for the field is rejected at once instead of being treated
                // as absent.
                if (str == null) {
                    opCounter = (opIndex + 17) % 128;
                    JsonDataException nullException = Util.unexpectedNull("data_", unscramble(new char[0], AndroidCharacter.getMirror('0') - ',').intern(), jsonReader2);
                    Intrinsics.checkNotNullExpressionValue(nullException, "Util.unexpectedNull(\"dat\u2026ata\",\n            reader)");
                    throw nullException;
                }
            }
        }
        jsonReader2.endObject();
        // str can only be null here if the name never appeared, because a null value has already
        // thrown.
        if (str != null) {
            return new MerchantImageData(str);
        }
        JsonDataException missingException = Util.missingProperty("data_", unscramble(new char[0], 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), jsonReader2);
        Intrinsics.checkNotNullExpressionValue(missingException, "Util.missingProperty(\"data_\", \"data\", reader)");
        throw missingException;
    }

    @Override
    public void toJson(JsonWriter jsonWriter2, MerchantImageData merchantImageData) throws IOException {
        opIndex = (opCounter + 13) % 128;
        Intrinsics.checkNotNullParameter(jsonWriter2, "writer");
        // A null object is refused; nullable values must go through a nullSafe wrapper.
        Objects.requireNonNull(merchantImageData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter2.beginObject();
        jsonWriter2.name(unscramble(new char[0], View.combineMeasuredStates(0, 0) + 4).intern());
        this.stringAdapter.toJson(jsonWriter2, merchantImageData.data);
        jsonWriter2.endObject();
        opIndex = (opCounter + 25) % 128;
    }

    @Override
    public String toString() {
        // Produces "GeneratedJsonAdapter(MerchantImageData)"; 39 is only the starting capacity.
        StringBuilder builder = new StringBuilder(39);
        builder.append("GeneratedJsonAdapter(");
        builder.append("MerchantImageData");
        builder.append(')');
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, "StringBuilder(capacity).\u2026builderAction).toString()");
        // Throws when opIndex + 11 is odd, that is, when opIndex is even; for example, opIndex 65
        // gives 76, so opCounter becomes 76 and the text is returned.
        int i = opIndex + 11;
        opCounter = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return sb;
    }
}
