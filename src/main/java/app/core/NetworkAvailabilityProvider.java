/*
 * Answers "is the network usable" by asking ConnectivityManager on every invoke, without caching.
 * It is true only when an active network exists and reports itself as connected.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import kotlin.jvm.functions.Function0;

/**
 * Tells whether the device has a connected active network (BaseBackendModule.provideNetworkMonitor).
 */
public final class NetworkAvailabilityProvider implements Function0<Boolean> {
    private final ConnectivityManager connectivityManager;

    public NetworkAvailabilityProvider(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public Boolean invoke() {
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null and the result is false. A
        // network that exists but is still connecting also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
