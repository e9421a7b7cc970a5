/*
 * Wraps one string that ChallengeSigner passes to ConsentService.signConsent along with the sign
 * link.
 */
package app.core;

public class RequestMethodHolder {
    private final String method;

    public RequestMethodHolder(String str) {
        this.method = str;
    }
}
