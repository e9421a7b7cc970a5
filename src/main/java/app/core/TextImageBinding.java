/*
 * Binds an IDinHeader item to a text view in a layout that also maps a logo image, and passes both
 * views to LogoBinding. setVariable stores the header and sets bit 0, while construction and
 * invalidateAll set bit 1, and both then schedule a rebind. executeBindings takes a snapshot of
 * the mask and clears it under the lock, then hands the text view and header to
 * IDinViewBindingAdapters.setHeader. The image is mapped by id but is not written in this class.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brarerix.mobile.module.idin.R;
import androidx.databinding.DataBindingComponent;

public final class TextImageBinding extends LogoBinding
{

    private static ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;
    // bit 0: bound item changed, bit 1: full rebind requested
    private long dirtyFlags;
    private final ToolbarBinding3 root;

    static
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIds = sparseintarray;
        // Only the image has an id entry here; slot 1, the text view, is mapped without one.
        sparseintarray.put(R.id.idin_logo_image, 2);
    }

    public TextImageBinding(DataBindingComponent dataBindingComponent, View view)
    {
        // Three slots are mapped: 0 root, 1 text view and 2 logo image.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewIds));
    }

    private TextImageBinding(DataBindingComponent dataBindingComponent, View view, Object aobj[])
    {
        super(dataBindingComponent, view, (TextView)aobj[1], (ImageView)aobj[2]);
        // Every bit is set during setup and then narrowed to 2, the full-rebind bit, before the
        // first request.
        dirtyFlags = -1L;
        textView.setTag(null);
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
            // The mask is cleared under the lock, so a setVariable after this point raises a new
            // bit for another pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        IDinHeader itemState = super.item;
        // Either bit starts the bind, since 1&3 and 2&3 are both non-zero, while flags of 0 skip
        // it.
        if ((l & 3L) != 0L)
        {
            // The header is passed even when null, and no null check is made here.
            IDinViewBindingAdapters.setHeader(textView, itemState);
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
        // Only the model id is accepted; other ids return false and leave the header as it was.
        if (BindingIds.model == i)
        {
            super.item = (IDinHeader)obj;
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
