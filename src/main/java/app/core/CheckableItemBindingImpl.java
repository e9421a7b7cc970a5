/*
 * Binds a CheckableItemState to a checkable row. On each pass with a dirty bit it copies value,
 * checked, titleRes and label out of the item and writes them to the check box, button, title and
 * subtitle. setVariable stores the item and sets bit 0, while construction and invalidateAll set
 * bit 1. executeBindings clears the mask under the lock before it reads the item, so a later
 * change schedules a new pass. The button goes to showOptionalValue with the same checked flag
 * that the box receives.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public final class CheckableItemBindingImpl extends CheckableItemBinding
{

    private static ViewDataBinding.IncludedLayouts includes;
    private static SparseIntArray viewIds;
    // bit 0: bound item changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final ToolbarBinding3 root;

    public CheckableItemBindingImpl(DataBindingComponent dataBindingComponent, View view)
    {
        // Five slots are mapped: the root plus the four row views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewIds));
    }

    private CheckableItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        // The slots are 0 root, 1 check box, 2 title, 3 subtitle and 4 button, reordered here into
        // the base order of box, button, title, subtitle.
        super(dataBindingComponent, view, (CheckBox)aobj[1], (ImageButton)aobj[4], (TextView)aobj[2], (TextView)aobj[3]);
        dirtyFlags = -1L;
        checkBox.setTag(null);
        button.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        root = (ToolbarBinding3)aobj[0];
        root.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        String subtitleText = null;
        CheckableItemState itemState = super.item;
        // Bit 0 (item set) or bit 1 (full rebind) makes this true; with flags at 0 nothing is
        // written.
        boolean changed = (l & 3L) != 0L;
        boolean checked = false;
        int titleRes = 0;
        int buttonDescriptionRes = 0;
        // With a null item the defaults above stay in place: unchecked, resource ids of 0 and a
        // null subtitle.
        if (changed && itemState != null)
        {
            subtitleText = itemState.value;
            checked = itemState.checked;
            titleRes = itemState.titleRes;
            buttonDescriptionRes = itemState.label;
        }
        if (changed)
        {
            // The check state is written only when it differs from what the box already shows.
            if (checkBox.isChecked() != checked)
            {
                checkBox.setChecked(checked);
            }
            // Both descriptions come from resource ids: the title id for the box and the label id
            // for the button.
            IDinViewBindingAdapters.setContentDescription(checkBox, Integer.valueOf(titleRes));
            IDinViewBindingAdapters.setContentDescription(button, Integer.valueOf(buttonDescriptionRes));
            IDinViewBindingAdapters.showOptionalValue(button, checked);
            title.setText(titleRes);
            // The subtitle goes through BindingAdapters3.setText, which receives null when the
            // item is null.
            BindingAdapters3.setText(subtitle, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        boolean flag = true;
        // The item is stored under the shared model id; any other id returns false.
        if (BindingIds.model == i)
        {
            super.item = (CheckableItemState)obj;
            synchronized (this)
            {
                dirtyFlags = dirtyFlags | 1L;
            }
            notifyPropertyChanged(BindingIds.model);
            super.requestRebind();
        } else
        {
            flag = false;
        }
        return flag;
    }
}
