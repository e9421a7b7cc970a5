package oneapp.basketapproval.basket.internal.parsing.serializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.BasketDescriptionItemDto;

/**
 * Reads a basket description item as the class registered for the value of its type field
 * (GsonInitializer fills descriptionItemTypes). A type not registered reads as
 * UnknownDescriptionItem (the basket summary is shown for it).
 */
public final class DescriptionItemDeserializer implements JsonDeserializer<BasketDescriptionItemDto> {
    public final Map<String, Class<? extends BasketDescriptionItemDto>> descriptionItemTypes = new LinkedHashMap<>();
    private final String typeFieldName;

    public DescriptionItemDeserializer(String typeFieldName) {
        this.typeFieldName = typeFieldName;
    }

    @Override
    public BasketDescriptionItemDto deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        JsonObject object = json.getAsJsonObject();
        JsonElement typeElement = object.get(typeFieldName);
        String typeName = typeElement != null && !typeElement.isJsonNull() ? typeElement.getAsString() : null;
        Class<? extends BasketDescriptionItemDto> type = typeName != null ? descriptionItemTypes.get(typeName) : null;
        if (type == null) {
            type = BasketDescriptionItemDto.UnknownDescriptionItem.class;
        }
        return context.deserialize(object, type);
    }
}
