/*
 * Shows an invoice preview screen and sends every button press and the link tap to a presenter,
 * which drives the screen back through the show, hide and disable methods. onCreateView inflates
 * the layout, keeps the continue button along with the progress bar and status text found inside
 * it, and wires up the listeners. onStart gets a new presenter from the host activity and attaches
 * this fragment. onStop calls the presenter's onRetryClicked and then clears the field.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brarerix.mobile.module.orangeclub.R;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public class InvoicePreviewFragment extends Fragment implements InvoicePreviewContract.View2 {

    /**
     * Stays null until onCreateView runs, so each show, hide and disable call before then does
     * nothing; the progress bar and status text are looked up inside this view, not the root.
     */
    private View continueButton;
    private ProgressBar progressBar;
    private TextView statusText;
    InvoicePreviewContract.Presenter presenter;

    /**
     * Shows the upload status string and re-enables both the continue button and its inner label,
     * undoing disableActions; any view that is still null is skipped.
     */
    @Override
    public void showStatusMessage() {
        if (statusText != null) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(R.string.invoice_upload_status);
        }
        if (continueButton != null) {
            continueButton.setEnabled(true);
            continueButton.findViewById(R.id.continue_label).setEnabled(true);
        }
    }

    /**
     * Same steps as showStatusMessage but with the error string, so after a failure the user can
     * press continue again.
     */
    @Override
    public void showUploadError() {
        if (statusText != null) {
            statusText.setVisibility(View.VISIBLE);
            statusText.setText(R.string.invoice_upload_error);
        }
        if (continueButton != null) {
            continueButton.setEnabled(true);
            continueButton.findViewById(R.id.continue_label).setEnabled(true);
        }
    }

    @Override
    public void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the status text's space in the layout, unlike hideProgress, which uses GONE
     * and removes the bar from it.
     */
    @Override
    public void hideStatus() {
        if (statusText != null) {
            statusText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The label is disabled separately because a view's setEnabled does not change its child
     * views.
     */
    @Override
    public void disableActions() {
        if (continueButton != null) {
            continueButton.setEnabled(false);
            continueButton.findViewById(R.id.continue_label).setEnabled(false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice_preview, container, false);
        continueButton = view.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onContinueClicked();
            }
        });
        // Both views are looked up as children of the continue button, so the layout must nest
        // them there; otherwise findViewById returns null and the null checks above make the show
        // and hide calls do nothing.
        progressBar = (ProgressBar) continueButton.findViewById(R.id.progress_bar);
        statusText = (TextView) continueButton.findViewById(R.id.status_text);
        view.findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onBackClicked();
            }
        });
        view.findViewById(R.id.retake_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onPhotoRetakeClicked();
            }
        });
        view.findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onCloseClicked();
            }
        });
        TextView linkText = (TextView) view.findViewById(R.id.link_text);
        CharSequence text = getText(R.string.invoice_preview_link);
        // The icon is inserted at text.length(), the end of the link string, before the clickable
        // span is applied to the combined text.
        text = TextSpans.appendIcon(text, getActivity(), R.color.link_icon_color, text.length());
        ColorStateSpan clickableSpan = new ColorStateSpan(ContextCompat.getColorStateList(getActivity(), R.color.link_color), new ColorStateSpan.ClickListener() {
            @Override
            public void onSpanClick(View view, ColorStateSpan clickableSpanHandler) {
                presenter.onLinkClicked();
            }
        });
        linkText.setText(text = TextSpans.applySpan(text, clickableSpan));
        // setMovementMethod sends touch events on linkText through this method, which is told
        // about the span and the view it serves so a tap can reach onSpanClick.
        ClickableSpanMovementMethod movementMethod = new ClickableSpanMovementMethod();
        movementMethod.spans.add(clickableSpan);
        movementMethod.textViews.add(linkText);
        linkText.setMovementMethod(movementMethod);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host activity must implement SettingsListPresenterProvider, or the cast throws
        // ClassCastException; each start gets a fresh presenter.
        presenter = ((SettingsListPresenterProvider)this.getActivity()).createSettingsPresenter();
        presenter.attachView(this);
    }

    /**
     * Calls onRetryClicked before dropping the presenter; the next onStart creates a fresh one.
     */
    @Override
    public void onStop() {
        super.onStop();
        presenter.onRetryClicked();
        presenter = null;
    }
}
