/*
 * Abstract data-binding base for a consent row: it exposes the header button, toggle, texts, icon
 * and divider, holds the bound state and item, and leaves their setters to a subclass.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConsentLayoutBinding extends ViewDataBinding {
    protected CreditCardsConsentState consentState;
    protected ConsentViewState consentItem;
    public final ActionButton header;
    public final ToggleSwitch actionRow;
    public final TextView subtitle;
    public final TextView title;
    public final ImageView icon;
    public final View divider;

    protected ConsentLayoutBinding(Object _bindingComponent, View _root, ActionButton header,
                                   ToggleSwitch actionRow, TextView subtitle, TextView title, ImageView icon,
                                   View divider) {
        // Reserves one local observable slot, the one ConsentCheckBinding uses for the consent
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.header = header;
        this.actionRow = actionRow;
        this.subtitle = subtitle;
        this.title = title;
        this.icon = icon;
        this.divider = divider;
    }

    /**
     * ConsentCheckBinding implements both setters by storing the value, marking a dirty bit and
     * requesting a rebind.
     */
    public abstract void setState(CreditCardsConsentState state);

    public abstract void setItem(ConsentViewState item);
}
