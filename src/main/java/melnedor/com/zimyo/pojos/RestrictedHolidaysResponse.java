/*
 * Carries one holiday entry as six String fields with plain getters and setters, and no validation
 * of any value.
 */
package melnedor.com.zimyo.pojos;

public class RestrictedHolidaysResponse {
    private String HOLIDAY_NAME;
    private String HOLIDAY_NAME_DATE;
    /**
     * HLDTYPEID and HOLIDAY_ID are text, not numbers, so ordering or numeric comparison needs
     * parsing first.
     */
    private String HLDTYPEID;
    private String HOLIDAY_DATE;
    private String HOLIDAY_TYPE_NAME;
    private String HOLIDAY_ID;

    /**
     * The only constructor sets just HOLIDAY_NAME_DATE. The other five fields stay null until
     * their setters run. No no-argument constructor exists, so any code that needs one cannot
     * create this class that way.
     */
    public RestrictedHolidaysResponse(String HOLIDAY_NAME_DATE) {
        this.HOLIDAY_NAME_DATE = HOLIDAY_NAME_DATE;
    }

    public String getHOLIDAY_NAME() {
        return HOLIDAY_NAME;
    }

    public void setHOLIDAY_NAME(String HOLIDAY_NAME) {
        this.HOLIDAY_NAME = HOLIDAY_NAME;
    }

    public String getHOLIDAY_NAME_DATE() {
        return HOLIDAY_NAME_DATE;
    }

    public void setHOLIDAY_NAME_DATE(String HOLIDAY_NAME_DATE) {
        this.HOLIDAY_NAME_DATE = HOLIDAY_NAME_DATE;
    }

    public String getHLDTYPEID() {
        return HLDTYPEID;
    }

    public void setHLDTYPEID(String HLDTYPEID) {
        this.HLDTYPEID = HLDTYPEID;
    }

    public String getHOLIDAY_DATE() {
        return HOLIDAY_DATE;
    }

    public void setHOLIDAY_DATE(String HOLIDAY_DATE) {
        this.HOLIDAY_DATE = HOLIDAY_DATE;
    }

    public String getHOLIDAY_TYPE_NAME() {
        return HOLIDAY_TYPE_NAME;
    }

    public void setHOLIDAY_TYPE_NAME(String HOLIDAY_TYPE_NAME) {
        this.HOLIDAY_TYPE_NAME = HOLIDAY_TYPE_NAME;
    }

    public String getHOLIDAY_ID() {
        return HOLIDAY_ID;
    }

    public void setHOLIDAY_ID(String HOLIDAY_ID) {
        this.HOLIDAY_ID = HOLIDAY_ID;
    }
}
