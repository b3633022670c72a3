/*
 * Exposes typed references to the eight views of the row_loan_advance layout: two images, a
 * LinearLayout and five text views. It also offers static factories that inflate the layout or
 * bind to an already inflated view. The overloads without a component argument obtain
 * DataBindingUtil's default component and delegate to the deprecated ones, which reach
 * inflateInternal or the inherited bind with R.layout.row_loan_advance. Views come in through the
 * protected constructor from a concrete subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.R;

/**
 * View references for the row_loan_advance layout.
 */
public abstract class RowLoanAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivView;

  /**
   * A container rather than a single widget. The binding exposes it but sets nothing on it.
   */
  @NonNull
  public final LinearLayout llApproved;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTenure;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeLabel;

  /**
   * Arguments are matched by position, so a subclass must pass the eight views in this
   * alphabetical order, whatever slots they hold in its own array.
   */
  protected RowLoanAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivView, LinearLayout llApproved, TextView tvAmount,
      TextView tvStatus, TextView tvTenure, TextView tvType, TextView tvTypeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivView = ivView;
    this.llApproved = llApproved;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvTenure = tvTenure;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
  }

  @NonNull
  public static RowLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static RowLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLoanAdvanceBinding>inflateInternal(inflater, R.layout.row_loan_advance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static RowLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static RowLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowLoanAdvanceBinding>inflateInternal(inflater, R.layout.row_loan_advance, null, false, component);
  }

  /**
   * The view must be the root of a row_loan_advance tree because the result is cast to this type.
   */
  public static RowLoanAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static RowLoanAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowLoanAdvanceBinding)bind(component, view, R.layout.row_loan_advance);
  }
}
