package app.core;

import java.util.logging.Logger;

/**
 * Superclass for files in the Logical Data Structure (LDS).
 */
public abstract class LdsFile extends TagCodec {

    /**
     * Creates a new file.
     */
    LdsFile() {
        /* Nothing needed here */
    }

    /**
     * Uses the same logger name as DG1File's sibling DG11File.
     */
    @SuppressWarnings({"WeakerAccess", "unused"})
    private static final Logger LOGGER = Logger.getLogger("nl.galtatia.euedl.lds");
}
