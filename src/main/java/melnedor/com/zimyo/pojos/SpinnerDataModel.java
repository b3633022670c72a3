package melnedor.com.zimyo.pojos;

/**
 * One spinner entry: the id sent back to the server and the name shown. TOTAL_REMAINING carries
 * an extra value some screens need, such as the year or the holiday date.
 */
public class SpinnerDataModel {

    private String id;
    private String name;
    private String TOTAL_REMAINING;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTOTAL_REMAINING() {
        return TOTAL_REMAINING;
    }

    public void setTOTAL_REMAINING(String TOTAL_REMAINING) {
        this.TOTAL_REMAINING = TOTAL_REMAINING;
    }
}
