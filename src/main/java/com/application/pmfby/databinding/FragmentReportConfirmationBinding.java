/*
 * Binds the report confirmation layout, a CoordinatorLayout root holding a nested header binding
 * and three text views, and gives typed access to them. Callers either use inflate, which creates
 * the tree and hands it to bind, or call bind on a tree already inflated from the same layout.
 * bind either returns an instance with all four references set or throws naming the first missing
 * id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;

public final class FragmentReportConfirmationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ReportConfirmationHeaderBinding header;

  @NonNull
  public final TextViewPlus tvFarmerShare;

  @NonNull
  public final TextViewPlus tvGoHome;

  @NonNull
  public final TextViewPlus tvSkip;

  private FragmentReportConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ReportConfirmationHeaderBinding header, @NonNull TextViewPlus tvFarmerShare,
      @NonNull TextViewPlus tvGoHome, @NonNull TextViewPlus tvSkip) {
    this.rootView = rootView;
    this.header = header;
    this.tvFarmerShare = tvFarmerShare;
    this.tvGoHome = tvGoHome;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than parent. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is checked first, so a missing header is reported before any missing text view.
      // The nested bind may also throw with its own message.
      ReportConfirmationHeaderBinding headerBinding = ReportConfirmationHeaderBinding.bind(header);

      id = R.id.tv_farmer_share;
      TextViewPlus tvFarmerShare = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerShare == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextViewPlus tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextViewPlus tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Needs every lookup to succeed; the cast throws ClassCastException when rootView is not a
      // CoordinatorLayout.
      return new FragmentReportConfirmationBinding((CoordinatorLayout) rootView, headerBinding,
          tvFarmerShare, tvGoHome, tvSkip);
    }
    // Turns the numeric id of the failed lookup into its resource name. For example, when only
    // tv_go_home is absent, header and tv_farmer_share pass and the message names tv_go_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
