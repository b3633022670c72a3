package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import melnedor.com.zimyo.R;

/**
 * View references for the activity_select_employee layout. The toolbar is kept as a child binding.
 */
public abstract class ActivitySelectEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ToolbarBinding navToolbar;

  @NonNull
  public final RecyclerView rvMembers;

  protected ActivitySelectEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDate, EditText etSearch, ToolbarBinding navToolbar, RecyclerView rvMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDate = etDate;
    this.etSearch = etSearch;
    this.navToolbar = navToolbar;
    setContainedBinding(this.navToolbar);
    this.rvMembers = rvMembers;
  }

  @NonNull
  public static ActivitySelectEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectEmployeeBinding>inflateInternal(inflater, R.layout.activity_select_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectEmployeeBinding>inflateInternal(inflater, R.layout.activity_select_employee, null, false, component);
  }

  public static ActivitySelectEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static ActivitySelectEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectEmployeeBinding)bind(component, view, R.layout.activity_select_employee);
  }
}
