/*
 * Holds the views of a detail screen and the WelcomeViewModel that drives it. inflate creates the
 * layout through the default DataBindingComponent, and a concrete subclass implements setViewState
 * and the binding logic. Each view reference is fixed at construction, and only the view model can
 * be replaced later.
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

/**
 * Base for a detail screen with a toolbar, a primary button and eight content views, driven by a
 * WelcomeViewModel.
 */
public abstract class ToolbarContentBinding extends ViewDataBinding
{
    public final TextView bodyText;
    public final TextView captionText;
    public final TextView countText;
    public final View divider;
    public final TextView footerText;
    public final ImageView iconImage;
    public final TextView labelText;
    public final ActionButton primaryButton;
    public final TextView detailText;
    public final AppToolbar toolbar;
    protected WelcomeViewModel viewState;
    
    protected ToolbarContentBinding(final Object o, final View view, final TextView labelText, final ActionButton primaryButton, final ImageView iconImage, final TextView bodyText, final TextView countText, final TextView footerText, final TextView captionText, final View divider, final TextView detailText, final AppToolbar toolbar) {
        // The 0 passed to ViewDataBinding means no observable fields are tracked, which is why the
        // subclass's onFieldChange has nothing to handle.
        super(o, view, 0);
        this.labelText = labelText;
        this.primaryButton = primaryButton;
        this.iconImage = iconImage;
        this.bodyText = bodyText;
        this.countText = countText;
        this.footerText = footerText;
        this.captionText = captionText;
        this.divider = divider;
        this.detailText = detailText;
        this.toolbar = toolbar;
    }
    
    public static ToolbarContentBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // The layout is inflated without attaching it to the given parent, and the returned
        // binding is cast to this base type.
        return (ToolbarContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_minors_turning18_welcome, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The subclass stores the view model, marks its dirty bit and schedules a rebind.
     */
    public abstract void setViewState(final WelcomeViewModel p0);
}
