/*
 * Holds typed references to the views of fragment_profile_settings and offers static factories
 * that inflate that layout or bind a view already inflated from it. The constructor takes every
 * view as a parameter, in alphabetical order of field name, and stores each in a final field after
 * the base constructor runs. The concrete subclass supplies the views from its mapped slot array.
 * The short overloads add DataBindingUtil's default component and pass through to the deprecated
 * ones, which all name R.layout.fragment_profile_settings.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import melnedor.com.zimyo.R;

/**
 * View references for the fragment_profile_settings layout.
 */
public abstract class FragmentProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabChooseImage;

  /**
   * A plain androidx Toolbar view held directly, not an included layout with its own binding.
   */
  @NonNull
  public final Toolbar headerToolbar;

  @NonNull
  public final ImageView ivEmployee;

  /**
   * Ten LinearLayout rows follow, one per ll_ id. They are containers only, and this binding
   * attaches no listeners to them.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBackgroundSettings;

  @NonNull
  public final LinearLayout llBatteryOptimization;

  @NonNull
  public final LinearLayout llChangePassword;

  @NonNull
  public final LinearLayout llFaq;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llGeofencing;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPrivacy;

  /**
   * The only SwitchCompat; this binding never reads or sets its checked state.
   */
  @NonNull
  public final SwitchCompat swAutoPunch;

  /**
   * Twelve TextViews follow. None has text bound by this binding, so their content is set from
   * outside it.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBatteryOptimization;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvBuildVersion;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvDoj;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmployeeId;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvManager;

  /**
   * The three vw_ fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View vwAddress;

  @NonNull
  public final View vwAutoPunch;

  @NonNull
  public final View vwLocation;

  /**
   * Several parameters share a type, such as the twelve TextViews, so passing two of them in
   * swapped order still compiles but fills the wrong fields. The subclass must keep this exact
   * order.
   */
  protected FragmentProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabChooseImage, Toolbar headerToolbar,
      ImageView ivEmployee, LinearLayout llAddress, LinearLayout llBackgroundSettings,
      LinearLayout llBatteryOptimization, LinearLayout llChangePassword, LinearLayout llFaq,
      LinearLayout llFeedback, LinearLayout llGeofencing, LinearLayout llLanguage,
      LinearLayout llLocation, LinearLayout llPrivacy, SwitchCompat swAutoPunch, TextView tvAddress,
      TextView tvBatteryOptimization, TextView tvBatteryStatus, TextView tvBuildVersion,
      TextView tvDepartment, TextView tvDesignation, TextView tvDoj, TextView tvEmail,
      TextView tvEmployeeId, TextView tvLanguage, TextView tvLocationName, TextView tvManager,
      View vwAddress, View vwAutoPunch, View vwLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabChooseImage = fabChooseImage;
    this.headerToolbar = headerToolbar;
    this.ivEmployee = ivEmployee;
    this.llAddress = llAddress;
    this.llBackgroundSettings = llBackgroundSettings;
    this.llBatteryOptimization = llBatteryOptimization;
    this.llChangePassword = llChangePassword;
    this.llFaq = llFaq;
    this.llFeedback = llFeedback;
    this.llGeofencing = llGeofencing;
    this.llLanguage = llLanguage;
    this.llLocation = llLocation;
    this.llPrivacy = llPrivacy;
    this.swAutoPunch = swAutoPunch;
    this.tvAddress = tvAddress;
    this.tvBatteryOptimization = tvBatteryOptimization;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvBuildVersion = tvBuildVersion;
    this.tvDepartment = tvDepartment;
    this.tvDesignation = tvDesignation;
    this.tvDoj = tvDoj;
    this.tvEmail = tvEmail;
    this.tvEmployeeId = tvEmployeeId;
    this.tvLanguage = tvLanguage;
    this.tvLocationName = tvLocationName;
    this.tvManager = tvManager;
    this.vwAddress = vwAddress;
    this.vwAutoPunch = vwAutoPunch;
    this.vwLocation = vwLocation;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root has no container layout parameters.
    return ViewDataBinding.<FragmentProfileSettingsBinding>inflateInternal(inflater, R.layout.fragment_profile_settings, null, false, component);
  }

  /**
   * Uses the default component, so any DataBindingComponent set through DataBindingUtil applies
   * here.
   */
  public static FragmentProfileSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from fragment_profile_settings; passing its id lets
    // the binding class for that layout be chosen.
    return (FragmentProfileSettingsBinding)bind(component, view, R.layout.fragment_profile_settings);
  }
}
