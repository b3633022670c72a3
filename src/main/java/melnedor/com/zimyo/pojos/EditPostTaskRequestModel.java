/*
 * Carries the fields for editing a task: the task id, name, category, the assign, start and end
 * dates as strings, and a list of employee ids. All of these are public and set directly. Only
 * description is private, behind a getter and setter. No dates are formatted or checked here.
 */
package melnedor.com.zimyo.pojos;

import java.util.List;

public class EditPostTaskRequestModel {

    public String task_id;
    public String task_name;
    public String category_id;
    public String assignTaskDate;
    public String startTaskDate;
    public String end_date;
    public List<String> employee_id;
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
