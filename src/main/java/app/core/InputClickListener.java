/*
 * Click handler for the submit view of AmountInputFragment. It first hides the soft keyboard for
 * whichever view has focus, then parses the two fields and passes them to the fragment tagged
 * "SectionTag".
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

final class InputClickListener implements View.OnClickListener {

    final AmountInputFragment fragment;

    InputClickListener(final AmountInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Activity activity = fragment.getActivity();
        if (activity != null) {
            final View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                final InputMethodManager inputMethodManager = (InputMethodManager) currentFocus.getContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        // Integer.parseInt throws on empty or non-digit text. A missing fragment manager or tagged
        // fragment throws NullPointerException, and a target that does not implement InputListener
        // throws ClassCastException. For example, "12" and "a" submit (12, "a"), while "12" and ""
        // submit (12, null).
        final AmountInputFragment fragment = this.fragment;
        ((AmountInputFragment.InputListener) Objects.requireNonNull((BaseFlowFragment) Objects.<FragmentManager>requireNonNull(fragment.getFragmentManager()).findFragmentByTag("SectionTag"))).onInputSubmitted(Integer.parseInt(fragment.primaryField.getText().toString()), (fragment.secondaryField.getText().length() > 0) ? fragment.secondaryField.getText().toString() : null);
    }
}
