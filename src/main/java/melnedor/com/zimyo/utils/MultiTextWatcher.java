/*
 * Lets one callback watch several EditTexts, passing along which field changed with each
 * TextWatcher event. setCallback and registerEditText return this for chaining. The callback is
 * looked up only when an event fires, so it must be set before any registered field changes, and a
 * later setCallback redirects every field already registered.
 */
package melnedor.com.zimyo.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MultiTextWatcher {
    private TextWatcherWithInstance callback;
    
    public interface TextWatcherWithInstance {
        void beforeTextChanged(EditText editText, CharSequence s, int start, int count, int after);

        void onTextChanged(EditText editText, CharSequence s, int start, int before, int count);

        void afterTextChanged(EditText editText, Editable s);
    }
    
    public MultiTextWatcher setCallback(TextWatcherWithInstance callback) {
        this.callback = callback;
        return this;
    }
    
    /**
     * Each call adds a new watcher, so registering the same field twice delivers every event
     * twice.
     */
    public MultiTextWatcher registerEditText(EditText editText) {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                callback.beforeTextChanged(editText, s, start, count, after);
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                callback.onTextChanged(editText, s, start, before, count);
            }
            
            @Override
            public void afterTextChanged(Editable s) {
                callback.afterTextChanged(editText, s);
            }
        };
        editText.addTextChangedListener(watcher);
        
        return this;
    }
}
