/*
 * Names the two check modes with lowercase toString forms and parses text back by constant name,
 * ignoring case, returning null for null, empty or unmatched input.
 */
package com.jallelor.sdk.state.super_;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public enum Mode {

    GENUINE_PRESENCE_ASSURANCE {
        @NonNull
        @Override
        public String toString() {
            return "genuine_presence";
        }
    },
    LIVENESS {
        @NonNull
        @Override
        public String toString() {
            return "liveness";
        }
    };

    @Nullable
    public static Mode fromString(@Nullable String value) {
        if (value != null && !value.isEmpty()) {
            for (final Mode mode : values()) {
                // Matching uses name(), not toString(): "liveness" gives LIVENESS, but
                // "genuine_presence" gives null.
                if (mode.name().equalsIgnoreCase(value)) {
                    return mode;
                }
            }
        }
        return null;
    }
}
