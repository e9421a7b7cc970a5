// Stand-in for the document-scanning SDK's logger holder (net.syvodor.snap.util.log), which no
// registry serves.
package net.syvodor.snap.util.log;

public final class LoggerProvider {

    private static final Logger LOGGER = new Logger();

    private LoggerProvider() {
    }

    public static Logger getLogger() {
        return LOGGER;
    }
}
