/*
 * Runs the screen that reads an identity document's NFC chip. It inflates the layout, builds a
 * ReadIdPresenter from a server session manager, an NFC SDK wrapper and the host's analytics, and
 * then acts as the passive view that the presenter drives. Most view methods wrap their widget
 * change in a Runnable and pass it to the activity's runOnUiThread, so the presenter may call them
 * from any thread; while the fragment has no activity, the change is dropped. Button clicks and
 * the OCR screen's result flow back to the presenter, and a finished session is forwarded to
 * whatever ResultListener2 the host registered. The lifecycle callbacks cancel, refresh and stop
 * the presenter's reading.
 */
package app.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarerix.mobile.module.idnfcmeans.R;

import java.security.cert.CertificateException;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import nl.galtatia.mrtd.model.DocumentType;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Implements the presenter's view contract, and ListenerHolder so that the host can inject the
 * session listener that onViewCreated wires to the presenter.
 */
public class PassportScanFragment extends Fragment implements ScanContract.ReadIdScreen, ListenerHolder<ResultListener2> {
    public static final String TAG = PassportScanFragment.class.getCanonicalName();
    private ScanIdAnimationView scanProgress;
    private ImageView logoImage;
    TextView messageText;
    private TextView statusText;
    private Button scanButton;
    private Button cancelButton;
    private Button retryButton;
    private TextView hintText;
    private TextView titleText;
    private LottieAnimationView animationView;
    /**
     * Read from the arguments in onViewCreated. It picks the passport or ID-card word that is
     * inserted into every formatted text on this screen.
     */
    private DocumentType3 documentType;
    /**
     * Assigned only in onViewCreated, which is why onPause, onResume and onDestroyView check it
     * for null.
     */
    private ScanContract.ReadIdCallbacks presenter;
    /**
     * The NFC-disabled dialog. It is kept so that showDialog never stacks a second copy and
     * onPause can dismiss it.
     */
    private AlertDialog dialog;

    /**
     * Set by the host through setResultListener. It is read only when the presenter reports a
     * session, so it may be registered at any time before then.
     */
    ResultListener2 resultListener;

    /**
     * Non-null only when the host activity implements FlowHost; resolved in onActivityCreated.
     */
    @Nullable
    private FlowHost progressDialogProvider;

