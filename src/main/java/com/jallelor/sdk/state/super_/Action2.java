/*
 * Names the three actions as enum constants whose toString gives a lowercase form, and parses text
 * back to a constant by constant name, ignoring case.
 */
package com.jallelor.sdk.state.super_;

import androidx.annotation.NonNull;

public enum Action2 {

    ENROL {
        @NonNull
        @Override
        public String toString() {
            return "enrol";
        }
    },
    VERIFY {
        @NonNull
        @Override
        public String toString() {
            return "verify";
        }
    },
    ID_MATCH {
        @NonNull
        @Override
        public String toString() {
            return "id_match";
        }
    };

    @NonNull
    public static Action2 fromString(@NonNull String value) {
        for (final Action2 action : values()) {
            if (action.name().equalsIgnoreCase(value)) {
                return action;
            }
        }
        // Unmatched input, including null, falls back to VERIFY; e.g. "register" gives VERIFY.
        return VERIFY;
    }
}
