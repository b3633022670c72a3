/*
 * Carries a body temperature and a zone for Gson to write under the keys body_temperature and
 * zone. Values are set through the constructor or the setters, and toString prints both for
 * logging.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class HealthPojo {

    /**
     * A primitive double, so it reads as 0.0 when unset, never null.
     */
    @SerializedName("body_temperature")
    private double bodyTemperature;

    @SerializedName("zone")
    private String zone;

    public HealthPojo(double bodyTemperature, String zone) {
        this.bodyTemperature = bodyTemperature;
        this.zone = zone;
    }

    public void setBodyTemperature(double bodyTemperature){
        this.bodyTemperature = bodyTemperature;
    }

    public double getBodyTemperature(){
        return bodyTemperature;
    }

    public void setZone(String zone){
        this.zone = zone;
    }

    public String getZone(){
        return zone;
    }

    @Override
    public String toString(){
        return
                "HealthPojo{" +
                        "body_temperature = '" + bodyTemperature + '\'' +
                        ",zone = '" + zone + '\'' +
                        "}";
    }
}
