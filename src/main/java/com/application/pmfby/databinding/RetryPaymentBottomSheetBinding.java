/*
 * Binds the retry_payment_bottom_sheet layout, a LinearLayout root with one required TextViewPlus,
 * tv_retrying. Either inflate overload inflates the layout and calls bind. Bind returns a binding
 * through the private constructor, or throws a NullPointerException naming tv_retrying when it is
 * missing.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.retry_payment_bottom_sheet.
 */
public final class RetryPaymentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus tvRetrying;

  private RetryPaymentBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewPlus tvRetrying) {
    this.rootView = rootView;
    this.tvRetrying = tvRetrying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryPaymentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root even when a parent is given; the
    // parent is only used for layout params until addView below.
    View root = inflater.inflate(R.layout.retry_payment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryPaymentBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_retrying;
      TextViewPlus tvRetrying = ViewBindings.findChildViewById(rootView, id);
      if (tvRetrying == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException.
      return new RetryPaymentBottomSheetBinding((LinearLayout) rootView, tvRetrying);
    }
    // Only tv_retrying is checked, so id always holds R.id.tv_retrying when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
