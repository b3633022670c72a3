/*
 * Holds one feed entry as Gson reads it from JSON. Each field is bound to its JSON key by
 * @SerializedName, and nested keys are parsed into FeedImagesItem, Feedlikes, PollList and
 * EmpDetails objects. The getters and setters only read or replace a field, with no checks, and
 * toString dumps every field for logging. Numeric fields are boxed Integers, so a key missing from
 * the JSON leaves null rather than 0.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedTypeResponse {

    /**
     * Accessor names are the JSON keys with underscores removed, so CREATED_BY gives getCREATEDBY.
     * Gson looks only at the annotation, so the Java field can be renamed without changing what is
     * read, while the key string must match the JSON exactly.
     */
    @SerializedName("CREATED_BY")
    private Integer createdBy;

    /**
     * Stays null when feed_images is absent, so iterating the list without a check throws
     * NullPointerException for such entries.
     */
    @SerializedName("feed_images")
    private List<FeedImagesItem> feedImages;

    @SerializedName("ORG_ID")
    private Integer orgId;

    @SerializedName("FEED_APPLICABLE_TO")
    private Integer feedApplicableTo;

    @SerializedName("FEED_ID")
    private Integer feedId;

    @SerializedName("FEED_APPLICABLE")
    private Integer feedApplicable;

    @SerializedName("LIKES_COUNT")
    private Integer likesCount;

    /**
     * Read as a single JSON object, not an array; an array under this key makes Gson fail while
     * parsing.
     */
    @SerializedName("feedlikes")
    private Feedlikes feedlikes;

    @SerializedName("FEED_TITLE")
    private String feedTitle;

    @SerializedName("FEED_DESCRIPTION")
    private String feedDescription;

    @SerializedName("poll_list")
    private PollList pollList;

    @SerializedName("emp_details")
    private EmpDetails empDetails;

    @SerializedName("FEED_STATUS")
    private Integer feedStatus;

    @SerializedName("COMMENTS_COUNT")
    private Integer commentsCount;

    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens here.
     */
    @SerializedName("CREATED_ON")
    private String createdOn;

    @SerializedName("FEED_TYPE")
    private Integer feedType;

    public void setCREATEDBY(Integer createdBy){
        this.createdBy = createdBy;
    }

    public Integer getCREATEDBY(){
        return createdBy;
    }

    public void setFeedImages(List<FeedImagesItem> feedImages){
        this.feedImages = feedImages;
    }

    public List<FeedImagesItem> getFeedImages(){
        return feedImages;
    }

    public void setORGID(Integer orgId){
        this.orgId = orgId;
    }

    public Integer getORGID(){
        return orgId;
    }

    public void setFEEDAPPLICABLETO(Integer feedApplicableTo){
        this.feedApplicableTo = feedApplicableTo;
    }

    public Integer getFEEDAPPLICABLETO(){
        return feedApplicableTo;
    }

    public void setFEEDID(Integer feedId){
        this.feedId = feedId;
    }

    public Integer getFEEDID(){
        return feedId;
    }

    public void setFEEDAPPLICABLE(Integer feedApplicable){
        this.feedApplicable = feedApplicable;
    }

    public Integer getFEEDAPPLICABLE(){
        return feedApplicable;
    }

    public void setLIKESCOUNT(Integer likesCount){
        this.likesCount = likesCount;
    }

    /**
     * Returns the boxed value as is, so assigning it to an int throws NullPointerException when
     * LIKES_COUNT was absent.
     */
    public Integer getLIKESCOUNT(){
        return likesCount;
    }

    public void setFeedlikes(Feedlikes feedlikes){
        this.feedlikes = feedlikes;
    }

    public Feedlikes getFeedlikes(){
        return feedlikes;
    }

    public void setFEEDTITLE(String feedTitle){
        this.feedTitle = feedTitle;
    }

    public String getFEEDTITLE(){
        return feedTitle;
    }

    public void setFEEDDESCRIPTION(String feedDescription){
        this.feedDescription = feedDescription;
    }

    public String getFEEDDESCRIPTION(){
        return feedDescription;
    }

    public void setPollList(PollList pollList){
        this.pollList = pollList;
    }

    public PollList getPollList(){
        return pollList;
    }

    public void setEmpDetails(EmpDetails empDetails){
        this.empDetails = empDetails;
    }

    public EmpDetails getEmpDetails(){
        return empDetails;
    }

    public void setFEEDSTATUS(Integer feedStatus){
        this.feedStatus = feedStatus;
    }

    public Integer getFEEDSTATUS(){
        return feedStatus;
    }

    public void setCOMMENTSCOUNT(Integer commentsCount){
        this.commentsCount = commentsCount;
    }

    public Integer getCOMMENTSCOUNT(){
        return commentsCount;
    }

    public void setCREATEDON(String createdOn){
        this.createdOn = createdOn;
    }

    public String getCREATEDON(){
        return createdOn;
    }

    public void setFEEDTYPE(Integer feedType){
        this.feedType = feedType;
    }

    public Integer getFEEDTYPE(){
        return feedType;
    }

    @Override
    public String toString(){
        // Each nested object is printed through its own toString and null fields as the text null.
        // Labels are the JSON keys with the first letter lowercased, e.g. cREATED_BY, and every
        // value is wrapped in single quotes.
        return
                "FeedTypeResponse{" +
                        "cREATED_BY = '" + createdBy + '\'' +
                        ",feed_images = '" + feedImages + '\'' +
                        ",oRG_ID = '" + orgId + '\'' +
                        ",fEED_APPLICABLE_TO = '" + feedApplicableTo + '\'' +
                        ",fEED_ID = '" + feedId + '\'' +
                        ",fEED_APPLICABLE = '" + feedApplicable + '\'' +
                        ",lIKES_COUNT = '" + likesCount + '\'' +
                        ",feedlikes = '" + feedlikes + '\'' +
                        ",fEED_TITLE = '" + feedTitle + '\'' +
                        ",fEED_DESCRIPTION = '" + feedDescription + '\'' +
                        ",poll_list = '" + pollList + '\'' +
                        ",emp_details = '" + empDetails + '\'' +
                        ",fEED_STATUS = '" + feedStatus + '\'' +
                        ",cOMMENTS_COUNT = '" + commentsCount + '\'' +
                        ",cREATED_ON = '" + createdOn + '\'' +
                        ",fEED_TYPE = '" + feedType + '\'' +
                        "}";
    }
}
