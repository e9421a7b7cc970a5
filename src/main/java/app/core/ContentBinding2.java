/*
 * Abstract data-binding base for the identification content layout that exposes its action button
 * and content panel, while inflate builds the concrete binding through the library's default
 * component.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding2 extends ViewDataBinding {
    public final ActionButton actionButton;
    public final ContentPanel contentPanel;

    protected ContentBinding2(Object bindingComponent, View view, ActionButton actionButton, ContentPanel contentPanel) {
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.contentPanel = contentPanel;
    }

    /**
     * Inflates with attachToParent false, so the caller must add the returned root view to the
     * group itself.
     */
    public static ContentBinding2 inflate(LayoutInflater inflater, ViewGroup group) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (ContentBinding2) ViewDataBinding.inflateInternal(inflater, oneapp.nl.enrollment.identification.R.layout.identification_content, group, false, component);
    }
}
