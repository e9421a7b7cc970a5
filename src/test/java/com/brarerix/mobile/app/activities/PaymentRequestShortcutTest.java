package com.brarerix.mobile.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;
import com.brarerix.mobile.home.HomeActivity;

import app.core.ActivityHost;
import app.core.HomeDestination;
import app.core.ShortcutType;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import p02.AfterLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/**
 * Create a payment request, as the app is entered for it: the launcher's payment-request shortcut
 * (ShortcutType.PAYMENT_REQUEST) goes through the launcher to the login screen, which after login
 * opens home (the create screen itself is not in the first commit: see /tmp/notes/T2.md).
 */
// The launch test's graphics mode: one Robolectric sandbox for the tests that install the key store stand-in.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class PaymentRequestShortcutTest {
    private BackendStandIn backend;
    private INGApplication app;

    @Before
    public void startBackend() throws Exception {
        AndroidKeyStoreStandIn.install();
        app = (INGApplication) RuntimeEnvironment.getApplication();
        backend = BackendStandIn.start(app.getString(R.string.backend_environment_configuration));
    }

    @After
    public void stopBackend() {
        AfterLogin.logOut(app);
        backend.stop();
    }

    @Test
    public void paymentRequestShortcutLogsInAndOpensHome() throws Exception {
        AfterLogin.logIn(app);
        Intent shortcut = SplashActivity.createIntentForAppShortcut(app, ShortcutType.PAYMENT_REQUEST);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        Intent login = shortcut(shadowOf(splash).getNextStartedActivity());
        assertEquals(ActivityHost.class.getName(), login.getComponent().getClassName());
        assertEquals(ShortcutType.PAYMENT_REQUEST.getId(), login.getIntExtra(ActivityHost.EXTRA_SHORTCUT, -1));

        Intent next = AfterLogin.routeAfterLogin(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertFalse(home.isFinishing());
        assertEquals(HomeDestination.Route.DEFAULT, home.getDestination());
    }

    private static Intent shortcut(Intent started) {
        assertNotNull("the launcher routes the shortcut", started);
        return started;
    }
}
