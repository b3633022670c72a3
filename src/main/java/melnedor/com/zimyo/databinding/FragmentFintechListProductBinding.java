package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnedor.com.zimyo.R;

/**
 * View references for the fragment_fintech_list_product layout. The toolbar is kept as a child binding.
 */
public abstract class FragmentFintechListProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ToolbarBinding toolbar1;

  protected FragmentFintechListProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProduct, ToolbarBinding toolbar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProduct = rvProduct;
    this.toolbar1 = toolbar1;
    setContainedBinding(this.toolbar1);
  }

  @NonNull
  public static FragmentFintechListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentFintechListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFintechListProductBinding>inflateInternal(inflater, R.layout.fragment_fintech_list_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFintechListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentFintechListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFintechListProductBinding>inflateInternal(inflater, R.layout.fragment_fintech_list_product, null, false, component);
  }

  public static FragmentFintechListProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentFintechListProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFintechListProductBinding)bind(component, view, R.layout.fragment_fintech_list_product);
  }
}
