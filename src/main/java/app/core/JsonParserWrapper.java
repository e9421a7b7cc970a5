package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Reads a dashboard page of the Orange Club backend (ClubDataSource) with gson's JsonParser.
 */
public final class JsonParserWrapper {

    private final JsonParser jsonParser;

    private final Gson gson = new Gson();

    public JsonParserWrapper(JsonParser jsonParser) {
        this.jsonParser = jsonParser;
    }

    public DashboardPage parseDashboardPage(String json) throws NetworkException {
        JsonObject page = this.jsonParser.parse(json).getAsJsonObject();
        List<Dashboard> dashboards = new ArrayList<>();
        JsonElement items = page.get("dashboards");
        if (items != null && items.isJsonArray()) {
            dashboards.addAll(Arrays.asList(this.gson.fromJson(items, Dashboard[].class)));
        }
        return new DashboardPage(stringOrNull(page, "previousPagesLink"),
                OrangeClubStatus.fromServerString(stringOrNull(page, "status")),
                stringOrNull(page, "actionLabel"),
                page.has("totalActions") ? page.get("totalActions").getAsInt() : 0,
                dashboards);
    }

    private static String stringOrNull(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
