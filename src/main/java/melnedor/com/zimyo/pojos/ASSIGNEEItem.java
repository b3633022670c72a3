/*
 * Holds one assignee read from the JSON keys ASSIGNEE_ID and ASSIGNEE_NAME and presents it to the
 * materialchips library as a chip. The ID serves as the chip's identity through getId, and the
 * name is the text shown through getLabel. There is no avatar and no info text, so those methods
 * return null.
 */
package melnedor.com.zimyo.pojos;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;
import com.pchmn.materialchips.model.ChipInterface;

public class ASSIGNEEItem implements ChipInterface {

	@SerializedName("ASSIGNEE_ID")
	private String aSSIGNEEID;

	@SerializedName("ASSIGNEE_NAME")
	private String aSSIGNEENAME;

	/**
	 * The ID comes first and the name second; swapping the arguments would make the chip display
	 * the ID and match on the name.
	 */
	public ASSIGNEEItem(String aSSIGNEEID, String aSSIGNNAME)
	{
		this.aSSIGNEEID = aSSIGNEEID;
		this.aSSIGNEENAME = aSSIGNNAME;
	}

	public void setASSIGNEEID(String aSSIGNEEID){
		this.aSSIGNEEID = aSSIGNEEID;
	}

	public String getASSIGNEEID(){
		return aSSIGNEEID;
	}

	public void setASSIGNEENAME(String aSSIGNEENAME){
		this.aSSIGNEENAME = aSSIGNEENAME;
	}

	public String getASSIGNEENAME(){
		return aSSIGNEENAME;
	}

	@Override
	public String toString(){
		return 
			"ASSIGNEEItem{" + 
			"aSSIGNEE_ID = '" + aSSIGNEEID + '\'' + 
			",aSSIGNEE_NAME = '" + aSSIGNEENAME + '\'' +
			"}";
		}


	@Override
	public Object getId() {
		return aSSIGNEEID;
	}

	@Override
	public Uri getAvatarUri() {
		return null;
	}

	public Drawable getAvatarDrawable(){
		return null;
	}

	@Override
	public String getLabel() {
		return aSSIGNEENAME;
	}

	@Override
	public String getInfo() {
		return null;
	}
}
