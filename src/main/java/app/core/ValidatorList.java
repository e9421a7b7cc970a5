package app.core;

import java.util.List;

/** Validates several form fields at once; every validator runs, so each field shows its error. */
public final class ValidatorList {

    private final List<? extends StringLiveDataValidator> validators;

    public ValidatorList(List<? extends StringLiveDataValidator> validators) {
        this.validators = validators;
    }

    /** True when every field is valid. */
    public final boolean validate() {
        boolean valid = true;
        for (StringLiveDataValidator validator : validators) {
            valid &= validator.isValid();
        }
        return valid;
    }
}
