/*
 * Binds a call-to-action item to a single action button and forwards clicks to the bound listener.
 * Setters mark dirty bits and request a rebind; executeBindings sets the button text and, on full
 * invalidation, the click listener, while onPositionClicked reads the listener and item at click
 * time.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ProductDetailsButtonBinding extends ProductShopItemBinding implements ClickListener.PositionCallback {

	private static SparseIntArray sViewsWithIds;
	private static ViewDataBinding.IncludedLayouts sIncludes;

	private final FrameLayout root;
	private final View.OnClickListener clickListener;

	/**
	 * Bit 0x1 marks a new listener, 0x2 a new item and 0x4 a call to invalidateAll; -1 starts with
	 * every bit set.
	 */
	private long mDirtyFlags = -1L;

	public ProductDetailsButtonBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	private ProductDetailsButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (ActionButton) bindings[1]);
		this.root = (FrameLayout) bindings[0];
		this.root.setTag(null);
		button.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Built once, with this binding as its position callback and id 1.
		clickListener = new ClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object value) {
		if (BindingIds.listener == variableId) {
			setListener((ProductShopItemClickListener) value);
		} else if (BindingIds.item == variableId) {
			setItem((Link.CallToAction) value);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		final Link.CallToAction item = this.item;
		final String itemText = item != null ? item.text : null;

		// Only invalidateAll sets 0x4, so the click listener is attached in the first bind after
		// construction, not on each change.
		if ((dirtyFlags & 0x4L) != 0) {
			button.setOnClickListener(clickListener);
		}

		// 6 is 0x2 | 0x4: a new item or invalidateAll updates the text, while a new listener (0x1)
		// changes nothing here because it is read only on click.
		if ((6L & dirtyFlags) != 0) {
			button.setText(itemText);
		}
	}

	@Override
	public void setListener(ProductShopItemClickListener listener) {
		this.listener = listener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BindingIds.listener);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int fieldId, int index) {
		return false;
	}

	@Override
	public void setItem(Link.CallToAction item) {
		this.item = item;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BindingIds.item);
		super.requestRebind();
	}

	@Override
	public void onPositionClicked(int eventId) {
		final ProductShopItemClickListener listener = this.listener;
		final Link.CallToAction item = this.item;
		// eventId is ignored; with no listener the click is dropped, and a null item is passed on
		// as is.
		boolean javaLangObjectNotEmptyListener = listener != null;

		if (javaLangObjectNotEmptyListener) {
			listener.onItemClick(item);
		}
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
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
}
