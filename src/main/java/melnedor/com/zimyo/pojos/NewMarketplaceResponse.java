/*
 * Groups a category's id and name with its list of ManycatItem entries, all filled by Gson and
 * read through getters.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewMarketplaceResponse{

	/**
	 * Starts empty, so a missing manycat key yields an empty list; an explicit JSON null still
	 * sets it to null. The getter returns this same list.
	 */
	@SerializedName("manycat")
	private List<ManycatItem> manycat = new ArrayList<>();

	@SerializedName("CAT_NAME")
	private String catName;

	@SerializedName("CAT_ID")
    private int catId;

	public int getCATID(){
		return catId;
	}

	public List<ManycatItem> getManycat(){
		return manycat;
	}

	public String getCATNAME(){
		return catName;
	}
}
