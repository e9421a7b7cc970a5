/*
 * Shows why a face capture failed and lets the user try again. onViewCreated creates and attaches
 * a feedback presenter, wires the retry button to it, and passes on the failure reason and try
 * count from the arguments. The presenter then fills in the title, description and tips through
 * the view methods. Retrying, whether from the presenter or from the primary navigation control,
 * is handed to the fragment tagged "SectionTag", which must implement RetryListener.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import com.brarerix.mobile.R;

public class FailureFeedbackFragment extends BaseFlowFragment implements
        FeedbackContract.View {

    FeedbackContract.Presenter presenter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Recolors the status bar on attach; needs a non-null activity.
        Objects.requireNonNull(getActivity()).getWindow()
                .setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.status_bar_background));
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater layoutInflater, ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_feedback, viewGroup, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle bundle) {
        // A new presenter is made on every view creation and is attached before the button or the
        // arguments can reach it.
        presenter = new FeedbackPresenterImpl();
        presenter.attach(this);
        ((Button) view.findViewById(R.id.retry_button)).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        presenter.onRetryTapped();
                    }
                });
        if (getArguments() != null) {
            FaceResult faceResult =
                    (FaceResult) getArguments().getSerializable("EXTRA_ERROR");
            // Falls back to -1 when no try count was stored.
            int tries = getArguments().getInt("EXTRA_TRIES", -1);
            FeedbackContract.Presenter presenter =
                    this.presenter;
            // Arguments without EXTRA_ERROR throw NullPointerException here instead of passing a
            // null reason on.
            Objects.requireNonNull(faceResult);
            presenter.onFeedbackReceived(faceResult.result, tries);
        }
    }

    /**
     * Looks up the section fragment by tag. A missing fragment manager or fragment throws
     * NullPointerException, and a fragment that is not a RetryListener throws ClassCastException.
     */
    @Override
    public final void navigateToCapturing() {
        ((FailureFeedbackFragment.RetryListener) Objects.requireNonNull(
                ((BaseFlowFragment) Objects.requireNonNull(
                        getFragmentManager()).findFragmentByTag(
                        "SectionTag")))).onRetry();
    }

    /**
     * Requires the view to exist; the text comes from the string resource id the FeedbackText
     * carries.
     */
    @Override
    public final void showTitle(@Nonnull FeedbackText feedbackText) {
        ((TextView) Objects.requireNonNull(getView()).findViewById(
                R.id.feedback_title)).setText(
                getString(feedbackText.getStringResId()));
    }

    @Override
    public final boolean onModeSelected(ShapeMode shapeMode, boolean primary) {
        // The primary control retries through the section fragment, and the other control asks
        // whether to close the flow. Either way the press is consumed.
        if (primary) {
            ((FailureFeedbackFragment.RetryListener) Objects.requireNonNull(
                    (BaseFlowFragment) Objects.requireNonNull(
                            getFragmentManager()).findFragmentByTag(
                            "SectionTag"))).onRetry();
        } else {
            showCloseFlowDialog();
        }
        return true;
    }

    /**
     * Only makes the tips visible; nothing here hides them again.
     */
    @Override
    public final void showTips() {
        ((TextView) Objects.requireNonNull(getView()).findViewById(
                R.id.feedback_tips)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showDescription(@Nonnull FeedbackText feedbackText) {
        ((TextView) Objects.requireNonNull(getView()).findViewById(
                R.id.feedback_description)).setText(
                getString(feedbackText.getStringResId()));
    }

    /**
     * Implemented by the fragment tagged "SectionTag" to restart capturing.
     */
    public interface RetryListener {

        void onRetry();
    }

    /**
     * Packs the reason and try count under the keys onViewCreated reads. The count is stored boxed
     * through putSerializable and read back with getInt.
     */
    public static Fragment newInstance(final FaceResult failureReason, final int tries) {
        final Fragment fragment = new FailureFeedbackFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_ERROR", failureReason);
        bundle.putSerializable("EXTRA_TRIES", tries);
        fragment.setArguments(bundle);
        return fragment;
    }

}
