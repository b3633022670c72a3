/*
 * Groups a task category's ID, name, colour and assign date as plain strings. There are no
 * annotations, so under Gson the upper-case field names such as CATID are the keys it reads.
 */
package melnedor.com.zimyo.pojos;

public class CategoryTaskModel {
    private String CATID;
    private String CATEGORY_NAME;
    /**
     * The colour stays raw text, and the date is not parsed here.
     */
    private String TASK_COLOR;
    private String ASSIGN_DATE;

    public String getCATID() {
        return CATID;
    }

    public void setCATID(String CATID) {
        this.CATID = CATID;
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

    public String getASSIGN_DATE() {
        return ASSIGN_DATE;
    }

    public void setASSIGN_DATE(String ASSIGN_DATE) {
        this.ASSIGN_DATE = ASSIGN_DATE;
    }
}
