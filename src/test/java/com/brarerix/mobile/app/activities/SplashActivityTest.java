package com.brarerix.mobile.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import app.core.ActivityHost;
import app.core.InitActivity;
import app.core.PreferenceStore;
import app.core.RegistrationStage;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: Robolectric creates INGApplication from the manifest, the launcher routes the
 * MAIN/LAUNCHER intent, and the first screen comes up from its own layout: onboarding for a device
 * that is not registered, the login screen for one that is. With -Dscreenshot=path the first screen
 * is also written there as a PNG (the last test run's).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void unregisteredDeviceReachesOnboarding() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof INGApplication);
        Activity first = launch();
        assertEquals(InitActivity.class, first.getClass());
    }

    @Test
    public void registeredDeviceReachesLogin() throws Exception {
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        Activity first = launch();
        assertEquals(ActivityHost.class, first.getClass());
    }

    /** Launches the app as the launcher does, brings up the screen it routes to and returns it. */
    private static Activity launch() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(screen, next).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = first.findViewById(android.R.id.content);
        assertTrue(content.getChildCount() > 0);
        String path = System.getProperty("screenshot");
        if (path != null && !path.isEmpty()) {
            View root = first.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("first screen (" + screen.getName() + "): " + new File(path).getAbsolutePath());
        }
        return first;
    }
}
