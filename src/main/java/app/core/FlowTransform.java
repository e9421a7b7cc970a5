/*
 * Maps one index of a flows array to its MeansFlow constant and serves as the per-element
 * transform of CredentialsResponseParser's lazy index sequence; it holds the array so every call
 * reads the same source.
 */
package app.core;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 1}, d2 = {"", "it", "Lcom/brarerix/msf/android/authentication/MeansFlow;", "invoke", "(I)Lcom/brarerix/msf/android/authentication/MeansFlow;", "<anonymous>"}, d1 = "")
final class FlowTransform extends Lambda implements Function1 {
    final JSONArray array;

    FlowTransform(JSONArray jSONArray) {
        super(1);
        this.array = jSONArray;
    }

    @Override
    @lombok.SneakyThrows
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        // An index past the end makes getString throw JSONException, and an unknown name makes
        // valueOf throw IllegalArgumentException.
        String string = this.array.getString(index);
        Intrinsics.checkNotNullExpressionValue((Object) string, "array.getString(it)");
        return MeansFlow.valueOf(string);
    }
}
