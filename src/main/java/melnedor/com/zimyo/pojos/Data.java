/*
 * Holds one page of a paged result: the page count, the total count, and the rows as
 * FintechListResponse items. There are getters only, so Gson is what fills it. numPages and count
 * default to 0, and rows stays null if the "rows" key is absent.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("numPages")
	private int numPages=0;

	@SerializedName("count")
	private int count=0;

	@SerializedName("rows")
	private List<FintechListResponse> rows;

	public int getNumPages(){
		return numPages;
	}
	public int getCount(){
		return count;
	}

	public List<FintechListResponse> getRows(){
		return rows;
	}
}
