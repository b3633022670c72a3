/*
 * Read-only Gson model of a listed app with its id, name, description, icon, partner name and
 * category name. It has no setters, so values come only from deserialization; Serializable lets an
 * instance go into an Intent or Bundle extra.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FintechListResponse implements Serializable {


    /**
     * No initializer, so a missing APP_ID reads as 0.
     */
    @SerializedName("APP_ID")
    private int appId;
    @SerializedName("APP_DESCRIPTION")
    private String appDescription;
    @SerializedName("PARTNER_NAME")
    private String partnerName;
    @SerializedName("APP_NAME")
    private String appName;
    @SerializedName("APP_ICON")
    private String appIcon;
    @SerializedName("CAT_NAME")
    private String catName;

    public int getAPPID() {
        return appId;
    }

    public String getAPPDESCRIPTION() {
        return appDescription;
    }

    public String getPARTNERNAME() {
        return partnerName;
    }

    public String getAPPNAME() {
        return appName;
    }

    public String getAPPICON() {
        return appIcon;
    }

    public String getCATNAME() {
        return catName;
    }
}
