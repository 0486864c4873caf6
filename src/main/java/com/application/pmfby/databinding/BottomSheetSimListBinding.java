/*
 * Gives typed access to the views of the bottom_sheet_sim_list layout: two ConstraintLayout rows,
 * each with a carrier text and a number text, and a close icon. The inflate and bind overloads all
 * reach the data binding runtime with this layout id. The runtime creates the subclass and fills
 * these fields through the protected constructor. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * Data binding base class for R.layout.bottom_sheet_sim_list.
 * BottomSheetSimListBindingImpl hands over its views with an id.
 */
public abstract class BottomSheetSimListBinding extends ViewDataBinding {
  /**
   * Container for the first SIM row; tvSim1Career and tvSim1Number hold its texts.
   */
  @NonNull
  public final ConstraintLayout clSim1;

  /**
   * Container for the second SIM row, paired with tvSim2Career and tvSim2Number.
   */
  @NonNull
  public final ConstraintLayout clSim2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextViewPlus tvSim1Career;

  @NonNull
  public final TextViewPlus tvSim1Number;

  @NonNull
  public final TextViewPlus tvSim2Career;

  @NonNull
  public final TextViewPlus tvSim2Number;

  /**
   * The argument order must follow the subclass's bindings slots 1 to 7. The four TextViewPlus
   * parameters share one type, so a swapped argument would compile but mislabel the rows.
   */
  protected BottomSheetSimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSim1, ConstraintLayout clSim2, AppCompatImageView ivClose,
      TextViewPlus tvSim1Career, TextViewPlus tvSim1Number, TextViewPlus tvSim2Career,
      TextViewPlus tvSim2Number) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSim1 = clSim1;
    this.clSim2 = clSim2;
    this.ivClose = ivClose;
    this.tvSim1Career = tvSim1Career;
    this.tvSim1Number = tvSim1Number;
    this.tvSim2Career = tvSim2Career;
    this.tvSim2Number = tvSim2Number;
  }

  @NonNull
  public static BottomSheetSimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to inflation unchanged. With false, the caller must
    // attach the returned root.
    return ViewDataBinding.<BottomSheetSimListBinding>inflateInternal(inflater, R.layout.bottom_sheet_sim_list, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSimListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSimListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, for callers that set the content view themselves.
    return ViewDataBinding.<BottomSheetSimListBinding>inflateInternal(inflater, R.layout.bottom_sheet_sim_list, null, false, component);
  }

  public static BottomSheetSimListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSimListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the given root view; a root from another layout
    // fails the cast.
    return (BottomSheetSimListBinding)bind(component, view, R.layout.bottom_sheet_sim_list);
  }
}
