/*
 * Models one backend message: a code, display text, an optional structured payload, a property
 * list and a category. Being Serializable lets ApiEnvelope parcel a list of these with writeList,
 * which also writes payload and properties, so those must be serialisable too.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import oneapp.backend.model.Payload;

/**
 * Backend message.
 */
public class ApiMessage implements Serializable {
    /**
     * Unique ID for serialisation
     */
    private static final long serialVersionUID = 1L;

    /**
     * The constructor accepts any category string, and nothing here checks it against these
     * constants.
     */
    public static final String CATEGORY_INFO = "INFO";
    public static final String CATEGORY_ERROR = "ERROR";
    public static final String CATEGORY_WARNING = "WARNING";
    public static final String CATEGORY_SUCCESS = "SUCCESS";

    /**
     * The code of this message.
     */
    public final String code;

    /**
     * The displayMessage text of this message.
     */
    @SerializedName("message")
    private final String displayMessage;

    /**
     * The payload of this message.
     */
    public final Payload payload;

    private final List<String> properties;

    /**
     * Category of message
     */
    public final String category;

    /**
     * A plain Gson instance, like the one ResponseParser5 builds, sets these fields by reflection
     * without running this constructor, so the payload conversion below applies only to direct
     * calls.
     */
    public ApiMessage(String code, String message, JsonElement jsonElement, List<String> properties, String category) {
        this.code = code;
        this.displayMessage = message;
        // A payload is built only from a JSON object; null, JSON null, an array or a primitive all
        // leave payload null.
        this.payload = (jsonElement == null || !jsonElement.isJsonObject() ? null : new Payload(jsonElement.getAsJsonObject()));
        this.properties = properties;
        this.category = category;
    }

    @Override
    public String toString() {
        return "Message{" +
                "code='" + code + '\'' +
                ", message='" + displayMessage + '\'' +
                ", payload='" + payload + '\'' +
                ", category='" + category + '\'' +
                '}';
    }
}
