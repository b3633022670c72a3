/*
 * Keeps typed references to the card, image, RecyclerView and two text views of the
 * row_fintech_product_list layout, plus static factories that inflate that layout or bind to a
 * view already inflated from it. Each overload without a component argument looks up
 * DataBindingUtil's default component. It then delegates to the matching deprecated overload,
 * which calls inflateInternal or the inherited bind with R.layout.row_fintech_product_list. A
 * concrete subclass supplies the views through the protected constructor.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnedor.com.zimyo.R;

/**
 * View references for the row_fintech_product_list layout.
 */
public abstract class RowFintechProductListBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdRow;

  @NonNull
  public final ImageView ivRow;

  /**
   * Child list inside each row. Nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvShortDesc;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvRow;

  /**
   * Parameters arrive already cast by the subclass. All fields are final, so they stay fixed to
   * the view tree passed in.
   */
  protected RowFintechProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdRow, ImageView ivRow, RecyclerView rvShortDesc, TextView tvPartner,
      TextView tvRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdRow = crdRow;
    this.ivRow = ivRow;
    this.rvShortDesc = rvShortDesc;
    this.tvPartner = tvPartner;
    this.tvRow = tvRow;
  }

  /**
   * attachToRoot true adds the new tree to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static RowFintechProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static RowFintechProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFintechProductListBinding>inflateInternal(inflater, R.layout.row_fintech_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowFintechProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static RowFintechProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFintechProductListBinding>inflateInternal(inflater, R.layout.row_fintech_product_list, null, false, component);
  }

  /**
   * Expects the root of a row_fintech_product_list tree, because the result is cast to this type.
   */
  public static RowFintechProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static RowFintechProductListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFintechProductListBinding)bind(component, view, R.layout.row_fintech_product_list);
  }
}
