/*
 * Abstract data-binding base for a product details section: it stores the title, description and
 * container views a subclass passes in, and declares setters for the section item and view state
 * that the subclass implements to schedule rebinding.
 */
package app.core;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsBaseBinding2 extends ViewDataBinding {

	protected ProductDetailsSectionItem productDetails;

	public final TextView title;
	public final LinearLayout container;
	protected ProductDetailsViewState viewState;
	public final TextView description;

	protected ProductDetailsBaseBinding2(Object _bindingComponent, View _root, TextView title, TextView description, LinearLayout container) {
		super(_bindingComponent, _root, 0);
		this.title = title;
		this.description = description;
		this.container = container;
	}

	public abstract void setProductDetails(ProductDetailsSectionItem productDetails);

	public abstract void setViewState(ProductDetailsViewState viewState);
}
