package app.core;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The loader of the SSO redirect screen, shown while the redirect URL is fetched (RedirectEventObserver
 * shows it in RedirectParentFragment's child fragment manager). Backing out of it cancels the redirect.
 */
public final class RedirectFragment extends DialogFragment {
    private final RedirectPresenter presenter;

    public RedirectFragment(RedirectPresenter presenter) {
        super();
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        FrameLayout container = new FrameLayout(requireContext());
        ProgressBar progressBar = new ProgressBar(requireContext());
        container.addView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(container);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        presenter.onCancel();
    }
}
