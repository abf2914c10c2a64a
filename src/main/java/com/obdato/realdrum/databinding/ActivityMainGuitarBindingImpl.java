/*
 * Concrete binding for activity_main_guitar that locates its views once and tracks a
 * pending-rebind flag. mapBindings fills a 16-slot array: slot 0 is the root RelativeLayout and
 * slots 1 to 15 come from the ids in sViewsWithIds. The private constructor casts each slot and
 * passes them to the superclass in field order. With no variables or observed fields, binding
 * passes only clear mDirtyFlags, which is read and written under a lock on this.
 */
package com.obdato.realdrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdato.realdrum.R;

public class ActivityMainGuitarBindingImpl extends ActivityMainGuitarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run against the numbering: image_cord6 takes slot 2 and image_cord1 slot 7, so
        // imageCord1 is filled from bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBaseView, 1);
        sViewsWithIds.put(R.id.image_cord6, 2);
        sViewsWithIds.put(R.id.image_cord5, 3);
        sViewsWithIds.put(R.id.image_cord4, 4);
        sViewsWithIds.put(R.id.image_cord3, 5);
        sViewsWithIds.put(R.id.image_cord2, 6);
        sViewsWithIds.put(R.id.image_cord1, 7);
        sViewsWithIds.put(R.id.ADLinearLayout, 8);
        sViewsWithIds.put(R.id.Banner_GuitarActivity, 9);
        sViewsWithIds.put(R.id.jiepai1, 10);
        sViewsWithIds.put(R.id.jiepai2, 11);
        sViewsWithIds.put(R.id.jiepai3, 12);
        sViewsWithIds.put(R.id.jiepai4, 13);
        sViewsWithIds.put(R.id.jiepai5, 14);
        sViewsWithIds.put(R.id.backBtn_guitar, 15);
    }
    /**
     * The root RelativeLayout, always read from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainGuitarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainGuitarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the superclass parameters, so bindings[8] goes first as
        // ADLinearLayout; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // After mapping, the root's tag is cleared and setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and keeps nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the pass; no views are updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
