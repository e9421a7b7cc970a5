/*
 * Names the configuration entries that HceNetworkApi.putConfigValue takes as keys.
 */
package app.core;

public enum ConfigKey {
  LOCALE, APP_PROVIDER_ID, APP_INSTANCE_ID, CLIENT_EMAIL_ADDRESS, DOMAIN_ID
}
