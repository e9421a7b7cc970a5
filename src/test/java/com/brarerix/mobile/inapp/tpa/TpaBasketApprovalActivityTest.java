package com.brarerix.mobile.inapp.tpa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.R;

import app.core.BasketApprovalIntents;
import app.core.CheckTrigger;
import app.core.PreferenceStore;
import app.core.RegistrationStage;
import app.core.SessionStateHolder;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import java.net.URL;

import java.security.Security;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * P04: a third party's (TPA) basket approval that the web hands over to the app
 * (BasketApprovalIntents, as GmtBasketApprovalLogin opens it): the screen opens the third party's
 * approval page and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TpaBasketApprovalActivityTest {
    private BackendStandIn backend;

    @Before
    public void loggedIn() throws Exception {
        // The key-store provider is JVM-wide: one installed by a test class run in another
        // Robolectric sandbox would hand out that sandbox's classes.
        Security.removeProvider("AndroidKeyStore");
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        PreferenceStore preferences = ((INGApplication) RuntimeEnvironment.getApplication()).userPreferencesManager;
        preferences.userPreference = PreferenceStore.loadSettings(preferences.getPreferences());
        preferences.userPreference.registrationStage = RegistrationStage.PIN_CONFIRMED;
        SessionStateHolder.instance = new SessionStateHolder();
        SessionStateHolder.instance.state.setSessionKey("session-key");
        SessionStateHolder.instance.state.timeoutMillis = 10 * 60 * 1000L;
    }

    @After
    public void stop() {
        Security.removeProvider("AndroidKeyStore");
        SessionStateHolder.instance = null;
        backend.stop();
    }

    @Test
    public void aRedirectedBasketOpensTheApprovalPageAndCloses() throws Exception {
        URL page = new URL("https://tpp.example/basket/approve?id=b-12");
        Intent intent = BasketApprovalIntents.createRedirectIntent(RuntimeEnvironment.getApplication(), CheckTrigger.WEBTOAPP, page);
        assertEquals(TpaBasketApprovalActivity.class.getName(), intent.getComponent().getClassName());
        TpaBasketApprovalActivity activity = Robolectric.buildActivity(TpaBasketApprovalActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(page.toString(), opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutARedirectTheScreenStays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TpaBasketApprovalActivity.class)
                .putExtra("EXTRA_CHECK_TRIGGER", CheckTrigger.WEBTOAPP.ordinal());
        TpaBasketApprovalActivity activity = Robolectric.buildActivity(TpaBasketApprovalActivity.class, intent).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }
}
