/*
 * Maps the one data-bound layout of this module to its binding class for the AndroidX data binding
 * runtime. getDataBinder turns a layout resource id into a local case number through LAYOUT_IDS,
 * checks the root view's tag and builds TanSmsCodeBindingImpl. getLayoutId resolves a tag back to
 * the layout id through InnerLayoutIdLookup.
 */
package oneapp.nl.enrollment.activation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.TanSmsCodeBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means
     * the layout is not one of this mapper's.
     */
    private static final int LAYOUT_ENROLLMENTACTIVATIONTANSMSCODE = 1;

    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(R.ActivationEnrollLayouts.enrollment_activation__tan_sms_code, LAYOUT_ENROLLMENTACTIVATIONTANSMSCODE);
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layout) {
        final int localizedLayoutId = LAYOUT_IDS.get(layout);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch(localizedLayoutId) {
                    case  LAYOUT_ENROLLMENTACTIVATIONTANSMSCODE: {
                        // Only this exact tag, including the _0 suffix, is accepted; any other
                        // non-null tag throws instead of binding the view with the wrong class.
                        if("layout/enrollment_activation__tan_sms_code_0".equals(tag)) {
                            return new TanSmsCodeBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException("The tag for enrollment_activation__tan_sms_code is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        // Null and unknown tags both give 0, the no-layout value.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] view, final int layout) {
        if(view == null || view.length == 0) {
            return null;
        }
        if(LAYOUT_IDS.get(layout) <= 0) {
            return null;
        }
        final Object tag = view[0].getTag();
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // With a tagged first view, this overload returns null for every layout.
        return null;
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, holding the AndroidX base adapters mapper and the
        // design theme package's mapper.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new tpa.design.theme.DataBinderMapperImpl());
        return result;
    }

    static final class InnerLayoutIdLookup {
        /**
         * The map is filled when the holder class is first initialized, on the first getLayoutId
         * call with a non-null tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/enrollment_activation__tan_sms_code_0", R.ActivationEnrollLayouts.enrollment_activation__tan_sms_code);
        }
    }
}
