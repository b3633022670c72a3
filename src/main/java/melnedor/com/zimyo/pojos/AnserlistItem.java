/*
 * Wraps one answer read from the JSON key ANSWER. The boxed Integer lets an absent key stay null
 * instead of becoming 0.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class AnserlistItem {

	@SerializedName("ANSWER")
	private Integer aNSWER;

	public void setANSWER(Integer aNSWER){
		this.aNSWER = aNSWER;
	}

	public Integer getANSWER(){
		return aNSWER;
	}

	@Override
	public String toString(){
		return 
			"AnserlistItem{" + 
			"aNSWER = '" + aNSWER + '\'' + 
			"}";
		}
}
