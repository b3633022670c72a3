/*
 * Holds the current, new and confirmation passwords. All three are set only through the
 * constructor, and the class has no getter for them.
 */
package melnedor.com.zimyo.pojos;

public class ChangePasswordRequestPojo {

    private String current_password;
    private String new_password;
    private String confirm_password;

    public ChangePasswordRequestPojo(String current_password, String new_password, String confirm_password) {
        this.current_password = current_password;
        this.new_password = new_password;
        this.confirm_password = confirm_password;
    }
}
