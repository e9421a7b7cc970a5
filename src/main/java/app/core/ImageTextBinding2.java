/*
 * Binds the country list fragment layout, in which no view depends on a variable. The presenter is
 * only stored, so setting it neither marks anything dirty nor notifies listeners, and
 * executeBindings just clears the dirty bits. Bit 2 stands for the initial or invalidated state
 * and is the only bit this class sets.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import oneapp.pis.R;

public final class ImageTextBinding2 extends ImageTextBaseBinding {

    private static ViewDataBinding.IncludedLayouts callbacks;
    private static final SparseIntArray viewIdMap;

    private final ToolbarBinding3 rootView;
    private long dirtyFlags;

    public ImageTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps seven views: index 0 is the root container, and 1 to 6 come from the ids in the
        // static map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, callbacks, viewIdMap));
    }

    private ImageTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView)bindings[5], (ActionButton)bindings[6], (ButtonBinding)bindings[4], (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootView = (ToolbarBinding3)bindings[0];
        this.rootView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    // Stores the presenter without scheduling a rebind.
    @Override
    public final void setPresenter(CountryListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean flag = true;
        if(BindingIds3.itemVariableId == variableId) {
            // Assigns the field directly instead of calling setPresenter; both paths have the same
            // effect, and returning true tells the caller the id was accepted.
            this.presenter = (CountryListPresenter)value;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to views, so a pass only turns hasPendingBindings false until the
        // next invalidateAll.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int index, int n) {
        boolean flag = false;
        return flag;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        // Indices 1 to 6 must match the casts passed to the superclass constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.image_text_image, 1);
        viewIdMap.put(R.id.image_text_name, 2);
        viewIdMap.put(R.id.image_text_detail, 3);
        viewIdMap.put(R.id.image_text_progress, 4);
        viewIdMap.put(R.id.image_text_banner, 5);
        viewIdMap.put(R.id.image_text_header, 6);
    }
}
