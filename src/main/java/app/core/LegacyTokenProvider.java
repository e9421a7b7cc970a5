/*
 * Deprecated serializable source of a secret string, returned by getTokenProvider.
 */
package app.core;

import java.io.Serializable;

@Deprecated
public interface LegacyTokenProvider extends Serializable {

    String getSecret();
}
