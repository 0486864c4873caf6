/*
 * Holds typed references to the views of the fragment_customer_support layout: a LinearLayout, an
 * included header wrapped in its own binding, a TabLayoutPlus and a ViewPager2. inflate creates
 * the view tree and passes it to bind. bind resolves the four children in order and constructs the
 * instance only when all of them are present; otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TabLayoutPlus;

public final class FragmentCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout head1;

  /**
   * Nested binding: a view missing inside the header layout is reported by
   * NonLoaneeApplicationHeaderBinding.bind, not by this class.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final TabLayoutPlus tabBarComplaint;

  @NonNull
  public final ViewPager2 vpComplaintStatus;

  private FragmentCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout head1, @NonNull NonLoaneeApplicationHeaderBinding header,
      @NonNull TabLayoutPlus tabBarComplaint, @NonNull ViewPager2 vpComplaintStatus) {
    this.rootView = rootView;
    this.head1 = head1;
    this.header = header;
    this.tabBarComplaint = tabBarComplaint;
    this.vpComplaintStatus = vpComplaintStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout's own root comes back; parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.head1;
      LinearLayout head1 = ViewBindings.findChildViewById(rootView, id);
      if (head1 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.tab_bar_complaint;
      TabLayoutPlus tabBarComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tabBarComplaint == null) {
        break missingId;
      }

      id = R.id.vp_complaint_status;
      ViewPager2 vpComplaintStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpComplaintStatus == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentCustomerSupportBinding((ConstraintLayout) rootView, head1, binding_header,
          tabBarComplaint, vpComplaintStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
