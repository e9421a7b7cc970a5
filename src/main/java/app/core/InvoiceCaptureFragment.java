/*
 * Hosts the invoice camera screen and acts as the capture view. It embeds a camera child fragment,
 * and once that child exposes a SnapController it creates a CapturePresenter, a picture source and
 * the attachment between presenter and view. Hints from the presenter appear as a transient
 * message: each one replaces the previous text and hides itself two seconds after the latest hint.
 * The shutter and flash buttons are wired before the presenter may exist, so both check it for
 * null.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarerix.mobile.module.capture.invoice.R;

import javax.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class InvoiceCaptureFragment extends Fragment implements CaptureContract.View {

    /**
     * A single shared instance, so removeCallbacks can cancel a hide that is already scheduled.
     */
    private final HideMessageTask hideMessageTask = new HideMessageTask();
    /**
     * Null until the camera controller becomes available, and created at most once per view
     * creation.
     */
    CaptureContract.Presenter presenter;
    PictureSourceImpl pictureSource;
    TextView messageView;
    private Handler handler;
    private ProgressBar progressBar;
    private View shutterButton;
    private FrameLayout flashButton;

    @Override
    public void showNoDocument() {
        this.showMessage(
            getActivity().getResources().getString(R.string.no_document_hint));
    }

    @Override
    public void showHoldSteady() {
        this.showMessage(
            getActivity().getResources().getString(R.string.hold_steady_hint));
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void showAlignDocument() {
        this.showMessage(
            getActivity().getResources().getString(R.string.align_document_hint));
    }

    @Override
    public void showTooDark() {
        this.showMessage(
            getActivity().getResources().getString(R.string.too_dark_hint));
    }

    @Override
    public void showTooBlurry() {
        this.showMessage(
            getActivity().getResources().getString(R.string.too_blurry_hint));
    }

    @Override
    public void showTooSmall() {
        this.showMessage(
            getActivity().getResources().getString(R.string.too_small_hint));
    }

    @Override
    public void showDocumentCaptured() {
        this.showMessage(
            getActivity().getResources().getString(R.string.document_captured_hint));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_invoice_capture, container, false);
        this.progressBar = view.findViewById(R.id.progress_bar);
        this.shutterButton = view.findViewById(R.id.shutter_button);
        this.messageView = view.findViewById(R.id.message_view);
        this.flashButton = view.findViewById(R.id.flash_button);
        // Created here on the main looper because every text and visibility change to the message
        // view must run on the UI thread.
        this.handler = new Handler(Looper.getMainLooper());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.presenter != null) {
            // After detaching, engine hints are dropped and no longer touch views that are being
            // destroyed.
            this.presenter.detachView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SimpleCaptureFragment captureFragment;
        // On restore, the fragment manager re-creates the child itself, so it is looked up by the
        // same tag used below instead of being added a second time.
        if (savedInstanceState != null) {
            captureFragment = (SimpleCaptureFragment) getFragmentManager()
                .findFragmentByTag("simpleCaptureFragment");
        } else {
            captureFragment = SimpleCaptureFragment.newInstance(AspectRatio.RATIO_16_9);
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            int containerViewId = R.id.capture_container;
            if (containerViewId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            } else {
                transaction.replace(containerViewId, captureFragment, "simpleCaptureFragment");
                transaction.commit();
            }
        }

        ValueCallback<SnapController> onController = new ValueCallback<SnapController>() {
            public final void accept(SnapController result) {
                SnapController controller = result;
                pictureSource = new PictureSourceImpl(controller);
                presenter = new CapturePresenter(controller, new DefaultScanEngine());
                presenter.attachView(InvoiceCaptureFragment.this);
            }
        };
        // Runs now if the controller is ready, otherwise once the capture fragment has one.
        SnapController controller = captureFragment.controller;
        if (controller != null) {
            onController.accept(controller);
        } else {
            // The queued callback is run later by the capture fragment, so the presenter can
            // appear after this method returns.
            captureFragment.pendingCallbacks.add(onController);
        }

        this.shutterButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.takePicture();
                }
            }
        });
        this.flashButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.captureWithoutFlash();
                }
            }
        });
        // The progress bar is hidden at the start and never shown again by this class.
        this.progressBar.setVisibility(View.INVISIBLE);
    }

    private void showMessage(final String text) {
        if (this.isAdded() && getActivity() != null) {
            // A pending hide is cancelled first, so a new hint gets the full two seconds. For
            // example, hints at 0 ms and 1500 ms keep the text visible until 3500 ms.
            this.handler.removeCallbacks(this.hideMessageTask);
            this.handler.post(new Runnable() {
                public final void run() {
                    // Checked again inside the posted task because the fragment may have been
                    // removed between posting and running.
                    if (isAdded()) {
                        messageView.setText(text);
                        messageView.setVisibility(View.VISIBLE);
                        messageView.bringToFront();
                        (new AccessibilityAnnouncer(getActivity()))
                            .announce(text, messageView);
                    }
                }
            });
            // The hide is posted after the show on the same handler, so it always runs after that
            // show's text is set.
            this.handler.postDelayed(this.hideMessageTask, 2000L);
        }
    }

    /**
     * Clears the message view two seconds after the most recent hint, and does nothing once the
     * fragment is no longer added.
     */
    final class HideMessageTask implements Runnable {

        private HideMessageTask() {
        }

        public final void run() {
            if (isAdded()) {
                messageView.setVisibility(View.INVISIBLE);
                messageView.setText("");
            }
        }

    }
}
