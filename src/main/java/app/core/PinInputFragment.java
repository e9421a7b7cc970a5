/*
 * Collects a postal code in a GlyphEditText that has a postal-code input filter, a clear glyph and
 * a done button whose visibility ValidatedButtonVisibility sets from PinValidator. Tapping done
 * passes the text to the fragment tagged "SectionTag" through PinInputListener.onInputConfirmed2,
 * which OnboardingFragment stores as the postal code. The keyboard type is recomputed from the
 * text length on resume and from the validator, and creation logs an analytics page view.
 */
package app.core;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public class PinInputFragment extends BaseFlowFragment {
    GlyphEditText inputField;

    // Numeric keyboard for the first four characters, capitals afterwards
    private void updateInputType() {
        // The switch happens at length 4. For example, "123" (length 3) gets type 2 and "1234"
        // (length 4) gets type 4097.
        boolean short_input = inputField.getText().length() < 4;
        int i;
        if (short_input) {
            i = 2;
        } else {
            i = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
        }
        inputField.setInputType(i);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingPostalCodePage();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.J, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on resume because the field may already hold restored or prefilled text, and
        // that text decides the keyboard type before the keyboard is shown.
        updateInputType();
        KeyboardHelper.showKeyboard(getActivity(), inputField);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        inputField = view.findViewById(R.id.U);
        StyledTextView doneButton = view.findViewById(R.id.s);

        // Attached before the prefill at the end, so the stored postal code is set with the filter
        // and the watcher already in place.
        InputFilterAttachKt.attach(new PostalCodeInputFilter(), inputField);

        inputField.setRightGlyph(R.string.g, R.color.a, R.dimen.a);
        inputField.setButtonClickListener(new GlyphEditText.ClearTextAction());

        ValidatedButtonVisibility visibility = new ValidatedButtonVisibility(doneButton, new PinValidator());
        inputField.addTextChangedListener(visibility);
        inputField.setMovementMethod(null);

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(@Nonnull View v) {
                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                BaseFlowFragment bff = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(bff);
                ((PinInputListener) bff).onInputConfirmed2(inputField.getText().toString());
            }
        });

        // Runs only on a fresh creation and only for a non-blank stored code; after recreation the
        // field keeps its own restored text.
        if (savedInstanceState == null && !TextKt.isBlank(AppComponent.instance.modelSource().getUserProfile().profileInfo.details.postalCode)) {
            inputField.setText(AppComponent.instance.modelSource().getUserProfile().profileInfo.details.postalCode);
        }
    }

    interface PinInputListener {
        void onInputConfirmed2(@Nonnull String text);
    }

    /**
     * isValid returns the negation of PostalCodeValidator.isValid, and updateInputType runs only
     * when that check fails. The keyboard type is therefore re-read on each text change while the
     * code does not pass: "123" keeps the numeric type, and "1234" switches to capitals.
     */
    final class PinValidator implements ValidatedButtonVisibility.Validator {
        private PinValidator() {
        }

        PinValidator(byte b) {
        }

        @Override
        public final boolean isValid(@Nonnull String text) {
            boolean invalid = !PostalCodeValidator.isValid(text);
            if (invalid) {
                updateInputType();
            }
            return invalid;
        }
    }
}
