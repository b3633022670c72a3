/*
 * Holds typed references to the views of the activity_approval2 layout. These are a DrawerLayout
 * root, a TabLayout with a ViewPager, the included toolbar binding, and a LinearLayout named
 * rightDrawer that contains a TextView, an ImageView, a LinearLayout, two RadioButtons and a
 * Button. Instances are created only through the static inflate and bind methods. Those without a
 * component argument fetch the default component from DataBindingUtil and call the deprecated
 * overloads. The deprecated overloads hand R.layout.activity_approval2 to ViewDataBinding, and it
 * constructs the subclass that supplies every field.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import melnedor.com.zimyo.R;

public abstract class ActivityApproval2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  /**
   * The layout's root view; the subclass passes bindings[0] here. Opening and closing the drawer
   * go through it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView filterText;

  /**
   * Binding object of the included toolbar layout, not a single view.
   */
  @NonNull
  public final ToolbarBinding headerToolbar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llDateSelect;

  /**
   * One of two RadioButton fields; both are bound directly, with no group object exposed here.
   */
  @NonNull
  public final RadioButton rbAttendence;

  @NonNull
  public final RadioButton rbLeave;

  @NonNull
  public final LinearLayout rightDrawer;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityApproval2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, DrawerLayout drawerLayout, TextView filterText, ToolbarBinding headerToolbar,
      ImageView imgClose, LinearLayout llDateSelect, RadioButton rbAttendence,
      RadioButton rbLeave, LinearLayout rightDrawer, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.drawerLayout = drawerLayout;
    this.filterText = filterText;
    this.headerToolbar = headerToolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests
    // are routed through it. It must come after the assignment, since it passes the field.
    setContainedBinding(this.headerToolbar);
    this.imgClose = imgClose;
    this.llDateSelect = llDateSelect;
    this.rbAttendence = rbAttendence;
    this.rbLeave = rbLeave;
    this.rightDrawer = rightDrawer;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityApproval2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parameter with attachToRoot decides the result: true adds the inflated DrawerLayout
    // to root, and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityApproval2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApproval2Binding>inflateInternal(inflater, R.layout.activity_approval2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApproval2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller gets a detached DrawerLayout and must attach it, for
    // example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static ActivityApproval2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApproval2Binding>inflateInternal(inflater, R.layout.activity_approval2, null, false, component);
  }

  /**
   * Binds to a tree already inflated from activity_approval2, which is the usual route when the
   * layout was set by id.
   */
  public static ActivityApproval2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static ActivityApproval2Binding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns the base type, so the cast narrows it to ActivityApproval2Binding.
    return (ActivityApproval2Binding)bind(component, view, R.layout.activity_approval2);
  }
}
