/*
 * Holds the profile details as strings: name, code, designation, department, location, address,
 * reporting manager, joining date, email and picture. Every field has a getter, but none has a
 * setter.
 */
package melnedor.com.zimyo.pojos;

/**
 * Read as my_profile, and sent as the upload body with only user_img set to the Base64 picture.
 */
public class MyProfile {

    private String emp_name;
    private String emp_id;
    private String designation_name;
    private String department_name;
    private String location_name;
    private String address;
    private String reporting_manager;
    private String DOJ;
    private String email_id;
    private String user_img;

    /**
     * This is the only constructor, and it sets user_img alone, so an object built with it has
     * null in every other field.
     */
    public MyProfile(String user_img) {
        this.user_img = user_img;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public String getDesignation_name() {
        return designation_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getLocation_name() {
        return location_name;
    }

    public String getAddress() {
        return address;
    }

    public String getReporting_manager() {
        return reporting_manager;
    }

    public String getDOJ() {
        return DOJ;
    }

    public String getEmail_id() {
        return email_id;
    }

    public String getUser_img() {
        return user_img;
    }
}
