package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * The destination product field of a loan, savings or card transfer: the own product the money
 * goes to. Valid once a product is set.
 */
public class ComponentField extends MoneyTransferComponent2 {
    public static final FieldKey<ComponentField> KEY = new FieldKey<>("DESTINATION_PRODUCT", ComponentField.class);

    private MoneyTransferBundleData product;

    public ComponentField(View view, TextView labelTextView, MoneyTransferBundleData product) {
        super(KEY, view, labelTextView, null, Orientation.TOP);
        this.product = product;
    }

    public final MoneyTransferBundleData selectedProduct() {
        return product;
    }

    public final void select(MoneyTransferBundleData product) {
        this.product = product;
    }

    @Override
    public boolean hasValidInput() {
        return product != null;
    }
}
