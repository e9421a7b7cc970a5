/*
 * Wraps a possibly absent value, with a null field standing for absence; empty() and
 * ofNullable(null) return one shared instance. Code in this package reads the value field directly
 * and checks it against null instead of calling an accessor.
 */
package app.core;

import java.util.Objects;

//immutable object optionally containing a non-null value
public final class OptionalValue<T> {
	private static final OptionalValue<?> EMPTY = new OptionalValue<>();
	/**
	 * Null exactly when empty; package-private so callers in this package read it directly.
	 */
	final T value;
	private OptionalValue() {
		this.value = null;
	}

	private OptionalValue(T value) {
		this.value = value;
	}

	public static <T> OptionalValue<T> empty() {
		// The cast is unchecked, but EMPTY holds no value, so one instance serves every type
		// parameter.
		final @SuppressWarnings("unchecked") OptionalValue<T> t = (OptionalValue<T>) EMPTY;
		return t;
	}

	public static <T> OptionalValue<T> ofNullable(T value) {
		final OptionalValue<T> optional;
		if (value == null) {
			@SuppressWarnings("unchecked")
			OptionalValue<T> t = (OptionalValue<T>) EMPTY;
			optional = t;
		} else {
			optional = new OptionalValue<>(value);
		}
		return optional;
	}

	/**
	 * Unlike ofNullable, a null argument throws NullPointerException here.
	 */
	public static <T> OptionalValue<T> of(T value) {
		Objects.requireNonNull(value);
		return new OptionalValue<T>(value);
	}


	@Override
	public final boolean equals(Object obj) {
		final boolean isEqual;
		if (this == obj) {
			isEqual = true;
		} else if (obj == null) {
			isEqual = false;
		} else if (OptionalValue.class != obj.getClass()) {
			isEqual = false;
		} else {
			final OptionalValue<?> other = (OptionalValue<?>) obj;
			final boolean isPresent = value != null;
			final boolean isOtherPresent = other.value != null;
			if (!isPresent) {
				boolean isOtherEmpty = !isOtherPresent;
				isEqual = isOtherEmpty;
			} else {
				if (isOtherPresent) {
					isEqual = value.equals(other.value);
				} else {
					isEqual = false;
				}
			}
		}
		return isEqual;
	}

	@Override
	public final int hashCode() {
		final int hashCode;
		if (value != null) {
			hashCode = value.hashCode();
		} else {
			hashCode = 0;
		}
		return hashCode;
	}

	/**
	 * An empty instance prints as Optional[null].
	 */
	@Override
	public final String toString() {
		return String.format("Optional[%s]", Objects.toString(value));
	}
}
