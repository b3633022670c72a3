/*
 * Pairs an attendance type with an attendance id as two Strings. Both stay null until set, and
 * nothing here restricts their values.
 */
package melnedor.com.zimyo.pojos;

public class SelfAttendanceRequestModel {
    private String attendance_type;
    private String attendance_id;

    public String getAttendance_type() {
        return attendance_type;
    }

    public void setAttendance_type(String attendance_type) {
        this.attendance_type = attendance_type;
    }

    public String getAttendance_id() {
        return attendance_id;
    }

    public void setAttendance_id(String attendance_id) {
        this.attendance_id = attendance_id;
    }
}
