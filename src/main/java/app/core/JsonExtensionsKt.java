package app.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/google/gson/JsonObject;", "", "memberName", "getAsStringOrNull",
        "(Lcom/google/gson/JsonObject;Ljava/lang/String;)Ljava/lang/String;", "", "getAsIntOrNull",
        "(Lcom/google/gson/JsonObject;Ljava/lang/String;)Ljava/lang/Integer;", "Ljava/math/BigDecimal;",
        "getAsBigDecimalOrNull", "(Lcom/google/gson/JsonObject;Ljava/lang/String;)Ljava/math/BigDecimal;",
        "DASHBOARD_STATUS", "Ljava/lang/String;", "COSTS_PAID", "PERIOD", "TAX_IN", "REVENUE_PAID", "COSTS_UNPAID",
        "PERIODS", "TAX_OUT", "REVENUE_UNPAID", "ACTION_LABEL", "TOTAL_ACTIONS", "PREVIOUS_PERIODS_LINK",
        "ING-OrangeClub_release"}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0010\u001a\u001d\u0010\u0003\u001a\u0004\u0018\u00010\u0001*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\u001a\u001d\u0010\u0006\u001a\u0004\u0018\u00010\u0005*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007\u001a\u001d\u0010\t\u001a\u0004\u0018\u00010\b*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001H\u0002\u00a2\u0006\u0004\b\t\u0010\n\"\u0016\u0010\u000b\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000b\u0010\f\"\u0016\u0010\r\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\r\u0010\f\"\u0016\u0010\u000e\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\f\"\u0016\u0010\u000f\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\f\"\u0016\u0010\u0010\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0010\u0010\f\"\u0016\u0010\u0011\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\f\"\u0016\u0010\u0012\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0012\u0010\f\"\u0016\u0010\u0013\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0013\u0010\f\"\u0016\u0010\u0014\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0014\u0010\f\"\u0016\u0010\u0015\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0015\u0010\f\"\u0016\u0010\u0016\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\f\"\u0016\u0010\u0017\u001a\u00020\u00018\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0017\u0010\f\u00a8\u0006\u0018")
public final class JsonExtensionsKt
{
    static final String getAsStringOrNull(JsonObject $this$getAsStringOrNull, String memberName) {
        JsonElement element;
        if ($this$getAsStringOrNull.has(memberName)) {
            element = $this$getAsStringOrNull.get(memberName);
        } else {
            element = null;
        }
        return element instanceof JsonPrimitive ? ((JsonPrimitive) element).isString() ? ((JsonPrimitive) element).getAsString() : null : null;
    }

    static final BigDecimal getAsBigDecimalOrNull(JsonObject $this$getAsBigDecimalOrNull, String memberName) {
        JsonElement element;
        if ($this$getAsBigDecimalOrNull.has(memberName)) {
            element = $this$getAsBigDecimalOrNull.get(memberName);
        } else {
            element = null;
        }
        return element instanceof JsonPrimitive ? ((JsonPrimitive) element).isNumber() ? ((JsonPrimitive) element).getAsBigDecimal() : null : null;
    }
}
