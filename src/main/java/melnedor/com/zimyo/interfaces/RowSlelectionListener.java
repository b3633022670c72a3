/*
 * Callback for a selected row that passes its position along with id, value and flag strings.
 */
package melnedor.com.zimyo.interfaces;

public interface RowSlelectionListener {
    void onRowSelected(int pos, String id, String value,
                       String flag);
}
