/*
 * Holds one announcement's subject, message, date range and notify status as Serializable strings.
 * There are no annotations, so any Gson mapping uses the upper-case field names, such as
 * DATE_FROM, as its JSON keys.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

public class AnnouncementResponseModel implements Serializable {

    private String SUBJECT;
    private String MESSAGE;
    /**
     * DATE_FROM and DATE_TO stay unparsed text, so ordering or range checks must parse them first.
     */
    private String DATE_FROM;
    private String DATE_TO;
    private String NOTIFY_STATUS;

    public String getSUBJECT() {
        return SUBJECT;
    }

    public void setSUBJECT(String SUBJECT) {
        this.SUBJECT = SUBJECT;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getDATE_FROM() {
        return DATE_FROM;
    }

    public void setDATE_FROM(String DATE_FROM) {
        this.DATE_FROM = DATE_FROM;
    }

    public String getDATE_TO() {
        return DATE_TO;
    }

    public void setDATE_TO(String DATE_TO) {
        this.DATE_TO = DATE_TO;
    }

    public String getNOTIFY_STATUS() {
        return NOTIFY_STATUS;
    }

    public void setNOTIFY_STATUS(String NOTIFY_STATUS) {
        this.NOTIFY_STATUS = NOTIFY_STATUS;
    }
}
