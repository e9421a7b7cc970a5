/*
 * Concrete row binding that finds the icon, subtitle and title views by id and tracks a single
 * dirty bit. It declares no variables and no observed fields, so a rebind only clears that bit and
 * writes nothing to the views.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class ProfileRowBindingImpl extends ProfileRowBinding {
	private static final SparseIntArray sViewsWithIds;
	private static ViewDataBinding.IncludedLayouts sIncludes;

	static {
		SparseIntArray ids = new SparseIntArray();
		sViewsWithIds = ids;
		// Each id maps to a slot in the four-slot array from mapBindings: 1 is icon, 2 is subtitle
		// and 3 is title, with slot 0 the root.
		ids.put(oneapp.sso.R.ViewIds.row_icon, 1);
		ids.put(oneapp.sso.R.ViewIds.row_subtitle, 2);
		ids.put(oneapp.sso.R.ViewIds.row_title, 3);
	}

	private long mDirtyFlags;
	private final ToolbarBinding3 mRootView;

	public ProfileRowBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ProfileRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 3 goes to the title parameter and slot 2 to subtitle, matching the id map above.
		super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
		this.mDirtyFlags = -1L;
		ToolbarBinding3 rootView = (ToolbarBinding3) bindings[0];
		this.mRootView = rootView;
		((View) rootView).setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);

		synchronized (this) {
			// Bit 1 marks everything pending, so hasPendingBindings reports true until
			// executeBindings clears it.
			this.mDirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Accepts any variable id and reports it as handled, storing nothing.
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId) {
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		requestRebind();
	}
}
