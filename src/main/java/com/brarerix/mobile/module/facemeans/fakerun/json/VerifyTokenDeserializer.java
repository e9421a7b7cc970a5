package com.brarerix.mobile.module.facemeans.fakerun.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import app.core.VerifyToken;
import app.core.VerifyTokenDto;
import app.core.VerifyTokenFactory;

/**
 * Reads a {@link VerifyToken} from its JSON form (registered by GsonFactory2): the object is read
 * as a {@link VerifyTokenDto} and converted by {@link VerifyTokenFactory}; a missing token is a
 * parse error.
 */
public final class VerifyTokenDeserializer implements JsonDeserializer<VerifyToken> {

    @Override
    public VerifyToken deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        VerifyTokenDto dto = context.deserialize(json, VerifyTokenDto.class);
        if (dto == null) {
            throw new JsonParseException("Verify token is missing");
        }
        try {
            return VerifyTokenFactory.toVerifyToken(dto);
        } catch (IllegalStateException e) {
            throw new JsonParseException("Verify token has no token", e);
        }
    }
}
