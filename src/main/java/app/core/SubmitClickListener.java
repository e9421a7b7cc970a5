/*
 * Handles the submit tap for OnboardingFragment2. It first hides the soft keyboard for whichever
 * view has focus, then passes the trimmed field text to the fragment's presenter and starts its
 * load. This order means the profile already holds the new text when the load begins.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

final class SubmitClickListener implements View.OnClickListener
{
    final OnboardingFragment2 fragment;

    SubmitClickListener(final OnboardingFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Activity activity = this.fragment.getActivity();
        // Each null check only skips hiding the keyboard; the submit below still runs.
        if (activity != null) {
            final View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                final InputMethodManager inputMethodManager = (InputMethodManager)currentFocus.getContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }
        // trim() drops leading and trailing whitespace, so "  ab " is stored as "ab".
        this.fragment.presenter.setInput(((EditText)this.fragment.inputField).getText().toString().trim());
        this.fragment.presenter.load();
    }
}
