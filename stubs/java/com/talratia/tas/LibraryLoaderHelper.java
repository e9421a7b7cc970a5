// Stand-in for the Talratia (TAS) SDK's native library loader com.talratia.tas.LibraryLoaderHelper (vendor SDK, not served).
package com.talratia.tas;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

/**
 * Loads the SDK's native libraries. The vendor's workaround of copying libraries out of the APK
 * by hand is not done here, so it is never used.
 */
public final class LibraryLoaderHelper {

    /** True when a library had to be loaded from a copy outside the APK; never, here. */
    public static boolean sNativeLibraryHackWasUsed = false;

    private static final String WORKAROUND_DIR = "lib_workaround";

    private LibraryLoaderHelper() {
    }

    /**
     * @throws UnsatisfiedLinkError when the library is not installed with the app
     */
    public static void LoadNativeLibrary(Context context, String library) {
        System.loadLibrary(library);
    }

    /** Whether the APK holds lib/&lt;abi&gt;/lib&lt;library&gt;.so for one of the device's ABIs. */
    public static boolean checkLibExistsOnApk(String library, Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return false;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            for (String abi : Build.SUPPORTED_ABIS) {
                if (zip.getEntry("lib/" + abi + "/" + System.mapLibraryName(library)) != null) {
                    return true;
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    /** Removes, on a background thread, library copies a workaround left in the app's files. */
    public static void deleteWorkaroundLibrariesAsynchronously(final Context context) {
        final File dir = context.getDir(WORKAROUND_DIR, Context.MODE_PRIVATE);
        new Thread(() -> {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
        }).start();
    }
}
