package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import java.util.concurrent.ThreadPoolExecutor;

import com.brarerix.mobile.R;
import com.brarerix.mobile.module.cordova.CordovaFragment;

import backend.standin.BackendStandIn;
import device.standin.AndroidKeyStoreStandIn;
import testsupport.LoginState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Orange Club from the settings hub's invoices link: the intro (InvoiceUploadActivity), a pager
 * of three pages closed with its button, or four pages ending in the terms with an approve button;
 * for a member the club page (OrangeClubActivity) with its web dashboard, whose scanner call adds an
 * invoice (InvoiceCaptureActivity: picture, crop, upload), and its settings and subscription.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class OrangeClubIntroTest {
    private BackendStandIn backend;

    @Before
    public void logIn() throws Exception {
        AndroidKeyStoreStandIn.install();
        backend = BackendStandIn.start(RuntimeEnvironment.getApplication().getString(R.string.backend_environment_configuration));
        LoginState.logIn(AccountType2.BUSINESS);
    }

    @After
    public void logOut() {
        LoginState.logOut();
        backend.stop();
    }

    /** The hub's invoices link opens the page that the club status (as the dashboard load sets it) names. */
    private static Intent openInvoices(OrangeClubStatus status) {
        LoginState.app().getClubComponents().apiClient.setStatus(status);
        Intent link = SettingsHubDeepLinkTest.follow(SettingsHubDeepLinkTest.settingsUrl(R.string.invoices_settings_url));
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, link).setup().get();
        LoginState.idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        return shadowOf(hub).getNextStartedActivity();
    }

    private static CordovaFragment dashboard(OrangeClubActivity page) {
        return (CordovaFragment) page.getSupportFragmentManager().findFragmentById(R.id.orangeclub_container);
    }

    /** A business customer whom the club admits (as the login's features say) finds the invoices row in the hub; it opens the intro. */
    @Test
    public void hubsInvoicesRowOpensTheClubsIntro() {
        FeatureAccess.setStatus(SessionStateHolder.instance.state, Feature.OrangeClub, SessionValue.ACTIVE);
        LoginState.app().getClubComponents().apiClient.setStatus(OrangeClubStatus.FIRST_TIME);
        SettingsHubActivity hub = Robolectric.buildActivity(SettingsHubActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SettingsHubActivity.class).putExtra("SettingsHub.DeepLink", (java.io.Serializable) null)).setup().visible().get();
        String invoices = hub.getString(R.string.settings_hub_setting_title_invoices_and_receipts);
        LoginState.idleUntil(() -> SettingsHubDeepLinkTest.hasText(hub.getWindow().getDecorView(), invoices));
        SettingsHubDeepLinkTest.findText(hub.getWindow().getDecorView(), invoices).performClick();
        LoginState.idleUntil(() -> shadowOf(hub).peekNextStartedActivity() != null);
        assertEquals(InvoiceUploadActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void introShowsThreePagesAndItsButtonClosesIt() {
        InvoiceUploadActivity intro = Robolectric.buildActivity(InvoiceUploadActivity.class,
                openInvoices(OrangeClubStatus.FIRST_TIME)).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        Button button = intro.findViewById(R.id.next_orangepage);
        assertEquals(intro.getString(R.string.orangeclub_intro_close), button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(intro.isFinishing());
    }

    /** The arrow steps through the pages; only the last page (the terms, from the welcome card) shows the button, and its link opens the terms. */
    @Test
    public void welcomeIntroStepsToTheTermsWhereTheButtonApproves() {
        InvoiceUploadActivity intro = Robolectric.buildActivity(InvoiceUploadActivity.class,
                openInvoices(OrangeClubStatus.NO_ORANGE_CLUB)).setup().get();
        ViewPager pager = intro.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        Button button = intro.findViewById(R.id.next_orangepage);
        View arrow = intro.findViewById(R.id.skip_orangepage);
        assertEquals(intro.getString(R.string.orangeclub_intro_approve), button.getText().toString());

        for (int page = 1; page <= 2; page++) {
            arrow.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, pager.getCurrentItem());
            // Not the last page yet: the button stays hidden.
            assertEquals(0f, button.getAlpha(), 0.01f);
        }
        arrow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(1f, button.getAlpha(), 0.01f);
        assertEquals(0f, arrow.getAlpha(), 0.01f);
        assertFalse(intro.isFinishing());

        // The terms page's link opens the terms on the info screen.
        intro.findViewById(R.id.termsLink).performClick();
        Intent terms = shadowOf(intro).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals(intro.getString(R.string.orangeclub_intro_terms_url), terms.getStringExtra(InfoActivity.EXTRA_URL));
        assertEquals(R.string.orangeclub_intro_terms_title, terms.getIntExtra(InfoActivity.EXTRA_HEADER_STRING_ID, 0));
        // The info screen puts the terms' web page in its content frame.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, terms).setup().get();
        Fragment page = info.getSupportFragmentManager().findFragmentByTag("webFragment");
        assertTrue(String.valueOf(page), page instanceof WebFragment);
        assertEquals(R.id.info_web_frame, page.getId());
    }

    /** Approving and leaving at once: the approval's answer reaches a presenter whose screen is gone, and nothing breaks. */
    @Test
    public void approvalAnsweredAfterTheIntroIsGoneIsDropped() {
        ActivityController<InvoiceUploadActivity> controller = Robolectric.buildActivity(InvoiceUploadActivity.class,
                openInvoices(OrangeClubStatus.NO_ORANGE_CLUB)).setup();
        View arrow = controller.get().findViewById(R.id.skip_orangepage);
        for (int page = 1; page <= 3; page++) {
            arrow.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ThreadPoolExecutor executor = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long finished = executor.getCompletedTaskCount();
        controller.get().findViewById(R.id.next_orangepage).performClick();
        controller.pause().stop().destroy();

        LoginState.idleUntil(() -> executor.getCompletedTaskCount() > finished);
        // The answer came back (and its result ran on the main looper) without reaching the gone view.
        assertTrue(executor.getCompletedTaskCount() > finished);
    }

    /** The dashboard's scanner call opens the capture; the camera's picture is cropped and uploaded, whose refusal here reaches the page as an error. */
    @Test
    public void memberPageShowsTheDashboardWhoseScannerCallAddsAnInvoice() throws Exception {
        OrangeClubActivity page = Robolectric.buildActivity(OrangeClubActivity.class, openInvoices(OrangeClubStatus.APPROVED_WELCOME_SEEN)).setup().get();
        CordovaFragment dashboard = dashboard(page);
        assertTrue(dashboard.getArguments().getString("url").endsWith("#" + OrangeClubActivity.DASHBOARD_PAGE));
        org.apache.cordova.CordovaWebView web = dashboard.getSystemWebView().getCordovaWebView();
        java.util.List<org.apache.cordova.PluginResult> results = new java.util.ArrayList<>();
        org.apache.cordova.CallbackContext call = new org.apache.cordova.CallbackContext("scanner", web) {
            @Override
            public void sendPluginResult(org.apache.cordova.PluginResult result) {
                results.add(result);
            }
        };
        // The page calls the scanner plugin (its action name is a hidden string, empty here).
        assertTrue(web.getPluginManager().getPlugin("ScannerPlugin").execute("", new org.apache.cordova.CordovaArgs(new org.json.JSONArray()), call));
        org.robolectric.shadows.ShadowActivity.IntentForResult capture = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(InvoiceCaptureActivity.class.getName(), capture.intent.getComponent().getClassName());

        InvoiceCaptureActivity host = Robolectric.buildActivity(InvoiceCaptureActivity.class, capture.intent).setup().get();
        InvoiceCaptureFragment camera = (InvoiceCaptureFragment) host.getSupportFragmentManager().findFragmentByTag(InvoiceCaptureActivity.CAPTURE_TAG);
        LoginState.idleUntil(() -> camera.pictureSource != null && !camera.pictureSource.listeners.isEmpty());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, jpeg);
        for (PictureSource.Listener listener : camera.pictureSource.listeners) {
            listener.onPicture(jpeg.toByteArray(), 0);
        }
        shadowOf(Looper.getMainLooper()).idle();
        CroppingFragment crop = (CroppingFragment) host.getSupportFragmentManager().findFragmentById(R.id.invoice_capture_container);
        CropImageView cropView = crop.getView().findViewById(com.brarerix.mobile.module.orangeclub.R.OrangeclubIdRes.crop_view);
        LoginState.idleUntil(() -> cropView.imageView.getDrawable() != null);
        assertTrue(shadowOf(host).clickMenuItem(com.brarerix.mobile.module.orangeclub.R.OrangeclubIdRes.menu_save));
        // The upload goes through the encrypted client, which refuses it: the capture ends cancelled.
        LoginState.idleUntil(host::isFinishing);
        assertTrue(host.isFinishing());
        shadowOf(page).receiveResult(capture.intent, shadowOf(host).getResultCode(), shadowOf(host).getResultIntent());
        assertEquals(1, results.size());
        assertEquals(org.apache.cordova.PluginResult.Status.ERROR.ordinal(), results.get(0).getStatus());
    }

    /** The page's settings: the invoice e-mail address (its load is refused here), the subscription, where stopping is confirmed first. */
    @Test
    public void memberSettingsLeadToTheSubscriptionWhereStoppingIsConfirmed() {
        OrangeClubActivity page = Robolectric.buildActivity(OrangeClubActivity.class, openInvoices(OrangeClubStatus.APPROVED_WELCOME_UNSEEN)).setup().get();
        assertTrue(shadowOf(page).clickMenuItem(R.id.orangeclub_settings));
        shadowOf(Looper.getMainLooper()).idle();
        InvoicePreviewFragment settings = (InvoicePreviewFragment) page.getSupportFragmentManager().findFragmentById(R.id.orangeclub_container);
        View continueButton = settings.getView().findViewById(R.id.continue_button);
        LoginState.idleUntil(() -> !continueButton.isEnabled());
        assertFalse(continueButton.isEnabled());

        settings.getView().findViewById(R.id.retake_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        OrangeClubSubscriptionFragment subscription = (OrangeClubSubscriptionFragment) page.getSupportFragmentManager().findFragmentById(R.id.orangeclub_container);
        assertEquals(page.getString(R.string.orangeclub_subscription_title), page.getTitle().toString());
        subscription.getView().findViewById(com.brarerix.mobile.module.orangeclub.R.OrangeclubIdRes.k).performClick();
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(page.getString(R.string.orangeclub_deactivate_confirm), ((android.widget.TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The deactivation is refused by the encrypted client: the page stays and shows the error.
        LoginState.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != confirm);
        assertFalse(page.isFinishing());
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() != confirm);
    }
}
