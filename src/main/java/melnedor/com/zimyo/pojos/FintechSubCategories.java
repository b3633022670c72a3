/*
 * Read-only Gson model of a sub-category: its name, icon, parent CAT_ID, and its apps array parsed
 * into FintechProductsPojo objects.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FintechSubCategories {

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: a String, a number as Double, a
     * map, or null.
     */
    @SerializedName("SUB_CAT_ICON")
    private Object subCatIcon;
    @SerializedName("CAT_ID")
    private int catId = -1;
    @SerializedName("SUB_NAME")
    private String subCatName;
    @SerializedName("ID")
    private int id = -1;
    @SerializedName("apps")
    private List<FintechProductsPojo> apps;

    public int getCATID() {
        return catId;
    }

    public String getSUBCATNAME() {
        return subCatName;
    }

    public Object getSUBCATICON() {
        return subCatIcon;
    }

    public int getID() {
        return id;
    }

    public List<FintechProductsPojo> getApps() {
        return apps;
    }
}
