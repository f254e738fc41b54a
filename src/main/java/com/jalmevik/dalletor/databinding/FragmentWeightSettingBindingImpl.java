/*
 * Concrete binding for fragment_weight_setting. It maps the inflated tree into an 11-slot array,
 * hands each slot to the abstract parent's fields and wraps included layouts in their own
 * bindings. It binds no variables or observed fields, so the dirty-flag cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one bit.
 */
package com.jalmevik.dalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalmevik.dalletor.R;

public class FragmentWeightSettingBindingImpl extends FragmentWeightSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a child's resource id to its slot in the bindings array; slots 0 and 1 (frameLayout
        // and clTime) are not listed here and are filled by mapBindings without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topbar, 2);
        sViewsWithIds.put(R.id.layout_calender, 3);
        sViewsWithIds.put(R.id.layout_time, 4);
        sViewsWithIds.put(R.id.tv_weight_tip, 5);
        sViewsWithIds.put(R.id.ll_target_weight, 6);
        sViewsWithIds.put(R.id.tv_target_weight_value, 7);
        sViewsWithIds.put(R.id.tv_target_weight_unit, 8);
        sViewsWithIds.put(R.id.rulerView, 9);
        sViewsWithIds.put(R.id.btn_install, 10);
    }

    public FragmentWeightSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the nine ids mapped above take slots 2 to 10, and slots 0 and 1
        // hold the two unmapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWeightSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 becomes btnInstall, slot 1 clTime and slot 0 frameLayout; an included layout
        // whose slot is empty is passed as null instead of being bound.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[3] != null ? com.jalmevik.dalletor.databinding.LayoutSettingItemBinding.bind((android.view.View) bindings[3]) : null
            , bindings[4] != null ? com.jalmevik.dalletor.databinding.LayoutSettingItemBinding.bind((android.view.View) bindings[4]) : null
            , bindings[2] != null ? com.jalmevik.dalletor.databinding.ViewTopbarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lsp.RulerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the two views that are not in the id map, then tags the root with
        // this binding.
        this.clTime.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending; requestRebind then schedules
                // executeBindings, which clears it back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, returning true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
