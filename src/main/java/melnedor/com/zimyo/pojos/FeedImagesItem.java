/*
 * Holds one feed image record from upper-case JSON keys: the image type, the organisation id, the
 * feed id, the creation time, the record's own id and a file name. The numeric fields are boxed
 * Integers, so an absent key leaves null. Unboxing such a null into an int throws a
 * NullPointerException. toString prints all six fields, each wrapped in quotes.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class FeedImagesItem{

	@SerializedName("IMAGE_TYPE")
	private String imageType;

	@SerializedName("ORG_ID")
	private Integer orgId;

	/**
	 * Holds the value of the "FEED_ID" key. Nothing here checks it against the feed that contains
	 * this item.
	 */
	@SerializedName("FEED_ID")
	private Integer feedId;

	@SerializedName("CREATED_AT")
	private String createdAt;

	/**
	 * The value of the "ID" key for this image record, kept separate from the feed id in FEED_ID.
	 */
	@SerializedName("ID")
	private Integer id;

	/**
	 * Only the file name as sent. No path or URL is built from it here.
	 */
	@SerializedName("FILE_NAME")
	private String fileName;

	public void setIMAGETYPE(String imageType){
		this.imageType = imageType;
	}

	public String getIMAGETYPE(){
		return imageType;
	}

	public void setORGID(Integer orgId){
		this.orgId = orgId;
	}

	public Integer getORGID(){
		return orgId;
	}

	public void setFEEDID(Integer feedId){
		this.feedId = feedId;
	}

	public Integer getFEEDID(){
		return feedId;
	}

	public void setCREATEDAT(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCREATEDAT(){
		return createdAt;
	}

	public void setID(Integer id){
		this.id = id;
	}

	public Integer getID(){
		return id;
	}

	public void setFILENAME(String fileName){
		this.fileName = fileName;
	}

	public String getFILENAME(){
		return fileName;
	}

	@Override
 	public String toString(){
		return 
			"FeedImagesItem{" + 
			"iMAGE_TYPE = '" + imageType + '\'' + 
			",oRG_ID = '" + orgId + '\'' + 
			",fEED_ID = '" + feedId + '\'' + 
			",cREATED_AT = '" + createdAt + '\'' + 
			",iD = '" + id + '\'' + 
			",fILE_NAME = '" + fileName + '\'' + 
			"}";
		}
}
