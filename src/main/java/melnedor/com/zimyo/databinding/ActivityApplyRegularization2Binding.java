/*
 * Holds typed references to the views of the activity_apply_regularization2 layout: four
 * ZimyoTextInputLayout fields, one EditText, a LinearLayout, an error TextView, a submit Button
 * and the included toolbar binding. Callers get an instance only through the static inflate and
 * bind factories. Those without a component argument take the default component from
 * DataBindingUtil and forward to the deprecated overloads. Those overloads pass
 * R.layout.activity_apply_regularization2 to ViewDataBinding, which creates the subclass instance
 * that fills these fields.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.ZimyoTextInputLayout;

public abstract class ActivityApplyRegularization2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ZimyoTextInputLayout etEndDate;

  @NonNull
  public final ZimyoTextInputLayout etEndTime;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ZimyoTextInputLayout etStartDate;

  @NonNull
  public final ZimyoTextInputLayout etStartTime;

  /**
   * Binding of the included toolbar layout. Its views and rebinding are managed through this
   * object rather than as a single view.
   */
  @NonNull
  public final ToolbarBinding headerToolbar;

  @NonNull
  public final LinearLayout llOutTime;

  @NonNull
  public final TextView tvReasonError;

  protected ActivityApplyRegularization2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ZimyoTextInputLayout etEndDate,
      ZimyoTextInputLayout etEndTime, EditText etReason, ZimyoTextInputLayout etStartDate,
      ZimyoTextInputLayout etStartTime, ToolbarBinding headerToolbar, LinearLayout llOutTime,
      TextView tvReasonError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etEndDate = etEndDate;
    this.etEndTime = etEndTime;
    this.etReason = etReason;
    this.etStartDate = etStartDate;
    this.etStartTime = etStartTime;
    this.headerToolbar = headerToolbar;
    // Links the toolbar binding to this one as its container, so the toolbar's rebind requests go
    // through this binding. It must follow the assignment, because it passes the field's value.
    setContainedBinding(this.headerToolbar);
    this.llOutTime = llOutTime;
    this.tvReasonError = tvReasonError;
  }

  @NonNull
  public static ActivityApplyRegularization2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views become children of root. When it is false, root
    // is used only to create layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyRegularization2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRegularization2Binding>inflateInternal(inflater, R.layout.activity_apply_regularization2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyRegularization2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the returned root view is detached and has no parent-derived
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyRegularization2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyRegularization2Binding>inflateInternal(inflater, R.layout.activity_apply_regularization2, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_apply_regularization2 instead of
   * inflating a new one.
   */
  public static ActivityApplyRegularization2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static ActivityApplyRegularization2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the library call to this layout's type.
    return (ActivityApplyRegularization2Binding)bind(component, view, R.layout.activity_apply_regularization2);
  }
}
