/*
 * Abstract data-binding class for the edit-value fragment layout. It exposes the title, subtitle,
 * divider, spacer, input field and action button. The presenter and view state are set through
 * abstract setters that the generated subclass implements, and the subclass also turns them into
 * view updates.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class IDinEditValueBinding extends ViewDataBinding {
    public final ActionButton actionButton;
    public final EditText inputField;
    public final View divider;
    public final Space spacer;
    public final TextView subtitleView;
    public final TextView titleView;
    protected IDinPresenter presenter;
    protected ViewState viewState;

    public abstract void setPresenter(IDinPresenter idinPresenter);

    public abstract void setViewState(ViewState viewState);

    protected IDinEditValueBinding(Object obj, View view, TextView textView, View divider, TextView textView2, Space space, EditText editText, ActionButton actionButton2) {
        // The local field count of 3 gives the subclass three observer slots, which it uses for
        // the editValue, editLabel and editItem LiveData.
        super(obj, view, 3);
        this.titleView = textView;
        this.divider = divider;
        this.subtitleView = textView2;
        this.spacer = space;
        this.inputField = editText;
        this.actionButton = actionButton2;
    }

    /**
     * Inflates idin__fragment_edit_value with the default binding component without attaching it
     * to viewGroup, and casts the result to this type.
     */
    public static IDinEditValueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (IDinEditValueBinding) ViewDataBinding.inflateInternal(layoutInflater, com.brarerix.mobile.module.idin.R.layout.idin__fragment_edit_value, viewGroup, false, component);
    }
}
