/*
 * Binds one country row. The model's name goes into the title text and into the action image's
 * tag, and a click on the title passes the current model to the presenter. Each setter records a
 * dirty bit under the instance lock and requests a rebind. executeBindings then clears the bits
 * and updates only the views those bits affect. The presenter is never written into a view;
 * onItemClick reads it when the click happens.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public final class ActionItemBinding2 extends TitleBinding implements ItemClickListener.ClickHandler {

    private static ViewDataBinding.IncludedLayouts callbacks;
    private static SparseIntArray viewIdMap;

    // Dirty bits: 1 = model, 2 = presenter, 4 = initial bind.
    private long dirtyFlags;
    private final OnClickListener clickListener;

    public ActionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps three views from root: index 0 is the container, 1 the title text and 2 the action
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, callbacks, viewIdMap));
    }

    private ActionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView)bindings[1], (AppCompatImageView)bindings[2], (ToolbarBinding3)bindings[0]);
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        this.container.setTag(null);
        // Registers this binding on the root view so the data binding library can find it from
        // that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // One listener is reused for the life of the binding; it is attached to the title only in
        // a pass where bit 4 is set.
        this.clickListener = new ItemClickListener(this);
        synchronized(this) {
            // Bit 4 alone makes the first executeBindings attach the listener and set the name,
            // even while the model is still null.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setPresenter(CountryListPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BindingIds3.itemVariableId);
        super.requestRebind();
    }

    @Override
    public final void setModel(Country2 model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        super.notifyPropertyChanged(BindingIds3.titleVariableId);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean flag = true;
        if (BindingIds3.titleVariableId == variableId) {
            setModel((Country2) value);
        } else if (BindingIds3.itemVariableId == variableId) {            setPresenter((CountryListPresenter) value);        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void executeBindings() {
        long dirtyState = 0;
        String name = null;
        synchronized(this) {
            dirtyState = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Country2 country = this.model;
        // Mask 5 keeps the model bit and the initial bit. After only setModel, state 1 gives 1 & 5
        // = 1, so the text is refreshed but the listener is not attached again. After only
        // setPresenter, state 2 gives 0 and no view changes.
        long dirtyValue = dirtyState & 5;
        boolean comparison = dirtyValue != 0;
        // A null model leaves name null, and that null is written to both the text and the tag.
        if (comparison) if (country != null) name = country.name;
        if ((dirtyState & 4) != 0) this.titleView.setOnClickListener(this.clickListener);
        if (comparison) {
            BindingAdapters3.setText(this.titleView, name);
            this.actionView.setTag(name);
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
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick() {
        // The model may be null and is passed on as it is; nothing happens when no presenter has
        // been set.
        Country2 country = this.model;
        CountryListPresenter countryListPresenter = this.presenter;
        boolean hasPresenter = countryListPresenter != null ? true : false;
        if (hasPresenter) {
            countryListPresenter.onCountrySelected(country);
        }
    }
}
