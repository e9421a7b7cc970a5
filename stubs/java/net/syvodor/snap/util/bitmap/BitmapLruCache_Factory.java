// Stand-in for the document-scanning SDK's generated Dagger factory of its bitmap cache
// (net.syvodor.snap.util.bitmap), which no registry serves.
package net.syvodor.snap.util.bitmap;

import android.app.ActivityManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BitmapLruCache_Factory implements Factory<BitmapLruCache> {
    private final Provider<ActivityManager> activityManagerProvider;

    public BitmapLruCache_Factory(Provider<ActivityManager> activityManagerProvider) {
        this.activityManagerProvider = activityManagerProvider;
    }

    @Override
    public BitmapLruCache get() {
        return new BitmapLruCache(activityManagerProvider.get());
    }

    public static BitmapLruCache_Factory create(Provider<ActivityManager> activityManagerProvider) {
        return new BitmapLruCache_Factory(activityManagerProvider);
    }
}
