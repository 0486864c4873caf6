/*
 * Concrete binding for base_activity that locates its thirteen views once and, because it declares
 * no variables, has nothing to compute when bindings run. The static table maps eleven view ids to
 * slots in the array that mapBindings fills from the root. The public constructor passes that
 * array to the private one, which casts each slot into the field the parent constructor expects.
 * Dirty flags guarded by synchronized(this) record whether a rebind is pending: invalidateAll sets
 * them and requests a rebind, and executeBindings only clears them.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class BaseActivityBindingImpl extends BaseActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 2; slots 0 and 1 are not in this table and are read below as the
        // root CoordinatorLayout and a FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.error_layout, 2);
        sViewsWithIds.put(R.id.root_layout, 3);
        sViewsWithIds.put(R.id.activity_container, 4);
        sViewsWithIds.put(R.id.pb_app_loader, 5);
        sViewsWithIds.put(R.id.pb_loading, 6);
        sViewsWithIds.put(R.id.app_loader, 7);
        sViewsWithIds.put(R.id.pb_app_progress, 8);
        sViewsWithIds.put(R.id.app_loader_anim, 9);
        sViewsWithIds.put(R.id.tv_message, 10);
        sViewsWithIds.put(R.id.recycler_loader, 11);
        sViewsWithIds.put(R.id.tv_no_internet, 12);
    }
    /**
     * Kept only here; the parent has no public field for this FrameLayout.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public BaseActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, slots 0 through 12, matching the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BaseActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example
        // activityContainer comes from slot 4 and clBaseActivity from slot 0. errorLayout becomes
        // a nested binding of the view in slot 2, or null when that slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (bindings[2] != null) ? com.application.pmfby.databinding.ErrorLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[10]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[12]
            );
        // Clears the tags on the views in slots 0 and 1 before setRootTag records this binding on
        // root.
        this.clBaseActivity.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Narrows the flags to a single dirty bit and requests the first rebind.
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
        // With no variables declared, any id and value are reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view receives a value, and hasPendingBindings returns
            // false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so bindings count as pending until the constructor's
     * invalidateAll reduces the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
