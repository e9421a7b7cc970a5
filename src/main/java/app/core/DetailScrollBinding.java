/*
 * Holds the views of a scrolling detail layout and stores a DetailsModel3 variable, but never
 * writes that model to any view. The constructor finds the views through the id map, passes them
 * to the base class and schedules a first pass. executeBindings only clears the dirty flags, so
 * each pass does nothing except make hasPendingBindings report false.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class DetailScrollBinding extends DetailScrollBindingBase {
    private static final SparseIntArray indexByViewId;
    private static ViewDataBinding.IncludedLayouts includes;
    private long dirtyFlags;
    private final ScrollView scrollView;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Numbering starts at 1
        // because slot 0 holds the root scroll view.
        final SparseIntArray viewIds = new SparseIntArray();
        (indexByViewId = viewIds).put(oneapp.ideal.R.id.detailTitle, 1);
        viewIds.put(oneapp.ideal.R.id.detailSubtitle, 2);
        viewIds.put(oneapp.ideal.R.id.detailAmount, 3);
        viewIds.put(oneapp.ideal.R.id.detailDescription, 4);
        viewIds.put(oneapp.ideal.R.id.detailLabel, 5);
        viewIds.put(oneapp.ideal.R.id.detailList, 6);
        viewIds.put(oneapp.ideal.R.id.detailButton, 7);
        viewIds.put(oneapp.ideal.R.id.detailFooter, 8);
    }

    public DetailScrollBinding(final DataBindingComponent bindingComponent, final View view) {
        // The array size 9 is the highest slot, 8, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, DetailScrollBinding.includes, DetailScrollBinding.indexByViewId));
    }

    private DetailScrollBinding(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, (TextView)array[5], (TextView)array[2], (TextView)array[1], (TextView)array[4], (ActionButton)array[7], (RecyclerView)array[6], (TextView)array[8], (AmountView)array[3]);
        this.dirtyFlags = -1L;
        (this.scrollView = (ScrollView)array[0]).setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // 2 is this binding's full-rebind value. It replaces the -1 set above before the first
            // pass is requested.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId) {
        return false;
    }

    @Override
    public final void setDetails(final DetailsModel3 details) {
        // Only stores the model: no dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing.
        super.details = details;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Only variable id StatusCodes.CODE_A is accepted. Any other id returns false and leaves
        // details unchanged.
        if (StatusCodes.CODE_A == variableId) {
            super.details = (DetailsModel3)value;
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
