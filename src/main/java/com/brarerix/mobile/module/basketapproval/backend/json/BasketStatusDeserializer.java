/*
 * Reads a basket status reply in two steps. The element is first deserialized through the context
 * into BasketStatusResponse. Its basketStatus field is then converted with BasketStatus2.valueOf,
 * and any RuntimeException from that conversion is rethrown as JsonParseException.
 */
package com.brarerix.mobile.module.basketapproval.backend.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import app.core.BasketStatus2;
import app.core.BasketStatusResponse;

public class BasketStatusDeserializer implements JsonDeserializer {
    private static BasketStatus2 parseStatus(@Nonnull final JsonElement jsonElement, @Nonnull final JsonDeserializationContext jsonDeserializationContext) {
        final BasketStatusResponse basketStatusResponse = (BasketStatusResponse)jsonDeserializationContext.deserialize(jsonElement, BasketStatusResponse.class);
        try {
            // If valueOf throws for the received status, Gson callers see a JsonParseException
            // that keeps the original as its cause.
            return BasketStatus2.valueOf(basketStatusResponse.basketStatus);
        }
        catch (RuntimeException ex) {
            throw new JsonParseException("Basket validation error", ex);
        }
    }
    
    @Override
    public Object deserialize(@Nonnull final JsonElement jsonElement, @Nonnull final Type type, @Nonnull final JsonDeserializationContext jsonDeserializationContext) {
        return parseStatus(jsonElement, jsonDeserializationContext);
    }
}
