/*
 * Abstract binding for a payment item: an amount header view plus an AmountModel variable that
 * subclasses bind through setPaymentData, with no observable-field slots.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentItemBaseBinding extends ViewDataBinding {

    public final AmountView headerBinding;

    protected AmountModel paymentData;

    protected PaymentItemBaseBinding(Object obj, View view, AmountView amountView) {
        super(obj, view, 0);
        this.headerBinding = amountView;
    }

    public abstract void setPaymentData(AmountModel amountModel);
}
