package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;
import com.brarerix.mobile.module.cordova.CordovaConfigurationHolder;
import com.brarerix.mobile.module.cordova.CordovaFragment;

/**
 * The Orange Club page of an approved member, opened from the settings hub's invoices row (the
 * first commit's host, which CroppingFragment calls OrangeClubActivityInterface, is missing): the
 * club's web dashboard (its DashboardPlugin and ScannerPlugin), whose add-invoice call opens the
 * invoice capture, and the club's settings: the invoice e-mail address (InvoicePreviewFragment, the
 * settings list's view), mailing it (EmailFragment), and the subscription, where the member stops
 * using Orange Club (OrangeClubSubscriptionFragment).
 */
public final class OrangeClubActivity extends INGSecureActivity implements OrangeClubHost, InvoiceUploadCallback,
        SettingsListPresenterProvider, UploadStatusCallback, DeactivationPresenterProvider, EmailPresenterProvider, EmailSender {

    static final int REQUEST_INVOICE = 1;

    static final String DASHBOARD_PAGE = "/orangeclub/invoices/invoices";

    static final String EMAIL_PAGE = "/orangeclub/preferences/email/create";

    private UploadOption pendingUpload;

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        // The dashboard's pages resolve through the app's Cordova routes, as CordovaHostActivity sets them.
        CordovaConfigurationHolder.set(CordovaConfigurationFactory.create(this,
                new DefaultCordovaRequestInterceptor(getIngApplication().getApplicationComponent().getHttpClientAlt())));
        super.onCreateSecure(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.orangeclub_container);
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.orangeclub_container, CordovaFragment.newInstanceForPage(this, DASHBOARD_PAGE))
                    .commit();
        }
    }

    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.orangeclub_container, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.orangeclub_settings, Menu.NONE, R.string.orangeclub_settings_title);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.orangeclub_settings) {
            getClubComponents().analytics.triggerSettingsPageEvent();
            show(new InvoicePreviewFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public ClubComponents getClubComponents() {
        return getIngApplication().getClubComponents();
    }

    /** The dashboard's add-invoice call: the capture screen takes, crops and uploads the invoice. */
    @Override
    public void showUploadOptions(UploadOption uploadOption) {
        this.pendingUpload = uploadOption;
        getClubComponents().analytics.triggerAddButtonEvent();
        startActivityForResult(new Intent(this, InvoiceCaptureActivity.class), REQUEST_INVOICE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_INVOICE && this.pendingUpload != null) {
            String invoiceId = resultCode == RESULT_OK && data != null ? data.getStringExtra(InvoiceCaptureActivity.EXTRA_INVOICE_ID) : null;
            this.pendingUpload.onResult(invoiceId, invoiceId != null);
            this.pendingUpload = null;
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public SettingsListPresenter createSettingsPresenter() {
        ClubComponents components = getClubComponents();
        return new SettingsListPresenter(components.analytics, components.emailSender, components.dispatcher, this);
    }

    // The settings list's navigation (SettingsListPresenter).

    @Override
    public void showErrorCode(int titleRes) {
        setTitle(titleRes);
    }

    @Override
    public void showError() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void showRetry() {
        finish();
    }

    @Override
    public void showErrorMessage(String email) {
        show(EmailFragment.newInstance(email));
    }

    /** No invoice e-mail address yet: the club's page that creates one. */
    @Override
    public void showLoading() {
        show(CordovaFragment.newInstanceForPage(this, EMAIL_PAGE));
    }

    @Override
    public void hideLoading() {
        ActionRequest subscription = getIngApplication().subscriptionsService.getActiveSubscription();
        show(OrangeClubSubscriptionFragment.newInstance(subscription != null ? subscription.description : null));
    }

    @Override
    public void showProgressCount(int messageRes) {
        showMessage(messageRes);
    }

    @Override
    public OrangeClubPresenter createDeactivationPresenter() {
        ClubComponents components = getClubComponents();
        return new OrangeClubPresenter(components.analytics, new SubscriptionController(), new InvoiceFetcher(), components.viewModel, components.dispatcher);
    }

    private void showMessage(int messageId) {
        new AlertDialog.Builder(this).setMessage(messageId).setPositiveButton(android.R.string.ok, null).show();
    }

    /** The subscription screen's controller (OrangeClubPresenter): stopping Orange Club is confirmed first. */
    final class SubscriptionController implements ScreenController {
        @Override
        public void showTitle(int titleId) {
            setTitle(titleId);
        }

        @Override
        public void showMessage(int messageId) {
            OrangeClubActivity.this.showMessage(messageId);
        }

        @Override
        public void showError() {
            handleException(new FrontendException("900"));
        }

        @Override
        public void dismiss() {
            finish();
        }

        @Override
        public void navigate(ScreenController.Listener listener) {
            new AlertDialog.Builder(OrangeClubActivity.this)
                    .setMessage(R.string.orangeclub_deactivate_confirm)
                    .setPositiveButton(R.string.orangeclub_deactivate, (dialog, which) -> listener.refresh())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    @Override
    public EmailPresenterImpl createEmailPresenter() {
        return new EmailPresenterImpl(getClubComponents().analytics, this);
    }

    /** Mails the invoices to the member's Orange Club address. */
    @Override
    public void send(String emailAddress) {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null)));
    }
}
