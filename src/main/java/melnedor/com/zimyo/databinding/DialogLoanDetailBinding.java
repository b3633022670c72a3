/*
 * Exposes the eight TextViews of the dialog_loan_detail layout, along with static factories that
 * inflate that layout or attach to an existing tree of it. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.dialog_loan_detail into ViewDataBinding. The fields are final and are filled once
 * by the constructor that the concrete subclass calls, so each reference stays fixed for the life
 * of the binding.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.R;

/**
 * View references for the dialog_loan_detail layout.
 */
public abstract class DialogLoanDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApprovedAmount;

  @NonNull
  public final TextView tvApprovedTenure;

  @NonNull
  public final TextView tvDateApplied;

  /**
   * tvLoanId is the first view in the layout (slot 1), even though it comes fifth among the fields
   * here.
   */
  @NonNull
  public final TextView tvLoanId;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvType;

  /**
   * The view parameters are in alphabetical order by field name, which differs from their order in
   * the layout. The subclass maps each slot to its place in this list.
   */
  protected DialogLoanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvApprovedAmount, TextView tvApprovedTenure,
      TextView tvDateApplied, TextView tvLoanId, TextView tvStatus, TextView tvTenure,
      TextView tvType) {
    // The super call must come first; the eight final fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvApprovedAmount = tvApprovedAmount;
    this.tvApprovedTenure = tvApprovedTenure;
    this.tvDateApplied = tvDateApplied;
    this.tvLoanId = tvLoanId;
    this.tvStatus = tvStatus;
    this.tvTenure = tvTenure;
    this.tvType = tvType;
  }

  @NonNull
  public static DialogLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static DialogLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoanDetailBinding>inflateInternal(inflater, R.layout.dialog_loan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller decides where the returned root
    // goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static DialogLoanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false here matches the call above, so the result is detached.
    return ViewDataBinding.<DialogLoanDetailBinding>inflateInternal(inflater, R.layout.dialog_loan_detail, null, false, component);
  }

  public static DialogLoanDetailBinding bind(@NonNull View view) {
    // view must be the root of an already inflated dialog_loan_detail layout. No views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static DialogLoanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (DialogLoanDetailBinding)bind(component, view, R.layout.dialog_loan_detail);
  }
}
