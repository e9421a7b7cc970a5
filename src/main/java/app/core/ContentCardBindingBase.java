/*
 * Abstract binding base that keeps an anchor View and a ContentCardView supplied by the subclass
 * constructor, and registers no observable local fields (count 0).
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ContentCardBindingBase extends ViewDataBinding {
    // views
    @NonNull public final View anchorView;
    @NonNull public final ContentCardView contentCard;

    protected ContentCardBindingBase(Object _bindingComponent, View _root, View iAnchorView, ContentCardView iContentCard) {
        super(_bindingComponent, _root, 0);
        anchorView = iAnchorView;
        contentCard = iContentCard;
    }
}
