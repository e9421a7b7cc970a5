/*
 * Abstract binding for a scroll view with a quick-links footer. The footer is registered as
 * contained so its rebinds go through this binding, and one observable-field slot is reserved.
 */
package app.core;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFooterBinding extends ViewDataBinding {

    public final QuickLinksBindingBase footerBinding;

    public final ScrollView scrollContainer;

    protected ScrollFooterBinding(Object obj, View view, QuickLinksBindingBase quickLinksBindingBase, ScrollView scrollView) {
        super(obj, view, 1);
        this.footerBinding = quickLinksBindingBase;
        setContainedBinding(quickLinksBindingBase);
        this.scrollContainer = scrollView;
    }
}
