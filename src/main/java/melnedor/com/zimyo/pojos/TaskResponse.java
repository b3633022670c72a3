/*
 * Carries one task record as text fields plus two lists of employee ids and names, with a getter
 * and setter for each field. Because it implements Serializable, every field, both ArrayLists
 * included, takes part in Java serialization. No field is derived from another; values change only
 * through the setters or from outside the class's methods.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskResponse implements Serializable {
    /**
     * Ids, dates, status and colour are all kept as Strings, so any numeric or date handling is
     * left to callers.
     */
    private String TASKID;
    private String ORG_ID;
    private String CATEGORY_ID;
    private String TASK_NAME;
    private String ASSIGN_DATE;
    private String END_DATE;
    private String TASK_STATUS;
    private String CATEGORY_NAME;
    private String TASK_COLOR;
    private String CREATED_ON;
    private String DESCRIPTION;
    /**
     * Both lists start empty, so a new object returns empty lists rather than null until a setter
     * replaces them.
     */
    private ArrayList<Integer>  EMPLOYEE_ID= new ArrayList<>();
    private ArrayList<String>  EMPLOYEE_NAME= new ArrayList<>();

    public String getTASKID() {
        return TASKID;
    }

    public void setTASKID(String TASKID) {
        this.TASKID = TASKID;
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

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    /**
     * Returns the live list, so changes the caller makes to it show up in this object.
     */
    public ArrayList<Integer> getEMPLOYEE_ID() {
        return EMPLOYEE_ID;
    }

    /**
     * Stores the given reference without copying it; passing null replaces the empty default with
     * null.
     */
    public void setEMPLOYEE_ID(ArrayList<Integer> ID_list) {
        this.EMPLOYEE_ID = ID_list;
    }

    public ArrayList<String> getEMPLOYEE_NAME() {
        return EMPLOYEE_NAME;
    }

    /**
     * Works like setEMPLOYEE_ID. The id and name lists are set independently, so nothing here
     * keeps their lengths equal.
     */
    public void setEMPLOYEE_NAME(ArrayList<String> NAME_list) {
        this.EMPLOYEE_NAME = NAME_list;
    }

}
