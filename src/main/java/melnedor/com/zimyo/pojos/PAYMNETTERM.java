/*
 * Holds a list of integers from the key data and a string from the key type, read-only once Gson
 * fills them.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PAYMNETTERM {

	@SerializedName("data")
	private List<Integer> data;

	@SerializedName("type")
	private String type;

	public List<Integer> getData() {
		return data;
	}

	public String getType() {
		return type;
	}
}
