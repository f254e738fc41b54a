/*
 * Binds the NFC card bag layout to an NFCCardBagFragment and routes taps on two buttons to it. The
 * constructor collects the layout's views into a slot array, hands them to the
 * FragmentNFCCardBagBinding base and creates two click listeners. The shared state is mDirtyFlags,
 * guarded by synchronized(this): invalidateAll sets bit 0x2 and setFragment sets bit 0x1, and each
 * then requests a rebind whose executeBindings pass consumes the bits. Only the 0x2 pass attaches
 * the listeners to btNfcAdd and btNfcAddKey. A later click reads mFragment at that moment through
 * _internalCallbackOnClick, so swapping the fragment needs no new listeners.
 */
package com.jalmevik.dalletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalmevik.dalletor.R;

public class FragmentNFCCardBagBindingImpl extends FragmentNFCCardBagBinding implements com.jalmevik.dalletor.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slot indices 3 to 11 of the bindings array. Slots 0 to 2 (the root
     * and the two buttons) are found by their binding tags instead, so they are absent here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    static {
        sViewsWithIds.put(R.id.view_topbar, 3);
        sViewsWithIds.put(R.id.iv_nfc_empty, 4);
        sViewsWithIds.put(R.id.tv_nfc_simulation, 5);
        sViewsWithIds.put(R.id.tv_nfc_simulation_hint, 6);
        sViewsWithIds.put(R.id.group_empty, 7);
        sViewsWithIds.put(R.id.view_gray, 8);
        sViewsWithIds.put(R.id.tv_card_type_door_key, 9);
        sViewsWithIds.put(R.id.rv_nfc_door_key, 10);
        sViewsWithIds.put(R.id.group_card_bag, 11);
    }

    public FragmentNFCCardBagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentNFCCardBagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included top bar. It is wrapped in its own ViewTopbarBinding only when
        // present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , bindings[3] != null ? com.jalmevik.dalletor.databinding.ViewTopbarBinding.bind((android.view.View) bindings[3]) : null );
        // Removes the binding tags that mapBindings used to find slots 1, 2 and 0 once those views
        // are held.
        this.btNfcAdd.setTag(null);
        this.btNfcAddKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.jalmevik.dalletor.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.jalmevik.dalletor.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-ones flags with only 0x2, so the first executeBindings pass
        // attaches the listeners.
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
            // Any set bit counts, so the flags left by the constructor keep this true until the
            // first executeBindings pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setFragment passes to notifyPropertyChanged. Any other id is
        // reported back as not set by returning false.
        if (1 == variableId) {
            setFragment((com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardBagFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardBagFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 alone does not re-run the listener step in executeBindings. Clicks read
            // mFragment directly, so the value stored above is used from the next tap on.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base was built with a count of 0), so nothing here
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock, so a bit set by setFragment after the
            // clear stays for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardBagFragment fragment = mFragment;

        // Only invalidateAll sets 0x2. For example, after setFragment alone the flags are 0x1,
        // this test fails, and the listeners already attached are left in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btNfcAdd.setOnClickListener(mCallback6);
            this.btNfcAddKey.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardBagFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The fragment is read once into a local and checked, so a click before
                // setFragment, or after it was set to null, does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.addNewDoorKey();
                }
                break;
            }
            // Source id 1 comes from mCallback6 on btNfcAdd.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.jalmevik.dalletor.ui.device.nfc.fragment.NFCCardBagFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.addNewDoorKey();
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
