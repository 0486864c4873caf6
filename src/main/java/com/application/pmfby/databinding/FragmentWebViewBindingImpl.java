/*
 * Concrete web view binding that resolves its views by index. A static table maps each child view
 * ID to a slot from 1 to 9, `mapBindings` fills a ten-slot array from the root, and the
 * constructor casts each slot into the parent's fields. Slot 0 is the root layout itself. A single
 * dirty-flag word, guarded by synchronizing on the instance, records whether a rebind is pending.
 * `invalidateAll` sets it and requests a rebind, and `executeBindings` clears it. No expressions
 * are evaluated, so a rebind only resets that flag.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view ID to its slot in the array that `mapBindings` returns; the slot
        // numbers must match the indexes read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view_progress_bar, 1);
        sViewsWithIds.put(R.id.web_view_error_layout, 2);
        sViewsWithIds.put(R.id.web_view_internet_refresh, 3);
        sViewsWithIds.put(R.id.btn_retry, 4);
        sViewsWithIds.put(R.id.report_error, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.app_loader, 7);
        sViewsWithIds.put(R.id.app_loader_anim, 8);
        sViewsWithIds.put(R.id.tv_message, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: index 0 for the root plus the nine indexes put into
        // `sViewsWithIds`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must equal the slot given in the static table. For example,
        // `R.id.web_view` was put at 6, so `bindings[6]` becomes `webView`. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[9]
            , (android.webkit.WebView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag the root carried during mapping; `setRootTag` then stores this
        // binding on `root` so a later `bind` on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty right away makes sure a first rebind is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so `0x1` simply means that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
            // Resetting to 0 is the whole binding pass here, and it makes `hasPendingBindings`
            // return false until the next `invalidateAll`.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
