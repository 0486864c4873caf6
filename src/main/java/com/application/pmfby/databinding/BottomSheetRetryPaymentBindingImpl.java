/*
 * Turns an inflated bottom_sheet_retry_payment tree into a binding with no variables. mapBindings
 * walks the tree once into a seven-slot array, using sViewsWithIds to place the six id'd views in
 * slots 1 to 6, with the root LinearLayout in slot 0. The private constructor casts each slot to
 * its declared type and passes it to the base class. The only state is mDirtyFlags, which
 * invalidateAll sets and executeBindings clears.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

/**
 * Binding for a layout with no variables. The views are found once, in the constructor,
 * and executeBindings only clears the dirty flag.
 */
public class BottomSheetRetryPaymentBindingImpl extends BottomSheetRetryPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes read back in the private constructor; for example,
        // R.id.lav_walking maps to 3 and becomes the LottieAnimationView argument.
        sViewsWithIds.put(R.id.btn_verify_otp, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.lav_walking, 3);
        sViewsWithIds.put(R.id.lav_walking1, 4);
        sViewsWithIds.put(R.id.tv_timer, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BottomSheetRetryPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are one for the root plus six ids. The size must exceed the largest slot number
        // in sViewsWithIds, here 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetRetryPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.TextViewPlus) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag used during mapping so that setRootTag can attach this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L replaces the initial all-ones value. Only zero versus nonzero matters to
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so the dirty bit stays set until that
        // pass.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
