package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.fR;
import app.core.gd;

public final class ItemLayoutBindingImpl extends ItemLayoutBinding implements OnClickPositionListener.PositionClickCallback {
    private static ViewDataBinding.d bindingIncludes;
    private static SparseIntArray viewIdMap;
    private final OnClickListener clickListener;
    // Bit 0: item changed, bit 1: full rebind pending.
    private long dirtyFlags = -1L;

    @Override
    public final boolean b(int localFieldId, int fieldId) {
        return false;
    }

    public ItemLayoutBindingImpl(fR component, View view) {
        this(component, view, ViewDataBinding.b(component, view, 2, bindingIncludes, viewIdMap));
    }

    private ItemLayoutBindingImpl(fR component, View view, Object[] views) {
        super(component, view, (TextView) views[1], (LinearLayout) views[0]);
        ((View) this.titleView).setTag(null);
        ((View) this.container).setTag(null);
        view.setTag(gd.d.c, this);
        this.clickListener = new OnClickPositionListener(this, 1);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        h();
    }

    @Override
    public final boolean a(int variableId, Object value) {
        if (80 != variableId) {
            return false;
        }
        setItem((ItemModel) value);
        return true;
    }

    @Override
    public final void setItem(ItemModel itemModel) {
        this.item = itemModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        b(80);
        super.h();
    }

    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 2) != 0) {
            ((View) this.titleView).setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        h();
    }

    @Override
    public final void onItemClicked(int i) {
        ItemModel itemModel = this.item;
        if (itemModel != null) {
            ItemPresenter presenter = itemModel.presenter;
            presenter.listener.onAction(ItemPresenter.Action.Clicked.INSTANCE);
        }
    }
}
