package com.brarerix.mobile.inapp.tpa.webtoapp;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;

import kotlin.Metadata;

import app.core.ApiException;
import app.core.BasketStateParser;
import kotlin.text.StringsKt;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/inapp/tpa/webtoapp/UrlJsonAdapter;", "Lcom/google/gson/JsonDeserializer;", "Ljava/net/URL;", "url", "", "validateRedirectURL", "(Ljava/net/URL;)V", "Lcom/google/gson/JsonElement;", "json", "Ljava/lang/reflect/Type;", "typeOfT", "Lcom/google/gson/JsonDeserializationContext;", "context", "deserialize", "(Lcom/google/gson/JsonElement;Ljava/lang/reflect/Type;Lcom/google/gson/JsonDeserializationContext;)Ljava/net/URL;", "<init>", "()V", "ExampleApp_productionRelease"}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J-\u0010\r\u001a\u00020\u00022\b\u0010\b\u001a\u0004\u0018\u00010\u00072\b\u0010\n\u001a\u0004\u0018\u00010\t2\b\u0010\f\u001a\u0004\u0018\u00010\u000bH\u0016\u00a2\u0006\u0004\b\r\u0010\u000e\u00a8\u0006\u0011")
public final class UrlJsonAdapter implements JsonDeserializer {

    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseRedirectUrl(json);
    }

    private static URL parseRedirectUrl(JsonElement element) {
        try {
            String asString = element != null ? element.getAsString() : null;
            URL url = asString != null ? new URL(asString) : null;
            if (url != null) {
                String protocol = url.getProtocol();
                if (protocol != null && !StringsKt.isBlank((CharSequence) protocol)) {
                    String host = url.getHost();
                    if (host != null && !StringsKt.isBlank((CharSequence) host)) {
                        String path = url.getPath();
                        if (path != null && !StringsKt.isBlank((CharSequence) path)) {
                            if (BasketStateParser.getValidHostNames().contains(url.getHost())) {
                                return url;
                            }
                            throw sneakyThrow(new ApiException("Invalid URL has been passed"));
                        }
                    }
                }
            }
            throw new JsonParseException("Missing required part in redirect URL");
        } catch (MalformedURLException e) {
            throw new JsonParseException(e);
        }
    }

    // Rethrows the exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
