package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brarerix.mobile.R;
import com.brarerix.mobile.app.activities.INGSecureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds an invoice to Orange Club for the dashboard's ScannerPlugin (the first commit's capture host
 * is missing): the camera (InvoiceCaptureFragment), cropping the picture it takes (CroppingFragment),
 * then the upload (UploadInvoicesTask). It ends with the uploaded invoice's id, or cancelled.
 */
public final class InvoiceCaptureActivity extends INGSecureActivity implements OrangeClubHost,
        BackPressContract.BackPressWatchable, PictureSource.Listener, UploadStatusCallback {

    static final String EXTRA_INVOICE_ID = "INVOICE_ID";

    static final String CAPTURE_TAG = "invoiceCapture";

    private final List<BackPressContract.BackPressListener> backPressListeners = new ArrayList<>();

    @Override
    public void onCreateSecure(Bundle savedInstanceState) {
        super.onCreateSecure(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.invoice_capture_container);
        setContentView(container);
        // The capture screen's picture source exists once its camera screen has a controller.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle state) {
                InvoiceCaptureFragment capture = (InvoiceCaptureFragment) fm.findFragmentByTag(CAPTURE_TAG);
                if (fragment instanceof SimpleCaptureFragment && capture != null && capture.pictureSource != null) {
                    capture.pictureSource.addListener(InvoiceCaptureActivity.this);
                }
            }
        }, false);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.invoice_capture_container, new InvoiceCaptureFragment(), CAPTURE_TAG)
                    .commit();
        }
    }

    @Override
    public ClubComponents getClubComponents() {
        return getIngApplication().getClubComponents();
    }

    /** The camera's picture, as a file, goes to cropping. */
    @Override
    public void onPicture(byte[] data, int orientation) {
        File file = new File(getCacheDir(), "invoice-" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            handleException(new FrontendException("900", e));
            return;
        }
        InvoiceCapturedImage image = new InvoiceCapturedImage(Uri.fromFile(file), false, null, orientation, null);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.invoice_capture_container, CroppingFragment.newInstance(image, UploadTarget.class))
                .commit();
    }

    void upload(InvoiceCapturedImage image) {
        UploadInvoicesTask task = new UploadInvoicesTask(new ClubPreviewStore(new ApplicationComponentProvider(getIngApplication()), new ClubPreviewParser()),
                new InvoiceImageMediator(new InvoiceFileManagerImpl(this, new FileEncryptionConfig(FileEncryptionConfig.AES_CBC,
                        FileEncryptionConfig.KEY_BITS_256, ImageOrientation.INSTANCE, Sha256MacCalculator.INSTANCE)), new InvoiceImageOptimizer()));
        task.imageList.add(image);
        task.callback = this;
        task.isRunning = true;
        task.createInvoiceWithStatusIncomplete();
    }

    /** Where the cropping screen hands the cropped invoice: to the upload. */
    public static final class UploadTarget implements ImageTarget {
        private final FragmentActivity activity;

        public UploadTarget(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onImageCropped(InvoiceCapturedImage image) {
            ((InvoiceCaptureActivity) this.activity).upload(image);
        }

        @Override
        public void onCroppingCancelled() {
            this.activity.finish();
        }
    }

    // How the upload ends (UploadInvoicesTask).

    @Override
    public void showErrorMessage(String invoiceId) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_INVOICE_ID, invoiceId));
        finish();
    }

    @Override
    public void hideLoading() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void showProgressCount(int imagesLeft) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void showErrorCode(int errorCode) {
    }

    @Override
    public void addListener(BackPressContract.BackPressListener listener) {
        this.backPressListeners.add(listener);
    }

    @Override
    public void removeListener(BackPressContract.BackPressListener listener) {
        this.backPressListeners.remove(listener);
    }

    @Override
    public void onBackPressed() {
        for (BackPressContract.BackPressListener listener : new ArrayList<>(this.backPressListeners)) {
            if (listener.handleBackPress()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
