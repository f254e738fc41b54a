/*
 * Binds the NFC card detail layout to an NFCCardDetailFragment and routes taps on three text views
 * to it: edit, set as default and delete. The constructor maps the layout's views into eleven
 * slots, passes them to FragmentNFCCardDetailBinding and builds three click listeners with source
 * ids 1 to 3. mDirtyFlags, guarded by synchronized(this), records invalidateAll as 0x2 and
 * setFragment as 0x1. requestRebind leads to executeBindings, which consumes the bits and attaches
 * the listeners only on 0x2. Each click reads mFragment at that moment in _internalCallbackOnClick
 * and does nothing if it is null.
 */
package com.jalmevik.dalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmevik.dalletor.R;

public class FragmentNFCCardDetailBindingImpl extends FragmentNFCCardDetailBinding implements com.jalmevik.dalletor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 10 are found by view id. Slots 0 to 3 (root, tvCardEdit, tvNfcDetailDefault,
     * tvNfcDetailDelete) are found by binding tag, so they are not listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.view_topbar, 4);
        sViewsWithIds.put(R.id.layout_card, 5);
        sViewsWithIds.put(R.id.view_gray, 6);
        sViewsWithIds.put(R.id.tv_nfc_detail_add_time_tip, 7);
        sViewsWithIds.put(R.id.tv_nfc_detail_add_time, 8);
        sViewsWithIds.put(R.id.line_add_time, 9);
        sViewsWithIds.put(R.id.line_card_edit, 10);
    }

    public FragmentNFCCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentNFCCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 are included layouts. They are wrapped in ItemNfcCardBinding and
        // ViewTopbarBinding when present; otherwise null is passed.
        super(bindingComponent, root, 0
            , bindings[5] != null ? com.jalmevik.dalletor.databinding.ItemNfcCardBinding.bind((android.view.View) bindings[5]) : null
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , bindings[4] != null ? com.jalmevik.dalletor.databinding.ViewTopbarBinding.bind((android.view.View) bindings[4]) : null );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three clickable text views carried binding tags so mapBindings could find them, and
        // those tags are cleared now that the views are held.
        this.tvCardEdit.setTag(null);
        this.tvNfcDetailDefault.setTag(null);
        this.tvNfcDetailDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.jalmevik.dalletor.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.jalmevik.dalletor.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.jalmevik.dalletor.generated.callback.OnClickListener(this, 2);
        // Overwrites the initial all-ones flags with 0x2, the bit that makes the first
        // executeBindings pass attach the listeners.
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
        // Variable id 1 is the fragment, matching the id given to notifyPropertyChanged; other ids
        // return false.
        if (1 == variableId) {
            setFragment((com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardDetailFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Marks only the fragment bit. Listeners read mFragment at click time, so
            // executeBindings has nothing to redo for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock keeps any bit that setFragment sets afterwards
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardDetailFragment fragment = mFragment;

        // For example, invalidateAll leaves 0x2 and the three listeners are set. A later
        // setFragment leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCardEdit.setOnClickListener(mCallback3);
            this.tvNfcDetailDefault.setOnClickListener(mCallback4);
            this.tvNfcDetailDelete.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardDetailFragment fragment = mFragment;



                // One read of mFragment serves both the check and the call, so they see the same
                // value. A null fragment turns the tap into a no-op.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.deleteCurrentCard();
                }
                break;
            }
            // Source id 1 is the listener on tvCardEdit.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardDetailFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.editNFCCard();
                }
                break;
            }
            // Source id 2 is the listener on tvNfcDetailDefault.
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardDetailFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.setDefaultCard();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
