package com.pelmelin.core.fragments;

import android.app.AlertDialog;
import com.pelmelin.core.R;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelmelin.core.ReadIDData;
import com.pelmelin.core.activities.BaseActivity;
import com.pelmelin.core.configuration.Configuration;
import com.pelmelin.core.configuration.InternalDocumentType;
import com.pelmelin.core.configuration.MRZConfiguration;
import com.pelmelin.core.configuration.NFCConfiguration;
import com.pelmelin.core.configuration.ResourcesConfiguration;
import com.pelmelin.core.connection.ConnectionListenerWrapper;
import com.pelmelin.core.events.ReadIDEvent;
import com.pelmelin.core.results.ErrorCode;

import java.util.UUID;

import nl.galtatia.mrtd.model.ReadIDSession;

import app.core.ApiMarker;

/**
 * Base of the ReadID screens: takes the flow's configurations and document type from ReadIDData
 * when created, navigates through the BaseActivity it runs in, and sends ReadID events to the
 * configured tracker. Subclasses override the track...Event hooks to send their own events.
 */
@ApiMarker
public abstract class BaseFragment extends Fragment {

    protected final Handler handler = new Handler(Looper.getMainLooper());

    protected Configuration configuration;
    protected MRZConfiguration mrzConfiguration;
    protected NFCConfiguration nfcConfiguration;
    public ResourcesConfiguration resourcesConfiguration;
    protected InternalDocumentType internalDocumentType;

    /** Receives the commit of a session that has to be committed; null when none is set. */
    protected ConnectionListenerWrapper connectionListenerWrapper;

