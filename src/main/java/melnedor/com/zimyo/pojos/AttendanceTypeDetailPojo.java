package melnedor.com.zimyo.pojos;

/**
 * An attendance type: its abbreviation in id, its name in type and its calendar colour as a
 * string Color.parseColor accepts.
 */
public class AttendanceTypeDetailPojo {

    private String id;
    private String type;
    private String color;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getColor() {
        return color;
    }
}
