/*
 * Exposes the views of the activity_apply_od layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * public inflate or bind overload without a component argument gets the default component from
 * DataBindingUtil and forwards to the matching deprecated overload. That overload passes
 * R.layout.activity_apply_od to ViewDataBinding, which builds the binding object. The constructor
 * is protected, so instances come from a subclass such as ActivityApplyOdBindingImpl, which finds
 * each view in the inflated tree and passes it in.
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

public abstract class ActivityApplyOdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCustomerName;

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

  @NonNull
  public final EditText etVisitLocation;

  /**
   * Not a plain view: this is the binding object of the included toolbar layout, and the toolbar's
   * own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding headerToolbar;

  @NonNull
  public final LinearLayout llOutTime;

  @NonNull
  public final TextView tvReasonError;

  protected ActivityApplyOdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText etCustomerName, ZimyoTextInputLayout etEndDate,
      ZimyoTextInputLayout etEndTime, EditText etReason, ZimyoTextInputLayout etStartDate,
      ZimyoTextInputLayout etStartTime, EditText etVisitLocation, ToolbarBinding headerToolbar,
      LinearLayout llOutTime, TextView tvReasonError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etCustomerName = etCustomerName;
    this.etEndDate = etEndDate;
    this.etEndTime = etEndTime;
    this.etReason = etReason;
    this.etStartDate = etStartDate;
    this.etStartTime = etStartTime;
    this.etVisitLocation = etVisitLocation;
    this.headerToolbar = headerToolbar;
    // Registers the toolbar binding as contained in this one, so the library routes the toolbar's
    // rebind requests through this binding instead of scheduling them separately. It reads the
    // field, so it has to run after the assignment above, or it would register null.
    setContainedBinding(this.headerToolbar);
    this.llOutTime = llOutTime;
    this.tvReasonError = tvReasonError;
  }

  @NonNull
  public static ActivityApplyOdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyOdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyOdBinding>inflateInternal(inflater, R.layout.activity_apply_od, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyOdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout parameters are not
    // resolved against any parent until the caller places the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyOdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyOdBinding>inflateInternal(inflater, R.layout.activity_apply_od, null, false, component);
  }

  /**
   * Used when the views already exist, for example after an activity set its content from the
   * layout id. It returns a binding over that existing tree instead of inflating a new one.
   */
  public static ActivityApplyOdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static ActivityApplyOdBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, so the cast narrows it to this
    // layout's binding.
    return (ActivityApplyOdBinding)bind(component, view, R.layout.activity_apply_od);
  }
}
