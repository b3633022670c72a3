/*
 * Holds references to the location-pick views: the constructor stores each one and registers the
 * toolbar as a contained binding. The static inflate and bind methods create or attach an instance
 * for R.layout.activity_location_pick. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which do the work through inflateInternal or
 * bind.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnedor.com.zimyo.R;

/**
 * View references for the activity_location_pick layout. The toolbar is kept as a child binding.
 */
public abstract class ActivityLocationPickBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final EditText etSearch;

  /**
   * A child binding for the included toolbar rather than a plain view, so it has its own rebind
   * cycle.
   */
  @NonNull
  public final ToolbarBinding navToolbar;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvSelectedLocation;

  @NonNull
  public final TextView tvNoLocationSelected;

  protected ActivityLocationPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, Button btnDone, Button btnSearch, EditText etSearch, ToolbarBinding navToolbar,
      RecyclerView rvAddress, RecyclerView rvSelectedLocation, TextView tvNoLocationSelected) {
    // The local field count is the number of observed fields the subclass tracks, here the
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnDone = btnDone;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.navToolbar = navToolbar;
    // Makes this object the toolbar's containing binding, so the toolbar's rebinds are tied to
    // this parent.
    setContainedBinding(this.navToolbar);
    this.rvAddress = rvAddress;
    this.rvSelectedLocation = rvSelectedLocation;
    this.tvNoLocationSelected = tvNoLocationSelected;
  }

  @NonNull
  public static ActivityLocationPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityLocationPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: when true the new views are added to root, and when
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivityLocationPickBinding>inflateInternal(inflater, R.layout.activity_location_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocationPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityLocationPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityLocationPickBinding>inflateInternal(inflater, R.layout.activity_location_pick, null, false, component);
  }

  public static ActivityLocationPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static ActivityLocationPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ActivityLocationPickBinding)bind(component, view, R.layout.activity_location_pick);
  }
}
