/*
 * Declares the data-binding base for the MRZ scan-completed screen. It exposes final references to
 * the app bar, title, subtitle, image, primary button and toolbar. It also holds the
 * DocumentStateHolder variable, which a generated subclass stores through setState. inflate builds
 * the binding from the layout without attaching it to the parent.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.drabevik.identification.nfc.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class WelcomeBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView title;
    public final ActionButton primaryButton;
    /**
     * Written only through setState in the subclass; the click handlers read it at tap time.
     */
    protected DocumentStateHolder state;
    public final ImageView imageView;
    public final TextView subtitle;
    public final NavigationToolbar toolbar;

    protected WelcomeBaseBinding(Object _bindingComponent, View _root, AppBarLayout appBar, TextView title,
                                ActionButton primaryButton, ImageView imageView, TextView subtitle,
                                NavigationToolbar toolbar) {
        // Zero means no observable fields are tracked, so no field-change callbacks arrive.
        super(_bindingComponent, _root, 0);
        this.appBar = appBar;
        this.title = title;
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.subtitle = subtitle;
        this.toolbar = toolbar;
    }

    public static WelcomeBaseBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast relies on the layout's generated binding extending this class.
        return ((WelcomeBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragmentMrzScanCompletedLayout,
                root, false, component));
    }

    public abstract void setState(DocumentStateHolder DocumentStateHolder);
}
