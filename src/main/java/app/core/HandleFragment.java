/*
 * Shows a screen with one continue button. A tap finds the section host fragment by the
 * "SectionTag" tag and calls its onContinue. The screen also tints the status bar when attached
 * and keeps the navigation bar in cross mode, and any mode picked there opens the close-flow
 * dialog.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class HandleFragment extends BaseFlowFragment {

    /**
     * Implemented by the fragment tagged "SectionTag". AccountFragment implements it by navigating
     * according to the user profile.
     */
    interface ContinueListener {
        void onContinue();
    }

    @Override
    public final boolean onModeSelected(ShapeMode mode, boolean animate) {
        showCloseFlowDialog();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is set once super.onAttach has run, so the status bar is tinted as the
        // fragment attaches, before its view exists.
        Objects.requireNonNull(getActivity())
                .getWindow()
                .setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.i));
    }

    @Override
    public View onCreateView(
            @Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.P, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        Button continueButton = view.findViewById(R.id.s);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ((ContinueListener) (BaseFlowFragment) Objects.requireNonNull(
                        Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag")))
                        .onContinue();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        navigationListener.setMode(ShapeMode.CROSS);
    }
}
