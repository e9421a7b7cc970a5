/*
 * Binds a product details item and view state to the title and description views. Setters record a
 * dirty bit and request a rebind; executeBindings then clears the bits under the object lock and
 * passes each text, with the view state, to ProductShopBindingsKt.setOptionalContent.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ProductDetailsBinding2 extends ProductDetailsBaseBinding2 {

	private static ViewDataBinding.IncludedLayouts sIncludes;
	private static SparseIntArray sViewsWithIds;

	/**
	 * Bit 0x1 marks a new view state, 0x2 a new item and 0x4 a call to invalidateAll; -1 starts
	 * with every bit set.
	 */
	private long mDirtyFlags = -1L;

	public ProductDetailsBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private ProductDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Of the three mapped views, index 0 is the container, 1 the description and 2 the title.
		super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1], (LinearLayout) bindings[0]);
		title.setTag(null);
		description.setTag(null);
		container.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		if (BindingIds.viewState == variableId) {
			setViewState((ProductDetailsViewState) value);
		} else if (BindingIds.productDetails == variableId) {
			setProductDetails((ProductDetailsSectionItem) value);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		// Copying and clearing under the lock means a setter called during binding sets fresh bits
		// for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final ProductDetailsViewState viewState = this.viewState;
		final ProductDetailsSectionItem productDetails = this.productDetails;
		String productDetailsTitle = null;
		String productDetailsDescription = null;

		// 0x7 covers all three bits, so any change rebinds both texts; setViewState alone sets
		// 0x1, and 0x1 & 0x7 is nonzero.
		if ((dirtyFlags & 0x7) != 0) {
			// With no item both texts stay null, so setOptionalContent hides both views.
			if (productDetails != null) {
				productDetailsTitle = productDetails.getTitle();
				productDetailsDescription = productDetails.getDescription();
			}
		}
		if ((dirtyFlags & 0x7) != 0) {
			ProductShopBindingsKt.setOptionalContent(this.title, productDetailsTitle, viewState);
			ProductShopBindingsKt.setOptionalContent(this.description, productDetailsDescription, viewState);
		}
	}

	@Override
	public void setProductDetails(ProductDetailsSectionItem productDetails) {
		this.productDetails = productDetails;
		synchronized (this) {
			mDirtyFlags |= 0x2;
		}
		notifyPropertyChanged(BindingIds.productDetails);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int fieldId, int index) {
		return false;
	}

	@Override
	public void setViewState(ProductDetailsViewState viewState) {
		this.viewState = viewState;
		synchronized (this) {
			mDirtyFlags |= 0x1;
		}
		notifyPropertyChanged(BindingIds.viewState);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4;
		}
		requestRebind();
	}
}
