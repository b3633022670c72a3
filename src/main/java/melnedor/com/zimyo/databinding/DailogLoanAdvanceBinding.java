/*
 * Holds typed references to the six views of the dailog_loan_advance layout and provides static
 * factories to get them. The factories either inflate that layout or attach to a view tree that is
 * already inflated. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts hand
 * R.layout.dailog_loan_advance to ViewDataBinding. The view fields are final and are set only
 * once, by the constructor that the concrete subclass calls.
 */
package melnedor.com.zimyo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import melnedor.com.zimyo.R;

/**
 * View references for the dailog_loan_advance layout.
 */
public abstract class DailogLoanAdvanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btnCancel;

  /**
   * etAmount and etTenure are TextInputLayout wrappers, not text fields. Their text is reached
   * through getEditText(), which returns null if the wrapper holds no EditText.
   */
  @NonNull
  public final TextInputLayout etAmount;

  @NonNull
  public final TextInputLayout etTenure;

  @NonNull
  public final AutoCompleteTextView spRequestType;

  @NonNull
  public final TextInputLayout tiSpinner;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The concrete subclass
   * passes 0 because this layout observes nothing.
   */
  protected DailogLoanAdvanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, Button btnCancel, TextInputLayout etAmount, TextInputLayout etTenure,
      AutoCompleteTextView spRequestType, TextInputLayout tiSpinner) {
    // The super call must come first; only after it are the final view fields assigned from the
    // arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.btnCancel = btnCancel;
    this.etAmount = etAmount;
    this.etTenure = etTenure;
    this.spRequestType = spRequestType;
    this.tiSpinner = tiSpinner;
  }

  @NonNull
  public static DailogLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static DailogLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogLoanAdvanceBinding>inflateInternal(inflater, R.layout.dailog_loan_advance, root, attachToRoot, component);
  }

  @NonNull
  public static DailogLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @NonNull
  @Deprecated
  public static DailogLoanAdvanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the tree is never attached here. The caller owns where
    // it goes.
    return ViewDataBinding.<DailogLoanAdvanceBinding>inflateInternal(inflater, R.layout.dailog_loan_advance, null, false, component);
  }

  public static DailogLoanAdvanceBinding bind(@NonNull View view) {
    // view must be the root of an already inflated dailog_loan_advance layout. No new views are
    // created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Use DataBindingUtil to
   * get a default implementation.
   */
  @Deprecated
  public static DailogLoanAdvanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding built for this layout id is of this type.
    return (DailogLoanAdvanceBinding)bind(component, view, R.layout.dailog_loan_advance);
  }
}
