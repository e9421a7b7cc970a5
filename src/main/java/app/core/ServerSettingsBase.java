/*
 * Holds the connection settings shared by server configurations. The MessageSink methods act as
 * setters: logInfo stores the pinning certificate, logWarning the CA certificate, logError the
 * URL, logDebug the init data and logDuration the timeout.
 */
package app.core;

/**
 * Container for Server Configuration.
 */
public class ServerSettingsBase implements MessageSink
{
    String serverUrl = null;

    long serverTimeout = 0;

    String remoteNotificationServerId = null;

    String disableSslVerifications = null;

    String caCertificate = null;

    String pinningCertificate = null;

    String serverPublicKey = null;

    String initData = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void logInfo(final String info)
    {
        this.pinningCertificate = info;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void logWarning(final String warning)
    {
        this.caCertificate = warning;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void logError(final String error)
    {
        this.serverUrl = error;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void logDebug(final String debug)
    {
        this.initData = debug;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void logDuration(final long duration)
    {
        this.serverTimeout = duration;
    }

    /**
     * Check validity of server configuration data.
     *
     * @return true if data is valid, false otherwise.
     */
    public boolean isValid()
    {
        // Valid when serverTimeout is not negative and serverPublicKey and pinningCertificate are
        // not both set; for example, timeout 0 with only a public key passes, while timeout 30
        // with both set fails.
        if (!(serverTimeout < 0 ? false : ((serverPublicKey != null && pinningCertificate != null) ? false : true)))
        {
            HceSupport.logWarning();
            return false;
        }

        return true;
    }
}
