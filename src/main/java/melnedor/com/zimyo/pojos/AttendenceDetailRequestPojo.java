/*
 * Carries a date window for an attendance-detail request, sent under the keys start_date, end_date
 * and current_date. It offers either a full range or just the current date.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class AttendenceDetailRequestPojo {
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("current_date")
    private String currentDate;
    @SerializedName("start_date")
    private String startDate;

    /**
     * The parameters are ordered start, end, current, which differs from the field order, so
     * callers must pass them in this order.
     */
    public AttendenceDetailRequestPojo(String startDate,String endDate,String currentDate) {
        this.endDate = endDate;
        this.currentDate=currentDate;
        this.startDate=startDate;
    }

    /**
     * Leaves startDate and endDate null; a default Gson instance then writes only current_date.
     */
    public AttendenceDetailRequestPojo(String currentDate) {
        this.currentDate=currentDate;
    }
    public String getEndDate() {
        return endDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public String getStartDate() {
        return startDate;
    }


    @Override
    public String toString(){
        return
                "AttendenceDetailRequestPojo{" +
                        "end_date = '" + endDate + '\'' +
                        ",current_date = '" + currentDate + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        "}";
    }
}
