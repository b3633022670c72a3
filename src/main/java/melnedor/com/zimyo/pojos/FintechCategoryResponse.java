/*
 * Read-only Gson model of a category: its icon, name and id, plus the sub_categories array parsed
 * into FintechSubCategories objects.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FintechCategoryResponse {


    @SerializedName("CAT_ICON")
    private String catIcon;
    @SerializedName("CAT_NAME")
    private String catName;
    /**
     * Stays 0 when CAT_ID is absent, because Gson builds the object through the implicit no-arg
     * constructor and keeps this initializer.
     */
    @SerializedName("CAT_ID")
    private int catId = 0;
    @SerializedName("sub_categories")
    private List<FintechSubCategories> subCategories;

    public List<FintechSubCategories> getSubCategories() {
        return subCategories;
    }

    public int getCATID() {
        return catId;
    }

    public String getCATICON() {
        return catIcon;
    }

    public String getCATNAME() {
        return catName;
    }
}
