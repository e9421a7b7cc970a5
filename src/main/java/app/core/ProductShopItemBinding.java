/*
 * Abstract data-binding base for a single call-to-action button: it keeps the button view plus the
 * bound item and click listener, which subclasses set and rebind.
 */
package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductShopItemBinding extends ViewDataBinding {

	protected Link.CallToAction item;

	protected ProductShopItemClickListener listener;

	public final ActionButton button;

	protected ProductShopItemBinding(Object _bindingComponent, View _root, ActionButton button) {
		super(_bindingComponent, _root, 0);
		this.button = button;
	}

	public abstract void setItem(Link.CallToAction item);

	public abstract void setListener(ProductShopItemClickListener listener);
}
