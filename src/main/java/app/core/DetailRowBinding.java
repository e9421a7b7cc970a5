/*
 * Binds a TourStep model to a row with a header layout, caption and footer text, an arrow image
 * and an icon, plus a content layout found by id. Construction maps six views, tags the root and
 * schedules a full pass. setVariable stores the model, sets bit 1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then applies the text resources,
 * arrow visibility and image resource. Bit 2 marks a full rebind and bit 1 marks a model change.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class DetailRowBinding extends BaseRowBinding {
    private static ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;

    static {
        // The content layout is the only view found by id rather than by tag. It fills slot 5,
        // which the base receives as contentLayout, and its tag is not cleared below.
        sViewsWithIds.put(R.id.tour_page_content, 5);
    }

    public DetailRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DetailRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2], (RelativeLayout) bindings[5], (ImageView) bindings[4], (ImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.headerLayout.setTag(null);
        this.captionView.setTag(null);
        this.footerView.setTag(null);
        this.arrowView.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int imageId = 0;
        boolean visibleGone = false;
        int captionRes = 0;
        int captionRes2 = 0;
        TourStep model = this.model;
        // When the model is null, the resource ids stay 0 and the arrow stays hidden. Those
        // defaults are still applied whenever any flag is set, so setting a null model clears the
        // row.
        if (!((dirtyFlags & 3) == 0 || model == null)) {
            imageId = model.imageRes;
            visibleGone = model.showArrow;
            captionRes = model.captionRes;
            captionRes2 = model.footerRes;
        }
        // Both bits (mask 3) trigger the same view updates, because this layout has no listener to
        // attach.
        if ((dirtyFlags & 3) != 0) {
            TextResourceAdapter.setTextRes(this.captionView, captionRes);
            TextResourceAdapter.setTextRes(this.footerView, captionRes2);
            ViewBindingAdapters.setVisible(this.arrowView, visibleGone);
            ImageBindingAdapter.setImageRes(this.iconView, imageId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 45 is accepted. The value is cast without a check, so a non-TourStep
        // object throws ClassCastException.
        if (45 != variableId) {
            return false;
        }
        this.model = (TourStep) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int bindingLocalIndex) {
        return false;
    }
}
