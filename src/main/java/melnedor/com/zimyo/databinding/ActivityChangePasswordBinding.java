/*
 * Exposes the views of the activity_change_password layout as typed final fields: a
 * CircularProgressButton, three ZimyoTextInputLayout fields, two ProgressBar fields and the
 * included toolbar binding. Instances come only from the static inflate and bind methods. The
 * overloads without a component argument take the default component from DataBindingUtil and call
 * the deprecated overloads. The deprecated overloads pass R.layout.activity_change_password to
 * ViewDataBinding, which creates the concrete subclass that receives the views in this protected
 * constructor.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.ZimyoTextInputLayout;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * A button type from the loading-button library rather than android.widget.Button, so progress
   * animation calls are made on this field.
   */
  @NonNull
  public final CircularProgressButton btnUpdate;

  @NonNull
  public final ZimyoTextInputLayout etConfirmPassword;

  @NonNull
  public final ZimyoTextInputLayout etCurrentPassword;

  @NonNull
  public final ZimyoTextInputLayout etNewPassword;

  /**
   * Binding of the included toolbar layout; the toolbar's views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding headerToolbar;

  /**
   * One of two ProgressBar fields, each listed next to a password input in the constructor's
   * parameter order.
   */
  @NonNull
  public final ProgressBar pbConfirmPassword;

  @NonNull
  public final ProgressBar pbNewPassword;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressButton btnUpdate,
      ZimyoTextInputLayout etConfirmPassword, ZimyoTextInputLayout etCurrentPassword,
      ZimyoTextInputLayout etNewPassword, ToolbarBinding headerToolbar,
      ProgressBar pbConfirmPassword, ProgressBar pbNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.headerToolbar = headerToolbar;
    // Registers the toolbar binding as contained, so its rebind requests are routed through this
    // binding. It reads the field, so it must follow the assignment above.
    setContainedBinding(this.headerToolbar);
    this.pbConfirmPassword = pbConfirmPassword;
    this.pbNewPassword = pbNewPassword;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root. False uses root only to build layout
    // parameters and leaves attaching to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root view that the caller attaches itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * Binds to views already inflated from activity_change_password instead of inflating a new copy.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general binding type, and the cast narrows it to
    // ActivityChangePasswordBinding.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
