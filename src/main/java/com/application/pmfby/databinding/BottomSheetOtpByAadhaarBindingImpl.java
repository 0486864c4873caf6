/*
 * Looks up the Aadhaar sheet's root and six named views once, when constructed, and tracks whether
 * a rebind is pending. The public constructor has mapBindings fill a seven-slot array from the
 * root. The private constructor then casts each slot to its field's type and passes the views to
 * the parent. Nothing is bound to data, so executeBindings only clears the dirty flag.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class BottomSheetOtpByAadhaarBindingImpl extends BottomSheetOtpByAadhaarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 6 because slot 0 holds the CoordinatorLayout root, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.til_aadhaar_number, 4);
        sViewsWithIds.put(R.id.et_aadhaar_number, 5);
        sViewsWithIds.put(R.id.btn_proceed, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetOtpByAadhaarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order: btnProceed comes first but
     * reads slot 6, and tvHeader comes last but reads slot 2.
     */
    private BottomSheetOtpByAadhaarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (android.view.View) bindings[3]
            , (com.mitador.kotlin.views.CardNumberEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mitador.kotlin.views.TextInputLayoutPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[2]
            );
        // The root has no public field, so it is kept here, and its tag is cleared before
        // setRootTag attaches this binding to it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
