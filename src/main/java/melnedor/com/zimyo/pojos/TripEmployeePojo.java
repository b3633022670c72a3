/*
 * Maps one employee entry from JSON through Gson's SerializedName keys, with a getter and setter
 * for each annotated field. The same type also receives the stops of a trip-location answer. The
 * lat, lng, date, place and id fields have only getters, so calling code cannot fill them and only
 * reflection-based deserialization can. Those unannotated fields take their field names as JSON
 * keys.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class TripEmployeePojo {
    /**
     * This is an Integer rather than an int, so an absent key leaves it null, and unboxing
     * getEmployeeId() to int then throws NullPointerException.
     */
    @SerializedName("employee_id")
    private Integer employeeId;
    @SerializedName("empName")
    private String empName;
    /**
     * This key differs from employee_id only in letter case and holds a String, and the two values
     * are stored independently.
     */
    @SerializedName("employeeID")
    private String employeeID;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("REPORTING_TO")
    private Integer reportingTo;
    @SerializedName("BUSINESS_CODE")
    private Integer businessCode;
    @SerializedName("dept")
    private String dept;
    @SerializedName("desg")
    private String desg;
    /**
     * It is declared as Object, so Gson fills it with whatever shape the JSON holds, such as a
     * String, a Double, a List or a Map.
     */
    @SerializedName("LAST_WORKING_DAYS")
    private Object lastWorkingDays;
    @SerializedName("email")
    private String email;
    /**
     * Filled only by the trip-location answer, which sends its stops under the same key as the
     * employee list.
     */
    private String lat, lng, date, place, id;

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setREPORTINGTO(Integer reportingTo) {
        this.reportingTo = reportingTo;
    }

    public Integer getREPORTINGTO() {
        return reportingTo;
    }

    public void setBUSINESSCODE(Integer businessCode) {
        this.businessCode = businessCode;
    }

    public Integer getBUSINESSCODE() {
        return businessCode;
    }

    public void setDept(String dept) {
        this.dept = dept;
    }

    public String getDept() {
        return dept;
    }

    public void setDesg(String desg) {
        this.desg = desg;
    }

    public String getDesg() {
        return desg;
    }

    public void setLASTWORKINGDAYS(Object lastWorkingDays) {
        this.lastWorkingDays = lastWorkingDays;
    }

    public Object getLASTWORKINGDAYS() {
        return lastWorkingDays;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getDate() {
        return date;
    }

    public String getPlace() {
        return place;
    }

    public String getId() {
        return id;
    }

}