    /**
     * The document type travels in the arguments bundle under "documentType", the key
     * onViewCreated reads back. Creating the fragment any other way makes onViewCreated fail.
     */
    public static PassportScanFragment newInstance(DocumentType3 documentType) {
        final PassportScanFragment fragment = new PassportScanFragment();
        final Bundle args = new Bundle();
        args.putSerializable("documentType", documentType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setResultListener(ResultListener2 listener) {
        this.resultListener = listener;
    }


    @Override
    public final void hideTitle() {
        // The pattern used throughout: the widget change runs on the UI thread (immediately if
        // already on it, otherwise posted), and it is skipped silently when getActivity returns
        // null.
        final Runnable runnable = () -> titleText.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showAnimation(String animationName) {
        final Runnable runnable = () -> {
            animationView.setVisibility(View.VISIBLE);
            // Lottie's setAnimation(String) loads the named animation file from the app's assets.
            animationView.setAnimation(animationName);
            playLoopingAnimation();
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    /** Loops the animation and starts it now, or once the view is shown. */
    private void playLoopingAnimation() {
        // The repeat count is set before playing, so the animation loops until hideAnimation hides
        // it.
        animationView.setRepeatCount(ValueAnimator.INFINITE);
        animationView.playAnimation();
    }

    @Override
    public final void hideLogo() {
        final Runnable runnable = () -> logoImage.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showScanStep(final ReadStep step) {
        final Runnable runnable = () -> {
            int resId;
            // SCANNING and VERIFICATION share the "reading" text. Any step not listed falls to the
            // generic waiting text; for example, ALMOST_DONE on a passport shows the almost-done
            // string with the passport word filled in.
            switch (step) {
                case SCANNING:
                case VERIFICATION:
                    resId = R.string.idscan_status_reading;
                    break;
                case ALMOST_DONE:
                    resId = R.string.idscan_status_almost_done;
                    break;
                case HINT_WAITING_FOR_DOCUMENT:
                    resId = R.string.idscan_status_hint_waiting;
                    break;
                default:
                    resId = R.string.idscan_status_waiting;
                    break;
            }

            Fragment fragment = PassportScanFragment.this;
            // The document word is passed as the format argument of whichever status string was
            // chosen.
            String type = documentType == DocumentType3.PASSPORT ? fragment.getString(R.string.idscan_document_passport) : fragment.getString(R.string.idscan_document_id_card);
            statusText.setText(fragment.getString(resId, type));
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void hideRetry() {
        final Runnable runnable = () -> retryButton.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void setScanEnabled(boolean enabled) {
        final Runnable runnable = () -> scanButton.setEnabled(enabled);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void dismissProgress() {
        final Runnable runnable = () -> {
            // Without a FlowHost this does nothing, and so does showProgress.
            if (progressDialogProvider != null) {
                progressDialogProvider.hideProgress();
            }
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showError(final ReadError error) {
        final Runnable runnable = () -> {
            // The title is made visible again because an earlier hideTitle may have hidden it.
            titleText.setVisibility(View.VISIBLE);

            int resId;
            switch (error) {
                case COMMIT_FAILED:
                    resId = R.string.idscan_error_commit_failed;
                    break;
                case NO_CONNECTION:
                    resId = R.string.idscan_error_no_connection;
                    break;
                case NO_DOCUMENT_FOUND:
                    resId = R.string.idscan_error_no_document_found;
                    break;
                case ILLEGAL_STATE:
                    resId = R.string.idscan_error_illegal_state;
                    break;
                // Any error without its own string, such as one added to ReadError later, shows
                // the generic message.
                default:
                    resId = R.string.idscan_error_generic;
                    break;
            }

            titleText.setText(resId);
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void hideAnimation() {
        final Runnable runnable = () -> animationView.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void setCompletionListener(@Nullable final Runnable completionListener) {
        // The root view is captured on the calling thread; it is null once the view is gone, and
        // the null check covers that.
        final View rootView = getView();

        final Runnable runnable = () -> {
            if (null != rootView) {
                // Setting a completion listener switches keep-screen-on off, undoing what
                // setProgressState switched on while reading. A null listener is passed through
                // unchanged.
                rootView.setKeepScreenOn(false);
            }
            scanProgress.setOnCompleteListener(completionListener);
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void setProgressState(final ScanIdState progressState) {
        final View rootView = getView();

        final Runnable runnable = () -> {
            if (null != rootView) {
                // The screen is kept on while progress is shown, so the device does not sleep
                // during a chip read.
                rootView.setKeepScreenOn(true);
            }
            scanProgress.setState(progressState);
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void hideCancel() {
        final Runnable runnable = () -> cancelButton.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void hideStatus() {
        final Runnable runnable = () -> statusText.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void hideScanButton() {
        final Runnable runnable = () -> scanButton.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void hideMessage() {
        final Runnable runnable = () -> messageText.setVisibility(View.INVISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void hideHint() {
        // Uses GONE rather than INVISIBLE, so the hint also gives up its layout space, unlike the
        // other hidden widgets.
        final Runnable runnable = () -> hintText.setVisibility(View.GONE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showInfoDialog() {
        // Unlike the other view methods, this runs directly on the caller's thread and passes the
        // help URL and its label from resources to the helper.
        TextViewHelper.openUrlOrCopy(getContext(), getString(R.string.idscan_help_url), getString(R.string.idscan_help_url_label));
    }

    @Override
    public final void showHint() {
        final Runnable runnable = () -> hintText.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showProgress() {
        final Runnable runnable = () -> {
            if (progressDialogProvider != null) {
                progressDialogProvider.showProgress();
            }
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showLogo() {
        final Runnable runnable = () -> logoImage.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showRetry() {
        final Runnable runnable = () -> retryButton.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The provider is set only when the host implements FlowHost. Otherwise
        // showProgress and dismissProgress do nothing.
        progressDialogProvider = (getActivity() instanceof FlowHost)
                ? (FlowHost) getActivity()
                : null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the OCR screen's request code is handled; results for any other request code are
        // ignored.
        switch (requestCode) {
            // result of the OCR screen
            case 45345:
                // The OCR screen reports a user cancel with this result code, which shows the
                // cancelled state instead of an error.
                if (36842 == resultCode) {
                    presenter.showCancelled();
                } else if (resultCode != Activity.RESULT_CANCELED
                        && data != null
                        && data.getExtras() != null) {
                    // If extras exist but hold no "ocrResult" parcelable, neither onDocumentData
                    // nor showScanError is called.
                    final MrzData result = data.getExtras().getParcelable("ocrResult");
                    if (result != null) {
                        presenter.onDocumentData(result);
                    }
                } else {
                    // Reached on RESULT_CANCELED, or when the result carries no intent or no
                    // extras.
                    presenter.showScanError();
                }
                break;
        }
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The server certificates are loaded from a raw resource before the layout is
            // inflated. A CertificateException becomes an unchecked IllegalStateException, so a
            // bad certificate file stops the view from being created.
            HttpsRequest.loadCertificates(getResources().openRawResource(R.raw.idscan_server_certificates));
        } catch (CertificateException e) {
            throw new IllegalStateException(e);
        }
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        final View view = inflater.inflate(R.layout.fragment_passport_scan, container, false);
        // All view methods dereference these cached widgets, so they rely on onCreateView having
        // run.
        animationView = view.findViewById(R.id.idscan_animation);
        scanProgress = view.findViewById(R.id.idscan_progress);
        logoImage = view.findViewById(R.id.idscan_logo);
        messageText = view.findViewById(R.id.idscan_message);
        titleText = view.findViewById(R.id.idscan_title);
        statusText = view.findViewById(R.id.idscan_status);
        scanButton = view.findViewById(R.id.idscan_scan_button);
        cancelButton = view.findViewById(R.id.idscan_cancel_button);
        retryButton = view.findViewById(R.id.idscan_retry_button);
        hintText = view.findViewById(R.id.idscan_hint);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (null != presenter) {
            // Reading is stopped before super, while the views still exist.
            presenter.stopReading();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        if (null != dialog) {
            // Dismissing the dialog before the activity pauses avoids a leaked window. Clearing
            // the field lets showDialog build a fresh dialog later.
            dialog.dismiss();
            dialog = null;
        }
        if (null != presenter) {
            // Leaving the screen cancels any session in progress. onResume then asks the presenter
            // to refresh rather than resume it.
            presenter.cancelSession();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.refreshState();
        }
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireNonNull fails fast if the fragment is not attached to an activity.
        final Drawable drawable = ContextCompat.getDrawable(Objects.requireNonNull(getActivity()), R.drawable.e_passport_symbol);

        logoImage.setImageDrawable(drawable);

        // The listeners read the presenter field at click time. The field is assigned later in
        // this same method, before any click can be dispatched on the UI thread.
        scanButton.setOnClickListener(v -> PassportScanFragment.this.presenter.launchReader());
        cancelButton.setOnClickListener(v -> PassportScanFragment.this.presenter.restartScanning());
        retryButton.setOnClickListener(v -> PassportScanFragment.this.presenter.reloadOcr());
        hintText.setOnClickListener(v -> PassportScanFragment.this.presenter.hideInstructions());

        // A missing arguments bundle or a missing "documentType" entry throws a
        // NullPointerException here or on the next line.
        documentType = (DocumentType3) Objects.requireNonNull(getArguments()).getSerializable("documentType");
        scanProgress.setDocumentType(Objects.requireNonNull(documentType));

        new Placeholder();
        // The session manager uses the base URL and scope from ServerConfig2, with access-key
        // authentication.
        final DefaultAuthConfig serverConfig = new DefaultAuthConfig().setBaseUrl(ServerConfig2.url);
        serverConfig.scope = ServerConfig2.name;
        serverConfig.authType = AuthConfig.AuthType.ACCESSKEY;
        final SessionManager serverConnector = new SessionManager(serverConfig);

        final TrustStoreConfig readerConfig = new TrustStoreConfig();
        readerConfig.config.setDocumentType(DocumentType.ICAO_MRTD);
        // file identifiers the reader may read from the chip
        readerConfig.config.addAllowedFID((short) 257);
        readerConfig.config.addAllowedFID((short) 258);
        readerConfig.config.addAllowedFID((short) 267);
        readerConfig.config.addAllowedFID((short) 270);
        readerConfig.config.addAllowedFID((short) 271);
        // Besides the allowed file identifiers, the reader has AA enabled and debug mode disabled.
        readerConfig.config.setAAEnabled(Boolean.TRUE);
        readerConfig.config.setDebugModeEnabled(Boolean.FALSE);

        final NfcSdkWrapper sdkWrapper = new NfcSdkWrapper(getActivity(), serverConnector, readerConfig);
        final FragmentNfcLauncher nfcLauncher = new FragmentNfcLauncher(this);
        final ContextHolder settingsHelper = new ContextHolder(getActivity());
        final ContextHolder contextHolder = new ContextHolder(getActivity());
        final MainScheduler scheduler = new MainScheduler();
        // The host activity must implement AnalyticsProvider and return non-null analytics.
        // Otherwise the screen throws an IllegalArgumentException and cannot start.
        final Analytics hostServices = (getActivity() instanceof AnalyticsProvider)
                ? ((AnalyticsProvider<?>) getActivity()).getAnalytics()
                : null;
        if (hostServices == null) {
            throw new IllegalArgumentException();
        }

        presenter = new ReadIdPresenter(
                sdkWrapper,
                nfcLauncher,
                settingsHelper,
                contextHolder,
                documentType,
                scheduler,
                hostServices);
        // The view is attached immediately after construction, so the presenter can call the view
        // methods from then on.
        presenter.attachView(this);

        // The lambda reads resultListener only when the session is ready, not now, so the host
        // must register it before a read completes.
        presenter.setResultListener(_session -> resultListener.onSessionReady(_session));

    }

    @Override
    public final void showFirstHint() {
        // The text is resolved on the calling thread before posting. showScanStep, by contrast,
        // resolves its text inside the runnable.
        final String msg = getString(R.string.idscan_message_retry);

        final Runnable runnable = () -> {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(msg);
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showFormattedMessage() {
        // Fills the NFC instruction text with the passport or ID-card word.
        final String msg = getString(R.string.idscan_message_nfc, documentType == DocumentType3.PASSPORT ? getString(R.string.idscan_document_passport) : getString(R.string.idscan_document_id_card));
        final Runnable runnable = () -> {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(msg);
        };
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void clearStatus() {
        final Runnable runnable = () -> {
            statusText.setVisibility(View.VISIBLE);
            // Keeps the status line visible but empty, so it still takes up its space.
            statusText.setText("");
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showCancel() {
        final Runnable runnable = () -> cancelButton.setVisibility(View.VISIBLE);

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showTitle() {
        final Runnable runnable = () -> {
            titleText.setVisibility(View.VISIBLE);
            Fragment fragment = PassportScanFragment.this;
            String type = documentType == DocumentType3.PASSPORT ? fragment.getString(R.string.idscan_document_passport) : fragment.getString(R.string.idscan_document_id_card);
            // The same document word is passed as both format arguments of the NFC title string.
            titleText.setText(fragment.getString(R.string.idscan_title_nfc, type, type));
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showTypedMessage() {
        final String msg = getString(R.string.idscan_message_ocr, documentType == DocumentType3.PASSPORT ? getString(R.string.idscan_document_passport) : getString(R.string.idscan_document_id_card));

        final Runnable runnable = () -> {
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(msg);
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showDialog() {
        final Runnable runnable = () -> {
            // Returns early while a dialog is already showing, so repeated calls never stack
            // dialogs.
            if (null != dialog && dialog.isShowing()) return;

            final Fragment fragment = PassportScanFragment.this;
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
            // The dialog is not cancelable, so it closes only through the settings button, which
            // asks the presenter to open the NFC settings, or through onPause.
            dialog = builder.setMessage(getString(R.string.idscan_nfc_disabled_message, documentType == DocumentType3.PASSPORT ? fragment.getString(R.string.idscan_document_passport) : fragment.getString(R.string.idscan_document_id_card)))
                    .setTitle(R.string.idscan_nfc_disabled_title)
                    .setPositiveButton(R.string.idscan_nfc_settings_button, (dialog, which) -> PassportScanFragment.this.presenter.openNfcSettings())
                    .setCancelable(false)
                    .create();
            dialog.show();
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showTitleForType() {
        final Runnable runnable = () -> {
            titleText.setVisibility(View.VISIBLE);
            // Unlike showTitle, this shows a fixed, unformatted title for each document type.
            titleText.setText((documentType == DocumentType3.PASSPORT) ? R.string.idscan_title_passport : R.string.idscan_title_id_card);
        };

        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }

    @Override
    public final void showScanButton() {
        final Runnable runnable = () -> scanButton.setVisibility(View.VISIBLE);
        if (getActivity() != null) {
            getActivity().runOnUiThread(runnable);
        }
    }
}
