package app.core;

import java.io.Serializable;
import java.util.Objects;

/**
 * Java-side form of Kotlin's kotlin.Result, whose constructor and box/unbox members cannot be called from Java.
 * A result holds either the value or a {@link Failure} carrying the exception. The static helpers work on the
 * unboxed form (the value itself or a Failure), the instance form wraps it, as the decompiled callers use both.
 */
public final class ResultBox<T> implements Serializable {
    public static final Companion Companion = new Companion();

    /** The value, or a Failure. */
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    /** Unboxed form: returns the value (or Failure) as is. */
    public static Object of(Object value) {
        return value;
    }

    public static boolean isFailure(Object value) {
        return value instanceof Failure;
    }

    public static Throwable exceptionOrNull(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    public boolean isSuccess() {
        return !(value instanceof Failure);
    }

    public boolean isFailure() {
        return value instanceof Failure;
    }

    @SuppressWarnings("unchecked")
    public T getOrNull() {
        return value instanceof Failure ? null : (T) value;
    }

    public Throwable exceptionOrNull() {
        return exceptionOrNull(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultBox && Objects.equals(value, ((ResultBox<?>) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value instanceof Failure ? value.toString() : "Success(" + value + ")";
    }

    /** Marks a failed result. */
    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Failure && Objects.equals(exception, ((Failure) other).exception);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(exception);
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }

    /** Kept for the decompiled `ResultBox.Companion` reads; success/failure builders. */
    public static final class Companion {
        Companion() {
        }

        public <T> ResultBox<T> success(T value) {
            return new ResultBox<>(value);
        }

        public <T> ResultBox<T> failure(Throwable exception) {
            return new ResultBox<>(new Failure(exception));
        }
    }
}
