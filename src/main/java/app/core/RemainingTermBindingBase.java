/*
 * Declares a remaining-term binding that owns a description text view and holds a term and a loan
 * type, which subclasses set through the two abstract setters before bindings run.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class RemainingTermBindingBase extends ViewDataBinding {
    // views
    @NonNull public final TextView descriptionView;
    // variables
    protected String loanType;
    protected RemainingTerm term;

    protected RemainingTermBindingBase(Object _bindingComponent, View _root, TextView iDescriptionView) {
        super(_bindingComponent, _root, 0);
        descriptionView = iDescriptionView;
    }
    abstract public void setTerm(RemainingTerm val);
    abstract public void setLoanType(String val);
}
