// Stand-in for the document-scanning SDK's application module under its obfuscated name
// (net.syvodor.snap.injection.a), which no registry serves: it hands the SDK's Dagger component the
// Android objects of the application it was built with (ScanbotComponentImpl and the *Provider factories).
package net.syvodor.snap.injection;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

public class a {
    private final Application application;

    public a(Application application) {
        this.application = application;
    }

    /** The application context. */
    public Context b() {
        return application.getApplicationContext();
    }

    public Application c() {
        return application;
    }

    /** The SDK's own preferences file. */
    public SharedPreferences d() {
        return application.getSharedPreferences("net.syvodor.snap", Context.MODE_PRIVATE);
    }

    public Resources e() {
        return application.getResources();
    }

    public AssetManager g() {
        return application.getAssets();
    }

    public ActivityManager h() {
        return (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    }
}
