/*
 * Builds display strings for the profile summary and replaces each missing part with "?" instead
 * of dropping it. The two line builders join several fields with spaces, and the two describe
 * methods return one record field or the placeholder.
 */
package app.core;

import android.text.TextUtils;

final class ProfileTextFormatter {

    public static final CharSequence PLACEHOLDER = "?";

    /**
     * Example: street "Main", number 12, suffix "B" gives "Main 12 B". A blank street and a null
     * number give "? ?", and a blank suffix adds nothing.
     */
    static CharSequence formatNameLine(PersonalDetails data) {
        StringBuilder builder = new StringBuilder();
        if (TextKt.isNotBlank(data.street)) {
            builder.append(data.street);
        } else {
            builder.append(PLACEHOLDER);
        }
        builder.append(' ');
        if (data.houseNumber != null) {
            builder.append(data.houseNumber);
        } else {
            builder.append(PLACEHOLDER);
        }
        if (TextKt.isNotBlank(data.houseNumberSuffix)) {
            builder.append(' ');
            builder.append(data.houseNumberSuffix);
        }
        return builder;
    }

    static CharSequence describeSecondaryValue(ProfileRecord record) {
        // Uses an emptiness test, not a blankness test, so a whitespace-only value is returned as
        // is.
        if (!TextUtils.isEmpty(record.secondaryValue)) {
            return record.secondaryValue;
        }
        return PLACEHOLDER;
    }

    /**
     * An empty postal code, or one that ParsedCode.parse rejects with IllegalArgumentException, is
     * written as a single "?" rather than two parts.
     */
    private static StringBuilder appendParsedCode(PersonalDetails data,
                                                  StringBuilder builder) {
        if (!TextUtils.isEmpty(data.postalCode)) {
            try {
                ParsedCode zipAndCity = ParsedCode.parse(data.postalCode);
                builder.append(zipAndCity.digits);
                builder.append(' ');
                builder.append(zipAndCity.letters);
            } catch (IllegalArgumentException ignored) {
                builder.append(PLACEHOLDER);
            }
        } else {
            builder.append(PLACEHOLDER);
        }
        return builder;
    }

    static CharSequence describeTertiaryValue(ProfileRecord record) {
        if (!TextUtils.isEmpty(record.tertiaryValue)) {
            return record.tertiaryValue;
        }
        return PLACEHOLDER;
    }

    /**
     * Example: an unparseable code and a blank city give "? ?". A parsed code and a city give
     * digits, letters and city separated by spaces.
     */
    static CharSequence formatIdentityLine(PersonalDetails data) {
        StringBuilder builder = new StringBuilder();
        appendParsedCode(data, builder);
        builder.append(' ');
        if (TextKt.isNotBlank(data.city)) {
            builder.append(data.city);
        } else {
            builder.append(PLACEHOLDER);
        }
        return builder;
    }

}
