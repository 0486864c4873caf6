/*
 * Gives typed references to the child views of the fragment_pos_application_info layout, so
 * callers skip repeated id lookups. Callers either call inflate, which builds the view tree and
 * passes it on to bind, or call bind directly on a tree that is already inflated. bind finds each
 * required child by id in a fixed order, wraps the included header in its own
 * NonLoaneeApplicationHeaderBinding, and returns a binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.application.pmfby.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mitador.kotlin.views.TabLayoutPlus;
import com.mitador.kotlin.views.TextViewPlus;

/**
 * ViewBinding for R.layout.fragment_pos_application_info.
 */
public final class FragmentPosApplicationInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the accessor the ViewBinding interface
   * defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final ConstraintLayout clBusinessInfoCard;

  @NonNull
  public final ExtendedFloatingActionButton fabHelp;

  /**
   * A nested binding for the included header layout rather than a raw view; the header's own
   * children are reached through this object.
   */
  @NonNull
  public final NonLoaneeApplicationHeaderBinding header;

  @NonNull
  public final TabLayoutPlus tabBarTimeline;

  @NonNull
  public final TextViewPlus tvAgentMobileNumer;

  @NonNull
  public final TextViewPlus tvAgentResidenceAddress;

  @NonNull
  public final TextViewPlus tvAgentWallet;

  @NonNull
  public final TextViewPlus tvAssignedDistrictName;

  @NonNull
  public final ViewPager2 vpPolicyStatus;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after every
   * lookup returned a view; none of these fields is ever null.
   */
  private FragmentPosApplicationInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat btnSwitch, @NonNull ConstraintLayout clBusinessInfoCard,
      @NonNull ExtendedFloatingActionButton fabHelp,
      @NonNull NonLoaneeApplicationHeaderBinding header, @NonNull TabLayoutPlus tabBarTimeline,
      @NonNull TextViewPlus tvAgentMobileNumer, @NonNull TextViewPlus tvAgentResidenceAddress,
      @NonNull TextViewPlus tvAgentWallet, @NonNull TextViewPlus tvAssignedDistrictName,
      @NonNull ViewPager2 vpPolicyStatus) {
    this.rootView = rootView;
    this.btnSwitch = btnSwitch;
    this.clBusinessInfoCard = clBusinessInfoCard;
    this.fabHelp = fabHelp;
    this.header = header;
    this.tabBarTimeline = tabBarTimeline;
    this.tvAgentMobileNumer = tvAgentMobileNumer;
    this.tvAgentResidenceAddress = tvAgentResidenceAddress;
    this.tvAgentWallet = tvAgentWallet;
    this.tvAssignedDistrictName = tvAssignedDistrictName;
    this.vpPolicyStatus = vpPolicyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosApplicationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout parameters from the XML, and the
    // caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosApplicationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated root that bind needs rather
    // than the parent; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_pos_application_info, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosApplicationInfoBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it names exactly the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The return
    // inside is reached only when all ten lookups succeed. Ids are tried in alphabetical order, so
    // if both fab_help and tv_agent_wallet are absent, the message names fab_help.
    missingId: {
      id = R.id.btn_switch;
      // findChildViewById searches below the root and returns null when no view has the id; the
      // generic result is cast to the declared type, so a view of another class throws
      // ClassCastException.
      SwitchCompat btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.cl_business_info_card;
      ConstraintLayout clBusinessInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (clBusinessInfoCard == null) {
        break missingId;
      }

      id = R.id.fab_help;
      ExtendedFloatingActionButton fabHelp = ViewBindings.findChildViewById(rootView, id);
      if (fabHelp == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout, which the next step
      // wraps.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      NonLoaneeApplicationHeaderBinding binding_header = NonLoaneeApplicationHeaderBinding.bind(header);

      id = R.id.tab_bar_timeline;
      TabLayoutPlus tabBarTimeline = ViewBindings.findChildViewById(rootView, id);
      if (tabBarTimeline == null) {
        break missingId;
      }

      id = R.id.tv_agent_mobile_numer;
      TextViewPlus tvAgentMobileNumer = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentMobileNumer == null) {
        break missingId;
      }

      id = R.id.tv_agent_residence_address;
      TextViewPlus tvAgentResidenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentResidenceAddress == null) {
        break missingId;
      }

      id = R.id.tv_agent_wallet;
      TextViewPlus tvAgentWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentWallet == null) {
        break missingId;
      }

      id = R.id.tv_assigned_district_name;
      TextViewPlus tvAssignedDistrictName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignedDistrictName == null) {
        break missingId;
      }

      id = R.id.vp_policy_status;
      ViewPager2 vpPolicyStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpPolicyStatus == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout; any other type throws ClassCastException
      // here even after all children were found.
      return new FragmentPosApplicationInfoBinding((ConstraintLayout) rootView, btnSwitch,
          clBusinessInfoCard, fabHelp, binding_header, tabBarTimeline, tvAgentMobileNumer,
          tvAgentResidenceAddress, tvAgentWallet, tvAssignedDistrictName, vpPolicyStatus);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // com.application.pmfby:id/fab_help.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate and bind callers need no try block; it reaches them from
    // either entry point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
