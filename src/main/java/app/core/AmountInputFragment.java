/*
 * Onboarding screen with two text fields whose contents are checked together by validators that
 * share one submit view, then parsed and handed to the fragment tagged "SectionTag". onViewCreated
 * binds the fields and gives each a clear-text glyph, a text watcher and an input filter. On a
 * fresh start it also prefills the fields from the stored UserProfile. The fields must be bound
 * before onResume asks for the keyboard, and PrimaryValidator, SecondaryValidator and
 * InputClickListener read them later through package access.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class AmountInputFragment extends BaseFlowFragment {

    /**
     * Bound in onViewCreated and read directly by the validators and InputClickListener, so it
     * must stay package-visible and non-private.
     */
    GlyphEditText primaryField;
    GlyphEditText secondaryField;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics fire once per fragment instance in onCreate, not again each time the view is
        // rebuilt.
        AppComponent.instance.analytics().trackOnboardingHouseNumberPage();
    }

    @Override
    public View onCreateView(@Nonnull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.D, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on primaryField having been bound in onViewCreated, which runs before onResume in
        // the fragment lifecycle.
        KeyboardHelper.showKeyboard(getActivity(), primaryField);
    }

    @Override
    public void onViewCreated(@Nonnull final View view, @Nullable final Bundle savedInstanceState) {
        primaryField = (GlyphEditText) view.findViewById(R.id.G);
        secondaryField = (GlyphEditText) view.findViewById(R.id.H);
        final StyledTextView styledTextView = (StyledTextView) view.findViewById(R.id.s);
        // Both watchers drive the same submit view, and each validator reads both fields, so an
        // edit in either field rechecks the pair.
        final ValidatedButtonVisibility validatedButtonVisibility = new ValidatedButtonVisibility(styledTextView, true, new PrimaryValidator(this));
        primaryField.setRightGlyph(R.string.g, R.color.a, R.dimen.a);
        primaryField.setButtonClickListener(new GlyphEditText.ClearTextAction());
        ((EditText) primaryField).addTextChangedListener(validatedButtonVisibility);
        InputFilterAttachKt.attach(new PrimaryInputFilter(), primaryField);
        final ValidatedButtonVisibility validatedButtonVisibility2 = new ValidatedButtonVisibility(styledTextView, true, new SecondaryValidator(this));
        secondaryField.setRightGlyph(R.string.g, R.color.a, R.dimen.a);
        secondaryField.setButtonClickListener(new GlyphEditText.ClearTextAction());
        ((EditText) secondaryField).addTextChangedListener(validatedButtonVisibility2);
        InputFilterAttachKt.attach(new SecondaryInputFilter(), secondaryField);
        styledTextView.setOnClickListener(new InputClickListener(this));
        // Prefill runs only without saved state, so after recreation the profile values do not
        // replace the restored field contents.
        if (savedInstanceState == null) {
            final UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
            if (profile.profileInfo.details.houseNumber != null) {
                ((EditText) primaryField).setText((CharSequence) String.format(Locale.US, "", new Object[]{profile.profileInfo.details.houseNumber}));
            }
            if (profile.profileInfo.details.houseNumberSuffix != null) {
                ((EditText) secondaryField).setText((CharSequence) profile.profileInfo.details.houseNumberSuffix);
            }
        }
    }

    /**
     * Implemented by the fragment under "SectionTag"; secondary arrives as null when the second
     * field is empty.
     */
    interface InputListener {

        void onInputSubmitted(int primary, @Nullable String secondary);
    }
}
