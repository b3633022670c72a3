/*
 * Holds one option of a feed question: the option id, question id, delete status, organisation id,
 * option text, and a nested list of AnserlistItem entries read from the "anserlist" key. The ids
 * and status are boxed Integers, and they are null when their keys are absent. toString includes
 * the nested list through List's own toString, which calls toString on each element.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedOptionsItem{

	@SerializedName("OPTID")
	private Integer optId;

	@SerializedName("QUES_ID")
	private Integer quesId;

	/**
	 * Stored as received. Nothing in this type filters options by this value.
	 */
	@SerializedName("DELETE_STATUS")
	private Integer deleteStatus;

	@SerializedName("ORG_ID")
	private Integer orgId;

	@SerializedName("QUES_OPTION")
	private String quesOption;

	/**
	 * Stays null when the "anserlist" key is absent, so callers must check for null before
	 * iterating. The setter stores the given list reference without copying it.
	 */
	@SerializedName("anserlist")
	private List<AnserlistItem> anserlist;

	public void setOPTID(Integer optId){
		this.optId = optId;
	}

	public Integer getOPTID(){
		return optId;
	}

	public void setQUESID(Integer quesId){
		this.quesId = quesId;
	}

	public Integer getQUESID(){
		return quesId;
	}

	public void setDELETESTATUS(Integer deleteStatus){
		this.deleteStatus = deleteStatus;
	}

	public Integer getDELETESTATUS(){
		return deleteStatus;
	}

	public void setORGID(Integer orgId){
		this.orgId = orgId;
	}

	public Integer getORGID(){
		return orgId;
	}

	public void setQUESOPTION(String quesOption){
		this.quesOption = quesOption;
	}

	public String getQUESOPTION(){
		return quesOption;
	}

	public void setAnserlist(List<AnserlistItem> anserlist){
		this.anserlist = anserlist;
	}

	public List<AnserlistItem> getAnserlist(){
		return anserlist;
	}

	/**
	 * The nested list is printed inside quotes like the scalar fields, so null appears as 'null'
	 * and an empty list appears as '[]'.
	 */
	@Override
 	public String toString(){
		return 
			"FeedOptionsItem{" + 
			"oPTID = '" + optId + '\'' + 
			",qUES_ID = '" + quesId + '\'' + 
			",dELETE_STATUS = '" + deleteStatus + '\'' + 
			",oRG_ID = '" + orgId + '\'' + 
			",qUES_OPTION = '" + quesOption + '\'' + 
			",anserlist = '" + anserlist + '\'' + 
			"}";
		}
}
