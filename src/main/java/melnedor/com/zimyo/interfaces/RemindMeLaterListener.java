/*
 * Single callback with no arguments; each implementer decides what remindMeLater does.
 */
package melnedor.com.zimyo.interfaces;

public interface RemindMeLaterListener {

    void remindMeLater();

}
