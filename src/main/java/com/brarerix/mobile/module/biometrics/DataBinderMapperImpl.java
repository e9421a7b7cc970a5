/*
 * Supplies data binding for the single layout biometrics__dialog_scan. A layout id found in
 * layoutIds, together with a root view tagged "layout/biometrics__dialog_scan_0", produces an
 * ApprovalBindingImpl. getLayoutId turns that tag back into the layout id via
 * BiometricsLayoutTags. Ids and tags it does not know give null or 0. collectDependencies creates
 * new instances of the two dependency mappers on each call.
 */
package com.brarerix.mobile.module.biometrics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.core.ApprovalBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper
{
    private static final SparseIntArray layoutIds;
    
    static {
        (layoutIds = new SparseIntArray(1)).put(R.layout.biometrics__dialog_scan, 1);
    }
    
    // Creates the binding for a single inflated view
    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View view, final int layoutId) {
        // A missing key reads as 0, so layouts from other modules return null here without
        // touching the view.
        final int value = DataBinderMapperImpl.layoutIds.get(layoutId);
        if (value <= 0) {
            return null;
        }
        final Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Index 1 is the only one registered, so this guard matters only if more layouts are added
        // to layoutIds.
        if (value != 1) {
            return null;
        }
        if ("layout/biometrics__dialog_scan_0".equals(tag)) {
            return new ApprovalBindingImpl(dataBindingComponent, view);
        }
        // A tag such as "layout/biometrics__dialog_scan_1" is rejected here with
        // IllegalArgumentException rather than bound.
        throw new IllegalArgumentException("The tag for biometrics__dialog_scan is invalid. Received: " + tag);
    }
    
    // Creates the binding for a set of root views
    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent dataBindingComponent, final View[] views, final int layoutId) {
        // Multi-root binding is not offered for this layout. The method only checks that the first
        // view has a tag and then returns null.
        if (views != null && views.length != 0 && DataBinderMapperImpl.layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
    
    // Mappers of the modules this one depends on
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(2);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new tpa.design.theme.DataBinderMapperImpl());
        return list;
    }
    
    // Resolves a layout tag to its layout id, 0 if unknown
    @Override
    public final int getLayoutId(final String tag) {
        if (tag == null) {
            return 0;
        }
        final Integer layoutId = BiometricsLayoutTags.tagIds.get(tag);
        int intValue;
        if (layoutId == null) {
            intValue = 0;
        }
        else {
            intValue = layoutId;
        }
        return intValue;
    }
    
    static final class BiometricsLayoutTags
    {
        static final HashMap<String, Integer> tagIds;
        
        static {
            (tagIds = new HashMap<String, Integer>(1)).put("layout/biometrics__dialog_scan_0", R.layout.biometrics__dialog_scan);
        }
    }
}
