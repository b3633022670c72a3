/*
 * Read-only Gson model of a stored temperature reading: the temperature and zone, plus its record
 * id, org and employee ids, and a captured_on timestamp kept as a raw string.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class HealthResponsePojo {

    @SerializedName("body_temperature")
    private double bodyTemperature;

    @SerializedName("zone")
    private String zone;

    /**
     * Primitive ints, so any id missing from the JSON reads as 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("org_id")
    private int orgId;

    @SerializedName("employee_id")
    private int employeeId;

    @SerializedName("captured_on")
    private String capturedOn;


    public double getBodyTemperature() {
        return bodyTemperature;
    }

    public String getZone() {
        return zone;
    }

    public int getOrgId() {
        return orgId;
    }

    public int getEmployeeId() {
        return employeeId;
    }

    public int getId() {
        return id;
    }

    public String getCapturedOn() {
        return capturedOn;
    }
}
