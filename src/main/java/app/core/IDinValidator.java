package app.core;

import com.google.gson.Gson;

/**
 * Checks the iDIN values the user enters or confirms (built by IDinValidatorFactory).
 */
public final class IDinValidator {
    final Gson gson;

    public IDinValidator(Gson gson) {
        this.gson = gson;
    }
}
