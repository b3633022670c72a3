package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.R;

/**
 * View references for the fragment_finance_summary layout.
 */
public abstract class FragmentFinanceSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final WebView webview;

  protected FragmentFinanceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoDataFound, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoDataFound = tvNoDataFound;
    this.webview = webview;
  }

  @NonNull
  public static FragmentFinanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentFinanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinanceSummaryBinding>inflateInternal(inflater, R.layout.fragment_finance_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinanceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static FragmentFinanceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinanceSummaryBinding>inflateInternal(inflater, R.layout.fragment_finance_summary, null, false, component);
  }

  public static FragmentFinanceSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static FragmentFinanceSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFinanceSummaryBinding)bind(component, view, R.layout.fragment_finance_summary);
  }
}
