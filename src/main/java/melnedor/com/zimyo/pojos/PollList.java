/*
 * Mutable Gson model of one poll. Scalar keys map to boxed Integer, String or Object fields, and
 * two keys hold lists of EmpanswerItem and FeedOptionsItem. Each field has a setter and a getter
 * with no checks, and toString prints every value for debugging. No field has an initializer, so
 * any key missing from the JSON leaves its field null, including both lists.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PollList{

	/**
	 * Object fields take whatever JSON type arrives: a String, a Double for a number, a map for a
	 * nested object, or null. Callers must check the runtime type before casting.
	 */
	@SerializedName("CREATED_BY")
	private Object createdBy;

	/**
	 * A boxed Integer rather than an int, so unboxing a missing ORG_ID, or any of the Integer
	 * fields below, throws NullPointerException.
	 */
	@SerializedName("ORG_ID")
	private Integer orgId;

	/**
	 * Null rather than empty when the key is absent, so iterate only after a null check.
	 */
	@SerializedName("empanswer")
	private List<EmpanswerItem> empanswer;

	@SerializedName("FEED_ID")
	private Integer feedId;

	@SerializedName("QUESTION_TYPE")
	private Integer questionType;

	@SerializedName("POLL_END_DATE")
	private String pollEndDate;

	@SerializedName("QUES_REQUIRED")
	private Integer quesRequired;

	@SerializedName("QUESTION")
	private Object question;

	@SerializedName("POLL_ID")
	private Integer pollId;

	@SerializedName("DELETE_STATUS")
	private Integer deleteStatus;

	@SerializedName("feed_options")
	private List<FeedOptionsItem> feedOptions;

	@SerializedName("STATUS")
	private Integer status;

	@SerializedName("CREATED_ON")
	private Object createdOn;

	@SerializedName("TITLE")
	private String title;

	public void setCREATEDBY(Object createdBy){
		this.createdBy = createdBy;
	}

	public Object getCREATEDBY(){
		return createdBy;
	}

	public void setORGID(Integer orgId){
		this.orgId = orgId;
	}

	public Integer getORGID(){
		return orgId;
	}

	public void setEmpanswer(List<EmpanswerItem> empanswer){
		this.empanswer = empanswer;
	}

	public List<EmpanswerItem> getEmpanswer(){
		return empanswer;
	}

	public void setFEEDID(Integer feedId){
		this.feedId = feedId;
	}

	public Integer getFEEDID(){
		return feedId;
	}

	public void setQUESTIONTYPE(Integer questionType){
		this.questionType = questionType;
	}

	public Integer getQUESTIONTYPE(){
		return questionType;
	}

	public void setPOLLENDDATE(String pollEndDate){
		this.pollEndDate = pollEndDate;
	}

	public String getPOLLENDDATE(){
		return pollEndDate;
	}

	public void setQUESREQUIRED(Integer quesRequired){
		this.quesRequired = quesRequired;
	}

	public Integer getQUESREQUIRED(){
		return quesRequired;
	}

	public void setQUESTION(Object question){
		this.question = question;
	}

	public Object getQUESTION(){
		return question;
	}

	public void setPOLLID(Integer pollId){
		this.pollId = pollId;
	}

	public Integer getPOLLID(){
		return pollId;
	}

	public void setDELETESTATUS(Integer deleteStatus){
		this.deleteStatus = deleteStatus;
	}

	public Integer getDELETESTATUS(){
		return deleteStatus;
	}

	public void setFeedOptions(List<FeedOptionsItem> feedOptions){
		this.feedOptions = feedOptions;
	}

	public List<FeedOptionsItem> getFeedOptions(){
		return feedOptions;
	}

	public void setSTATUS(Integer status){
		this.status = status;
	}

	public Integer getSTATUS(){
		return status;
	}

	public void setCREATEDON(Object createdOn){
		this.createdOn = createdOn;
	}

	public Object getCREATEDON(){
		return createdOn;
	}

	public void setTITLE(String title){
		this.title = title;
	}

	public String getTITLE(){
		return title;
	}

	@Override
	public String toString(){
		// Wraps each value in quotes under a label made from its JSON key with the first letter
		// lowercased. Nulls print as 'null', and the lists print through their elements' toString.
		// For pollId 5 and a null title, the output contains pOLL_ID = '5' and tITLE = 'null'.
		return 
			"PollList{" + 
			"cREATED_BY = '" + createdBy + '\'' + 
			",oRG_ID = '" + orgId + '\'' + 
			",empanswer = '" + empanswer + '\'' + 
			",fEED_ID = '" + feedId + '\'' + 
			",qUESTION_TYPE = '" + questionType + '\'' + 
			",pOLL_END_DATE = '" + pollEndDate + '\'' + 
			",qUES_REQUIRED = '" + quesRequired + '\'' + 
			",qUESTION = '" + question + '\'' + 
			",pOLL_ID = '" + pollId + '\'' + 
			",dELETE_STATUS = '" + deleteStatus + '\'' + 
			",feed_options = '" + feedOptions + '\'' + 
			",sTATUS = '" + status + '\'' + 
			",cREATED_ON = '" + createdOn + '\'' + 
			",tITLE = '" + title + '\'' + 
			"}";
		}
}
