/*
 * Callback for row clicks with an id and a value, and for plain clicks with a value; VIEW is a
 * shared constant string.
 */
package melnedor.com.zimyo.interfaces;

public interface EmployeeSelectionListener {

    String VIEW = "VIEW";

    void onEmployeeRowClick(int pos, String id, String value);


    void onClick(int pos, String value);

}
