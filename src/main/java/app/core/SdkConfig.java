package app.core;

import android.content.Context;

import java.io.File;

/**
 * Settings of the document-scanning SDK, read from the app context by the SDK module (k.d): where
 * the SDK keeps its data files.
 */
public final class SdkConfig {
    private final File storageDirectory;

    public SdkConfig(Context context) {
        this.storageDirectory = new File(context.getFilesDir(), "snap");
    }

    public File getStorageDirectory() {
        return storageDirectory;
    }
}
