/*
 * Reads the whole content of a stream or a file into a byte array through StreamUtils.read,
 * returning null instead of throwing when an IOException occurs.
 */
package com.talratia.otrf.device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.talratia.otrf.io.StreamUtils;

public final class FileBytesReader extends BaseHelper {

    private static byte[] readStream(InputStream inStream) {
        try {
            return StreamUtils.read(inStream);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * If the file cannot be opened, fis stays null and there is nothing to close. After a
     * successful read, a failure to close is ignored and the bytes already read are still
     * returned.
     */
    private static byte[] readFile(String filePath) {
        InputStream fis = null;
        byte[] fileBytes;
        try {
            File f = new File(filePath);
            fis = new FileInputStream(f);
            fileBytes = StreamUtils.read(fis);
        } catch (IOException e) {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException closeError) {
                }
            }
            return null;
        }
        try {
            fis.close();
        } catch (IOException e) {
        }
        return fileBytes;
    }
}
