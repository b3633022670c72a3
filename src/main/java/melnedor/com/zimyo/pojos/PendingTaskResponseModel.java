/*
 * Holds one pending task as eleven String fields with plain getters and setters and no checks, so
 * dates, ids and the colour value remain text as received. Without @SerializedName, a reflective
 * mapper such as Gson reads each field from the JSON key that exactly matches its name, so a
 * renamed field is simply left null. Serializable allows Java serialization, for example into an
 * Android Bundle. No serialVersionUID is declared, so changing the fields changes the derived id
 * and breaks reading older serialized copies.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

public class PendingTaskResponseModel implements Serializable {

    private String TASKID;

    public String getTASKID() {
        return TASKID;
    }

    public void setTASKID(String value) {
        this.TASKID = value;
    }


    private String EMPLOYEE_ID;

    public String getEMPLOYEE_ID() {
        return EMPLOYEE_ID;
    }

    public void setEMPLOYEE_ID(String value) {
        this.EMPLOYEE_ID = value;
    }


    private String ORG_ID;

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String value) {
        this.ORG_ID = value;
    }


    /**
     * CATEGORY_ID and CATEGORY_NAME come from separate keys; nothing here keeps them consistent.
     */
    private String CATEGORY_ID;

    public String getCATEGORY_ID() {
        return CATEGORY_ID;
    }

    public void setCATEGORY_ID(String value) {
        this.CATEGORY_ID = value;
    }


    private String TASK_NAME;

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String value) {
        this.TASK_NAME = value;
    }


    private String ASSIGN_DATE;

    public String getASSIGN_DATE() {
        return ASSIGN_DATE;
    }

    public void setASSIGN_DATE(String value) {
        this.ASSIGN_DATE = value;
    }


    private String END_DATE;

    public String getEND_DATE() {
        return END_DATE;
    }

    public void setEND_DATE(String value) {
        this.END_DATE = value;
    }


    private String TASK_STATUS;

    public String getTASK_STATUS() {
        return TASK_STATUS;
    }

    public void setTASK_STATUS(String value) {
        this.TASK_STATUS = value;
    }


    private String CATEGORY_NAME;

    public String getCATEGORY_NAME() {
        return CATEGORY_NAME;
    }

    public void setCATEGORY_NAME(String value) {
        this.CATEGORY_NAME = value;
    }


    private String TASK_COLOR;

    public String getTASK_COLOR() {
        return TASK_COLOR;
    }

    public void setTASK_COLOR(String value) {
        this.TASK_COLOR = value;
    }


    private String DESCRIPTION;

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String value) {
        this.DESCRIPTION = value;
    }


}
