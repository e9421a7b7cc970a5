/*
 * Groups three quick link bindings and an approval header under one parent binding, so a subclass
 * can fill and rebind the links together; the header is stored but, unlike the links, is not
 * registered as contained.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class QuickLinksBindingBase extends ViewDataBinding {
    // views
    @NonNull public final QuickLinkBindingBase firstLink;
    @NonNull public final ApprovalLayoutBinding header;
    @NonNull public final QuickLinkBindingBase secondLink;
    @NonNull public final QuickLinkBindingBase thirdLink;

    protected QuickLinksBindingBase(Object _bindingComponent, View _root, QuickLinkBindingBase iFirstLink, ApprovalLayoutBinding iHeader, QuickLinkBindingBase iSecondLink, QuickLinkBindingBase iThirdLink) {
        // Reserves three observable local fields, one for each link.
        super(_bindingComponent, _root, 3);
        firstLink = iFirstLink;
        setContainedBinding(iFirstLink);
        header = iHeader;
        secondLink = iSecondLink;
        setContainedBinding(iSecondLink);
        thirdLink = iThirdLink;
        setContainedBinding(iThirdLink);
    }
}
