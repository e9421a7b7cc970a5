/*
 * Turns transfer data plus the supported challenge methods into a T.
 */
package app.core;

import java.util.List;

public interface ResponseParser7<T> {
    /**
     * Failures surface as the checked ApiException, so callers must handle or declare it.
     */
    T parse(MoneyTransferData data, List<SupportedChallengeMethod> supportedChallengeMethods) throws ApiException;
}
