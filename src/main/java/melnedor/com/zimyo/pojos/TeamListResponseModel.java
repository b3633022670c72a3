/*
 * Read-only record of one team member's name, department and last reported position. It has no
 * setters or constructor, so its fields can be filled only by reflection, such as a JSON mapper
 * reading a server response.
 */
package melnedor.com.zimyo.pojos;

/**
 * A team member's last known position. The coordinates are strings, "0" when unknown.
 */
public class TeamListResponseModel {

    private String emp_name;
    private String department_name;
    private String emp_last_lat;
    private String emp_last_lng;
    private String emp_last_loc_address;
    private String location;

    public String getEmp_name() {
        return emp_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getEmp_last_lat() {
        return emp_last_lat;
    }

    public String getEmp_last_lng() {
        return emp_last_lng;
    }

    public String getEmp_last_loc_address() {
        return emp_last_loc_address;
    }

    public String getLocation() {
        return location;
    }
}
