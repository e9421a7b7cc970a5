/*
 * Shows a yes/no question in the profile data confirmation step, has the user confirm the answer
 * in a dialog, and passes the confirmed answer to the section fragment. Each button tap logs an
 * analytics event and calls handleResponse, which opens a confirmation dialog. Only that dialog's
 * positive action reaches onChoiceConfirmed, which logs a confirm event and calls
 * ChoiceListener.onChoice on the fragment tagged "SectionTag". The help link opens a separate
 * informational dialog that leads nowhere else.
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
import androidx.fragment.app.FragmentManager;

/**
 * This fragment allows to choose between two options on the profile data confirmation section.
 */
public final class ProfileChoiceFragment extends BaseFlowFragment {

    /**
     * Tracks the confirmed choice and passes it on to the section fragment.
     */
    private void onChoiceConfirmed(boolean correct) {
        // A second event is logged here, after confirmation, so a tap and a confirmed answer are
        // counted separately.
        if (correct) {
            AppComponent.instance.analytics().trackOnboardingFiscalResidentYesConfirmEvent();
        } else {
            AppComponent.instance.analytics().trackOnboardingFiscalResidentNoConfirmEvent();
        }
        // Both lookups throw NullPointerException when this fragment has no manager or no fragment
        // carries "SectionTag". The cast below requires that fragment to implement ChoiceListener.
        FragmentManager fragmentManager = getFragmentManager();
        Objects.requireNonNull(fragmentManager);
        BaseFlowFragment fragment = (BaseFlowFragment) fragmentManager.findFragmentByTag("SectionTag");
        Objects.requireNonNull(fragment);
        ((ChoiceListener) fragment).onChoice(correct);
    }

    /**
     * Asks the user to confirm the choice before it is applied.
     */
    private void handleResponse(final boolean correct) {
        // Only the positive action is set, so the negative button closes the dialog without
        // calling onChoiceConfirmed.
        DialogBuilder builder = new ConfirmDialogBuilder();
        int messageId;
        if (correct) {
            messageId = R.string.profile_choice_confirm_correct;
        } else {
            messageId = R.string.profile_choice_confirm_incorrect;
        }
        // The help dialog uses the same "dialogTag".
        builder.setMessage(getString(messageId))
                .setNegativeText(getString(R.string.dialog_negative))
                .setPositiveText(getString(R.string.dialog_positive))
                .setPositiveAction(new Runnable() {
                    @Override
                    public void run() {
                        // The captured final flag keeps the answer that opened this dialog.
                        onChoiceConfirmed(correct);
                    }
                })
                .show(getFragmentManager(), "dialogTag");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged in onCreate, so it is recorded once per fragment instance rather than on every
        // view re-creation.
        AppComponent.instance.analytics().trackOnboardingFiscalResidentPage();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_choice, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        final Button yesButton = (Button) view.findViewById(R.id.profile_choice_yes);
        final Button noButton = (Button) view.findViewById(R.id.profile_choice_no);
        final TextView helpLink = (TextView) view.findViewById(R.id.profile_choice_help);

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invokeYesPath();
            }

            private void invokeYesPath() {
                AppComponent.instance.analytics().trackOnboardingFiscalResidentYesEvent();
                handleResponse(true);
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invokeNoPath();
            }

            private void invokeNoPath() {
                // Unlike the yes path, the no path also logs an error event before the dialog
                // opens.
                AppComponent.instance.analytics().trackOnboardingFiscalResidentNoEvent();
                AppComponent.instance.analytics().trackOnboardingErrorNoFiscalEvent();
                handleResponse(false);
            }

        });
        helpLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHelp();
            }

            private void showHelp() {
                // No positive action is set, so this dialog only informs and changes no state.
                new ConfirmDialogBuilder()
                        .setTitle(getString(R.string.profile_choice_help_title))
                        .setMessage(getString(R.string.profile_choice_help_message))
                        .setPositiveText(getString(R.string.profile_choice_help_button))
                        .show(getFragmentManager(), "dialogTag");
            }
        });

    }

    /**
     * Allows to react to choice.
     */
    interface ChoiceListener {
        void onChoice(boolean correct);
    }
}
