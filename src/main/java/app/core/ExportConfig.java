package app.core;

import android.content.Context;

/**
 * What the SDK module (createExportConfig) hands out to export stored pages: the app context and
 * the page storage.
 */
public final class ExportConfig {
    private final Context context;
    private final PageFileStorageImpl pageFileStorage;

    public ExportConfig(Context context, PageFileStorageImpl pageFileStorage) {
        this.context = context.getApplicationContext();
        this.pageFileStorage = pageFileStorage;
    }
}
