package melnedor.com.zimyo.pojos;

/**
 * An emp_list entry. user_emp_id is the user id the task and hierarchy screens match on, emp_id
 * the employee code shown. selected is only local list state.
 */
public class EmployeeDirectoryDataResponse {

    private String user_emp_id;
    private String emp_id;
    private String emp_name;
    private String designation_name;
    private String department_name;
    private String reporting_emp_id;
    private String ph;
    private String email_id;
    private boolean selected = false;

    public String getUser_emp_id() {
        return user_emp_id;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getDesignation_name() {
        return designation_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getReporting_emp_id() {
        return reporting_emp_id;
    }

    public String getPh() {
        return ph;
    }

    public String getEmail_id() {
        return email_id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
