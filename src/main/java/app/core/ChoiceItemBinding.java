/*
 * Declares the binding contract for a selectable choice row. It has three variables: the answer
 * this row offers, a LiveData holding the chosen answer, and the SurveyView that receives taps. A
 * subclass supplies four views, compares the row's answer with the LiveData value to check the
 * radio button, and sends taps on the action card to the SurveyView.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import oneapp.nl.enrollment.identification.R;

public abstract class ChoiceItemBinding extends ViewDataBinding {
    // variables
    protected SurveyAnswer selection;
    protected androidx.lifecycle.LiveData liveData;
    protected SurveyView item;

    // views
    public final ItemCard actionButton;
    public final RadioButton radioButton;
    public final View divider;
    public final TextView title;

    protected ChoiceItemBinding(Object _bindingComponent, View _root,
            TextView title, View divider, ItemCard actionButton, RadioButton radioButton) {
        // One local field is reserved so a watched LiveData can schedule rebinds on its own,
        // without a setter call.
        super(_bindingComponent, _root, 1);
        this.title = title;
        this.divider = divider;
        this.actionButton = actionButton;
        this.radioButton = radioButton;
    }

    public abstract void setSelection(SurveyAnswer selection);

    public abstract void setLiveData(androidx.lifecycle.LiveData liveData);

    public abstract void setItem(SurveyView item);

    public static ChoiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ChoiceItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.choice_item, parent, false, bindingComponent);
    }
}
