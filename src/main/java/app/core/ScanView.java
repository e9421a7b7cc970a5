package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * View state of the biometrics scan dialog (com.brarerix.mobile.module.biometrics.internal.dialogs.scan.ScanView):
 * ScanDialogPresenter writes it from the scan state, the dialog's binding (ApprovalBinding) shows it,
 * and ScanDialogFragment reads it to decide whether a touch outside may cancel the dialog.
 * Holds the members those callers share so far.
 */
public final class ScanView {
    /** True while the scanner waits for a finger. */
    public final MutableLiveData<Boolean> scanning = new MutableLiveData<>();
    /** True while the scan's result is being processed (the progress bar replaces the icon). */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /** Whether the fallback button (use the PIN instead) shows. */
    public final LoadingState2 fallbackVisible = new LoadingState2();
    /** The dialog's title (a string resource id). */
    public final StringResource title = new StringResource();
    /** The label of the dialog's action button (a string resource id; the button starts a new scan). */
    public final StringResource buttonText = new StringResource(com.brarerix.mobile.R.string.biometrics_scan_retry_button);
    /** The line under the icon: a prompt, status, warning, error or the scanner's help text. */
    public final MessageWrapper<MessageText> message = new MessageWrapper<>();
    /** The icon's glyph, colour and background for the current scan state. */
    public final MessageWrapper<IconStyle> iconStyle = new MessageWrapper<>();
}
