/*
 * Declares the typed view references of fragment_loan_advance and the static factories that build
 * a binding for it, either by inflating the layout or by attaching to a view already inflated from
 * it. The one-argument and three-argument inflate and the one-argument bind fill in
 * DataBindingUtil's default component. They then route to the deprecated overloads, which call the
 * base class with R.layout.fragment_loan_advance.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import melnedor.com.zimyo.R;

/**
 * View references for the fragment_loan_advance layout.
 */
public abstract class FragmentLoanAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoDataFound;

  /**
   * Stores the three views after the base constructor runs; the concrete subclass passes them in
   * the order fab_add, recycler_view, rl_no_data_found.
   */
  protected FragmentLoanAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, RecyclerView recyclerView, RelativeLayout rlNoDataFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.recyclerView = recyclerView;
    this.rlNoDataFound = rlNoDataFound;
  }

  @NonNull
  public static FragmentLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentLoanAdvanceBinding>inflateInternal(inflater, R.layout.fragment_loan_advance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentLoanAdvanceBinding>inflateInternal(inflater, R.layout.fragment_loan_advance, null, false, component);
  }

  public static FragmentLoanAdvanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentLoanAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root came from fragment_loan_advance; the layout id is passed so
    // the matching binding class is chosen.
    return (FragmentLoanAdvanceBinding)bind(component, view, R.layout.fragment_loan_advance);
  }
}
