/*
 * Declares the data-binding base type for the farmer login layout: eight view fields and a set of
 * static factories. Every factory passes R.layout.fragment_farmer_login to a ViewDataBinding
 * helper, which builds the concrete binding for that layout, and casts the result to this type.
 * The overloads without a component argument supply DataBindingUtil's default component and
 * otherwise behave like the component-taking forms. Dirty tracking and rebinding are left to the
 * concrete subclass.
 */
package com.application.pmfby.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.application.pmfby.R;
import com.mitador.kotlin.views.TextViewPlus;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class FragmentFarmerLoginBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView imageBg;

	@NonNull
	public final DotsIndicator indicator;

	@NonNull
	public final LinearLayout llRegister;

	@NonNull
	public final TextViewPlus tvChangeLanguage;

	@NonNull
	public final TextViewPlus tvContinueAsGuest;

	@NonNull
	public final TextViewPlus tvLogin;

	@NonNull
	public final TextViewPlus tvPrivacyPolicy;

	@NonNull
	public final ViewPager2 viewPager2;

	/**
	 * Called by the concrete subclass with the views it has already located; localFieldCount is
	 * the number of observable fields that subclass tracks, handed on to ViewDataBinding.
	 */
	public FragmentFarmerLoginBinding(Object dataBindingComponent,
			View root_,
			int localFieldCount,
			AppCompatImageView imageBg,
			DotsIndicator indicator,
			LinearLayout llRegister,
			TextViewPlus tvChangeLanguage,
			TextViewPlus tvContinueAsGuest,
			TextViewPlus tvLogin,
			TextViewPlus tvPrivacyPolicy,
			ViewPager2 viewPager2) {
		super(dataBindingComponent, root_, localFieldCount);
		this.imageBg = imageBg;
		this.indicator = indicator;

		this.llRegister = llRegister;

		this.tvChangeLanguage = tvChangeLanguage;

		this.tvContinueAsGuest = tvContinueAsGuest;


		this.tvLogin = tvLogin;

		this.tvPrivacyPolicy = tvPrivacyPolicy;

		this.viewPager2 = viewPager2;

	}

	/**
	 * view must be the root of an inflated fragment_farmer_login layout for the lookup to produce
	 * this type.
	 */
	public static FragmentFarmerLoginBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static FragmentFarmerLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentFarmerLoginBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The cast relies on the helper building this layout's binding class from the layout id.
		return (FragmentFarmerLoginBinding) bind(component, view, R.layout.fragment_farmer_login);
	}

	@Deprecated
	@NonNull
	public static FragmentFarmerLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root,
			boolean attachToRoot,
			@Nullable Object component) {
		// inflateInternal inflates the layout and builds its binding; attachToRoot decides whether
		// the inflated view is added to root.
		return (FragmentFarmerLoginBinding)inflateInternal(inflater,
				R.layout.fragment_farmer_login,
				root,
				attachToRoot,
				component);
	}

	@NonNull
	public static FragmentFarmerLoginBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentFarmerLoginBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Passes a null root and false, so the layout is neither attached nor measured against a
		// parent's layout params.
		return (FragmentFarmerLoginBinding)inflateInternal(inflater,
				R.layout.fragment_farmer_login,
				null,
				false,
				component);
	}
}
