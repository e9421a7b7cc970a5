package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * The source account field of a money transfer form: the account the money leaves from, picked
 * through the host activity (FieldSelectable). Valid once an account is selected.
 */
public class FieldGroupKey extends MoneyTransferComponent2 implements FieldSelectable {
    public static final FieldKey<FieldGroupKey> KEY = new FieldKey<>("SOURCE_ACCOUNT", FieldGroupKey.class);

    private MoneyTransferBundleData account;

    public FieldGroupKey(View view, TextView labelTextView, MoneyTransferBundleData account) {
        super(KEY, view, labelTextView, null, Orientation.TOP);
        this.account = account;
    }

    /** The selected account, or null while none is picked. */
    public final MoneyTransferBundleData selectedAccount() {
        return account;
    }

    public final void select(MoneyTransferBundleData account) {
        this.account = account;
    }

    @Override
    public void setListener(final Listener listener) {
        view.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectableClicked(FieldGroupKey.this);
            }
        });
    }

    @Override
    public boolean hasValidInput() {
        return account != null;
    }
}
