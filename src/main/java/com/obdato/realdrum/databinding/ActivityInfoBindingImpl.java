/*
 * Concrete binding for the user-info layout. Construction maps the inflated tree into a
 * fifteen-slot array, casts each slot to its view type and passes the views to
 * ActivityInfoBinding. It then marks the binding dirty so that the runtime schedules one pass.
 * With no variables or observables, no later pass has anything to update.
 */
package com.obdato.realdrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdato.realdrum.R;

/**
 * No variables or expressions are declared, so executeBindings only clears the dirty flag.
 */
public class ActivityInfoBindingImpl extends ActivityInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the mapBindings array; slots run from 1 to 14 and slot 0 is
        // the root, hence the size 15 passed below.
        sViewsWithIds.put(R.id.llBarLayout, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.llLogin, 3);
        sViewsWithIds.put(R.id.img_photo, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_vip, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.btnWeChat, 8);
        sViewsWithIds.put(R.id.ll_info_user, 9);
        sViewsWithIds.put(R.id.ll_info_pri, 10);
        sViewsWithIds.put(R.id.ll_info_out, 11);
        sViewsWithIds.put(R.id.ll_info_test, 12);
        sViewsWithIds.put(R.id.ll_info_about, 13);
        sViewsWithIds.put(R.id.btnLoginOut, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree once; if the inflated tree lacks one of these ids, its slot
        // stays null and the matching field is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's alphabetical parameter order: btnLoginOut is slot 14
        // but comes first, and tvVip is slot 6 but comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root has been found, and setRootTag then
        // associates the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists; 0x1 means one pass is pending, and executeBindings resets it
                // to 0, which hasPendingBindings reports as false.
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
        // Accepts any id and ignores the value, since no variable exists to receive it;
        // onFieldChange likewise never asks for a rebind.
        boolean variableSet = true;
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
}
