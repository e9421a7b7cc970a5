/*
 * One fragment class serves both first-name and last-name entry. The NameType argument picks the
 * title, which value fillFields shows, and whether submit calls setFirstName or setLastName.
 * onViewCreated wires a clear glyph, a text watcher that toggles the submit button, an input
 * filter whose errors go to the presenter, and the submit handler. It then builds an
 * InputPresenter from a DataLoader2, the "SectionTag" fragment as Finisher, and the shared user
 * profile. Text is trimmed before it reaches the presenter, and each error dialog uses its own
 * tag.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Lets the user enter either the first or the last name, depending on the name type argument.
 */
public class NameEntryFragment extends BaseFlowFragment implements OnboardingContract2.View2 {
    /**
     * Bundle key under which newInstance stores the NameType and onViewCreated reads it back.
     */
    private static final String argNameType = "nameType";

    GlyphEditText nameInput;
    private Button submitButton;
    private TextView titleView;
    NameType nameType;
    OnboardingContract2.Presenter presenter;

    /**
     * Use this factory instead of the bare constructor: onViewCreated calls requireNonNull on the
     * arguments bundle and throws without it.
     */
    public static NameEntryFragment newInstance(NameType nameType) {
        Bundle args = new Bundle();
        args.putSerializable(argNameType, nameType);
        NameEntryFragment fragment = new NameEntryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void showText(@Nonnull String error) {
        // The error text is passed into the title string as a format argument.
        new ConfirmDialogBuilder()
                .setTitle(getString(R.string.vip_onboarding_error_already_applied_message, error))
                .setMessage(getString(R.string.ox_ok))
                .setPositiveText(getString(R.string.vip_onboarding_error_already_applied_call))
                .show(getFragmentManager(), "dialogTag");
    }

    @Override
    public final void showNextStep() { // a failed profile load other than a name mismatch
        new ConfirmDialogBuilder()
                .setTitle(getString(R.string.vip_onboarding_error_generic_start))
                .setMessage(getString(R.string.ox_close))
                .setPositiveText(getString(R.string.vip_onboarding_error_generic_retry))
                .show(getFragmentManager(), "genericErrorDialogTag");
    }

    @Override
    public final boolean onModeSelected(ShapeMode mode, boolean animateTransition) {
        // Only an animated mode change on the first-name screen clears the stored first name
        // before the base class handles the change. For example, FIRSTNAME with true sets
        // firstName to null, while LASTNAME leaves the profile unchanged.
        if (animateTransition && NameType.FIRSTNAME.equals(nameType)) {
            AppComponent.instance.modelSource().getUserProfile().personalInfo.firstName = null;
        }

        return super.onModeSelected(mode, animateTransition);
    }

    @Override
    public final void showSuccess() { // the names do not match the document (OnboardingException2)
        new ConfirmDialogBuilder()
                .setTitle(getString(R.string.vip_onboarding_error_name_not_match_message))
                .setMessage(getString(R.string.vip_onboarding_error_name_not_match_call))
                .setPositiveText(getString(R.string.vip_onboarding_error_name_not_match_retry))
                .show(getFragmentManager(), "nameNotMatchingDialogTag");
    }

    @Override
    public final void fillFields(@Nullable String firstName, @Nullable String lastName) {
        // Any type other than FIRSTNAME, including null, shows the last name.
        if (NameType.FIRSTNAME.equals(nameType)) {
            nameInput.setText(firstName);
        } else {
            nameInput.setText(lastName);
        }
    }

    @Override
    public void onAttach(@Nonnull Context context) {
        super.onAttach(context);
        // requireNonNull throws if no activity is available at attach time; otherwise the window's
        // status bar takes R.color.status_bar.
        Objects.requireNonNull(getActivity()).getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.status_bar));
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_name_entry, container, false);
    }

    @Override
    public void onDestroyView() {
        // Tells the presenter to detach before the base class destroys the view.
        presenter.detach();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard reopens for nameInput after the screen returns to
        // the front.
        KeyboardHelper.showKeyboard(getActivity(), nameInput);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        // Must be read before the branches below, since it decides the title, the submit target
        // and what fillFields shows.
        nameType = (NameType) Objects.requireNonNull(getArguments()).getSerializable(argNameType);
        titleView = view.findViewById(R.id.title);
        nameInput = view.findViewById(R.id.name_input);
        submitButton = view.findViewById(R.id.submit_button);

        if (NameType.FIRSTNAME.equals(nameType)) {
            titleView.setText(R.string.vip_onboarding_first_name_title);
        } else {
            titleView.setText(R.string.vip_onboarding_last_name_title);
        }

        // Adds a clear glyph at the right end of the field; tapping it runs ClearTextAction, set
        // on the next line.
        nameInput.setRightGlyph(R.string.glyph_clear,
                R.color.glyph,
                R.dimen.glyph_size);

        nameInput.setButtonClickListener(new GlyphEditText.ClearTextAction());

        @Nonnull ValidatedButtonVisibility.Validator validator = new ValidatedButtonVisibility.Validator() {
            @Override
            public boolean isValid(@Nonnull String input) {
                return !NameValidator.isValid(input.trim());
            }
        };
        // The watcher re-runs the validator on each text change to show or hide submitButton, and
        // the text is trimmed before it is checked.
        ValidatedButtonVisibility watcher = new ValidatedButtonVisibility(submitButton, validator);
        nameInput.addTextChangedListener(watcher);

        TextInputFilter.Listener listener = new TextInputFilter.Listener() {
            @Override
            public final void onValidationError(@Nonnull String errorMessage) {
                presenter.showError(errorMessage);
            }
        };
        // Filter errors are passed on to the presenter through showError.
        InputFilterAttachKt.attach(new TextInputFilter(listener), nameInput);

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (NameType.FIRSTNAME.equals(nameType)) {
                    presenter.setFirstName(nameInput.getText().toString().trim());
                } else {
                    // Only the last-name path hides the soft keyboard first, using the focused
                    // view's window token. If there is no activity, no focused view or no service,
                    // hiding is skipped and the name is still submitted.
                    Activity activity = getActivity();
                    if (activity != null) {
                        View view = activity.getCurrentFocus();
                        if (view != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                            }
                        }
                    }
                    presenter.setLastName(nameInput.getText().toString().trim());
                }
            }
        });

        // Both DataLoader2 and the profile come from AppComponent's modelSource(). The
        // "SectionTag" fragment must implement OnboardingContract2.Finisher, or the cast throws
        // ClassCastException.
        presenter = new InputPresenter(new DataLoader2(super.navigationListener,
                AppComponent.instance.modelSource()),
                (OnboardingContract2.Finisher) Objects.requireNonNull((BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag")),
                AppComponent.instance.modelSource().getUserProfile());
        presenter.attachView(this);
    }
}
