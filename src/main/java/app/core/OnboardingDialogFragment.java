/*
 * Shows an onboarding screen with start, cancel and report buttons, inside the flow's shared
 * fragment manager. The start button hands control to the fragment tagged "SectionTag" through
 * ResultListener, so that fragment decides what happens next; cancel and report only open confirm
 * dialogs. Back or close handling in onModeSelected edits the shared user profile from
 * AppComponent before the base class acts. Each time the screen returns, onResume colours the
 * status bar and sets the cross navigation mode.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class OnboardingDialogFragment extends BaseFlowFragment {

    /**
     * Implemented by the section fragment that hosts this screen; onConfirmed(true) is the only
     * call made from here.
     */
    public interface ResultListener {
        void onConfirmed(Boolean result);
    }

    @Override
    public final boolean onModeSelected(ShapeMode shape, boolean proceed) {
        // Proceeding clears the profile's infoShown flag, and any other choice resets the whole
        // model source; in both cases the base class still gives the return value.
        if (proceed) {
            AppComponent.instance.modelSource().getUserProfile().onboarding.infoShown = false;
        } else {
            AppComponent.instance.modelSource().reset();
        }
        return super.onModeSelected(shape, proceed);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingIdDocumentPrimePage();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_dialog, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        int primaryColor = R.color.onboarding_primary;
        // Throws NullPointerException if the fragment is no longer attached, before any window
        // access.
        Objects.requireNonNull(getActivity());
        final int color = ContextCompat.getColor(getActivity(), primaryColor);
        getActivity().getWindow().setStatusBarColor(color);
        navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        final Button startButton = (Button) view.findViewById(R.id.start_button);
        TextView cancelButton = (TextView) view.findViewById(R.id.cancel_button);
        TextView reportButton = (TextView) view.findViewById(R.id.report_button);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment under "SectionTag" must implement ResultListener: a missing tag
                // fails on requireNonNull, and any other type fails the cast.
                BaseFlowFragment section = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                Objects.requireNonNull(section);
                ((OnboardingDialogFragment.ResultListener) section).onConfirmed(true);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged when the dialog opens, before the user picks an answer.
                AppComponent.instance.analytics().trackOnboardingIdDocumentPrimeNoIdDocumentEvent();
                new ConfirmDialogBuilder()
                        .setTitle(getString(R.string.cancel_dialog_title))
                        .setMessage(getString(R.string.cancel_dialog_message))
                        .setNegativeText(getString(R.string.cancel_dialog_negative))
                        .setPositiveAction(new Runnable() {
                            @Override
                            public void run() {
                                AppComponent.instance.analytics().trackOnboardingIdDocumentPrimeNoIdDocumentYesIdDocumentEvent();
                            }
                        })
                        .setPositiveText(getString(R.string.cancel_dialog_positive))
                        .setNegativeAction(new Runnable() {
                            // The negative answer logs its own event and then leaves the activity;
                            // the positive answer only logs.
                            @Override
                            public void run() {
                                AppComponent.instance.analytics().trackOnboardingIdDocumentPrimeNoIdDocumentSearchBranchEvent();
                                ActivityExitHelper.exit(getActivity());
                            }
                        })
                        .show(getFragmentManager(), "dialogTag");
            }
        });
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An information dialog with just a positive text and no action set, so it does
                // not change the screen's state.
                new ConfirmDialogBuilder()
                        .setTitle(getString(R.string.report_dialog_title))
                        .setMessage(getString(R.string.report_dialog_message))
                        .setPositiveText(getString(R.string.report_dialog_positive))
                        .show(getFragmentManager(), "dialogTag");
            }
        });
    }
}
