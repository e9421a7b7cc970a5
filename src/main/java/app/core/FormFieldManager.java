/*
 * Links registered form field components so they react to each other. Each component is stored by
 * its type key, and the manager becomes the focus listener of its edit text so the focused field's
 * label is highlighted. Registration hands the activity to components that accept it. It also ties
 * the account number field to the destination name field's validity. Description and payment
 * reference become mutually exclusive: one is dimmed and disabled while the other holds text.
 */
package app.core;

import android.app.Activity;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public class FormFieldManager implements FieldRegistry, View.OnFocusChangeListener {

    /**
     * Components keyed by type, shared by register, findField, the text watchers and
     * onFocusChange.
     */
    private final FieldRegistry2 fields = new FieldRegistry2();

    private final boolean validationLinked;

    // the argument is not applied; linked watchers are always bound
    public FormFieldManager(boolean linked) {
        validationLinked = false;
    }

    /**
     * The text of item controls the field registered under key, not item itself. Non-empty text
     * sets that partner's label and edit text to half alpha and disables them. Empty text restores
     * full alpha and enables them. Nothing is bound if item has no edit text.
     */
    private void bindValidationWatcher(
            final MoneyTransferComponent2 item, final FieldKey key) {
        final EditText editText = item.valueEditText;
        if (editText == null) {
            return;
        }
        editText.addTextChangedListener(new SimpleTextWatcher() {

            public void afterTextChanged(Editable editable) {
                // The partner is looked up on every change, so it only needs to be registered by
                // the time the user types. If it is absent the change has no effect.
                MoneyTransferComponent2 entry = fields.getField(key);
                if (entry != null) {
                    boolean empty = editable.length() == 0;
                    View fieldView = entry.valueEditText;
                    View labelView = entry.labelTextView;
                    float alpha = 0.5F;
                    if (labelView != null) {
                        labelView.setAlpha(empty ? 1.0F : alpha);
                        labelView.setEnabled(empty);
                    }
                    if (fieldView != null) {
                        fieldView.setAlpha(empty ? 1.0F : alpha);
                        fieldView.setEnabled(empty);
                    }
                }
            }
        });
        // Applies the same rule once on a later main-thread pass, so a field that already holds
        // text disables its partner without waiting for an edit.
        editText.post(new Runnable() {

            @Override
            public final void run() {
                Editable editable = editText.getText();
                final MoneyTransferComponent2 entry = fields.getField(key);
                if (entry != null) {
                    boolean empty = editable.length() == 0;
                    View fieldView = entry.valueEditText;
                    View labelView = entry.labelTextView;
                    float alpha = 0.5F;
                    if (labelView != null) {
                        labelView.setAlpha(empty ? 1.0F : alpha);
                        labelView.setEnabled(empty);
                    }
                    if (fieldView != null) {
                        fieldView.setAlpha(empty ? 1.0F : alpha);
                        fieldView.setEnabled(empty);
                    }
                }
            }
        });
    }

    @Override
    public final <T extends MoneyTransferComponent2> T findField(FieldKey<T> key) {
        return this.fields.getField(key);
    }

    @Override
    public void register(MoneyTransferComponent2 item, Activity activity) {
        if (item != null && activity != null) {
            this.fields.put(item.type, item);
            EditText editText = item.valueEditText;
            // Only installed when the edit text has no listener yet, so a listener the component
            // set itself is kept.
            if (editText != null && editText.getOnFocusChangeListener() == null) {
                editText.setOnFocusChangeListener(this);
            }

            if (item instanceof FieldActivityAware && activity instanceof
                    ActivityAware) {
                 ((FieldActivityAware) item).setButtonAction((ActivityAware) activity);
            }
            if (item instanceof FieldValidator && activity instanceof FieldListenerHost) {
                ((FieldValidator) item).bindItemListener((FieldListenerHost) activity);
            }
            // The link is made only if the destination name field was registered before this one;
            // registering it later leaves no link. setOnFocusChangeListener replaces the listener
            // set above, so onFocusChange no longer runs for this field's edit text.
            if (AccountNumberField.KEY.equals(item.type) && item instanceof FieldValidator) {
                if (item.valueEditText != null) {
                    final MoneyTransferComponent2 destinationField = fields.getField(DestinationNameField.KEY);
                    if (destinationField != null) {
                        // On every focus change, in or out, suggestions are enabled only while the
                        // destination name lacks valid input.
                        item.valueEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                            @Override
                            public final void onFocusChange(View view, boolean hasFocus) {
                                ((FieldValidator) item).setSuggestionsEnabled(!destinationField.hasValidInput());
                            }
                        });
                    }
                }
            }
            if (!validationLinked) {
                FieldKey key = item.type;
                // Each field of the pair watches its own text and controls the other. Typing a
                // description disables payment reference, and the reverse.
                if (key.equals(DescriptionField.KEY)) {
                    bindValidationWatcher(item, PaymentReferenceComponent.TYPE);
                } else if (item.type.equals(PaymentReferenceComponent.TYPE)) {
                    bindValidationWatcher(item, DescriptionField.KEY);
                }
            }
            if ((ValidatedField.KEY.equals(item.type) || FieldGroupKey.KEY.equals(item.type))
                    && activity instanceof FieldSelectable.Listener && item instanceof FieldSelectable) {
                ((FieldSelectable) item).setListener((FieldSelectable.Listener) activity);
            }
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Every label is cleared first, then only the label whose edit text is the view passed in
        // takes hasFocus. For example, focus moving into field B selects B's label, and B losing
        // focus leaves all labels unselected.
        for (MoneyTransferComponent2 field : fields.values()) {
            View labelTextView = field.labelTextView;
            if (labelTextView != null) {
                labelTextView.setSelected(false);
                if (field.valueEditText == view) {
                    labelTextView.setSelected(hasFocus);
                }
            }
        }
    }
}
