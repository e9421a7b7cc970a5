/*
 * Collects a mobile phone number. The field starts with text from a string resource and gets a
 * phone-number filter and a clear glyph, and a watcher shows or hides the done button from
 * PhoneNumberValidator. Tapping done hides the keyboard and passes the text to the fragment tagged
 * "SectionTag" through TextInputListener.onInputConfirmed, which OnboardingFragment stores as the
 * phone number. Creation logs an analytics page view, and resume opens the keyboard on the field.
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

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

public class TextInputFragment extends BaseFlowFragment implements Listenable.Listener {
    GlyphEditText inputField;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.instance.analytics().trackOnboardingMobilePhoneNumberPage();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.F, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        KeyboardHelper.showKeyboard(getActivity(), inputField);
    }

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
        inputField = view.findViewById(R.id.X);
        Button doneButton = view.findViewById(R.id.s);

        inputField.setRightGlyph(R.string.g, R.color.a, R.dimen.a);
        inputField.setButtonClickListener(new GlyphEditText.ClearTextAction());
        // Set before the text watcher is attached, so this initial text does not update the done
        // button; the stored number below is set afterwards and does.
        inputField.setText(getString(R.string.bZ));

        InputFilterAttachKt.attach(new PhoneNumberInputFilter(), inputField);
        inputField.addTextChangedListener(new ValidatedButtonVisibility(doneButton, new ValidatedButtonVisibility.Validator() {
            @Override
            public final boolean isValid(@Nonnull String text) {
                return !PhoneNumberValidator.isValid(text);
            }
        }));

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The keyboard is hidden before the host is told, so it does not stay open over
                // the next step.
                Activity activity = getActivity();
                if (activity != null) {
                    View focusedView = activity.getCurrentFocus();
                    if (focusedView != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) focusedView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                        }
                    }
                }

                FragmentManager fm = getFragmentManager();
                Objects.requireNonNull(fm);
                // The host is looked up by tag at click time. The cast requires it to implement
                // TextInputListener, as OnboardingFragment does, and that fragment stores the text
                // as phoneNumber.
                BaseFlowFragment bff = (BaseFlowFragment) fm.findFragmentByTag("SectionTag");
                Objects.requireNonNull(bff);
                ((TextInputListener) bff).onInputConfirmed(inputField.getText().toString());
            }
        });

        // Runs only on a fresh creation and only when a non-blank number is stored. It replaces
        // the default text set above.
        if (savedInstanceState == null && !TextKt.isBlank(AppComponent.instance.modelSource().getUserProfile().profileInfo.phoneNumber)) {
            inputField.setText(AppComponent.instance.modelSource().getUserProfile().profileInfo.phoneNumber);
        }
    }

    interface TextInputListener {
        void onInputConfirmed(String text);
    }
}
