/*
 * Callback for a row click that carries its position, an id string and a value string.
 */
package melnedor.com.zimyo.interfaces;

public interface EditTaskEventFire {
    void rowClick(int pos, String id, String value);
}
