/*
 * Shows the exit screen and its two dialogs, and forwards three taps to an ExitPresenter. The
 * presenter is built in onViewCreated, after the click listeners are set. Its listener is the
 * fragment tagged "SectionTag" in the same fragment manager, so that fragment must implement
 * ExitContract.ExitListener. onDestroyView detaches the view from the presenter before the base
 * class tears the view down.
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

public class ExitFragment extends BaseFlowFragment implements ExitContract.ExitView {
    /**
     * Null until onViewCreated runs, and replaced with a new presenter each time the view is
     * recreated.
     */
    private ExitContract.ExitPresenterContract presenter;

    @Override
    public final void showExitDialog() {
        // Only a title, a message and a positive label are set here, with no action attached to
        // the button.
        new ConfirmDialogBuilder()
                .setTitle(getString(R.string.vip_onboarding_error_exit_title))
                .setMessage(getString(R.string.vip_onboarding_error_exit_text))
                .setPositiveText(getString(R.string.vip_onboarding_error_exit_keep_applying))
                .show(getFragmentManager(), "dialogTag");
    }

    @Override
    public final void showExitError() {
        // Only the Yes action logs the analytics event and tells the presenter to confirm; No sets
        // no action here.
        new ConfirmDialogBuilder()
                .setMessage(getString(R.string.vip_onboarding_cancel_text))
                .setPositiveText(getString(R.string.ox_yes))
                .setPositiveAction(() -> {
                    AppComponent.instance.analytics().trackOnboardingErrorGeneralEvent();
                    presenter.onConfirmExit();
                })
                .setNegativeText(getString(R.string.ox_no))
                .show(getFragmentManager(), "dialogTag");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged once per fragment creation, not once per view creation, so a recreated view does
        // not log the page again.
        AppComponent.instance.analytics().trackOnboardingErrorPage();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exit, container, false);
    }

    @Override
    public void onDestroyView() {
        // Detach comes first, so the presenter holds no view while the base class destroys it.
        presenter.onViewDetached();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        Button helpButton = view.findViewById(R.id.help_button);
        Button exitButton = view.findViewById(R.id.exit_button);
        TextView notNowView = view.findViewById(R.id.not_now);

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                presenter.onHelpClicked();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                presenter.onExitClicked();
            }
        });

        notNowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                presenter.onNotNowClicked();
            }
        });

        // Each requireNonNull throws NullPointerException if the fragment is not attached or no
        // "SectionTag" fragment exists. The cast throws ClassCastException if that fragment is not
        // an ExitListener.
        presenter = new ExitPresenter((ExitContract.ExitListener) Objects.requireNonNull((BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag")));
        presenter.attachView(this);
    }
}
