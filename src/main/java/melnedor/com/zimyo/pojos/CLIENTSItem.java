/*
 * Holds one client's ID and name, read from the JSON keys CLIENT_ID and CLIENT_NAME, with setters
 * so the values can also be filled in by hand.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class CLIENTSItem{

	@SerializedName("CLIENT_ID")
	private String cLIENTID;

	@SerializedName("CLIENT_NAME")
	private String cLIENTNAME;

	public void setCLIENTID(String cLIENTID){
		this.cLIENTID = cLIENTID;
	}

	public String getCLIENTID(){
		return cLIENTID;
	}

	public void setCLIENTNAME(String cLIENTNAME){
		this.cLIENTNAME = cLIENTNAME;
	}

	public String getCLIENTNAME(){
		return cLIENTNAME;
	}

	/**
	 * Prints both fields under lower-case-led labels that differ from the JSON keys.
	 */
	@Override
 	public String toString(){
		return 
			"CLIENTSItem{" + 
			"cLIENT_ID = '" + cLIENTID + '\'' + 
			",cLIENT_NAME = '" + cLIENTNAME + '\'' + 
			"}";
		}
}
