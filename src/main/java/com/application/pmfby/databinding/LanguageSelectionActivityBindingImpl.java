/*
 * Concrete binding for the language selection layout. Its constructor maps the inflated tree into
 * an array of views, passes the array slots to the abstract parent, then schedules a single
 * rebind. The layout declares no variables and no observable fields, so the dirty flags only track
 * whether that pending rebind has run.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class LanguageSelectionActivityBindingImpl extends LanguageSelectionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 (the root) and
        // slot 1 (the LinearLayout) have no entry here; they are found through their layout tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tv_language_title, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
        sViewsWithIds.put(R.id.rv_languages, 5);
        sViewsWithIds.put(R.id.tv_change_language, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public LanguageSelectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count, one more than the highest index used, which is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LanguageSelectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included header arrives as a plain View and is wrapped in its own binding; if slot 2
        // is empty, header is null.
        super(bindingComponent, root, 0
            , bindings[2] != null ? NonLoaneeApplicationHeaderBinding.bind((View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, leaving the tags free for
        // other use.
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, and it marks the single full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since the parent was given zero local fields to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
