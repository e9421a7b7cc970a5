package oneapp.cardmanagement.util;

import app.core.ErrorReporting;

/**
 * Error reporting of the card management module: hands unexpected errors of its presenters
 * (cards list, geo profile status) to the app's ErrorReporting.
 */
public final class CardManagementErrorReporting {
    private final ErrorReporting errorReporting;

    public CardManagementErrorReporting(ErrorReporting errorReporting) {
        this.errorReporting = errorReporting;
    }

    public void report(Throwable throwable) {
        errorReporting.logException(throwable);
    }
}
