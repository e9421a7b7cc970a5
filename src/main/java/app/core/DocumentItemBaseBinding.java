/*
 * Declares the data-binding base for the NFC scan-success screen. It holds the view references the
 * layout exposes and the view model variable, and leaves setItem to a generated subclass. It
 * inflates the layout through the data binding library's default component. A subclass such as
 * DocumentItemBinding fills these fields from its bindings array and decides how a change of item
 * reaches the views.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.drabevik.identification.nfc.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class DocumentItemBaseBinding extends ViewDataBinding {
    public final ActionButton actionButton;
    public final TextView titleText;
    public final ImageView iconView;
    public final TextView detailText;
    public final NavigationToolbar toolbar;
    protected DocumentItemViewModel viewModel;

    protected DocumentItemBaseBinding(Object _bindingComponent, View _root, ActionButton actionButton,
                                     TextView titleText, ImageView iconView, TextView detailText,
                                     NavigationToolbar toolbar) {
        // The trailing zero tells ViewDataBinding that this binding tracks no observable fields,
        // so no field-change callbacks reach it.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconView = iconView;
        this.detailText = detailText;
        this.toolbar = toolbar;
    }

    public static DocumentItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Passing false for attach leaves it to the caller to add the root view to the parent. The
        // cast relies on the layout's generated binding extending this class.
        return ((DocumentItemBaseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragmentNfcScanSuccessLayout, root, false, component));
    }

    public abstract void setItem(DocumentItemViewModel DocumentItemViewModel);
}
