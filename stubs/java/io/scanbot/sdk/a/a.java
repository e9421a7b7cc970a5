// Stand-in for the scanning SDK's own Dagger module under its obfuscated name (io.scanbot.sdk.a.a),
// which no registry serves: it hands the SDK's component the folder the SDK keeps its page files in.
package io.scanbot.sdk.a;

import android.app.Application;

import java.io.File;

public class a {
    private final Application application;

    public a(Application application) {
        this.application = application;
    }

    /** The SDK's storage folder under the app's files. */
    public File a() {
        return new File(application.getFilesDir(), "snap");
    }
}
