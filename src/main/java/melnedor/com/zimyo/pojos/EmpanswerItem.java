/*
 * Wraps the single Integer value of the JSON key "ANSWER". It is null when the key is absent, and
 * toString then prints 'null'.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class EmpanswerItem{

	@SerializedName("ANSWER")
	private Integer answer;

	public void setANSWER(Integer answer){
		this.answer = answer;
	}

	public Integer getANSWER(){
		return answer;
	}

	@Override
	public String toString(){
		return 
			"EmpanswerItem{" + 
			"aNSWER = '" + answer + '\'' + 
			"}";
		}
}
