/*
 * Collects an email-style address on one screen and hands it to the flow's section fragment. The
 * view sets up an input filter, a clear glyph and a text watcher that shows or hides the submit
 * button through a validator; the button starts invisible. On submit it hides the soft keyboard,
 * looks up the fragment tagged SectionTag, casts it to InputSubmitListener and passes the field's
 * text. On first creation, the field is pre-filled with the profile's stored email when that email
 * is not blank.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Text input screen that submits the entered text to its section.
 */
public class InputFragment extends BaseFlowFragment {
	/**
	 * Implemented by the section fragment found under the SectionTag tag; if that section does not
	 * implement it, the submit click fails with a ClassCastException.
	 */
	interface InputSubmitListener {
		void onSubmit(String value);
	}

	GlyphEditText inputField;

	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppComponent.instance.analytics().trackOnboardingEmailPage();
	}

	@Override
	public View onCreateView(@Nonnull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_input, container, false);
	}

	@Override public void onResume() {
		super.onResume();
		// Runs after onViewCreated, so inputField is already bound when the keyboard is requested
		// for it.
		KeyboardHelper.showKeyboard(getActivity(), inputField);
	}

	@Override public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
		inputField = (GlyphEditText) view.findViewById(R.id.input_field);
		final StyledTextView textView = (StyledTextView) view.findViewById(R.id.primary_button);
		InputFilterAttachKt.attach(new EmailInputFilter(), inputField);
		inputField.addTextChangedListener(new ValidatedButtonVisibility(textView, new ValidatedButtonVisibility.Validator() {
			@Override public boolean isValid(@Nonnull String text) {
				return !EmailValidator.isEmailValid(text);
			}
		}));
		inputField.setRightGlyph(R.string.input_clear_glyph, R.color.input_glyph, R.drawable.input_glyph);
		inputField.setButtonClickListener(new GlyphEditText.ClearTextAction());
		// Hidden from the start; only the text watcher installed above makes it visible again.
		textView.setVisibility(View.INVISIBLE);
		textView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// close keyboard
				Activity activity = getActivity();
				if (activity != null) {
					View focus = activity.getCurrentFocus();
					if (focus != null) {
						InputMethodManager manager =
								(InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
						if (manager != null) {
							manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
						}
					}
				}
				// requireNonNull throws a NullPointerException right away if the fragment manager
				// or the tagged section is missing, rather than failing later at the cast.
				BaseFlowFragment fragment = (BaseFlowFragment) Objects.requireNonNull(getFragmentManager()).findFragmentByTag("SectionTag");
                Objects.requireNonNull(fragment);
				((InputSubmitListener) fragment).onSubmit(inputField.getText().toString());
			}
		});
		// Only on first creation; after recreation the field keeps its restored text instead of
		// being overwritten with the profile email.
		if (savedInstanceState == null) {
			if (!TextKt.isBlank(AppComponent.instance.modelSource().getUserProfile().profileInfo.email)) {
				inputField.setText(AppComponent.instance.modelSource().getUserProfile().profileInfo.email);
			}
		}
	}
}
