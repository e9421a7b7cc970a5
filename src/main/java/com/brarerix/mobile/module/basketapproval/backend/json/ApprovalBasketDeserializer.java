/*
 * Builds an ApprovalBasket from a JSON object for Gson. The string member "source" picks the DTO
 * class, and the same object is deserialized into that class through the context.
 * ApprovalBasketFactory.valueOf then turns the record into the basket. A missing or unknown
 * source, or a failure in the factory, comes out as JsonParseException.
 */
package com.brarerix.mobile.module.basketapproval.backend.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import javax.annotation.Nonnull;

import app.core.ApprovalBasket;
import app.core.ApprovalBasketFactory;
import app.core.BasketApprovalRecord;
import app.core.NonFinancialBasketDto;
import app.core.FinancialBasketDto;

public class ApprovalBasketDeserializer implements JsonDeserializer {
    @Nonnull
    private static ApprovalBasket parseBasket(@Nonnull final JsonElement jsonElement, @Nonnull final JsonDeserializationContext jsonDeserializationContext) {
        final BasketApprovalRecord basketPayload;
        // getAsJsonObject throws IllegalStateException for arrays and primitives, so those fail
        // before the source lookup.
        JsonObject asJsonObject = jsonElement.getAsJsonObject();
        final JsonElement value = asJsonObject.getAsJsonPrimitive("source");
        // An absent member comes back as null here, and it becomes a clear parse error rather than
        // a NullPointerException at getAsString.
        if (value == null) {
            throw new JsonParseException("missing source");
        }
        final String source = value.getAsString();
        // The source field selects the payload type of the basket
        if (source.equals("")) {
            basketPayload = (BasketApprovalRecord)jsonDeserializationContext.deserialize(asJsonObject, FinancialBasketDto.class);
        }
        else if (source.equals("CRAM")) {
            basketPayload = (BasketApprovalRecord)jsonDeserializationContext.deserialize(asJsonObject, NonFinancialBasketDto.class);
        }
        else {
            // Sources other than the two handled values are rejected, so a new basket kind needs
            // its own branch.
            throw new JsonParseException("Could not recognise basket type: " + source);
        }
        try {
            return ApprovalBasketFactory.valueOf(basketPayload);
        }
        catch (RuntimeException ex) {
            throw new JsonParseException("Basket validation error", ex);
        }
    }
    
    @Override
    @Nonnull
    public Object deserialize(@Nonnull final JsonElement jsonElement, @Nonnull final Type type, @Nonnull final JsonDeserializationContext jsonDeserializationContext) {
        return parseBasket(jsonElement, jsonDeserializationContext);
    }
}
