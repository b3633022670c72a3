/*
 * Callback that reports a menu item click by its integer id alone.
 */
package melnedor.com.zimyo.interfaces;

public interface OnMenuItemClick {

    void onClick(int id);

}
