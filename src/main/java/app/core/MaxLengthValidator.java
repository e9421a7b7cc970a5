/*
 * Validates string LiveData against a maximum length by registering one rule that flags text that
 * is too long, together with its matching error message resource, in the base class lists.
 */
package app.core;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MaxLengthValidator extends StringLiveDataValidator {
    final int maxLength2;

    public MaxLengthValidator(LiveData liveData) {
        // Integer.MAX_VALUE means no string can break the rule, so this form never reports an
        // error.
        this(liveData, Integer.MAX_VALUE);
    }

    public MaxLengthValidator(LiveData<String> liveData, int maxLength) {
        super(liveData, maxLength);
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        this.maxLength2 = maxLength;

        int messageRes = com.drabevik.identification.orchestrator.R.string.error_text_too_long;
        // The rule is broken when the text is longer than the allowed length
        final class MaxLengthPredicate extends Lambda implements Function1 {
            MaxLengthPredicate() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String s = (String) value;
                // Null passes. With maxLength 5, "abcdef" (length 6) breaks the rule and "abcde"
                // passes.
                return s != null && s.length() > MaxLengthValidator.this.maxLength2;
            }
        }
        MaxLengthPredicate predicate = new MaxLengthPredicate();
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // The rule and its message are added back to back.
        validationRules.add(predicate);
        errorMessages.add(Integer.valueOf(messageRes));
    }
}
