/*
 * Form fragment with three text fields that reports to its host activity whether the first two are
 * both non-empty. Arguments set by newInstance prefill the fields in onCreateView, and a prefilled
 * second value is formatted as a card number and locks that field. Text, editor-action and focus
 * events from each field come back to the fragment, which recomputes validity, moves focus between
 * fields while skipping a locked second field, and highlights the label of the focused field.
 * onActivityCreated then adds spacing, length and upper-case handling to the second field, so it
 * relies on onCreateView having run first.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

public class InputFieldsFragment extends Fragment implements TextWatcher, TextView.OnEditorActionListener, View.OnFocusChangeListener {
    EditText firstInput;
    EditText secondInput;
    EditText thirdInput;
    /**
     * A single AllCaps instance, placed second in the second field's filter chain by
     * onActivityCreated.
     */
    private final InputFilter allCapsFilter = new InputFilter.AllCaps();
    private TextView labelSecond;
    private TextView labelFirst;
    private TextView labelThird;
    /**
     * Set from the host activity in onAttach and cleared in onDetach; afterTextChanged checks for
     * null, so text changes outside that window report nothing.
     */
    private ValidityListener listener;

    /**
     * The second argument is stored under the key onCreateView reads to fill the second field, the
     * third argument fills the first field and the fourth fills the third; a null argument leaves
     * its field empty.
     */
    public static InputFieldsFragment newInstance(String label, String cachedInputValue, String number, String cvv) {
        Bundle args = new Bundle();
        args.putString("\u1526", label);
        args.putString("\u1529", cachedInputValue);
        args.putString("\u152e", number);
        args.putString("\u152a", cvv);
        InputFieldsFragment instance = new InputFieldsFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * With all arguments null, every field starts empty and the second field stays editable.
     */
    public static InputFieldsFragment newEmptyInstance() {
        return newInstance(null, null, null, null);
    }

    /**
     * Validity needs only the first two fields to be non-empty and ignores the third; for example
     * "A", "1234" and "" gives true.
     */
    public void afterTextChanged(Editable s) {
        if (listener != null) {
            listener.onValidityChanged(firstInput != null
                    && secondInput != null && firstInput.getText().length() > 0 && secondInput.getText().length() > 0);
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity();
        // This spacing watcher is registered after the fragment's own watcher from onCreateView.
        SpacingTextWatcher previousValidator = new SpacingTextWatcher(secondInput);
        secondInput.addTextChangedListener(previousValidator);
        // Existing filters shift two places right so the new length filter runs first and
        // upper-casing second; with one existing filter the new array has three entries.
        InputFilter[] filters = secondInput.getFilters();
        InputFilter[] newFilters = new InputFilter[filters.length + 2];
        System.arraycopy(filters, 0, newFilters, 2, filters.length);
        newFilters[0] = new InputLengthFilter(this);
        newFilters[1] = allCapsFilter;
        secondInput.setFilters(newFilters);
    }

    public void onAttach(Activity activity) {
        // The cast throws ClassCastException if the host activity does not implement
        // ValidityListener.
        listener = (ValidityListener) activity;
        super.onAttach(activity);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558737, container, false);
        firstInput = rootView.findViewById(2131361953);
        secondInput = rootView.findViewById(2131361954);
        thirdInput = rootView.findViewById(2131361948);
        // Registering the fragment on all three fields makes every edit rerun the validity check.
        secondInput.addTextChangedListener(this);
        firstInput.addTextChangedListener(this);
        thirdInput.addTextChangedListener(this);
        firstInput.setOnEditorActionListener(this);
        secondInput.setOnEditorActionListener(this);
        thirdInput.setOnEditorActionListener(this);
        firstInput.setOnFocusChangeListener(this);
        secondInput.setOnFocusChangeListener(this);
        thirdInput.setOnFocusChangeListener(this);
        labelFirst = rootView.findViewById(2131361951);
        labelSecond = rootView.findViewById(2131361952);
        labelThird = rootView.findViewById(2131361950);
        // For each field, a TouchAreaExtender is posted to the parent's message queue instead of
        // running during view creation; a field with no parent is skipped.
        View firstView = firstInput;
        View firstParent = (View) firstView.getParent();
        if (firstParent != null) {
            firstParent.post(new TextViewHelper.TouchAreaExtender(firstView, firstParent));
        }
        View secondView = secondInput;
        View secondParent = (View) secondView.getParent();
        if (secondParent != null) {
            secondParent.post(new TextViewHelper.TouchAreaExtender(secondView, secondParent));
        }
        View thirdView = thirdInput;
        View thirdParent = (View) thirdView.getParent();
        if (thirdParent != null) {
            thirdParent.post(new TextViewHelper.TouchAreaExtender(thirdView, thirdParent));
        }
        // Only the first and third fields get this filter; the second field gets its own chain in
        // onActivityCreated.
        TextViewHelper.addCharacterFilter(firstInput);
        TextViewHelper.addCharacterFilter(thirdInput);
        Bundle extras = getArguments();
        // This value sets both the second field's text and whether that field is locked.
        String number = extras.getString("\u1529");
        firstInput.setText(extras.getString("\u152e"));
        String str = "";
        // Null or empty values skip formatting, so the field is set to an empty string.
        if (!TextUtils.isEmpty(number)) {
            str = AccountFormatter.formatCardNumber(number);
        }
        secondInput.setText(str);
        thirdInput.setText(extras.getString("\u152a"));
        // A prefilled second field is disabled together with its label, which also changes the
        // focus moves in onEditorAction.
        if (!TextUtils.isEmpty(number)) {
            secondInput.setEnabled(false);
            labelSecond.setEnabled(false);
        }
        // The first field takes focus at once and the soft keyboard is requested 500 ms later; the
        // runnable checks getActivity, so nothing happens if the fragment was detached in between.
        View view = firstInput;
        view.requestFocus();
        view.postDelayed(new Runnable() {
            @Override
            public final void run() {
                InputMethodManager imm;
                Context context = getActivity();
                if (context != null) {
                    imm = (InputMethodManager) context.getSystemService("input_method");
                    if (imm != null) {
                        imm.showSoftInput(view, 0);
                    }
                }
            }
        }, 500);
        // The setText calls above already fired afterTextChanged. Reporting the current state here
        // means the host starts with "valid" when both prefilled fields are non-empty.
        listener.onValidityChanged(firstInput.getText().length() > 0 && secondInput.getText().length() > 0);
        return rootView;
    }


    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    /**
     * Done on the third field returns false so default handling proceeds; every other action is
     * marked handled. Next on the first field goes to the second field, or straight to the third
     * when the second is disabled. Previous on the third field goes back to the second, or to the
     * first when the second is disabled.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (thirdInput.equals(v) && actionId == 6) { // EditorInfo.IME_ACTION_DONE
            return false;
        }
        if (thirdInput.equals(v) && actionId == 7 && secondInput.isEnabled()) { // EditorInfo.IME_ACTION_PREVIOUS
            secondInput.requestFocus();
        } else if (thirdInput.equals(v) && actionId == 7 && !secondInput.isEnabled()) { // EditorInfo.IME_ACTION_PREVIOUS
            firstInput.requestFocus();
        } else if (secondInput.equals(v) && actionId == 5) { // EditorInfo.IME_ACTION_NEXT
            thirdInput.requestFocus();
        } else if (secondInput.equals(v) && actionId == 7) { // EditorInfo.IME_ACTION_PREVIOUS
            firstInput.requestFocus();
        } else if (firstInput.equals(v) && actionId == 5 && secondInput.isEnabled()) { // EditorInfo.IME_ACTION_NEXT
            secondInput.requestFocus();
        } else if (firstInput.equals(v) && actionId == EditorInfo.IME_ACTION_NEXT && !secondInput.isEnabled()) {
            thirdInput.requestFocus();
        }
        return true;
    }

    /**
     * Only one label is selected at a time: the label of the field whose focus changed follows
     * hasFocus and the other two are cleared.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        if (secondInput.equals(v)) {
            labelSecond.setSelected(hasFocus);
            labelThird.setSelected(false);
            labelFirst.setSelected(false);
        } else if (firstInput.equals(v)) {
            labelFirst.setSelected(hasFocus);
            labelThird.setSelected(false);
            labelSecond.setSelected(false);
        } else if (thirdInput.equals(v)) {
            labelThird.setSelected(hasFocus);
            labelFirst.setSelected(false);
            labelSecond.setSelected(false);
        }
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Implemented by the host activity; receives true when the first two fields both hold text.
     */
    public interface ValidityListener {
        void onValidityChanged(boolean valid);
    }
}
