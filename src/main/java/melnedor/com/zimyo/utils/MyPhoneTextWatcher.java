/*
 * Formats a phone field as "(xxx) xxx-xxxx" while it is edited. Only single-character inserts and
 * single-character deletes are handled. Each strips -, (, ) and spaces, splits the digits into the
 * first 3, the next 3 and the rest, and rebuilds the text; deleting the separator at index 4 or 9
 * first removes the digit before it. The watcher detaches itself around each setText and moves the
 * cursor to the end.
 */
package melnedor.com.zimyo.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyPhoneTextWatcher implements TextWatcher {

    private static final String TAG = "PhoneNumberTextWatcher";
    private EditText editText;


    public MyPhoneTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {

        // Pastes and multi-character replacements fail this test and are left as typed.
        if (before == 0 && count == 1) {

            String number = s.toString();
            if (number != null && number.length() > 0) {
                number = number.replace("-", "").replace("(", "").replace(")", "").replace(" ", "");
                String first = "";
                String second = "";
                String third = "";
                // Example: "1234567" splits into 123, 456 and 7 and becomes "(123) 456-7"; the
                // last group has no length cap, so 11 digits give a 5-digit last group.
                if (number.length() >= 3) {
                    first = number.substring(0, 3);
                } else if (number.length() < 3) {
                    first = number.substring(0, number.length());
                }
                if (number.length() >= 6) {
                    second = number.substring(3, 6);
                    third = number.substring(6, number.length());
                } else if (number.length() > 3 && number.length() < 6) {
                    second = number.substring(3, number.length());
                }


                // Each separator is added only when its group is non-empty, so "1234" becomes
                // "(123) 4" and "12" becomes "(12".
                StringBuffer phone = new StringBuffer();
                if (first != null && first.length() > 0) {
                    phone.append("(");
                    phone.append(first);
                }
                if (second != null && second.length() > 0) {
                    phone.append(")");
                    phone.append(" ");
                    phone.append(second);
                }
                if (third != null && third.length() > 0) {
                    phone.append("-");
                    phone.append(third);
                }

                // setText fires this watcher again; detaching it first stops the rebuilt text from
                // being reformatted recursively.
                editText.removeTextChangedListener(this);
                editText.setText(phone.toString());


                int pos = start;

                if ((pos == 3) || (pos == 7)) {
                    pos = pos + 2;
                } else {
                    pos++;
                }

                // The cursor always goes to the end, even after an insert in the middle of the
                // number.
                editText.setSelection(editText.getText().toString().length());

                editText.addTextChangedListener(this);

            } else {
                editText.removeTextChangedListener(this);
                editText.setText("");
                editText.addTextChangedListener(this);
            }
        }

        //When a character at a separator position is removed, remove the digit before it too.
        if (before == 1 && count == 0) {
            String number = s.toString();
            if (number != null && number.length() > 0) {
                number = number.replace("-", "").replace("(", "").replace(")", "").replace(" ", "");
                // A deletion of the separator at start 4 or 9 also removes the stripped digit at
                // index 2 or 5 respectively.
                if (start == 4) {
                    // Example: deleting ")" from "(123) 4" leaves digits "1234"; removing index 2
                    // gives "124", shown as "(124".
                    number = removeCharAt(number, start - 2, s.toString().length() - 1);
                } else if (start == 9) {
                    // Example: deleting "-" from "(123) 456-7" leaves "1234567"; removing index 5
                    // gives "123457", shown as "(123) 457".
                    number = removeCharAt(number, start - 4, s.toString().length() - 3);
                }
                String first = "";
                String second = "";
                String third = "";
                if (number.length() >= 3) {
                    first = number.substring(0, 3);
                } else if (number.length() < 3) {
                    first = number.substring(0, number.length());
                }
                if (number.length() >= 6) {
                    second = number.substring(3, 6);
                    third = number.substring(6, number.length());
                } else if (number.length() > 3 && number.length() < 6) {
                    second = number.substring(3, number.length());
                }
                StringBuffer phone = new StringBuffer();
                if (first != null && first.length() > 0) {
                    phone.append("(");
                    phone.append(first);
                }
                if (second != null && second.length() > 0) {
                    phone.append(")");
                    phone.append(" ");
                    phone.append(second);
                }
                if (third != null && third.length() > 0) {
                    phone.append("-");
                    phone.append(third);
                }

                //Format the string as (xxx) xxx-xxxx

                editText.removeTextChangedListener(this);
                editText.setText(phone.toString());


                editText.setSelection(editText.getText().toString().length());

                editText.addTextChangedListener(this);

            } else {
                editText.removeTextChangedListener(this);
                editText.setText("");
                editText.addTextChangedListener(this);
            }
        }
    }

    /**
     * Returns s without the character at index i. j serves only as a guard: when j is not above i,
     * everything from i onward is dropped. Example: ("12345", 2, 4) gives "1245".
     */
    public static String removeCharAt(String s, int i, int j) {
        String a = "";
        if (j > i) {
            a = s.substring(i + 1);
        }
        return s.substring(0, i) + a;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
