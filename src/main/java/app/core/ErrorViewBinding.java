/*
 * Base binding for a screen with a toolbar, an icon, a title, a message and one primary button,
 * driven by an InfoViewModel. It holds the view references, and a concrete subclass supplies the
 * view-model setter and the binding logic.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.brarerix.mobile.R;

public abstract class ErrorViewBinding extends ViewDataBinding
{
    public final ActionButton primaryButton;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView messageText;
    public final AppToolbar toolbar;
    protected InfoViewModel viewModel;
    
    protected ErrorViewBinding(final Object o, final View view, final ActionButton primaryButton, final TextView titleText, final ImageView iconImage, final TextView messageText, final AppToolbar toolbar) {
        // The 0 passed to ViewDataBinding means this binding observes no fields.
        super(o, view, 0);
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }
    
    public static ErrorViewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The layout is inflated without attaching it to the parent, and the binding is created
        // through the default DataBindingComponent.
        return (ErrorViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_minors_turning18_successful, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
    
    public abstract void setViewModel(final InfoViewModel p0);
}
