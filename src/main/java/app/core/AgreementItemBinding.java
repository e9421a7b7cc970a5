package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the agreement_item layout (a channel agreement in the agreement picker): the agreement
 * type's icon and its name, both from the ActionRequest item. ImageTextBinding is the implementation.
 */
public abstract class AgreementItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView labelText;
    protected ActionRequest item;

    protected AgreementItemBinding(Object bindingComponent, View root, ImageView iconImage, TextView labelText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setItem(ActionRequest item);
}
