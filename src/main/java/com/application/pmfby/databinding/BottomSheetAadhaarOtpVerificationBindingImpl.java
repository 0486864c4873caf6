/*
 * Concrete binding for bottom_sheet_aadhaar_otp_verification that finds its seven views once and,
 * having no variables, does no work when bindings execute. mapBindings fills a seven-slot array
 * using the id table, and the private constructor casts the slots into the parent's fields.
 * Synchronized dirty flags record whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class BottomSheetAadhaarOtpVerificationBindingImpl extends BottomSheetAadhaarOtpVerificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 come from this table; slot 0 is left out and is read below as the root
        // CoordinatorLayout.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_otp, 3);
        sViewsWithIds.put(R.id.tv_timer, 4);
        sViewsWithIds.put(R.id.tv_resend, 5);
        sViewsWithIds.put(R.id.btn_verify_otp, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public BottomSheetAadhaarOtpVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetAadhaarOtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order; for example btnVerifyOtp
        // comes from slot 6 and ivClose from slot 1.
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (com.mitador.kotlin.views.OtpEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are reported as set, since there are no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that happens, so hasPendingBindings turns false here.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll reduces the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
