/*
 * Converts java.util.Currency to and from its ISO 4217 code string, so a value written by write
 * reads back as the same Currency.
 */
package com.brarerix.mobile.module.basketapproval.backend.json;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Currency;

import javax.annotation.Nonnull;

public class CurrencyTypeAdapter extends TypeAdapter
{
    @Nonnull
    private static Currency readCurrency(@Nonnull final JsonReader jsonReader) throws IOException {
        try {
            // Currency.getInstance throws IllegalArgumentException for a code it does not know,
            // such as lowercase "eur", and that is turned into JsonParseException.
            return Currency.getInstance(jsonReader.nextString());
        }
        catch (IllegalArgumentException ex) {
            throw new JsonParseException("Failed to parse currency", ex);
        }
    }
    
    @Override
    @Nonnull
    public Object read(@Nonnull final JsonReader jsonReader) throws IOException {
        return readCurrency(jsonReader);
    }
    
    @Override
    public void write(@Nonnull final JsonWriter jsonWriter, @Nonnull final Object o) throws IOException {
        jsonWriter.value(((Currency)o).getCurrencyCode());
    }
}