    private ProgressBar progressBar;
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configuration = ReadIDData.getConfiguration();
        mrzConfiguration = ReadIDData.getMRZConfiguration();
        nfcConfiguration = ReadIDData.getNFCConfiguration();
        resourcesConfiguration = ReadIDData.getResourcesConfiguration();
        internalDocumentType = ReadIDData.getInternalDocumentType();
    }

    protected String getScreenName() {
        return getClass().getSimpleName();
    }

    /** Sets up the views of the inflated layout; the base has none of its own. */
    protected void initViews(View view, int flags) {
    }

    public Class<? extends Fragment> getBackFragmentClass() {
        return null;
    }

    public Class<? extends Fragment> getNextFragmentClass() {
        return null;
    }

    public Bundle getNextFragmentArguments() {
        return null;
    }

    public Bundle getFragmentArguments() {
        return getArguments();
    }

    public void trackEvent(ReadIDEvent event) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).trackEvent(event);
        }
    }

    public void trackFragmentStartedEvent() {
    }

    public void trackFragmentPausedEvent() {
    }

    public void trackFragmentCanceledEvent() {
    }

    public void trackFragmentSucceededEvent() {
    }

    public void trackFragmentAutoSucceededEvent() {
    }

    public void trackFragmentButtonSucceededEvent() {
    }

    public void nextTo(Class<? extends Fragment> fragmentClass, Bundle arguments, boolean pop) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).nextTo(fragmentClass, arguments, pop);
        }
    }

    public void backTo(Class<? extends Fragment> fragmentClass) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).backTo(fragmentClass);
        }
    }

    /**
     * Makes sure the flow has a session. No server session factory is configured in this build,
     * so a session is made here when none exists; nothing is requested, hence always false (the
     * caller then goes on with the session in ReadIDData).
     */
    protected boolean startReadIDSessionFactory() {
        if (ReadIDData.getReadIDSession() == null) {
            ReadIDSession session = new ReadIDSession();
            session.setSessionId(UUID.randomUUID().toString());
            ReadIDData.setReadIDSession(session);
        }
        return false;
    }

    /** Called by the session factory when it is ready; the base has nothing to start. */
    public void factoryReady() {
    }

    /** Called with the session the session factory requested; it becomes the flow's session. */
    public void requestSucceeded(ReadIDSession session) {
        ReadIDData.setReadIDSession(session);
    }

    /** Restarts the remote analytics of the session; this build has no remote analytics. */
    protected void restartReadIDAnalytics(ReadIDSession session) {
    }

    /** Shows or hides an indeterminate progress indicator over the fragment's view. */
    protected void showProgress(boolean show) {
        View root = getView();
        if (!(root instanceof ViewGroup)) {
            return;
        }
        if (show && progressBar == null) {
            progressBar = new ProgressBar(root.getContext());
            progressBar.setIndeterminate(true);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            ((ViewGroup) root).addView(progressBar, params);
        }
        if (progressBar != null) {
            progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Shrinks the text size until one line of text is no higher than maxHeight pixels. */
    protected void setFittingTextSize(TextView textView, float maxHeight) {
        float size = textView.getTextSize();
        while (size > 1 && textView.getPaint().getFontSpacing() > maxHeight) {
            size -= 1;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /** A dialog; a zero resource id or a null text leaves that element out. */
    protected void showDialog(int title, int message, int positiveButton, DialogInterface.OnClickListener positiveListener,
                              int negativeButton, DialogInterface.OnClickListener negativeListener) {
        showDialog(title, message, positiveButton, positiveListener, negativeButton, negativeListener, true, null);
    }

    protected void showDialog(int title, int message, int positiveButton, DialogInterface.OnClickListener positiveListener,
                              int negativeButton, DialogInterface.OnClickListener negativeListener, boolean cancelable,
                              DialogInterface.OnCancelListener cancelListener) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        showDialog(title != 0 ? context.getString(title) : null, message != 0 ? context.getString(message) : null,
                positiveButton, positiveListener, negativeButton, negativeListener, cancelable, cancelListener);
    }

    protected void showDialog(String title, String message, int positiveButton, DialogInterface.OnClickListener positiveListener,
                              int negativeButton, DialogInterface.OnClickListener negativeListener) {
        showDialog(title, message, positiveButton, positiveListener, negativeButton, negativeListener, true, null);
    }

    private void showDialog(String title, String message, int positiveButton, DialogInterface.OnClickListener positiveListener,
                            int negativeButton, DialogInterface.OnClickListener negativeListener, boolean cancelable,
                            DialogInterface.OnCancelListener cancelListener) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (title != null) builder.setTitle(title);
        if (message != null) builder.setMessage(message);
        if (positiveButton != 0) builder.setPositiveButton(positiveButton, positiveListener);
        if (negativeButton != 0) builder.setNegativeButton(negativeButton, negativeListener);
        builder.setCancelable(cancelable);
        builder.setOnCancelListener(cancelListener);
        dialog = builder.show();
    }

    /** Whether the last dialog this fragment showed is still on screen. */
    protected boolean isDialogShown() {
        return dialog != null && dialog.isShowing();
    }

    /** Dismisses the dialog this fragment showed, if any. */
    protected void hideDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /** Shows a failed request: retry runs retryListener, cancel ends the flow as canceled. */
    protected void handleError(Throwable error, DialogInterface.OnClickListener retryListener, boolean cancelable) {
        showDialog(R.string.readid_error_title, R.string.readid_error_message, R.string.readid_error_retry, retryListener,
                android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        trackFragmentCanceledEvent();
                        backTo(Cancel.class);
                    }
                }, cancelable, null);
    }

    /** Called when the screen is shown to the user; the base tracks nothing. */
    public void trackScreenPresentedEvent() {
    }

    /** A dialog whose cancel button (cancelButton) cancels the flow. */
    protected void showCancelDialog(int title, int message, int cancelButton, int positiveButton,
                                    DialogInterface.OnClickListener positiveListener) {
        showDialog(title, message, positiveButton, positiveListener, cancelButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ReadIDData.setError(ErrorCode.CANCELED);
                trackFragmentCanceledEvent();
                ReadIDData.clearAllData(false);
                backTo(Cancel.class);
            }
        }, false, null);
    }

    /** Ends the flow with the no-chip error. */
    protected void returnNoChipError() {
        returnError(ErrorCode.NO_CHIP);
    }

    /** Ends the flow with the session-expired error, as BaseActivity does on a stale task. */
    protected void returnSessionExpiredError() {
        returnError(ErrorCode.SESSION_EXPIRED);
    }

    private void returnError(ErrorCode errorCode) {
        ReadIDData.setTaskId(null);
        ReadIDData.clearAllData(true);
        ReadIDData.setError(errorCode);
        backTo(Cancel.class);
    }
}
