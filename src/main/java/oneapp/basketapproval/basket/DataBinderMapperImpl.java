/*
 * Resolves the basket module's seven data-binding layouts to their generated binding classes,
 * including the xlarge-screen variants of three of them. viewIdToLayout turns a layout resource id
 * into an index from 1 to 7. The switch in getDataBinder then compares the root view's tag with
 * the known tag strings for that layout. LayoutIdLookup maps those same tags back to resource ids
 * for getLayoutId. The three tables must stay in step: a layout added to one but missing from
 * another either returns null or throws for a valid view.
 */
package oneapp.basketapproval.basket;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ApprovalButtonContainerBinding;
import app.core.ApprovalButtonFrameBinding;
import app.core.BasketApprovalBinding;
import app.core.BasketBindingImpl;
import app.core.BasketConfirmationBindingImpl;
import app.core.BasketHeaderBindingImpl;
import app.core.BasketRowBinding;
import app.core.BasketRowTotalsBinding;
import app.core.BasketSummaryBindingImpl;
import app.core.BasketTotalsRowBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    // layout resource id -> index used in the binding switch
    private static final SparseIntArray viewIdToLayout = new SparseIntArray(7);

    static {
        // Indices 1 to 7 are exactly the switch cases in getDataBinder; an unregistered id reads
        // back as 0 from SparseIntArray.
        viewIdToLayout.put(R.Layout2.basket__fragment_confirmation, 1);
        viewIdToLayout.put(R.Layout2.basket__fragment_confirmation_content, 2);
        viewIdToLayout.put(R.Layout2.basket__fragment_list, 3);
        viewIdToLayout.put(R.Layout2.basket__row_approval_button, 4);
        viewIdToLayout.put(R.Layout2.basket__row_non_financial, 5);
        viewIdToLayout.put(R.Layout2.basket__row_to_header, 6);
        viewIdToLayout.put(R.Layout2.basket__row_totals, 7);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, basket__row_totals (2131558594) gives 7, which selects case 7. An id that
        // was never put gives 0 and falls through to the null return.
        int localizedLayoutId = viewIdToLayout.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag != null) {
                // Every case either returns a binding or throws, and only 1 to 7 are stored. So a
                // registered layout with a tag never reaches the final return null.
                switch (localizedLayoutId) {
                    case 1:
                        // A layout can have several resource variants, each with its own tag and
                        // its own binding class. Here the default folder gives
                        // BasketConfirmationBindingImpl, and the xlarge one gives
                        // BasketHeaderBindingImpl.
                        if ("layout/basket__fragment_confirmation_0".equals(tag)) {
                            return new BasketConfirmationBindingImpl(bindingComponent, view);
                        }
                        if ("layout-xlarge/basket__fragment_confirmation_0".equals(tag)) {
                            return new BasketHeaderBindingImpl(bindingComponent, view);
                        }
                        // Reached when the view is tagged for a different layout or variant. The
                        // message includes the received tag to make the mismatch visible.
                        StringBuilder sb = new StringBuilder();
                        sb.append("The tag for basket__fragment_confirmation is invalid. Received: ");
                        sb.append(tag);
                        throw new IllegalArgumentException(sb.toString());
                    case 2:
                        if ("layout/basket__fragment_confirmation_content_0".equals(tag)) {
                            return new BasketSummaryBindingImpl(bindingComponent, view);
                        }
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("The tag for basket__fragment_confirmation_content is invalid. Received: ");
                        sb2.append(tag);
                        throw new IllegalArgumentException(sb2.toString());
                    case 3:
                        // The xlarge tag is tested first here, but the order does not change the
                        // result, because each tag is compared by exact equality and the two tags
                        // differ.
                        if ("layout-xlarge/basket__fragment_list_0".equals(tag)) {
                            return new BasketApprovalBinding(bindingComponent, view);
                        }
                        if ("layout/basket__fragment_list_0".equals(tag)) {
                            return new BasketBindingImpl(bindingComponent, view);
                        }
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append("The tag for basket__fragment_list is invalid. Received: ");
                        sb3.append(tag);
                        throw new IllegalArgumentException(sb3.toString());
                    case 4:
                        // Same two-variant pattern as the list layout: the xlarge tag gives
                        // ApprovalButtonFrameBinding, and the default tag gives
                        // ApprovalButtonContainerBinding.
                        if ("layout-xlarge/basket__row_approval_button_0".equals(tag)) {
                            return new ApprovalButtonFrameBinding(bindingComponent, view);
                        }
                        if ("layout/basket__row_approval_button_0".equals(tag)) {
                            return new ApprovalButtonContainerBinding(bindingComponent, view);
                        }
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("The tag for basket__row_approval_button is invalid. Received: ");
                        sb4.append(tag);
                        throw new IllegalArgumentException(sb4.toString());
                    case 5:
                        // Cases 5 to 7 have only a default-folder variant. An xlarge tag for these
                        // layouts would therefore throw instead of binding.
                        if ("layout/basket__row_non_financial_0".equals(tag)) {
                            return new BasketRowTotalsBinding(bindingComponent, view);
                        }
                        StringBuilder sb5 = new StringBuilder();
                        sb5.append("The tag for basket__row_non_financial is invalid. Received: ");
                        sb5.append(tag);
                        throw new IllegalArgumentException(sb5.toString());
                    case 6:
                        if ("layout/basket__row_to_header_0".equals(tag)) {
                            return new BasketRowBinding(bindingComponent, view);
                        }
                        StringBuilder sb6 = new StringBuilder();
                        sb6.append("The tag for basket__row_to_header is invalid. Received: ");
                        sb6.append(tag);
                        throw new IllegalArgumentException(sb6.toString());
                    case 7:
                        if ("layout/basket__row_totals_0".equals(tag)) {
                            return new BasketTotalsRowBinding(bindingComponent, view);
                        }
                        StringBuilder sb7 = new StringBuilder();
                        sb7.append("The tag for basket__row_totals is invalid. Received: ");
                        sb7.append(tag);
                        throw new IllegalArgumentException(sb7.toString());
                }
            } else {
                // A registered layout whose root carries no tag cannot be matched to a variant, so
                // it fails here rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Throws only when the array is non-null and non-empty, the layout is registered and the
        // first view lacks a tag. Only views[0] is checked, and every other path returns null.
        if (views != null && views.length != 0 && viewIdToLayout.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The capacity of 3 matches the three mappers added below.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new oneapp.compositeadapter.DataBinderMapperImpl());
        arrayList.add(new tpa.design.theme.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final int getLayoutId(String tag) {
        int i = 0;
        // A null tag returns 0, the same as a tag absent from the map.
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
        /**
         * Holds ten entries: the seven default tags plus three xlarge ones. Both variants of a
         * layout map to the same resource id. For example, "layout-xlarge/basket__fragment_list_0"
         * and "layout/basket__fragment_list_0" both give 2131558581.
         */
        static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(10);

        static {
            layoutIdMap.put("layout/basket__fragment_confirmation_0", Integer.valueOf(R.Layout2.basket__fragment_confirmation));
            layoutIdMap.put("layout-xlarge/basket__fragment_confirmation_0", Integer.valueOf(R.Layout2.basket__fragment_confirmation));
            layoutIdMap.put("layout/basket__fragment_confirmation_content_0", Integer.valueOf(R.Layout2.basket__fragment_confirmation_content));
            layoutIdMap.put("layout-xlarge/basket__fragment_list_0", Integer.valueOf(R.Layout2.basket__fragment_list));
            layoutIdMap.put("layout/basket__fragment_list_0", Integer.valueOf(R.Layout2.basket__fragment_list));
            layoutIdMap.put("layout-xlarge/basket__row_approval_button_0", Integer.valueOf(R.Layout2.basket__row_approval_button));
            layoutIdMap.put("layout/basket__row_approval_button_0", Integer.valueOf(R.Layout2.basket__row_approval_button));
            layoutIdMap.put("layout/basket__row_non_financial_0", Integer.valueOf(R.Layout2.basket__row_non_financial));
            layoutIdMap.put("layout/basket__row_to_header_0", Integer.valueOf(R.Layout2.basket__row_to_header));
            layoutIdMap.put("layout/basket__row_totals_0", Integer.valueOf(R.Layout2.basket__row_totals));
        }
    }
}
