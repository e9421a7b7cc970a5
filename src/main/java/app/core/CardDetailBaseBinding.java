/*
 * Abstract data-binding base that holds the views of a card layout (two toolbar bindings, two
 * action buttons, an icon, a title and a subtitle) and two protected variable slots for
 * subclasses.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardDetailBaseBinding extends ViewDataBinding {
    public final ToolbarBinding3 cardTop;
    public final ToolbarBinding3 cardBottom;
    public final ActionButton cardLeft;
    public final ActionButton cardRight;
    public final ImageView cardIcon;
    /**
     * The constructor does not set this or cardAction, so both stay null until a subclass assigns
     * them.
     */
    protected ActionStateHolder cardState;
    protected ProductActionViewModel cardAction;
    public final TextView cardTitle;
    public final TextView cardSubtitle;

    /**
     * Callers pass cardRight before cardLeft, unlike the field order; swapping them at a call site
     * would wire the two buttons the other way round.
     */
    protected CardDetailBaseBinding(Object _bindingComponent, View _root,
                                    ToolbarBinding3 cardTop,
                                    ActionButton cardRight, ActionButton cardLeft,
                                    ToolbarBinding3 cardBottom,
                                    ImageView cardIcon, TextView cardTitle, TextView cardSubtitle) {
        // The 1 reserves a single local observable slot for change tracking.
        super(_bindingComponent, _root, 1);
        this.cardTop = cardTop;
        this.cardRight = cardRight;
        this.cardLeft = cardLeft;
        this.cardBottom = cardBottom;
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardSubtitle = cardSubtitle;
    }

}
