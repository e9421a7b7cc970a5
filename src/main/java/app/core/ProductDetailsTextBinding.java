/*
 * Abstract data-binding base for a row that shows title, subtitle and value texts inside a linear
 * layout. Concrete subclasses store an InfoItem and a product view state through setInfo and
 * setProduct, and render them.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsTextBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    protected ProductDetailsSectionItem.InfoItem info;
    protected ProductDetailsViewState product;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;

    protected ProductDetailsTextBinding(Object bindingComponent, View view, TextView titleText, LinearLayout contentLayout, TextView valueText, TextView subtitleText) {
        // A local field count of 0 means this binding watches no observable fields of its own.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
    }

    public abstract void setInfo(ProductDetailsSectionItem.InfoItem infoItem);

    public abstract void setProduct(ProductDetailsViewState product);
}
