/*
 * Holds one department name, which Gson maps from the DEPARTMENT_NAME key, with a setter, a getter
 * and a toString that prints it.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class KmOrgDepartment{

	@SerializedName("DEPARTMENT_NAME")
	private String dEPARTMENTNAME;

	public void setDEPARTMENTNAME(String dEPARTMENTNAME){
		this.dEPARTMENTNAME = dEPARTMENTNAME;
	}

	public String getDEPARTMENTNAME(){
		return dEPARTMENTNAME;
	}

	@Override
 	public String toString(){
		return 
			"KmOrgDepartment{" + 
			"dEPARTMENT_NAME = '" + dEPARTMENTNAME + '\'' + 
			"}";
		}
}
