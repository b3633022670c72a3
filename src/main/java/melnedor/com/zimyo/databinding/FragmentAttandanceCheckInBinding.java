/*
 * Holds final references to the twelve views of the fragment_attandance_check_in layout. These are
 * a card, a CalendarView from melnedor.com.zimyo.utils, a LinearLayout, an ImageView and eight
 * TextViews. The static inflate and bind factories create or attach to that layout. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass R.layout.fragment_attandance_check_in to ViewDataBinding. The fields are
 * set once, in the constructor.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.CalendarView;

/**
 * View references for the fragment_attandance_check_in layout.
 */
public abstract class FragmentAttandanceCheckInBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdSummary;

  /**
   * cvAttandance is typed as the project's own CalendarView from melnedor.com.zimyo.utils, not the
   * platform widget.
   */
  @NonNull
  public final CalendarView cvAttandance;

  /**
   * cvSummary is a LinearLayout, unlike crdSummary, which is a CardView.
   */
  @NonNull
  public final LinearLayout cvSummary;

  @NonNull
  public final ImageView itemDescriptionImg;

  @NonNull
  public final TextView tvAbsentDays;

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
  public final TextView tvWorkingDays;

  /**
   * The parameters are in alphabetical field order, and the caller must pass each view in that
   * same order. Two views of the same type swapped by mistake would still compile, because the
   * eight TextViews share one type.
   */
  protected FragmentAttandanceCheckInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView crdSummary, CalendarView cvAttandance, LinearLayout cvSummary,
      ImageView itemDescriptionImg, TextView tvAbsentDays, TextView tvHolidays, TextView tvLeaveDays,
      TextView tvMispunch, TextView tvPaidDays, TextView tvPenalty, TextView tvPresentDays,
      TextView tvWorkingDays) {
    // The super call must come first; the twelve final fields are assigned only after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.crdSummary = crdSummary;
    this.cvAttandance = cvAttandance;
    this.cvSummary = cvSummary;
    this.itemDescriptionImg = itemDescriptionImg;
    this.tvAbsentDays = tvAbsentDays;
    this.tvHolidays = tvHolidays;
    this.tvLeaveDays = tvLeaveDays;
    this.tvMispunch = tvMispunch;
    this.tvPaidDays = tvPaidDays;
    this.tvPenalty = tvPenalty;
    this.tvPresentDays = tvPresentDays;
    this.tvWorkingDays = tvWorkingDays;
  }

  @NonNull
  public static FragmentAttandanceCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentAttandanceCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating goes through ViewDataBinding with this layout id, so the concrete binding type
    // depends on that id.
    return ViewDataBinding.<FragmentAttandanceCheckInBinding>inflateInternal(inflater, R.layout.fragment_attandance_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttandanceCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller adds the returned root where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentAttandanceCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the tree is never attached here, and its root gets no
    // container layout parameters.
    return ViewDataBinding.<FragmentAttandanceCheckInBinding>inflateInternal(inflater, R.layout.fragment_attandance_check_in, null, false, component);
  }

  public static FragmentAttandanceCheckInBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_attandance_check_in layout. No views
    // are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentAttandanceCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (FragmentAttandanceCheckInBinding)bind(component, view, R.layout.fragment_attandance_check_in);
  }
}
