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

import melnedor.com.zimyo.R;

/**
 * View references for the row_fintech_sub_cat layout.
 */
public abstract class RowFintechSubCatBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdRow;

  @NonNull
  public final ImageView ivRow;

  @NonNull
  public final TextView tvRow;

  protected RowFintechSubCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdRow, ImageView ivRow, TextView tvRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdRow = crdRow;
    this.ivRow = ivRow;
    this.tvRow = tvRow;
  }

  @NonNull
  public static RowFintechSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static RowFintechSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFintechSubCatBinding>inflateInternal(inflater, R.layout.row_fintech_sub_cat, root, attachToRoot, component);
  }

  @NonNull
  public static RowFintechSubCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static RowFintechSubCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFintechSubCatBinding>inflateInternal(inflater, R.layout.row_fintech_sub_cat, null, false, component);
  }

  public static RowFintechSubCatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static RowFintechSubCatBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFintechSubCatBinding)bind(component, view, R.layout.row_fintech_sub_cat);
  }
}
