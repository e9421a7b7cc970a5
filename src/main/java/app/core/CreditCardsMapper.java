package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Reads the customer's credit cards from the Minna service answer: the "creditCards" array (or a
 * bare array), one JSON object per card, for the credit cards dialog (DialogEvent.CreditCards).
 */
public final class CreditCardsMapper {
    private final Gson gson;

    public CreditCardsMapper(Gson gson) {
        this.gson = gson;
    }

    public ArrayList<JsonObject> map(JsonElement json) {
        ArrayList<JsonObject> cards = new ArrayList<>();
        JsonArray array = null;
        if (json != null && json.isJsonArray()) {
            array = json.getAsJsonArray();
        } else if (json != null && json.isJsonObject() && json.getAsJsonObject().has("creditCards")) {
            array = json.getAsJsonObject().getAsJsonArray("creditCards");
        }
        if (array != null) {
            for (JsonElement card : array) {
                if (card.isJsonObject()) {
                    cards.add(gson.fromJson(card, JsonObject.class));
                }
            }
        }
        return cards;
    }
}
