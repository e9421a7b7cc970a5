package app.core;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the blacklist file from the class path, one PIN a line; a file that is not there leaves
 * the list empty.
 */
public final class PinBlacklistImpl implements PinBlacklist {

    private final Set<String> pins = new HashSet<>();

    @Override
    public final void load(String fileName) {
        InputStream in = PinBlacklistImpl.class.getClassLoader().getResourceAsStream(fileName);
        if (in == null) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    pins.add(line);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + fileName, e);
        }
    }

    /** Each loaded PIN as US-ASCII bytes; an empty list when nothing was loaded. */
    @Override
    public final byte[][] loadForbiddenPins(Context context) {
        byte[][] result = new byte[pins.size()][];
        int i = 0;
        for (String pin : pins) {
            result[i++] = pin.getBytes(StandardCharsets.US_ASCII);
        }
        return result;
    }
}
