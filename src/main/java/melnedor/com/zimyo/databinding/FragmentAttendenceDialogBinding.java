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
 * View references for the fragment_attendence_dialog layout.
 */
public abstract class FragmentAttendenceDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAttendanceView;

  protected FragmentAttendenceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAttendanceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttendanceView = rvAttendanceView;
  }

  @NonNull
  public static FragmentAttendenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentAttendenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendenceDialogBinding>inflateInternal(inflater, R.layout.fragment_attendence_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttendenceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentAttendenceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAttendenceDialogBinding>inflateInternal(inflater, R.layout.fragment_attendence_dialog, null, false, component);
  }

  public static FragmentAttendenceDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentAttendenceDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttendenceDialogBinding)bind(component, view, R.layout.fragment_attendence_dialog);
  }
}
