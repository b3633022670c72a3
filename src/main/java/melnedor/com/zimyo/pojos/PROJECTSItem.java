/*
 * Pairs a project id with its name, both kept as strings from Gson keys, with setters, getters and
 * a debugging toString.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class PROJECTSItem{

	@SerializedName("PROJECT_ID")
	private String projectId;

	@SerializedName("PROJECT_NAME")
	private String projectName;

	public void setPROJECTID(String pROJECT_ID){
		this.projectId = pROJECT_ID;
	}

	public String getPROJECTID(){
		return projectId;
	}

	public void setPROJECTNAME(String pROJECT_NAME){
		this.projectName = pROJECT_NAME;
	}

	public String getPROJECTNAME(){
		return projectName;
	}

	@Override
	public String toString(){
		// Prints both values in quotes, so a null shows as 'null', e.g. PROJECTSItem{pROJECT_ID =
		// '7',pROJECT_NAME = 'null'}.
		return 
			"PROJECTSItem{" + 
			"pROJECT_ID = '" + projectId + '\'' + 
			",pROJECT_NAME = '" + projectName + '\'' + 
			"}";
		}
}
