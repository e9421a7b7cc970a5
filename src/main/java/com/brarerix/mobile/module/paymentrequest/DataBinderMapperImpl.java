/*
 * Maps the payment request module's data-binding layouts to binding objects and lists the other
 * mappers it relies on. A layout resource id is turned into a local index from 1 to 5 through
 * InnerLayoutIdLookup.layoutIds. The root view's tag must then equal the matching
 * "layout/<name>_0" string before a binding is built on that view. getLayoutId runs the other way,
 * from such a tag back to the layout id through layoutNames. Both tables are filled once in a
 * static block and are only read afterward.
 */
package com.brarerix.mobile.module.paymentrequest;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Four mapper instances from other libraries are returned so that layouts outside this
        // module can be resolved by them; the initial capacity matches that count.
        ArrayList<DataBinderMapper> result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new oneapp.agreements2.DataBinderMapperImpl());
        result.add(new oneapp.compositeadapter.DataBinderMapperImpl());
        result.add(new tpa.design.theme.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id it does not hold, so any layout other than the
        // five registered ones skips this block and ends in null. For example,
        // payment_request__fragment_list (2131559114) gives 3.
        int localizedLayoutId = InnerLayoutIdLookup.layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched, so this throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                case 1:
                    // Each case needs an exact tag match. A tag from any other layout throws
                    // IllegalArgumentException, and the message includes the received tag.
                    if ("layout/payment_request__fragment_create_0".equals(tag)) {
                        return new app.core.InvoiceDetailBinding(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for payment_request__fragment_create is invalid. Received: " + tag);
                    }
                case 2:
                    if ("layout/payment_request__fragment_detailed_0".equals(tag)) {
                        return new app.core.ProgressWithFrameBinding(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for payment_request__fragment_detailed is invalid. Received: " + tag);
                    }
                case 3:
                    if ("layout/payment_request__fragment_list_0".equals(tag)) {
                        return new app.core.DetailBinding(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for payment_request__fragment_list is invalid. Received: " + tag);
                    }
                case 4:
                    if ("layout/payment_request__fragment_preview_0".equals(tag)) {
                        return new app.core.PaymentRequestDetailBinding(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for payment_request__fragment_preview is invalid. Received: " + tag);
                    }
                case 5:
                    if ("layout/payment_request__simple_list_0".equals(tag)) {
                        return new app.core.PaymentRequestProgressBinding(bindingComponent, view);
                    } else {
                        throw new IllegalArgumentException("The tag for payment_request__simple_list is invalid. Received: " + tag);
                    }
                }
            }
        }

        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is made.
        if (views != null && views.length != 0) {
            int localizedLayoutId = InnerLayoutIdLookup.layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only the first view's tag is read, and only to require that it exists; every
                // path through this method returns null.
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and a tag missing from layoutNames both give 0.
        if (tag == null) {
            return 0;
        } else {
            Integer tmpVal = InnerLayoutIdLookup.layoutNames.get(tag);
            // The null check keeps a missing entry from being unboxed, which would throw
            // NullPointerException.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    // Maps layout ids to local binding indices and layout tags to layout ids.
    static final class InnerLayoutIdLookup {
        static final HashMap<String, Integer> layoutNames;
        private static final SparseIntArray layoutIds;

        static {
            // The index values 1 to 5 must match the case labels in getDataBinder, and each key in
            // layoutNames must equal the tag string compared there. Changing only one side breaks
            // the lookup for that layout.
            layoutIds = new SparseIntArray(5);
            layoutIds.put(R.PaymentRequestLayoutRes.payment_request__fragment_create, 1);
            layoutIds.put(R.PaymentRequestLayoutRes.payment_request__fragment_detailed, 2);
            layoutIds.put(R.PaymentRequestLayoutRes.payment_request__fragment_list, 3);
            layoutIds.put(R.PaymentRequestLayoutRes.payment_request__fragment_preview, 4);
            layoutIds.put(R.PaymentRequestLayoutRes.payment_request__simple_list, 5);
            layoutNames = new HashMap(5);
            layoutNames.put("layout/payment_request__fragment_create_0", R.PaymentRequestLayoutRes.payment_request__fragment_create);
            layoutNames.put("layout/payment_request__fragment_detailed_0", R.PaymentRequestLayoutRes.payment_request__fragment_detailed);
            layoutNames.put("layout/payment_request__fragment_list_0", R.PaymentRequestLayoutRes.payment_request__fragment_list);
            layoutNames.put("layout/payment_request__fragment_preview_0", R.PaymentRequestLayoutRes.payment_request__fragment_preview);
            layoutNames.put("layout/payment_request__simple_list_0", R.PaymentRequestLayoutRes.payment_request__simple_list);
        }
    }
}
