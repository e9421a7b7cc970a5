package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Rules shared by the validators of the orchestrator's form fields (StringLiveDataValidator
 * validationRules: a rule that matches makes the field invalid).
 */
public final class ValidatorBase {

    private ValidatorBase() {
    }

    /** Rule that matches an empty or blank value (the field is required). */
    public static final class BlankStringPredicate implements Function1<String, Boolean> {
        public static final BlankStringPredicate INSTANCE = new BlankStringPredicate();

        private BlankStringPredicate() {
        }

        @Override
        public Boolean invoke(String value) {
            return value == null || value.trim().isEmpty();
        }
    }
}
