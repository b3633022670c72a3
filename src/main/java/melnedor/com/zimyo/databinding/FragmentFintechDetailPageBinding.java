/*
 * Holds typed references to the fragment_fintech_detail_page views, a button, a check box, an
 * image, a list and a text view, plus a nested ToolbarBinding for toolbar1. The static inflate and
 * bind overloads give the layout id to the library, which builds the concrete subclass and passes
 * the parts to the protected constructor. The constructor also registers the toolbar binding as a
 * child of this one. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnedor.com.zimyo.R;

/**
 * View references for the fragment_fintech_detail_page layout. The toolbar is kept as a child binding.
 */
public abstract class FragmentFintechDetailPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RecyclerView rvShortDesc;

  /**
   * A child binding rather than a View, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar1;

  @NonNull
  public final TextView tvDesc;

  /**
   * Parameter order decides the field each argument fills. toolbar1 arrives as a binding that was
   * already created.
   */
  protected FragmentFintechDetailPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, CheckBox checkBox, ImageView ivProduct,
      RecyclerView rvShortDesc, ToolbarBinding toolbar1, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.checkBox = checkBox;
    this.ivProduct = ivProduct;
    this.rvShortDesc = rvShortDesc;
    this.toolbar1 = toolbar1;
    // Marks this binding as the toolbar binding's container, so rebind requests from the toolbar
    // are passed up to this binding. It runs after the field is assigned so that it gets the
    // passed-in binding.
    setContainedBinding(this.toolbar1);
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static FragmentFintechDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentFintechDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<FragmentFintechDetailPageBinding>inflateInternal(inflater, R.layout.fragment_fintech_detail_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFintechDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentFintechDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the tree comes back detached and without
    // parent-generated layout params.
    return ViewDataBinding.<FragmentFintechDetailPageBinding>inflateInternal(inflater, R.layout.fragment_fintech_detail_page, null, false, component);
  }

  public static FragmentFintechDetailPageBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentFintechDetailPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fintech_detail_page.
    return (FragmentFintechDetailPageBinding)bind(component, view, R.layout.fragment_fintech_detail_page);
  }
}
