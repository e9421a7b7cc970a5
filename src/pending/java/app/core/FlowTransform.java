package app.core;

import org.json.JSONArray;

@beZ(c = {1, 4, 1}, d = {"", "it", "Lcom/brarerix/msf/android/authentication/MeansFlow;", "invoke", "(I)Lcom/brarerix/msf/android/authentication/MeansFlow;", "<anonymous>"}, e = "")
final class FlowTransform extends bhq implements bgP {
    final JSONArray array;

    FlowTransform(JSONArray jSONArray) {
        this.array = jSONArray;
        super(1);
    }

    @Override
    public final Object e(Object obj) {
        int index = ((Number) obj).intValue();
        String string = this.array.getString(index);
        bhs.e((Object) string, "array.getString(it)");
        return MeansFlow.valueOf(string);
    }
}
