/*
 * Declares the views and state shared by one granting option row: a check box, a radio button,
 * title and description texts, a container and a frame. It also holds an Account5 view model and a
 * nullable selected flag, which subclasses must store and rebind through the two abstract setters.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseGrantingOptionBinding extends ViewDataBinding
{
    protected Account5 viewModel;
    public final CheckBox checkBox;
    public final LinearLayout container;
    public final FrameLayout frame;
    protected Boolean selected;
    public final TextView titleText;
    public final TextView descriptionText;
    public final RadioButton radioButton;
    
    protected BaseGrantingOptionBinding(final Object o, final View view, final CheckBox checkBox, final LinearLayout container, final TextView titleText, final TextView descriptionText, final RadioButton radioButton, final FrameLayout frame) {
        // The 1 asks ViewDataBinding for one observable field slot; GrantingOptionBinding uses
        // slot 0 for the view model's selected ObservableBoolean.
        super(o, view, 1);
        this.checkBox = checkBox;
        this.container = container;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.radioButton = radioButton;
        this.frame = frame;
    }
    
    public abstract void setSelected(final Boolean p0);
    
    public abstract void setViewModel(final Account5 p0);
}
