/*
 * Concrete binding for the NFC simulation layout. A static table maps view ids to slots in a
 * 26-entry array that mapBindings fills, and the constructor passes those slots to the base
 * fields. A 64-bit dirty mask records pending work: invalidateAll and setFragment set bits and
 * request a rebind, and executeBindings later takes and clears the mask under the lock. The only
 * binding step attaches one click callback to the error button, which at click time forwards to
 * the current fragment's onButtonAddFailClick.
 */
package com.jalmevik.dalletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmevik.dalletor.R;

public class FragmentNFCSimulationBindingImpl extends FragmentNFCSimulationBinding implements com.jalmevik.dalletor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are resolved through sIncludes; the top bar is bound by hand in the
     * constructor from slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array; for example,
        // R.id.vp_simulation goes to slot 10, which the constructor casts to ViewPager2. Slots 0
        // and 1, the root and the error button, are not listed here; mapBindings finds them from
        // the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_topbar, 2);
        sViewsWithIds.put(R.id.tv_nfc_read_operation_name, 3);
        sViewsWithIds.put(R.id.tv__nfc_read_operation_tip, 4);
        sViewsWithIds.put(R.id.iv_nfc_operation, 5);
        sViewsWithIds.put(R.id.tv_nfc_support_range, 6);
        sViewsWithIds.put(R.id.bt_nfc_start_testing, 7);
        sViewsWithIds.put(R.id.group_nfc_read, 8);
        sViewsWithIds.put(R.id.tv_nfc_simulation_hint, 9);
        sViewsWithIds.put(R.id.vp_simulation, 10);
        sViewsWithIds.put(R.id.radio_group, 11);
        sViewsWithIds.put(R.id.rb_1, 12);
        sViewsWithIds.put(R.id.rb_2, 13);
        sViewsWithIds.put(R.id.tv_simulation_tip, 14);
        sViewsWithIds.put(R.id.progress_bar_weight, 15);
        sViewsWithIds.put(R.id.group_simulation, 16);
        sViewsWithIds.put(R.id.iv_simulation_error, 17);
        sViewsWithIds.put(R.id.tv_simulation_error_title, 18);
        sViewsWithIds.put(R.id.tv_simulation_error_reason_tip, 19);
        sViewsWithIds.put(R.id.tv_simulation_error_reason, 20);
        sViewsWithIds.put(R.id.tv_simulation_error_detail_tip, 21);
        sViewsWithIds.put(R.id.tv_simulation_error_detail, 22);
        sViewsWithIds.put(R.id.tv_simulation_error_handler_tip, 23);
        sViewsWithIds.put(R.id.tv_simulation_error_handler, 24);
        sViewsWithIds.put(R.id.group_add_error, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentNFCSimulationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size, one more than the highest slot index, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentNFCSimulationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor; slot 1 is btSimulationError, and
        // slot 2 yields a null viewTopbar if no view was mapped there.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (bindings[2] != null) ? com.jalmevik.dalletor.databinding.ViewTopbarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings read.
        this.btSimulationError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalmevik.dalletor.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before invalidateAll, so the first executeBindings has a listener
        // to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the all-ones initial mask is replaced by bit 0x2
                // alone, the bit that executeBindings checks before attaching the click listener.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is recognised; it goes through setFragment so the dirty bit and
        // notification still happen. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setFragment((com.jalmevik.dalletor.ui.device.nfc.fragment.NFCSimulationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalmevik.dalletor.ui.device.nfc.fragment.NFCSimulationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed; executeBindings does not test it, because the
            // click callback reads mFragment each time it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no objects are observed, so no field change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change made while bindings run
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // fragment
        com.jalmevik.dalletor.ui.device.nfc.fragment.NFCSimulationFragment fragment = mFragment;
        // The listener is set only when bit 0x2 is present, as after invalidateAll; a setFragment
        // call alone sets only 0x1 and leaves the button untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btSimulationError.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jalmevik.dalletor.ui.device.nfc.fragment.NFCSimulationFragment fragment = mFragment;



        // The field is read once into a local, so a setFragment(null) from another thread between
        // the test and the call cannot make the call hit null. With no fragment the click does
        // nothing, and sourceId is not checked because mCallback1 is the only callback.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.onButtonAddFailClick();
        }
    }
}
