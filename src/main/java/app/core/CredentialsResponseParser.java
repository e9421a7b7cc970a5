/*
 * Turns a JSON response into a Credentials2 object that maps each AuthMeans to the set of
 * MeansFlow values allowed for it. parseResult reads a top-level array and, for each entry, pulls
 * a means name and a "flows" array. FlowTransform turns flow indices into MeansFlow values lazily
 * through a TransformingSequence. The JSON key names come from decrypt at run time, which depends
 * on xorKey being set by the static initializer before any parse can run.
 */
package app.core;

import android.view.ViewConfiguration;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/CredentialsResponseParser;", "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "Lcom/brarerix/msf/android/credentials/Credentials;", "", "response", "parseResult", "(Ljava/lang/String;)Lcom/brarerix/msf/android/credentials/Credentials;", "<init>", "()V", "Companion", "tpa-sdk-android_release"}, d1 = "")
public final class CredentialsResponseParser implements ResponseParser3 {

    // Single shared Companion, created once in the static initializer.
    public static final Companion Companion;
    // Counters that only drive opaque branch decisions.
    private static int guardIndex = 0;
    private static int guardState = 1;
    // Holds 0 from its field initializer until initXorKey runs in the static block; every
    // character decrypt produces depends on it.
    private static long xorKey = 0;

    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/CredentialsResponseParser$Companion;", "", "", "Lcom/brarerix/msf/android/model/ProfileVerifier;", "verifiers", "", "toBody$tpa_sdk_android_release", "(Ljava/lang/Iterable;)Ljava/lang/String;", "toBody", "KEY_CREDENTIALS", "Ljava/lang/String;", "KEY_FLOWS", "KEY_MEANS", "<init>", "()V", "tpa-sdk-android_release"}, d1 = "")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        // Static fields are initialized in textual order, so xorKey is 0 at first and gets its
        // real value here, before Companion exists and before parseResult can call decrypt.
        initXorKey();
        Companion = new Companion((byte) 0);
        // With guardState at 1 this leaves guardIndex at 70.
        guardIndex = (guardState + 69) % 128;
    }

    static void initXorKey() {
        xorKey = -3197733225453176524L;
    }

    // Decodes an XOR-obfuscated string.
    private static String decrypt(char[] data, int s) {
        int n = guardState + 113;
        guardIndex = n % 128;
        char[] buf = n % 2 != 0 ? new char[data.length] : new char[data.length];
        int i2 = n % 2 != 0 ? 1 : 0;
        while (i2 < data.length) {
            // The char cast keeps only the low 16 bits of the XOR of the input char, index times
            // s, and xorKey; for index 2 and s of 3 the middle term is 6.
            buf[i2] = (char) (data[i2] ^ (i2 * s) ^ xorKey);
            i2++;
            guardIndex = (guardState + 23) % 128;
        }
        return new String(buf);
    }

    @Override // app.core.ResponseParser3
    @lombok.SneakyThrows
    public final Object parseResult(String response) {
        // Any parse failure propagates: a missing key or a value of the wrong type makes org.json
        // throw JSONException, which SneakyThrows lets through undeclared.
        Intrinsics.checkNotNullParameter(response, "response");
        DeviceUtils2 deviceUtils = DeviceUtils2.INSTANCE;
        JSONArray jSONArray = new JSONObject(response).getJSONArray(decrypt(new char[]{}, 48073 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
        Intrinsics.checkNotNullExpressionValue(jSONArray, "JSONObject(response).getJSONArray(KEY_CREDENTIALS)");
        Sequence sequence = deviceUtils.asSequence(jSONArray);
        // LinkedHashMap keeps the response order of means; a means listed twice keeps its first
        // position but ends up with the later entry's flows.
        Map linkedHashMap = new LinkedHashMap();
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            guardIndex = (guardState + 41) % 128;
            JSONObject jSONObject = (JSONObject) it.next();
            String string = jSONObject.getString(decrypt(new char[]{}, 13267 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
            Intrinsics.checkNotNullExpressionValue((Object) string, "meansFlowsJson.getString(KEY_MEANS)");
            // valueOf throws IllegalArgumentException for a name that is not an AuthMeans
            // constant, which aborts the whole parse.
            AuthMeans means = AuthMeans.valueOf(string);
            JSONArray jSONArray2 = jSONObject.getJSONArray("flows");
            int length = jSONArray2.length();
            kotlin.ranges.IntRange indices;
            if (length <= Integer.MIN_VALUE) {
                kotlin.ranges.IntRange.Companion rangeCompanion = kotlin.ranges.IntRange.Companion;
                indices = kotlin.ranges.IntRange.Companion.getEMPTY();
                guardState = (guardIndex + 123) % 128;
            } else {
                // For an empty flows array, length 0 gives IntRange(0, -1), which has no elements,
                // so that means maps to an empty set.
                indices = new kotlin.ranges.IntRange(0, length - 1);
            }
            Intrinsics.checkNotNullParameter(indices, "$this$asSequence");
            Sequence indexSequence = CollectionsKt.asSequence(indices);
            FlowTransform transform = new FlowTransform(jSONArray2);
            Intrinsics.checkNotNullParameter(indexSequence, "$this$map");
            Intrinsics.checkNotNullParameter(transform, "transform");
            // Nothing is read from the flows array until toCollection iterates this sequence, so a
            // bad flow name fails there.
            TransformingSequence flows = new TransformingSequence<>(indexSequence, transform);
            Intrinsics.checkNotNullParameter(flows, "$this$toSet");
            // Collecting into a LinkedHashSet drops duplicate flows and keeps first-seen order:
            // flows X, Y, X yield the set {X, Y}.
            Pair pair = new Pair<>(means, kotlin.collections.SetsKt.optimizeReadOnlySet(kotlin.sequences.SequencesKt.toCollection(flows, new LinkedHashSet())));
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        return new Credentials2(linkedHashMap);
    }
}
