package com.brarerix.mobile.module.mobilepayments.services;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.brarerix.mobile.R;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Pay by phone at a contactless terminal: the system binds the app's HCE service and hands it the
 * APDUs a terminal sends; while the screen is off it answers none.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox SplashActivityTest uses: the key store stand-in is installed once per JVM
public class HceApduServiceTest {
    /** SELECT 2PAY.SYS.DDF01 (the PPSE), the first command a contactless terminal sends. */
    private static final byte[] SELECT_PPSE = {0x00, (byte) 0xA4, 0x04, 0x00, 0x0E,
            '2', 'P', 'A', 'Y', '.', 'S', 'Y', 'S', '.', 'D', 'D', 'F', '0', '1', 0x00};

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
    public void readerGetsNoAnswerWhileTheScreenIsOff() {
        Display display = ((WindowManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        shadowOf(display).setState(Display.STATE_OFF);
        try {
            HceApduService service = Robolectric.setupService(HceApduService.class);
            assertArrayEquals(new byte[]{-1}, service.processCommandApdu(SELECT_PPSE, null));
        } finally {
            shadowOf(display).setState(Display.STATE_ON);
        }
    }
}
