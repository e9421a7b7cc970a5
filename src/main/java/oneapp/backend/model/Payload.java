/*
 * Wraps a Gson JsonObject so it can pass through both Java serialization and Gson. Java
 * serialization stores the object's JSON text as a char count followed by the chars, and parses
 * that text back on read. The @JsonAdapter annotation makes Gson use PayloadTypeAdapter, which
 * accepts only JSON objects and writes the stored JSON text as it is.
 */
package oneapp.backend.model;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonAdapter(Payload.PayloadTypeAdapter.class)
public class Payload implements Serializable {
    private static final long serialVersionUID = 6106269076155338049L;
    @Nonnull
    public JsonObject payloadData;

    public Payload(@Nonnull JsonObject payload) {
        this.payloadData = payload;
    }

    private void readObject(ObjectInputStream inputStream) throws IOException {
        // The int is the length in chars written by writeObject, and each readChar consumes the
        // two bytes that writeChars wrote. For example, {"a":1} is stored as 7 followed by 14
        // bytes.
        int size = inputStream.readInt();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size; i++) {
            sb.append(inputStream.readChar());
        }
        // The parsed text must be a JSON object; Gson's getAsJsonObject throws
        // IllegalStateException for any other element.
        this.payloadData = new GsonBuilder().create().fromJson(sb.toString(), JsonElement.class).getAsJsonObject();
    }

    private void writeObject(ObjectOutputStream outputStream) throws IOException {
        String payloadString = this.payloadData.toString();
        outputStream.writeInt(payloadString.length());
        outputStream.writeChars(payloadString);
    }

    public String toString() {
        return this.payloadData.toString();
    }

    public static class PayloadTypeAdapter extends TypeAdapter {
        @Nullable
        public Object read(JsonReader in) {
            JsonElement tree = new JsonParser().parse(in);
            // Arrays, primitives and JSON null all give null instead of a Payload.
            return (tree == null || !tree.isJsonObject()) ? null : new Payload(tree.getAsJsonObject());
        }

        public void write(JsonWriter out, @Nullable Object value) throws IOException {
            Payload payload = (Payload) value;
            if (payload != null) {
                // jsonValue inserts the JSON text unescaped; a null value emits no token at all.
                out.jsonValue(payload.toString());
            }
        }
    }
}
