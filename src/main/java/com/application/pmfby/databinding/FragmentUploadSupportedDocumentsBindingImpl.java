/*
 * Concrete binding for the upload-documents layout. The static table maps view ids to slots in the
 * array that mapBindings fills by walking the root. The private constructor reads those slots and
 * passes typed views to the superclass. Pending work is tracked in a single dirty-flag word
 * guarded by the instance lock. No variables or observed fields exist here, so executing bindings
 * only clears that word.
 */
package com.application.pmfby.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;

public class FragmentUploadSupportedDocumentsBindingImpl extends FragmentUploadSupportedDocumentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 hold the two views kept in the fields below, so the id table starts at slot 2.
    // The highest slot is 8, which is why mapBindings is asked for nine entries.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.sub_header, 3);
    sViewsWithIds.put(R.id.tv_passbook, 4);
    sViewsWithIds.put(R.id.rv_passbook_image, 5);
    sViewsWithIds.put(R.id.tv_aadhaar_card, 6);
    sViewsWithIds.put(R.id.rv_aadhaar_card, 7);
    sViewsWithIds.put(R.id.tv_submit_pay, 8);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentUploadSupportedDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot indexes here must match sViewsWithIds: for example R.id.header was put at 2, so the
    // header view arrives as bindings[2].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentUploadSupportedDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable is watched. An absent header slot yields a null
    // header instead of a failed bind.
    super(bindingComponent, root, 0
        , bindings[2] != null ? com.application.pmfby.databinding.NonLoaneeApplicationHeaderBinding.bind((View) bindings[2]) : null
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (com.mitador.kotlin.views.TextViewPlus) bindings[6]
        , (com.mitador.kotlin.views.TextViewPlus) bindings[4]
        , (com.mitador.kotlin.views.TextViewPlus) bindings[8]
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    // Clears the tag data binding used to locate this view while mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets the
        // word to zero.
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
    // No variable id is recognised; nothing is stored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is written here; clearing the flags is the whole rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
