/*
 * Declares the binding for the date summary layout. It exposes the toolbar, title, icon and
 * subtitle views and holds date and summary variables whose setters subclasses implement.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.Date;

import androidx.databinding.DataBindingComponent;
import oneapp.pis.R;
import androidx.databinding.DataBindingUtil;

public abstract class DateSummaryBinding extends ViewDataBinding {

    public final ActionButton toolbar;

    public final TextView title;

    public final IconView icon;

    public final TextView subtitle;

    protected Date date;

    protected FixedPaymentDetails summary;

    protected DateSummaryBinding(Object bindingComponent, View root, ActionButton toolbar, TextView title, IconView icon, TextView subtitle) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.title = title;
        this.icon = icon;
        this.subtitle = subtitle;
    }

    public abstract void setDate(Date date);

    public abstract void setSummary(FixedPaymentDetails summary);

    public static DateSummaryBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with the default binding component and attachToParent false, so root only
        // supplies layout parameters and the caller must add the returned view.
        return (DateSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.date_summary, root, false, component);
    }
}
