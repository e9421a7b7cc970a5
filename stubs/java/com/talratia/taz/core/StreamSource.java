// Stand-in for the Talratia (TAZ) SDK's file opener com.talratia.taz.core.StreamSource (vendor SDK, not served).
package com.talratia.taz.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a file on the device for reading.
 */
public final class StreamSource {

    private StreamSource() {
    }

    /** An opened file: its path and a stream positioned at its start. */
    public static final class Handle {
        public final File file;
        public final InputStream stream;

        Handle(File file, InputStream stream) {
            this.file = file;
            this.stream = stream;
        }
    }

    /**
     * @throws IOException when the path does not name a readable file
     */
    public static Handle open(String path) throws IOException {
        File file = new File(path);
        return new Handle(file, new FileInputStream(file));
    }
}
