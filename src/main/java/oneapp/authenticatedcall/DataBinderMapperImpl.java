/*
 * Maps the single authenticatedcall__main_fragment layout to its generated binding class for
 * Android data binding. A static SparseIntArray turns the layout resource id into a small index.
 * getDataBinder then checks the inflated root view's tag to choose the binding. getLayoutId does
 * the reverse lookup from tag to resource id through LayoutIdLookup, and collectDependencies
 * returns two further mappers alongside this one.
 */
package oneapp.authenticatedcall;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ConfirmationDetailsBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    // layout resource id -> index used in the binding switch
    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Index 1 is the only value stored; SparseIntArray.get returns 0 for any other id, so 0
        // stands for a layout this mapper does not know.
        layoutIds.put(R.Layout2.authenticatedcall__main_fragment, 1);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int optional) {
        // An unregistered layout id gives 0, skips the whole block and reaches the null return at
        // the end.
        int layoutId = layoutIds.get(optional);
        if (layoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                // Only index 1 is ever stored, so this branch returns null just for values that
                // cannot occur.
                if (layoutId != 1) {
                    return null;
                }
                // The tag must match exactly: a root tagged
                // "layout/authenticatedcall__main_fragment_0" gets a
                // ConfirmationDetailsBindingImpl, and any other non-null tag throws
                // IllegalArgumentException naming the tag received.
                if ("layout/authenticatedcall__main_fragment_0".equals(tag)) {
                    return new ConfirmationDetailsBindingImpl(component, view);
                }
                StringBuilder sb = new StringBuilder();
                sb.append("The tag for authenticatedcall__main_fragment is invalid. Received: ");
                sb.append(tag);
                throw new IllegalArgumentException(sb.toString());
            }
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int optional) {
        // Throws only when the array is non-empty, the layout is registered and the first view has
        // no tag. Every other case returns null, because this method never builds a binding.
        if (!(views == null || views.length == 0 || layoutIds.get(optional) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new tpa.design.theme.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final int getLayoutId(String tag) {
        int i = 0;
        // A null tag returns 0, the same result as a tag missing from the map.
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdLookup.layoutIdMap.get(tag);
        if (layoutId != null) {
            i = layoutId.intValue();
        }
        return i;
    }

    static final class LayoutIdLookup {
        static final HashMap<String, Integer> layoutIdMap = new HashMap(1);

        static {
            layoutIdMap.put("layout/authenticatedcall__main_fragment_0", Integer.valueOf(R.Layout2.authenticatedcall__main_fragment));
        }
    }
}
