package app.core;

import android.widget.EditText;

/**
 * Runs when the customer confirms the value typed on the edit screen (IDinEditValueBindingImpl): the optional
 * field takes the value and is checked in the shown result, which is posted again so the list rebinds.
 */
public final class IdinEditValueAction implements Runnable {
    private final CheckableItemState item;
    private final IDinPresenter presenter;
    private final EditText input;

    public IdinEditValueAction(CheckableItemState item, IDinPresenter presenter, EditText input) {
        this.item = item;
        this.presenter = presenter;
        this.input = input;
    }

    @Override
    public void run() {
        String value = input != null ? input.getText().toString().trim() : item.value;
        CheckableItemState updated = new CheckableItemState(item.titleRes, item.label, item.hint, value,
                value != null && !value.isEmpty());
        presenter.state.editItem.setValue(updated);
        Object data = presenter.state.data.getValue();
        if (data instanceof IdinResult) {
            ((IdinResult) data).replace(item, updated);
            presenter.state.data.setValue(data);
        }
    }
}
