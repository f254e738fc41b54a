/*
 * Binds the NFC card setting layout to an NFCCardSettingFragment so that tapping
 * tvNfcSettingFinish calls saveNfcMsg on it. The constructor maps thirteen view slots, passes them
 * to FragmentNFCCardSettingBinding and creates one click listener with source id 1. mDirtyFlags,
 * guarded by synchronized(this), gets 0x2 from invalidateAll and 0x1 from setFragment.
 * executeBindings consumes the bits and attaches the listener only on 0x2. The click handler reads
 * mFragment when the tap happens.
 */
package com.jalmevik.dalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmevik.dalletor.R;

public class FragmentNFCCardSettingBindingImpl extends FragmentNFCCardSettingBinding implements com.jalmevik.dalletor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 12 come from view ids. Slot 0 (root) and slot 1 (tvNfcSettingFinish) are found by
     * binding tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback2;

    static {
        sViewsWithIds.put(R.id.view_topbar, 2);
        sViewsWithIds.put(R.id.layout_card, 3);
        sViewsWithIds.put(R.id.view_gray, 4);
        sViewsWithIds.put(R.id.rg_card_type, 5);
        sViewsWithIds.put(R.id.rb_home, 6);
        sViewsWithIds.put(R.id.rb_company, 7);
        sViewsWithIds.put(R.id.rb_unit, 8);
        sViewsWithIds.put(R.id.view_gray1, 9);
        sViewsWithIds.put(R.id.tv_nfc_setting_door_key_name_tip, 10);
        sViewsWithIds.put(R.id.et_nfc_setting_door_key_name, 11);
        sViewsWithIds.put(R.id.line_door_key_name, 12);
    }

    public FragmentNFCCardSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentNFCCardSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 2 are included layouts. They are wrapped in their own bindings when present;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , bindings[3] != null ? com.jalmevik.dalletor.databinding.ItemNfcCardBinding.bind((android.view.View) bindings[3]) : null
            , (android.view.View) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , bindings[2] != null ? com.jalmevik.dalletor.databinding.ViewTopbarBinding.bind((android.view.View) bindings[2]) : null );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags that were used to locate slots 0 and 1.
        this.tvNfcSettingFinish.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalmevik.dalletor.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2, the bit that attaches the listener in the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the fragment variable, the same id that notifyPropertyChanged receives; other
        // ids return false.
        if (1 == variableId) {
            setFragment((com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardSettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Adds only bit 0x1, which executeBindings does not act on. The click path reads the
            // new mFragment directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set after the clear waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardSettingFragment fragment = mFragment;

        // For example, construction followed by setFragment before the first pass gives 0x3, which
        // still includes 0x2, so the listener is attached once. A later setFragment alone gives
        // 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvNfcSettingFinish.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardSettingFragment fragment = mFragment;



        // sourceId is ignored because only mCallback2 routes here, and a null fragment makes the
        // tap do nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.saveNfcMsg();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
