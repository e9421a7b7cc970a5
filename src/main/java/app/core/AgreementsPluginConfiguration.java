package app.core;

import android.content.Context;

/** What the agreements Cordova plugin needs from the app: its agreements repository. */
public interface AgreementsPluginConfiguration {

    Repository getRepository(Context context);
}
