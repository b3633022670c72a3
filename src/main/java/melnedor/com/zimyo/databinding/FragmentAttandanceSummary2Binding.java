/*
 * Holds typed references to the fragment_attandance_summary2 views, a spinner, a layout and eleven
 * text views, so callers can reach them without looking up views by id. The static inflate and
 * bind overloads are the entry points. Each one passes the layout id to the library, which builds
 * the concrete subclass and fills these fields through the protected constructor. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() and otherwise behave the
 * same as their component-taking versions.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.R;

/**
 * View references for the fragment_attandance_summary2 layout.
 */
public abstract class FragmentAttandanceSummary2Binding extends ViewDataBinding {
  /**
   * Like every field here, this one is final and set only in the constructor, so it keeps pointing
   * at the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout llWorkingHoursView;

  @NonNull
  public final Spinner mySpinnerMonth;

  @NonNull
  public final TextView tvAbsentDays;

  @NonNull
  public final TextView tvAvgWorkingCompHoursNumber;

  @NonNull
  public final TextView tvAvgWorkingEmpHoursNumber;

  @NonNull
  public final TextView tvHolidays;

  @NonNull
  public final TextView tvLeaveDays;

  @NonNull
  public final TextView tvMispunch;

  @NonNull
  public final TextView tvPaidDays;

  @NonNull
  public final TextView tvPenalty;

  @NonNull
  public final TextView tvPresentDays;

  @NonNull
  public final TextView tvViewAttanadance;

  @NonNull
  public final TextView tvWorkingDays;

  /**
   * Called from the concrete subclass with views already cast from the mapped array. The parameter
   * order decides which view lands in which field, so a subclass passing two TextViews in swapped
   * order would mix up the fields without any type error.
   */
  protected FragmentAttandanceSummary2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llWorkingHoursView, Spinner mySpinnerMonth,
      TextView tvAbsentDays, TextView tvAvgWorkingCompHoursNumber,
      TextView tvAvgWorkingEmpHoursNumber, TextView tvHolidays, TextView tvLeaveDays,
      TextView tvMispunch, TextView tvPaidDays, TextView tvPenalty, TextView tvPresentDays,
      TextView tvViewAttanadance, TextView tvWorkingDays) {
    // The local field count passed here is the number of observable fields the binding tracks; the
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.llWorkingHoursView = llWorkingHoursView;
    this.mySpinnerMonth = mySpinnerMonth;
    this.tvAbsentDays = tvAbsentDays;
    this.tvAvgWorkingCompHoursNumber = tvAvgWorkingCompHoursNumber;
    this.tvAvgWorkingEmpHoursNumber = tvAvgWorkingEmpHoursNumber;
    this.tvHolidays = tvHolidays;
    this.tvLeaveDays = tvLeaveDays;
    this.tvMispunch = tvMispunch;
    this.tvPaidDays = tvPaidDays;
    this.tvPenalty = tvPenalty;
    this.tvPresentDays = tvPresentDays;
    this.tvViewAttanadance = tvViewAttanadance;
    this.tvWorkingDays = tvWorkingDays;
  }

  @NonNull
  public static FragmentAttandanceSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentAttandanceSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_attandance_summary2 under root and attaches the result
    // only when attachToRoot is true. With a non-null root and false, the root still supplies
    // layout params for the new tree.
    return ViewDataBinding.<FragmentAttandanceSummary2Binding>inflateInternal(inflater, R.layout.fragment_attandance_summary2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttandanceSummary2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The overload it calls inflates with no parent, so the returned
    // tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentAttandanceSummary2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached, and the layout's
    // root element gets no layout params generated from a parent.
    return ViewDataBinding.<FragmentAttandanceSummary2Binding>inflateInternal(inflater, R.layout.fragment_attandance_summary2, null, false, component);
  }

  public static FragmentAttandanceSummary2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentAttandanceSummary2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_attandance_summary2. A view
    // from another layout would produce another binding type.
    return (FragmentAttandanceSummary2Binding)bind(component, view, R.layout.fragment_attandance_summary2);
  }
}
