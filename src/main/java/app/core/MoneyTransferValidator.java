package app.core;

import java.util.UUID;

/**
 * Checks a money transfer form bundle before its source product is opened: the source must be
 * named by a well-formed UUID.
 */
public final class MoneyTransferValidator {
    private MoneyTransferValidator() {
    }

    public static boolean isValid(MoneyTransferFormBundle bundle) {
        if (bundle == null || bundle.sourceId == null) {
            return false;
        }
        try {
            UUID.fromString(bundle.sourceId);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
