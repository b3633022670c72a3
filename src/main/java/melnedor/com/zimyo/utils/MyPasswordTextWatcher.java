/*
 * Shows password strength on a progress bar as the user types. Empty text hides the bar. Otherwise
 * the value from PasswordStrength.calculateStrength is compared against WEAK, MEDIUM and STRONG in
 * turn to pick one of four bands: 20 red, 40 yellow, 70 green, and 100 in a darker green above
 * STRONG.
 */
package melnedor.com.zimyo.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

public class MyPasswordTextWatcher implements TextWatcher {

    private static final String TAG = "PasswordTextWatcer";
    private EditText editText;
    private final ProgressBar progressBar;


    public MyPasswordTextWatcher(EditText editText,ProgressBar progressBar) {
        this.editText = editText;
        this.progressBar=progressBar;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(!s.toString().isEmpty()){
            progressBar.setVisibility(View.VISIBLE);
            // The first band whose threshold the value does not exceed wins, so a value equal to
            // MEDIUM fails the WEAK test and lands on 40; the strength is recomputed for each
            // test.
            if (PasswordStrength.calculateStrength(s.toString()).getValue() <= PasswordStrength.WEAK.getValue()){
                progressBar.setProgress(20);
                // Max is fixed at 100, so the progress values read as percentages.
                progressBar.setMax(100);
                progressBar.setProgressTintList(ColorStateList.valueOf(Color.RED));
                // Fill and track get the same colour.
                progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.RED));
            }
            else if (PasswordStrength.calculateStrength(s.toString()).getValue() <= PasswordStrength.MEDIUM.getValue()){
                progressBar.setProgress(40);
                progressBar.setMax(100);
                progressBar.setProgressTintList(ColorStateList.valueOf(Color.YELLOW));
                progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.YELLOW));
            }
            else if (PasswordStrength.calculateStrength(s.toString()).getValue() <= PasswordStrength.STRONG.getValue()){
                progressBar.setProgress(70);
                progressBar.setMax(100);
                progressBar.setProgressTintList(ColorStateList.valueOf(Color.GREEN));
                progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.GREEN));
            }
            else {
                progressBar.setProgress(100);
                progressBar.setMax(100);
                // Opaque ARGB colour used only for the strongest band.
                progressBar.setProgressTintList(ColorStateList.valueOf(0xFF4BA600));
                progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(0xFF4BA600));
            }
        }
       else{
           progressBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
    
}
