/*
 * Gives typed access to the four views of the fragment_approval2 layout: a card, a list, a
 * pull-to-refresh container and a text view. The static factories either inflate the layout or
 * attach to an existing tree. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass R.layout.fragment_approval2 to
 * ViewDataBinding. The fields are final and are set once in the constructor.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import melnedor.com.zimyo.R;

/**
 * View references for the fragment_approval2 layout.
 */
public abstract class FragmentApproval2Binding extends ViewDataBinding {
  @NonNull
  public final CardView crdInfoView;

  /**
   * rvApprovals is a RecyclerView. It shows nothing until a caller sets an adapter and a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvApprovals;

  /**
   * swipeRefresh is a SwipeRefreshLayout. It sits at slot 1 in the layout, and rvApprovals sits at
   * slot 2.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvApprovalNotFound;

  /**
   * The view parameters are in alphabetical field order. The concrete subclass maps its slots into
   * this order.
   */
  protected FragmentApproval2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdInfoView, RecyclerView rvApprovals, SwipeRefreshLayout swipeRefresh,
      TextView tvApprovalNotFound) {
    // The super call must come first; the four final fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.crdInfoView = crdInfoView;
    this.rvApprovals = rvApprovals;
    this.swipeRefresh = swipeRefresh;
    this.tvApprovalNotFound = tvApprovalNotFound;
  }

  @NonNull
  public static FragmentApproval2Binding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentApproval2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApproval2Binding>inflateInternal(inflater, R.layout.fragment_approval2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApproval2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentApproval2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApproval2Binding>inflateInternal(inflater, R.layout.fragment_approval2, null, false, component);
  }

  public static FragmentApproval2Binding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_approval2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentApproval2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being of this type.
    return (FragmentApproval2Binding)bind(component, view, R.layout.fragment_approval2);
  }
}
