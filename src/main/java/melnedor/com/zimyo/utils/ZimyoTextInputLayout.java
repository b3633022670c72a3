package melnedor.com.zimyo.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * TextInputLayout whose error line takes space only while an error is shown: setError(null)
 * also turns the error off.
 */
public class ZimyoTextInputLayout extends TextInputLayout {

    public ZimyoTextInputLayout(Context context) {
        super(context);
    }

    public ZimyoTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZimyoTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(@Nullable CharSequence errorText) {
        super.setError(errorText);
        if (errorText == null) {
            setErrorEnabled(false);
        }
    }
}
