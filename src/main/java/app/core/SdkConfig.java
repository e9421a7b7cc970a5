package app.core;

import android.content.Context;

/**
 * Settings of the document-scanning SDK, made from the app context by the SDK module (k.d). No
 * caller reads a setting yet, so it holds none.
 */
public final class SdkConfig {

    public SdkConfig(Context context) {
    }
}
