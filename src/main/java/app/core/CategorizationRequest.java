package app.core;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The body of a categorization request: the period asked for and, for a narrower request
 * (CategorizedTransactionsRequest), its kind. Sent as JSON (toJson).
 */
public class CategorizationRequest {
    @SerializedName("type")
    private final String type;
    @SerializedName("startDate")
    private final String startDate;
    @SerializedName("endDate")
    private final String endDate;

    public CategorizationRequest(Calendar startDate, Calendar endDate) {
        this(null, startDate, endDate);
    }

    public CategorizationRequest(String type, Calendar startDate, Calendar endDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setTimeZone(startDate.getTimeZone());
        this.type = type;
        this.startDate = format.format(startDate.getTime());
        this.endDate = format.format(endDate.getTime());
    }

    public final String toJson() {
        return new Gson().toJson(this);
    }
}
