package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract data binding for an amount with a status and an included header.
 */
public abstract class AmountBinding2 extends ViewDataBinding {

    public final HeaderBinding header;

    protected String status;

    protected Balance amount;

    protected AmountBinding2(Object bindingComponent, View root, HeaderBinding header) {
        // The 1 matches the single included header passed to e below.
        super(bindingComponent, root, 1);
        this.header = header;
        setContainedBinding(header);
    }

    public abstract void setAmount(Balance amount);

    /**
     * Compared with LoanStatus.PAID_OFF's value to enable the header.
     */
    public abstract void setStatus(String status);
}
