package app.core;

import javax.annotation.Nullable;

/**
 * Wraps a delegate so that it never receives a JSON null or a null value.
 */
public final class NullSafeJsonAdapter<T> extends JsonAdapter2<T> {
    private final JsonAdapter2<T> delegate;

    public NullSafeJsonAdapter(JsonAdapter2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public final T fromJson(JsonReader2 reader) {
        // nextNull consumes the null token, so the reader moves past it.
        if (reader.peek() == JsonReader2.Token.NULL) {
            return reader.nextNull();
        }
        return delegate.fromJson(reader);
    }

    @Override
    public final void toJson(JsonWriter2 writer, @Nullable T value) {
        if (value == null) {
            writer.nullValue();
        } else {
            delegate.toJson(writer, value);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
