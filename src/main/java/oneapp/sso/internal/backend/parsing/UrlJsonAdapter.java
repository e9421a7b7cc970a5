package oneapp.sso.internal.backend.parsing;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Metadata;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 2}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000b\u0010\fJ-\u0010\t\u001a\u00020\u00022\b\u0010\u0004\u001a\u0004\u0018\u00010\u00032\b\u0010\u0006\u001a\u0004\u0018\u00010\u00052\b\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\t\u0010\n\u00a8\u0006\r", d2 = {"Loneapp/sso/internal/backend/parsing/UrlJsonAdapter;", "Lcom/google/gson/JsonDeserializer;", "Ljava/net/URL;", "Lcom/google/gson/JsonElement;", "json", "Ljava/lang/reflect/Type;", "typeOfT", "Lcom/google/gson/JsonDeserializationContext;", "context", "deserialize", "(Lcom/google/gson/JsonElement;Ljava/lang/reflect/Type;Lcom/google/gson/JsonDeserializationContext;)Ljava/net/URL;", "<init>", "()V", "sso_release"})
public final class UrlJsonAdapter implements JsonDeserializer {
    @Override
    public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        try {
            return parseUrl(element);
        }
        catch(MalformedURLException malformedURLException) {
            throw new JsonParseException(malformedURLException);
        }
    }

    // A URL is accepted only with a non-blank protocol, host and path
    private static URL parseUrl(JsonElement element) throws MalformedURLException {

        String spec = element == null ? null : element.getAsString();
        URL url = spec == null ? null : new URL(spec);
        if(url != null) {
            String protocol = url.getProtocol();
            if(protocol != null && !StringsKt.isBlank(protocol)) {
                String host = url.getHost();
                if(host != null && !StringsKt.isBlank(host)) {
                    String path = url.getPath();
                    if(path != null && !StringsKt.isBlank(path)) {
                        return url;
                    }
                }
            }
        }

        throw new JsonParseException("Missing required part in URL");
    }
}
