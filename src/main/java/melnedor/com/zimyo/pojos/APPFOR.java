/*
 * Gson-mapped holder for a JSON object with a "data" array of integers and a "type" string,
 * exposed read-only.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class APPFOR{

	@SerializedName("data")
	private List<Integer> data;

	@SerializedName("type")
	private String type;

	public List<Integer> getData(){
		return data;
	}

	public String getType(){
		return type;
	}
}
