package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnedor.com.zimyo.R;

/**
 * View references for the row_fintech_categories layout.
 */
public abstract class RowFintechCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSubCategory;

  @NonNull
  public final TextView tvCategoryName;

  protected RowFintechCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSubCategory, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSubCategory = rvSubCategory;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static RowFintechCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static RowFintechCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFintechCategoriesBinding>inflateInternal(inflater, R.layout.row_fintech_categories, root, attachToRoot, component);
  }

  @NonNull
  public static RowFintechCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static RowFintechCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFintechCategoriesBinding>inflateInternal(inflater, R.layout.row_fintech_categories, null, false, component);
  }

  public static RowFintechCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static RowFintechCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFintechCategoriesBinding)bind(component, view, R.layout.row_fintech_categories);
  }
}
