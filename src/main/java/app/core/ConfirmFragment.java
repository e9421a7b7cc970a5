/*
 * Shows an onboarding step with a single proceed button. Tapping it looks up the fragment tagged
 * "SectionTag" and calls its ConfirmListener.onConfirm. Attaching tints the status bar, creation
 * logs an analytics page view, and any mode selection opens the close-flow dialog.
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
import androidx.fragment.app.FragmentManager;

public class ConfirmFragment extends BaseFlowFragment {

    @Override
    public final boolean onModeSelected(ShapeMode mode, boolean animate) {
        // Every mode opens the close-flow dialog and returns true, whatever animate says; this
        // step has no back-stack branch like OnboardingFragment.onModeSelected.
        showCloseFlowDialog();
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws NullPointerException if no activity is attached, before the window is touched.
        Objects.requireNonNull(getActivity());
        getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.g));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingAlmostTherePage();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.G, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {

        Button proceedButton = view.findViewById(R.id.s);
        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                FragmentManager fragmentManager = getFragmentManager();
                Objects.requireNonNull(fragmentManager);
                // The host is looked up by tag at click time rather than kept in a field. The cast
                // requires that fragment to implement ConfirmListener, as OnboardingFragment does.
                BaseFlowFragment bff = (BaseFlowFragment) fragmentManager.findFragmentByTag("SectionTag");
                Objects.requireNonNull(bff);
                ((ConfirmListener) bff).onConfirm();
            }
        });
    }

    interface ConfirmListener {
        void onConfirm();
    }
}
