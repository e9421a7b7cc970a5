/*
 * Marker interface with no members, annotated as targeting API level 23.
 */
package app.core;

import android.annotation.TargetApi;

@TargetApi(23)
public interface BiometricsConsentSecurityClient {
}
