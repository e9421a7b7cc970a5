// Stand-in for the document-scanning SDK's generated Dagger factory of its device helper
// (net.syvodor.snap.util.device), which no registry serves.
package net.syvodor.snap.util.device;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceUtils_Factory implements Factory<DeviceUtils> {
    private final Provider<Context> contextProvider;

    public DeviceUtils_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DeviceUtils get() {
        return new DeviceUtils(contextProvider.get());
    }

    public static DeviceUtils_Factory create(Provider<Context> contextProvider) {
        return new DeviceUtils_Factory(contextProvider);
    }
}
