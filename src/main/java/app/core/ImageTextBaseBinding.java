/*
 * Declares the binding for the country list fragment layout. It exposes the banner list, header,
 * progress, image and two text views, plus a presenter variable that subclasses store through
 * setPresenter.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import oneapp.pis.R;
import androidx.databinding.DataBindingUtil;

public abstract class ImageTextBaseBinding extends ViewDataBinding {

    public final RecyclerView banner;

    public final ActionButton header;

    public final ButtonBinding progress;

    public final ImageView imageView;

    public final TextView detailView;

    public final TextView nameView;

    /**
     * Stays null until a subclass stores one; this base class never reads it.
     */
    protected CountryListPresenter presenter;

    protected ImageTextBaseBinding(Object bindingComponent, View root, RecyclerView banner, ActionButton header, ButtonBinding progress, ImageView imageView, TextView detailView, TextView nameView) {
        super(bindingComponent, root, 0);
        this.banner = banner;
        this.header = header;
        this.progress = progress;
        this.imageView = imageView;
        this.detailView = detailView;
        this.nameView = nameView;
    }

    public abstract void setPresenter(CountryListPresenter presenter);

    public static ImageTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // Inflates with the default component and without attaching to root, then casts the result
        // to this base type.
        return (ImageTextBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pis__country_list_fragment, root, false, component);
    }
}
