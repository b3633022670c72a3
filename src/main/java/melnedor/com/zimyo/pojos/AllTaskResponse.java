/*
 * Carries one task's fields as plain strings, including its dates, status and colour, and
 * implements Serializable so it can be written with Java serialization. None of the fields has an
 * @SerializedName annotation, so any Gson mapping relies on the exact field names, for example
 * TASK_NAME or CREATED_ON. Renaming a field would silently change which key it reads and leave the
 * new field null.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

public class AllTaskResponse implements Serializable {
    /**
     * Every field is a String, even IDs and dates, so no parsing or validation happens here and a
     * missing key leaves the field null.
     */
    private String TASKID;
    private String EMPLOYEE_ID;
    private String ORG_ID;
    private String CATEGORY_ID;
    private String TASK_NAME;
    /**
     * ASSIGN_DATE, CREATED_ON and END_DATE keep whatever date text the source supplied; any
     * comparison or formatting has to parse them first.
     */
    private String ASSIGN_DATE;
    private String CREATED_ON;
    private String END_DATE;
    private String TASK_STATUS;
    private String CATEGORY_NAME;
    /**
     * TASK_COLOR is stored as raw text and is not converted into a colour value here.
     */
    private String TASK_COLOR;

    public String getTASKID() {
        return TASKID;
    }

    public void setTASKID(String TASKID) {
        this.TASKID = TASKID;
    }

    public String getEMPLOYEE_ID() {
        return EMPLOYEE_ID;
    }

    public void setEMPLOYEE_ID(String EMPLOYEE_ID) {
        this.EMPLOYEE_ID = EMPLOYEE_ID;
    }

    public String getORG_ID() {
        return ORG_ID;
    }

    public void setORG_ID(String ORG_ID) {
        this.ORG_ID = ORG_ID;
    }

    public String getCATEGORY_ID() {
        return CATEGORY_ID;
    }

    public void setCATEGORY_ID(String CATEGORY_ID) {
        this.CATEGORY_ID = CATEGORY_ID;
    }

    public String getTASK_NAME() {
        return TASK_NAME;
    }

    public void setTASK_NAME(String TASK_NAME) {
        this.TASK_NAME = TASK_NAME;
    }

    public String getASSIGN_DATE() {
        return ASSIGN_DATE;
    }

    public void setASSIGN_DATE(String ASSIGN_DATE) {
        this.ASSIGN_DATE = ASSIGN_DATE;
    }

    public String getEND_DATE() {
        return END_DATE;
    }

    public void setEND_DATE(String END_DATE) {
        this.END_DATE = END_DATE;
    }

    public String getTASK_STATUS() {
        return TASK_STATUS;
    }

    public void setTASK_STATUS(String TASK_STATUS) {
        this.TASK_STATUS = TASK_STATUS;
    }

    public String getCATEGORY_NAME() {
        return CATEGORY_NAME;
    }

    public void setCATEGORY_NAME(String CATEGORY_NAME) {
        this.CATEGORY_NAME = CATEGORY_NAME;
    }

    public String getTASK_COLOR() {
        return TASK_COLOR;
    }

    public void setTASK_COLOR(String TASK_COLOR) {
        this.TASK_COLOR = TASK_COLOR;
    }

    public String getCREATED_ON() {
        return CREATED_ON;
    }

    public void setCREATED_ON(String CREATED_ON) {
        this.CREATED_ON = CREATED_ON;
    }
}
