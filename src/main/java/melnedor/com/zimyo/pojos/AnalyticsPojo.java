/*
 * Builds one analytics record that Gson writes out under snake_case keys such as user_id,
 * action_on and device_info. The first constructor fills only the six descriptive fields. The
 * second also fills s_id and the version number, and s_id can be set later through its setter.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class AnalyticsPojo {

    @SerializedName("s_id")
    private String s_id;

    /**
     * The Java field v_id is written under the key "version"; as an int it is 0 when the first
     * constructor is used.
     */
    @SerializedName("version")
    private int v_id;

    @SerializedName("action_on")
    private String actionOn;

    @SerializedName("device_info")
    private String deviceInfo;

    @SerializedName("section")
    private String section;

    @SerializedName("page")
    private String page;

    @SerializedName("event")
    private String event ;

    @SerializedName("user_id")
    private String userId ;

    /**
     * Leaves s_id null and v_id at 0; with a default Gson instance a null s_id is left out of the
     * output, while version is still written as 0.
     */
    public AnalyticsPojo(String userId, String page, String section, String actionOn, String deviceInfo, String event) {
        this.userId = userId;
        this.page = page;
        this.section = section;
        this.actionOn = actionOn;
        this.deviceInfo = deviceInfo;
        this.event = event;
    }

    /**
     * The argument order differs from the other constructor: event comes before deviceInfo here,
     * so code switching between the two constructors must reorder those arguments.
     */
    public  AnalyticsPojo(String sid,String userId, String page, String section, String actionOn, String event, String deviceInfo, int verionId) {
        this.s_id = sid;
        this.userId = userId;
        this.page = page;
        this.section = section;
        this.actionOn = actionOn;
        this.deviceInfo = deviceInfo;
        this.event = event;
        this.v_id = verionId;
    }

    public String getDeviceInfo() {
        return deviceInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getActionOn() {
        return actionOn;
    }

    public String getSection() {
        return section;
    }

    public String getPage() {
        return page;
    }

    public String getEvent() {
        return event;
    }

    public String getS_id() {
        return s_id;
    }

    public void setS_id(String s_id) {
        this.s_id = s_id;
    }

    public int getV_id() {
        return v_id;
    }

    public void setV_id(int v_id) {
        this.v_id = v_id;
    }
}
