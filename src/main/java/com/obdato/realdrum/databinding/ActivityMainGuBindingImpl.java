/*
 * Concrete binding for activity_main_gu that finds all its views in one pass and tracks whether a
 * rebind is pending. mapBindings walks the inflated tree into a 29-slot array: slot 0 is the root
 * FrameLayout and slots 1 to 28 are the views whose ids sViewsWithIds lists. The private
 * constructor casts each slot to the field's type and hands them to the superclass. The layout has
 * no variables or observed fields, so rebinding does no view work; only mDirtyFlags, guarded by
 * synchronizing on this, changes.
 */
package com.obdato.realdrum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdato.realdrum.R;

public class ActivityMainGuBindingImpl extends ActivityMainGuBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view's resource id to its slot in the bindings array; slots must be distinct,
        // between 1 and 28, since slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drumPanel, 1);
        sViewsWithIds.put(R.id.centerPoint, 2);
        sViewsWithIds.put(R.id.kickl, 3);
        sViewsWithIds.put(R.id.kickl_dian, 4);
        sViewsWithIds.put(R.id.kickr, 5);
        sViewsWithIds.put(R.id.kickr_dian, 6);
        sViewsWithIds.put(R.id.snare, 7);
        sViewsWithIds.put(R.id.snare_dian, 8);
        sViewsWithIds.put(R.id.tom2, 9);
        sViewsWithIds.put(R.id.tom2_dian, 10);
        sViewsWithIds.put(R.id.tom1, 11);
        sViewsWithIds.put(R.id.tom1_dian, 12);
        sViewsWithIds.put(R.id.tom3, 13);
        sViewsWithIds.put(R.id.tom3_dian, 14);
        sViewsWithIds.put(R.id.floor, 15);
        sViewsWithIds.put(R.id.floor_dian, 16);
        sViewsWithIds.put(R.id.openhh, 17);
        sViewsWithIds.put(R.id.openhh_dian, 18);
        sViewsWithIds.put(R.id.closehh, 19);
        sViewsWithIds.put(R.id.closehh_dian, 20);
        sViewsWithIds.put(R.id.rideImage, 21);
        sViewsWithIds.put(R.id.rideImage_dian, 22);
        sViewsWithIds.put(R.id.crashr, 23);
        sViewsWithIds.put(R.id.crashr_dian, 24);
        sViewsWithIds.put(R.id.crashm, 25);
        sViewsWithIds.put(R.id.crashl, 26);
        sViewsWithIds.put(R.id.img_back, 27);
        sViewsWithIds.put(R.id.tv_lesson, 28);
    }
    /**
     * The root FrameLayout, taken from slot 0 rather than looked up by id.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMainGuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus 28 id-mapped views; for example R.id.snare maps to 7, so bindings[7]
        // becomes the snare field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityMainGuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[2] comes first
        // because centerPoint is the first parameter. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[26]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[25]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.obdato.realdrum.view.custom.DrumImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[28]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on the root
        // view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because the layout has nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so repeated invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that executeBindings uses to clear the flags, so
            // it never reads a half-updated value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method reports true whatever variableId is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
