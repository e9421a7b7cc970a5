/*
 * Returns the device's Settings.Secure "android_id" string. It reads the value through the stored
 * Context's content resolver on every get call.
 */
package app.core;

import android.content.Context;
import android.provider.Settings;

import javax.inject.Provider;

public final class AndroidIdProvider implements Provider {
    public final Context context;

    public AndroidIdProvider(Context context) {
        this.context = context;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return Settings.Secure.getString(this.context.getContentResolver(), "android_id");
    }
}
