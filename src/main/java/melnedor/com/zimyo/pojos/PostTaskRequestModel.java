/*
 * Holds a new task's name, category, three date strings, description and the ids of the employees
 * it is assigned to. Each scalar field is write-only, and the id list is the one field that can be
 * read back.
 */
package melnedor.com.zimyo.pojos;

import java.util.ArrayList;
import java.util.List;

/**
 * Create-task body. employee_id starts empty so callers add to it directly.
 */
public class PostTaskRequestModel {

    private String task_name;
    private String category_id;
    private String assignTaskDate;
    private String startTaskDate;
    private String end_date;
    private String description;
    /**
     * getEmployee_id hands out this same list and no method replaces it, so items added through
     * the getter end up in the body, and the list is never null.
     */
    private List<String> employee_id = new ArrayList<>();

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setAssignTaskDate(String assignTaskDate) {
        this.assignTaskDate = assignTaskDate;
    }

    public void setStartTaskDate(String startTaskDate) {
        this.startTaskDate = startTaskDate;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getEmployee_id() {
        return employee_id;
    }
}
