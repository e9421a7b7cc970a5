// Stand-in for the document-scanning SDK's bitmap cache (net.syvodor.snap.util.bitmap), which no
// registry serves: an LRU cache of page bitmaps sized to an eighth of the app's memory class.
package net.syvodor.snap.util.bitmap;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapLruCache extends LruCache<String, Bitmap> {

    public BitmapLruCache(ActivityManager activityManager) {
        super(activityManager.getMemoryClass() * 1024 * 1024 / 8);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
