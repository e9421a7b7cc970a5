/*
 * A keypad screen that sends the digit buffer through a loader to activate a session once the
 * buffer is full. Its view setup recolors the background and three text views and sets the title.
 * When the result arrives, the keypad display and buffer are cleared, and the error kind decides
 * what follows. A server error shows a dialog whose negative action finishes the activity. A
 * connection error rewrites the subtitle and description. The other loader callback notifies the
 * section host through RetryListener.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class LoadingFragment extends AmountKeypadFragment {

    /**
     * Set in onViewCreated and read by the result callback, which checks it for null before use.
     */
    StyledTextView descriptionView;
    ActivityLoaderHelper<BaseModel> loaderCallbacks;
    StyledTextView subtitleView;

    public interface RetryListener {
        void onRetry();
    }

    @Override
    public final void onBufferFull(final AsciiBuffer buffer) {
        // A new helper is built for each full buffer and captures that buffer for its create step.
        loaderCallbacks = new ActivityLoaderHelper<BaseModel>((FlowHost) getActivity(),
                new ActivityLoaderHelper.FullCallback<BaseModel>() {

                    @Override
                    public final BaseModel create(Activity activity) {
                        return AppComponent.instance.services().activateSession(activity, buffer);
                    }

                    @Override
                    public final void onData(BaseModel data) {
                        // Unlike the other "SectionTag" lookups, a missing host is skipped here. A
                        // host that isn't a RetryListener still throws ClassCastException.
                        RetryListener listener = (RetryListener) Objects.requireNonNull(getFragmentManager())
                                .findFragmentByTag("SectionTag");
                        if (listener != null) {
                            listener.onRetry();
                        }
                    }

                    @Override
                    public final void onResult(BaseModel result) {
                        LoadingFragment fragment = LoadingFragment.this;
                        // The digits are hidden and every byte of the buffer is overwritten before
                        // the length is reset, so the previous entry is gone whatever the outcome.
                        for (FontIconView icon : fragment.display.digitViews) {
                            icon.setVisibility(View.INVISIBLE);
                        }
                        Arrays.fill(fragment.digitBuffer.bytes, (byte) 46);
                        fragment.digitBuffer.length = 0;

                        // With no error, only the reset above happens.
                        BaseException exc = result.error;
                        if (exc != null) {
                            // Errors that are neither ServerError nor ConnectionError also get
                            // only the reset.
                            if (exc instanceof ServerError) {
                                final ConfirmDialogBuilder builder = new ConfirmDialogBuilder();
                                // The negative action runs FinishRunnable, which finishes the
                                // hosting activity.
                                builder.setCancelable2(false)
                                        .setTitle(fragment.getString(R.string.m))
                                        .setMessage(fragment.getString(R.string.i))
                                        .setPositiveText(fragment.getString(R.string.ae))
                                        .setNegativeAction(new FinishRunnable(fragment))
                                        .show(fragment.getFragmentManager(), "dialog");
                            } else if (exc instanceof ConnectionError) {
                                if (fragment.subtitleView != null) {
                                    fragment.subtitleView.setText(fragment.getString(R.string.j));
                                }
                                if (fragment.descriptionView != null) {
                                    fragment.descriptionView.setText(fragment.getString(R.string.h));
                                }
                            }
                        }
                    }
                });

        loaderCallbacks.showProgress = true;
        // Loader id 2 is fixed, and initLoader reuses an existing loader under that id instead of
        // creating another.
        getLoaderManager().initLoader(2, null, loaderCallbacks);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        View root = getView();
        if (root != null) {
            root.setBackgroundColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.b));
        }
        TextView title = (StyledTextView) getView().findViewById(R.id.i);
        title.setTextColor(
                ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.f));
        title.setText(R.string.f);

        // The description and subtitle share the title's color and are kept in fields so a
        // connection error can rewrite their text.
        this.descriptionView = getView().findViewById(R.id.h);
        descriptionView.setTextColor(ContextCompat.getColor(getActivity(), R.color.f));

        this.subtitleView = getView().findViewById(R.id.f);
        subtitleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.f));
    }
}
