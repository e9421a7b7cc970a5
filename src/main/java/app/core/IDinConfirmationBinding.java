/*
 * Abstract binding for a confirmation layout with one label and an AgeVerification model; it
 * declares zero observable slots because the model is set directly.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IDinConfirmationBinding extends ViewDataBinding {
    public final TextView label;
    protected AgeVerification model;

    protected IDinConfirmationBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.label = textView;
    }
}
