package app.core;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

@Deprecated
public final class AssetTextReader {

    /**
     * Reads a range of lines of text from a text asset
     *
     * @param ctx     The context to obtain the assets from
     * @param asset   The filename of the asset
     * @param start   The number of lines to skip
     * @param end     The maximum number of lines to read after the skipped ones
     *
     * @return The lines read, each followed by a newline, or null on an I/O error
     */
    @Deprecated
    public static String readAssetLines(Context ctx, final String asset,
                                        final int start, final int end) {
        InputStreamReader inputStreamReader = null;
        BufferedReader reader = null;

        try {
            inputStreamReader = IoUtils.openAssetReader(ctx, asset);

            reader = new BufferedReader(inputStreamReader, 4096);

            StringBuilder buf = new StringBuilder();
            String line;

            for (int i = 0; i < start; i++) {
                reader.readLine();
            }

            int count = 0;
            do {
                line = reader.readLine();
                if (line == null) {
                    break;
                }
                buf.append(line).append('\n');
                count++;
            } while (count != end);

            return buf.toString();
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(inputStreamReader);
            IoUtils.closeQuietly(reader);
        }
    }
}
