/*
 * Builds the view binding for the language selection screen. It locates five views through
 * mapBindings and passes four of them, cast, to the parent constructor. The root LinearLayout is
 * kept privately so its tag can be cleared. With no variables or observed fields, the only state
 * is mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads,
 * all under a lock on this instance.
 */
package com.application.pmfby.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class FragmentSelectLanguageBindingImpl extends FragmentSelectLanguageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes start at 1 because slot 0 is the root LinearLayout, which mapBindings finds by
        // its binding tag; this layout has no second root container.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tv_description, 2);
        sViewsWithIds.put(R.id.rv_languages, 3);
        sViewsWithIds.put(R.id.btn_change_language, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest index (4, for btn_change_language) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. btnChangeLanguage takes slot 4, the
        // header slot 1, the list slot 3 and the description slot 2. The header binding is null if
        // slot 1 holds no view.
        super(bindingComponent, root, 0
            , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
            , (bindings[1] != null) ? com.application.pmfby.databinding.NonLoaneeApplicationHeaderBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.mitador.kotlin.views.TextViewPlus) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        // Links this binding to the root, so a lookup from that view returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of the flags with 0x1, leaving one pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks that a rebind is needed; nothing else is tracked.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and schedules a pass that ends in executeBindings.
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
        // Handles no variable id; any id and value are ignored and reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the parent was constructed with 0 observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to evaluate, so a pass only clears the flags, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
