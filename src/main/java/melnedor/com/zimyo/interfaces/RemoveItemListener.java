/*
 * Callback that asks for an item to be removed, identified by its position plus type and id
 * strings.
 */
package melnedor.com.zimyo.interfaces;

public interface RemoveItemListener {

    void OnremoveItem(int pos, String type, String id);

}
