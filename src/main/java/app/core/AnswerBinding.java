/*
 * Declares the data-binding contract for the answer row: one AnswerState variable and six views,
 * whose references a subclass passes in after the layout's views are mapped. Callers get an
 * instance from inflate and push state through setAnswer, which the subclass turns into text and
 * visibility on these views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import oneapp.nl.enrollment.identification.R;

public abstract class AnswerBinding extends ViewDataBinding {
    // variables
    protected AnswerState answer;

    // views
    public final TextView hint;
    public final TextView title;
    public final TextView subtitle;
    public final View divider;
    public final ImageView icon;
    public final View spacer;

    protected AnswerBinding(Object _bindingComponent, View _root,
            View divider, TextView title, TextView subtitle, ImageView icon,
            TextView hint, View spacer) {
        // The last argument is zero because no observable field of the variable is watched, so
        // only setAnswer can bring new state.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.hint = hint;
        this.spacer = spacer;
    }

    public abstract void setAnswer(AnswerState answer);

    public static AnswerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        // The row is inflated without attaching it to parent, so the caller must add the root view
        // itself.
        return (AnswerBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.answer, parent, false, bindingComponent);
    }
}
