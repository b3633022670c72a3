/*
 * Read-only holder for start, end and current date strings mapped from snake_case JSON keys. It
 * has no constructor arguments or setters, so its values arrive only through reflection such as
 * Gson's.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class AttendanceDetailRequestPojo {

    @SerializedName("end_date")
    private String endDate;
    @SerializedName("current_date")
    private String currentDate;
    @SerializedName("start_date")
    private String startDate;

    public String getEndDate() {
        return endDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getStartDate() {
        return startDate;
    }
}
