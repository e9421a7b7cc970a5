/*
 * Adds label, server type, map type, mobile check interval, signing key and program ID to the base
 * server settings; the DetailedMessageSink methods act as setters for label, serverType and
 * mapType.
 */
package app.core;

/**
 * Container for Server Configuration.
 */
public final class ServerConfig extends ServerSettingsBase implements DetailedMessageSink
{
    String label = null;

    String serverType = null;

    String mapType;

    long mobileCheckInterval = 0;

    String visaSigningPublicKey = null;

    String programId;

    /**
     * {@inheritDoc}
     */
    @Override
    public final void logMessage(final String message)
    {
        this.mapType = message;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void logCode(final String code)
    {
        this.serverType = code;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void logSummary(final String summary)
    {
        this.label = summary;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isValid()
    {
        // Valid only when the base checks pass, mobileCheckInterval is not negative, and
        // serverType has been set through logCode.
        if (!super.isValid())
        {
            return false;
        }
        if (mobileCheckInterval < 0)
        {
            HceSupport.logWarning();
            return false;
        }
        if (serverType == null)
        {
            HceSupport.logWarning();
            return false;
        }
        return true;
    }
}
