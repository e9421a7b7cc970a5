package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.SplashActivity;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;

import oneapp.mobilepayments.entrypoint.navigation.cards.MobilePaymentCardsFragment;
import oneapp.mobilepayments.entrypoint.navigation.settings.MobileCardSettingsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Manage phone-payment cards: the MOBILE_PAYMENT launcher shortcut reaches the payment screen, which
 * with no card gives way to the cards screen, whose add-card page lists the products to add (a
 * load that makes no request: RestApi.get decodes a hidden string over an empty key table and
 * throws before the encrypted client is reached, so it ends in the settings' error dialog and back
 * on the cards); the bank's mobile payments link goes through login.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sandbox SplashActivityTest uses: the key store stand-in is installed once per JVM
public class MobilePaymentCardsTest {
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

    /** The shortcut opens the payment screen; with no card in the wallet it gives way to the cards screen. */
    @Test
    public void shortcutOpensThePaymentScreenWhichHandsOverToTheCardsScreen() throws InterruptedException {
        Intent shortcut = ShortcutType.MOBILE_PAYMENT.getShortcutInfo(RuntimeEnvironment.getApplication()).getIntent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MobilePaymentsActivity.class.getName(), next.getComponent().getClassName());
        MobilePaymentsActivity payment = Robolectric.buildActivity(MobilePaymentsActivity.class, next).setup().visible().get();
        for (int i = 0; i < 100 && shadowOf(payment).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        Intent cardsIntent = shadowOf(payment).getNextStartedActivity();
        assertEquals(MobilePaymentCardsActivity.class.getName(), cardsIntent.getComponent().getClassName());
        MobilePaymentCardsActivity cards = Robolectric.buildActivity(MobilePaymentCardsActivity.class, cardsIntent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = cards.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(MobilePaymentCardsFragment.class, fragment.getClass());
        // the module's graph injected the card list's data manager
        assertNotNull(((MobilePaymentCardsFragment) fragment).cardsDataManager);

        // the empty wallet's carousel has only the page that adds a card, which lists the products to add
        TextView message = cards.findViewById(R.id.mp__mobile_cards_message);
        assertEquals(cards.getString(R.string.mp__mobile_cards_none), message.getText().toString());
        View addCard = cards.findViewById(R.id.mp__add_card_button);
        assertEquals(View.VISIBLE, addCard.getVisibility());
        addCard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MobileCardSettingsFragment settings = (MobileCardSettingsFragment) cards.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(settings.getChildFragmentManager().findFragmentById(R.id.mp__card_settings_container) instanceof ListDigitizableProductsFragment);
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        AlertDialog failed = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(cards.getString(R.string.mp__card_settings_error), shadowOf(failed).getMessage().toString());
        failed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cards.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MobilePaymentCardsFragment);
    }

    /**
     * The bank's "pay with your phone" web page opens the app's mobile payments after login only
     * where the device can emulate a card; elsewhere the login screen says the link can't be opened.
     */
    @Test
    public void mobilePaymentsLinkNeedsCardEmulation() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bank.example"
                + "/particulier/betalen/betalen-met-je-mobiel/mobiel-betalen/mobiel-betalen-zit-in-de-ing-app/index.html"))
                .setClass(app, SplashActivity.class);

        Intent withoutHce = shadowOf(Robolectric.buildActivity(SplashActivity.class, link).setup().get()).getNextStartedActivity();
        assertEquals(ActivityHost.class.getName(), withoutHce.getComponent().getClassName());
        assertFalse(withoutHce.hasExtra(ActivityHost.EXTRA_MOBILE_PAYMENTS));
        assertEquals(R.string.mobile_payments_deeplink_failed_text, withoutHce.getIntExtra(ActivityHost.EXTRA_LOGIN_TEXT, 0));

        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
        Intent withHce = shadowOf(Robolectric.buildActivity(SplashActivity.class, link).setup().get()).getNextStartedActivity();
        assertEquals(ActivityHost.class.getName(), withHce.getComponent().getClassName());
        assertTrue(withHce.getBooleanExtra(ActivityHost.EXTRA_MOBILE_PAYMENTS, false));
    }
}
