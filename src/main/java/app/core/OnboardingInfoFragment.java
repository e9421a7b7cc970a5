/*
 * Shows the opening onboarding screen with a start button and a cancel link. Start finds the
 * fragment tagged "SectionTag" and calls its ProceedListener, leaving the next step to that
 * fragment; cancel asks for confirmation and can finish the flow. Back or close through
 * onModeSelected updates the shared profile from AppComponent before the base class acts. Each
 * resume sets the secondary status bar colour and the cross mode.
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

public class OnboardingInfoFragment extends BaseFlowFragment {

    /**
     * Must be implemented by the fragment tagged "SectionTag", or the start button fails with
     * ClassCastException.
     */
    interface ProceedListener {
        void onProceed();
    }

    @Override
    public final boolean onModeSelected(ShapeMode shape, boolean proceed) {
        if (proceed) {
            // Proceeding clears the profile's pending onboarding step; otherwise the model source
            // is reset, and the base class gives the return value either way.
            AppComponent.instance.modelSource().getUserProfile().onboarding.pendingStep = null;
        } else {
            AppComponent.instance.modelSource().reset();
        }
        return super.onModeSelected(shape, proceed);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged once per fragment creation, so a recreated fragment logs the page again.
        AppComponent.instance.analytics().trackOnboardingStartPage();
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_info, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        int primaryColor = R.color.onboarding_secondary;
        Objects.requireNonNull(getActivity());
        final int color = ContextCompat.getColor(getActivity(), primaryColor);
        getActivity().getWindow().setStatusBarColor(color);
        navigationListener.setMode(ShapeMode.CROSS);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        final Button startButton = (Button) view.findViewById(R.id.start_button);
        TextView cancelScreenButton = (TextView) view.findViewById(R.id.cancel_screen_button);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing "SectionTag" fragment or a null fragment manager fails fast with
                // NullPointerException.
                BaseFlowFragment section = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                Objects.requireNonNull(section);
                ((OnboardingInfoFragment.ProceedListener) section).onProceed();
            }
        });
        cancelScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ConfirmDialogBuilder()
                        .setTitle(getString(R.string.info_cancel_dialog_title))
                        .setMessage(getString(R.string.info_cancel_dialog_message))
                        .setNegativeText(getString(R.string.info_cancel_dialog_negative))
                        .setPositiveText(getString(R.string.info_cancel_dialog_positive))
                        .setNegativeAction(new Runnable() {
                            @Override
                            public void run() {
                                ActivityExitHelper.finishFlow(getActivity());
                            }
                        })
                        .show(getFragmentManager(), "dialogTag");
            }
        });
    }
}
