/*
 * Holds either no boolean or one of true and false, using three shared instances so that empty()
 * and of() never allocate. equals and hashCode treat an empty instance as different from both
 * present values, whatever its value field holds.
 */
package app.core;

import java.util.Objects;

//immutable object optionally containing a boolean value
public final class OptionalBoolean {
	public final boolean present;
	public final boolean value;

	/**
	 * Shared singletons; the private constructors are only called here.
	 */
	private static final OptionalBoolean EMPTY = new OptionalBoolean();
	private static final OptionalBoolean TRUE = new OptionalBoolean(true);
	private static final OptionalBoolean FALSE = new OptionalBoolean(false);

	private OptionalBoolean() {
		this.present = false;
		this.value = false;
	}

	private OptionalBoolean(boolean value) {
		this.present = true;
		this.value = value;
	}


	public static OptionalBoolean empty() {
		return EMPTY;
	}

	public static OptionalBoolean of(boolean value) {
		Objects.requireNonNull(value);
		final OptionalBoolean optional;
		if (value) {
			optional = TRUE;
		} else {
			optional = FALSE;
		}
		return optional;
	}

	/**
	 * Two empty instances are equal regardless of value; a present instance equals only a present
	 * one with the same value.
	 */
	@Override
	public final boolean equals(Object obj) {
		final boolean isEqual;
		if (this == obj) {
			isEqual = true;
		} else if (!(obj instanceof OptionalBoolean)) {
			isEqual = false;
		} else {
			final OptionalBoolean other = (OptionalBoolean) obj;
			if (!this.present) {
				boolean isOtherEmpty = !other.present;
				isEqual = isOtherEmpty;
			} else {
				if (other.present) {
					final boolean valueEquals = (this.value == other.value);
					isEqual = valueEquals;
				} else {
					isEqual = false;
				}
			}
		}
		return isEqual;
	}

	/**
	 * Gives 0 for empty, -1 for false and 1 for true, consistent with equals.
	 */
	@Override
	public final int hashCode() {
		final int hashCode;
		if (!present) {
			hashCode = 0;
		} else {
			if (!value) {
				hashCode = -1;
			} else {
				hashCode = 1;
			}
		}
		return hashCode;
	}

	/**
	 * An empty instance prints as OptionalBoolean[].
	 */
	@Override
	public final String toString() {
		final String valAsString;
		if (present) {
			valAsString = Boolean.toString(value);
		} else {
			valAsString = "";
		}
		return String.format("OptionalBoolean[%s]", valAsString);
	}
}
