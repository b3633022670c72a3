/*
 * Holds typed references to four fragment_employee_self_services views: a toolbar, a RecyclerView,
 * an error LinearLayout and a TextView. The static inflate and bind overloads send the layout id
 * to the library, which creates the concrete subclass and hands the views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnedor.com.zimyo.R;

/**
 * View references for the fragment_employee_self_services layout.
 */
public abstract class FragmentEmployeeSelfServicesBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor.
   */
  @NonNull
  public final Toolbar headerToolbar;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvApprovalNotFound;

  /**
   * Parameter order fixes which view goes into which field. The subclass passes toolbar, error
   * layout, list and text view in that order.
   */
  protected FragmentEmployeeSelfServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar headerToolbar, LinearLayout llError, RecyclerView rvMain,
      TextView tvApprovalNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolbar = headerToolbar;
    this.llError = llError;
    this.rvMain = rvMain;
    this.tvApprovalNotFound = tvApprovalNotFound;
  }

  @NonNull
  public static FragmentEmployeeSelfServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentEmployeeSelfServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only when attachToRoot is true.
    return ViewDataBinding.<FragmentEmployeeSelfServicesBinding>inflateInternal(inflater, R.layout.fragment_employee_self_services, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmployeeSelfServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentEmployeeSelfServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned tree stands alone and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentEmployeeSelfServicesBinding>inflateInternal(inflater, R.layout.fragment_employee_self_services, null, false, component);
  }

  public static FragmentEmployeeSelfServicesBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentEmployeeSelfServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view built from fragment_employee_self_services.
    return (FragmentEmployeeSelfServicesBinding)bind(component, view, R.layout.fragment_employee_self_services);
  }
}
