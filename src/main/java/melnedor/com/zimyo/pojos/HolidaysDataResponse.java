/*
 * Holds one holiday's name, date, description and type name as plain strings with getters and
 * setters. It implements Serializable so an instance can be put into an Intent or Bundle.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

public class HolidaysDataResponse implements Serializable {

    // Field names double as the JSON keys
    private String HOLIDAY_NAME;
    private String HOLIDAY_DATE;
    /**
     * The key spelling HOLIDAYE_DESCRIPTION must match the JSON exactly, and the getter and setter
     * carry the same spelling.
     */
    private String HOLIDAYE_DESCRIPTION;
    private String HOLIDAY_TYPE_NAME;

    public String getHOLIDAY_NAME() {
        return HOLIDAY_NAME;
    }

    public void setHOLIDAY_NAME(String holidayName) {
        this.HOLIDAY_NAME = holidayName;
    }

    public String getHOLIDAY_DATE() {
        return HOLIDAY_DATE;
    }

    public void setHOLIDAY_DATE(String holidayDate) {
        this.HOLIDAY_DATE = holidayDate;
    }


    public String getHOLIDAYE_DESCRIPTION() {
        return HOLIDAYE_DESCRIPTION;
    }

    public void setHOLIDAYE_DESCRIPTION(String holidayDescription) {
        this.HOLIDAYE_DESCRIPTION = holidayDescription;
    }

    public String getHOLIDAY_TYPE_NAME() {
        return HOLIDAY_TYPE_NAME;
    }

    public void setHOLIDAY_TYPE_NAME(String holidayTypeName) {
        this.HOLIDAY_TYPE_NAME = holidayTypeName;
    }
}
