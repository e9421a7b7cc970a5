package app.core;

import android.content.Context;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Maps web addresses under a base address to in-app handlers. Subclasses register each address
 * (resolved against getBaseURI()) with a factory that makes the handler for a context and url.
 */
public abstract class UrlMapper implements UrlMatcher {
    private final URI baseURI;
    private final Map<String, Function2<? super Context, ? super String, ? extends Function1<Unit, Unit>>> handlers = new LinkedHashMap<>();

    public UrlMapper(URI baseURI) {
        this.baseURI = baseURI;
    }

    public final URI getBaseURI() {
        return this.baseURI;
    }

    protected final void registerUrl(URI uri, Function2<? super Context, ? super String, ? extends Function1<Unit, Unit>> factory) {
        this.handlers.put(key(uri.toString()), factory);
    }

    @Override
    public boolean canHandle(String url) {
        return this.handlers.containsKey(key(url));
    }

    @Override
    public Function1<Unit, Unit> getHandler(Context context, String url) {
        Function2<? super Context, ? super String, ? extends Function1<Unit, Unit>> factory = this.handlers.get(key(url));
        return factory != null ? factory.invoke(context, url) : null;
    }

    /** Addresses match without their fragment and a trailing slash. */
    private static String key(String url) {
        int hash = url.indexOf('#');
        String key = hash >= 0 ? url.substring(0, hash) : url;
        return key.endsWith("/") ? key.substring(0, key.length() - 1) : key;
    }
}
