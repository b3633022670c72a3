/*
 * Callback for a salary download click, passing the position, the idx string and a year string.
 */
package melnedor.com.zimyo.interfaces;

public interface EmployeeAdapterListener {

    void onClickSalaryDownload(int pos, String idx, String year);

}
