/*
 * Maps layouts and binding ids for the data binding library. collectDependencies contributes the
 * base adapters mapper. Both getDataBinder overloads return null unless viewTagRequirements has a
 * positive entry for the layout and the view is untagged, in which case they throw. getLayoutId
 * and convertBrIdToString look names up in tables.
 */
package com.calculator.unit.converter;

import app.mapping.BindingBrIdTable;
import app.mapping.LayoutIdTable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = viewTagRequirements.get(layoutId);
        // SparseIntArray.get yields 0 for an absent key, so any layout without a positive entry
        // returns null.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and empty checks come first so views[0] is only read when it exists.
        if (views == null || views.length == 0 || viewTagRequirements.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public final int getLayoutId(String tag) {
        Integer tmpVal;
        // A null tag returns 0 without a lookup, and an unknown name also yields 0.
        if (tag == null || (tmpVal = (Integer) LayoutIdTable.nameToId.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public final String convertBrIdToString(int id) {
        return (String) BindingBrIdTable.idToName.get(id);
    }
}
