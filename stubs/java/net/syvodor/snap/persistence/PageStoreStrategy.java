// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. Where the
// scanner keeps the images of its pages: one folder per page id under the app's files.
package net.syvodor.snap.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import net.syvodor.snap.entity.Page;

import java.io.File;
import java.util.Locale;

public class PageStoreStrategy {

    private final File pagesDir;

    public PageStoreStrategy(Context context, SharedPreferences preferences) {
        this.pagesDir = new File(new File(context.getFilesDir(), "snap"), "pages");
    }

    public File getImageFile(String pageId, Page.ImageType imageType) {
        return new File(new File(this.pagesDir, pageId), imageType.name().toLowerCase(Locale.ROOT) + ".jpg");
    }
}
