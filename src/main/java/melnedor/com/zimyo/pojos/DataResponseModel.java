/*
 * Holds one decoded server response as a flat set of fields that Gson fills from JSON. Most fields
 * take the JSON key with exactly their own name, case included, and five carry @SerializedName,
 * three of which read a differently named key. A key missing from the JSON leaves the field's
 * initial value: an empty list for collections, false for flags, -1 or 1 for a few numbers, "0"
 * for two team counters, and null for other strings and nested objects. Accessors only read or
 * replace a field, apart from boxing, so any list handed out is the live one held here.
 * getTeams/setTeams and getAttendence/setAttendence reach fields under other names.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks compilers and IDEs to silence every warning for the whole class, so warnings about the
 * unconventional names and unused fields do not appear.
 */
@SuppressWarnings("ALL")
public class DataResponseModel {

    /**
     * The annotation names the same key as the field, so it changes nothing about mapping. The
     * list starts empty, so getChannellist returns an empty list rather than null when the key is
     * absent.
     */
    @SerializedName("channellist")
    private List<TripEmployeePojo> channellist = new ArrayList<>();
    /**
     * file_name has a getter but no setter, so outside this class only Gson writes it, setting the
     * field directly through reflection.
     */
    private String file_name;
    /**
     * fin_year, org_name, org_id, lop_applied and late_punch_in are all plain strings, including
     * any numeric-looking ones. A caller must parse them and must handle null when the key is
     * missing.
     */
    private String fin_year;
    private String org_name;
    private String org_id;
    private String lop_applied;
    private String late_punch_in;

    /**
     * The shift start and end stay as text, not parsed times, so any comparison or arithmetic on
     * them needs parsing by the caller.
     */
    private String user_shift_in;
    private String user_shift_out;
    /**
     * Reads the JSON key "result", not "loans". For example, {"result":[{...},{...}]} gives
     * getLoans() a two-element list, while a body carrying "loans" leaves this list empty.
     */
    @SerializedName("result")
    private List<LoanPojo> loans = new ArrayList<>();
    /**
     * Returns the list object itself, so adding or removing entries changes this response. No
     * setter exists, so only deserialization replaces it.
     */
    public List<TripEmployeePojo> getChannellist() {
        return channellist;
    }
    /**
     * Three flags declared together, each false until the JSON carries the key. Because they are
     * primitive booleans, getters never return null.
     */
    private boolean is_reg_enabled = false,is_od_enabled = false,is_res_holiday_enabled = false;

    /**
     * The getter name repeats the "is" prefix because the field itself starts with is_. Renaming
     * the field would change the JSON key Gson looks for.
     */
    public boolean isIs_reg_enabled() {
        return is_reg_enabled;
    }

    public void setIs_reg_enabled(boolean is_reg_enabled) {
        this.is_reg_enabled = is_reg_enabled;
    }

    public boolean isIs_od_enabled() {
        return is_od_enabled;
    }

    public void setIs_od_enabled(boolean is_od_enabled) {
        this.is_od_enabled = is_od_enabled;
    }

    public boolean isIs_res_holiday_enabled() {
        return is_res_holiday_enabled;
    }

    public void setIs_res_holiday_enabled(boolean is_res_holiday_enabled) {
        this.is_res_holiday_enabled = is_res_holiday_enabled;
    }

    public String getFile_name() {
        return file_name;
    }

    /**
     * Reads the JSON key "products" into a field with a different name. A body without "products"
     * leaves the empty list, never null.
     */
    @SerializedName("products")
    private List<FintechCategoryResponse> fintechCategories = new ArrayList<>();

    /**
     * No matching setter exists, so callers can change this collection only by mutating the
     * returned list.
     */
    public List<FintechCategoryResponse> getFintechCategories() {
        return fintechCategories;
    }

 /**
  * Read-only from outside: only a getter exists, so the value is false unless the JSON sets
  * "policy_applicable".
  */
 private boolean policy_applicable=false;

    public boolean isPolicy_applicable() {
        return policy_applicable;
    }

    public List<LoanPojo> getLoans() {
        return loans;
    }

    /**
     * Stores the caller's reference as is, without a copy. Passing null makes getLoans return null
     * afterwards, so later callers can no longer rely on the empty-list default.
     */
    public void setLoans(List<LoanPojo> loans) {
        this.loans = loans;
    }

    public String getUser_shift_in() {
        return user_shift_in;
    }

    public void setUser_shift_in(String user_shift_in) {
        this.user_shift_in = user_shift_in;
    }

    public String getUser_shift_out() {
        return user_shift_out;
    }

    public void setUser_shift_out(String user_shift_out) {
        this.user_shift_out = user_shift_out;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public String getLop_applied() {
        return lop_applied;
    }

    public void setLop_applied(String lop_applied) {
        this.lop_applied = lop_applied;
    }
    /**
     * The annotation matches the field name, so the key is "abv". It shares its element type with
     * colorDetail below, but the two lists are filled from different keys.
     */
    @SerializedName("abv")
    private List<AttendanceTypeDetailPojo> abv = new ArrayList<>();

    public List<AttendanceTypeDetailPojo> getAbv() {
        return abv;
    }

    public void setAbv(List<AttendanceTypeDetailPojo> abv) {
        this.abv = abv;
    }
    /**
     * Reads "colour_codes" (British spelling) into colorDetail. Renaming either side alone breaks
     * the mapping, and the list stays empty.
     */
    @SerializedName("colour_codes")
    private List<AttendanceTypeDetailPojo> colorDetail = new ArrayList<>();

    public List<AttendanceTypeDetailPojo> getColorDetail() {
        return colorDetail;
    }
    public void setColorDetail(List<AttendanceTypeDetailPojo> colorDetail) {
        this.colorDetail = colorDetail;
    }

    public String getLate_punch_in() {
        return late_punch_in;
    }

    public void setLate_punch_in(String late_punch_in) {
        this.late_punch_in = late_punch_in;
    }

    /**
     * Named without the get/is prefix that the other flag getters use, so JavaBeans-style tools
     * looking for a property accessor may not find this one. The field it reads is declared
     * further down, which Java allows for fields.
     */
    public boolean is_short_leave_enabled() {
        return is_short_leave_enabled;
    }

    public void setIs_short_leave_enabled(boolean is_short_leave_enabled) {
        this.is_short_leave_enabled = is_short_leave_enabled;
    }

    /**
     * Same naming as the short-leave getter; it returns the primitive field, so the result is
     * false when the key is absent.
     */
    public boolean is_wfh_enabled() {
        return is_wfh_enabled;
    }

    public void setIs_wfh_enabled(boolean is_wfh_enabled) {
        this.is_wfh_enabled = is_wfh_enabled;
    }

    /**
     * These two fields are declared after the methods that use them. Field order has no effect on
     * Gson mapping or on the methods.
     */
    private boolean is_short_leave_enabled = false, is_wfh_enabled = false;

    private boolean is_comp_off_enabled = false;

    /**
     * Boxes the primitive field into a Boolean, so the result is never null even though the return
     * type permits it.
     */
    public Boolean getIs_comp_off_enabled() {
        return is_comp_off_enabled;
    }

    public void setIs_comp_off_enabled(boolean is_comp_off_enabled) {
        this.is_comp_off_enabled = is_comp_off_enabled;
    }

    /**
     * Unlike the other flags these are Boolean objects, initialised to false so they are non-null
     * until something stores null in them.
     */
    private Boolean is_health_status_required = false;
    private Boolean is_health_status_visible = false;

    /**
     * Uppercase names map only to uppercase JSON keys. Gson matches exact names here, so "date" or
     * "Date" would not fill DATE.
     */
    private String DATE;
    private String TIME_FROM;
    private String TIME_TO;
    private String TOTAL_TIME;
    /**
     * date_time and the timing fields above hold server text unchanged. Nothing here parses or
     * validates their format.
     */
    private String date_time;
    /**
     * Leave, absence and presence counts arrive as strings, so a caller must convert them, for
     * example "3" to 3, and guard against null.
     */
    private String leaves;
    private String absents;
    private String presents;
    /**
     * Stored as received with no expiry or checks; any use of it is up to the caller.
     */
    private String token;
    private String DOJ;
    private String email;
    private String loginname;
    private String first_name;
    private String last_name;
    private String ph;
    private String verified;
    private String creationdate;
    private String loggedin;
    private String security_salt;
    private String lpwddate;
    private String pwdreset;
    private String sex;
    private String razor_id;
    private String address;
    private String user_img;
    private String noofattempt;
    private String block;
    private String block_date;
    /**
     * date_str/time_str and the ng_ variants later on are separate fields with separate keys; none
     * is derived from another.
     */
    private String date_str;
    private String time_str;
    private String subscribe;
    private String id;
    private String login_redirect;
    private String leave;
    /**
     * Defaults to "0" rather than null, so a response without "leave_team" still yields a
     * parseable count of zero.
     */
    private String leave_team = "0";
    private String attendance_regularization;
    /**
     * Same "0" default as leave_team, so getAttendance_regularization_team returns "0", not null,
     * when the key is absent.
     */
    private String attendance_regularization_team = "0";
    /**
     * The worked-minutes, day-count and average-time pairs for employee and organisation are
     * independent strings. No code here computes an average from minutes and days.
     */
    private String emp_worked_minutes;
    private String emp_days_count;
    private String emp_avg_time;
    private String org_working_minutes;
    private String org_days_count;
    private String org_avg_time;
    /**
     * Pay figures as text in uppercase keys. Because they are strings, "1000.50" stays exactly as
     * sent, with no rounding from a double.
     */
    private String CTC;
    private String GROSS;
    private String NET;
    private String DEDUCTION;
    private String avg_hour;
    private String work_graph;

    /**
     * Employee directory fields; department/department_name, designation/designation_name and
     * location/location_name are distinct keys and are stored separately.
     */
    private String emp_id;
    private String emp_name;
    private String email_id;
    private String department_name;
    private String department;
    private String designation_name;
    private String designation;
    private String location_name;
    private String location;
    private String payroll_id;
    private String nationality;
    private String bio_id;
    private String uan;
    private String ng_date_str;
    private String ng_time_str;
    private String web_clock;
    private String user_emp_id;
    private String status;
    private String shift;
    private String user_status;
    private String reporting_emp_id;
    private String marital_status;
    private String anv_date;
    private String about;
    private String dob;
    private String org_logo;
    /**
     * Two flags on one line, both false until the JSON provides them.
     */
    private boolean is_team_lead = false, show_panalised_paid=false;
    /**
     * -1 marks "not supplied": a body without "user_id" leaves getUser_id() returning -1. A real
     * id of -1 could not be told apart from that.
     */
    private int user_id = -1;
    /**
     * An int, not a boolean, defaulting to -1, so a caller can tell "absent" (-1) from values the
     * server sends.
     */
    private int is_force_update = -1;
    private int min_version = -1;
    /**
     * Both coordinates default to -1 when the JSON lacks LAT or LNG. They are plain doubles, with
     * no range check on either.
     */
    private double LAT = -1;
    private double LNG = -1;
    private String ver_no;
    private String update_feature;
    private String version_releasing;
    /**
     * Nested objects have no initialiser, so their getters return null whenever the key is absent;
     * check for null before use.
     */
    private TripResponseModel trip;
    private AverageTimeResponseModel graph;
    private MyProfile my_profile;
    private ClockOutInDataResponse clock_out_in;
    /**
     * Every list from here on starts empty, so a missing key gives an empty list, while a setter
     * given null overrides that.
     */
    private List<DataResponseRoles> roles = new ArrayList<>();
    private List<SalaryDataResponse> salaryBreakups = new ArrayList<>();
    private List<CheckInsResponseModel> checkIns = new ArrayList<>();
    private List<CategoryTaskModel> task_category = new ArrayList<>();
    private List<MenuResponseModel> menu = new ArrayList<>();
    private List<PresentEmployeeList> present_employee_list = new ArrayList<>();
    private List<PendingTaskResponseModel> pending_task = new ArrayList<>();
    private List<TaskResponse> all_task_team = new ArrayList<>();
    private List<TaskResponse> all_task = new ArrayList<>();
    private List<EmployeeDirectoryDataResponse> emp_list = new ArrayList<>();
    private List<AnnouncementResponseModel> announcement = new ArrayList<>();
    private List<NotRequiredMenuResponse> leave_type_not_req = new ArrayList<>();
    private List<LeavesDataResponse> leaves_data = new ArrayList<>();
    private List<HolidaysDataResponse> holidays_data = new ArrayList<>();
    private List<MyLeavePendingResponse> myLeavePending = new ArrayList<>();
    private List<MyAttendancePending> myAttendancePending = new ArrayList<>();
    private List<TeamAttendanceApproval> team_attendance_pending = new ArrayList<>();
    private List<MyTravelHistory> my_travel_history = new ArrayList<>();
    private List<TeamLeavePending> team_leave_pending = new ArrayList<>();
    /**
     * HEADS uses the same element type as salaryBreakups but is filled from the separate uppercase
     * key "HEADS".
     */
    private List<SalaryDataResponse> HEADS = new ArrayList<>();
    private List<SalarySlipDownloandResponse> slip_download = new ArrayList<>();
    private List<LeaveType> leave_type = new ArrayList<>();
    private List<RestrictedHolidaysResponse> restricted_holiday = new ArrayList<>();
    private List<TeamListResponseModel> team_list = new ArrayList<>();
    private List<UserLocationHistoryModel> user_loc_history = new ArrayList<>();
    private List<AttendanceViewResponseModel> attendance_view = new ArrayList<>();
    private List<LeadsResponseModel> user_leads = new ArrayList<>();
    private List<MyTeamTravelHistory> my_team_travele_history = new ArrayList<>();
    /**
     * A list of coordinate entries, empty by default. Nothing here relates it to the single
     * LAT/LNG pair.
     */
    private List<LatLngModel> org_locations_lat_lng = new ArrayList<>();
    // Timesheet data
    private List<ClientPojo> clients = new ArrayList<>();
    private List<JobsPojo> jobs = new ArrayList<>();
    private List<TimesheetProjectPojo> projects = new ArrayList<>();
    /**
     * Filled from the key "timesheet_emp_list" but exposed only through getTeams/setTeams, so a
     * search for this field's getter finds no name match.
     */
    private List<TeamPojo> timesheet_emp_list = new ArrayList<>();
    /**
     * ASSIGNEES, myteam and timesheet_emp_list all hold TeamPojo entries, but they are three
     * separate lists filled from three keys.
     */
    private List<TeamPojo> ASSIGNEES = new ArrayList<>();
    private List<TeamPojo> myteam = new ArrayList<>();
    private List<TimesheetPojo> timesheets = new ArrayList<>();
    private List<DepartmentPojo> departments = new ArrayList<>();
    private List<HealthResponsePojo> health_log = new ArrayList<>();
    private List<ShortLeaveTypeResponsePojo> shortleave = new ArrayList<>();
    /**
     * One list reached through two accessor pairs, getAttendance and getAttendence. Both read and
     * write this same field.
     */
    private List<AttendenceViewResponse> attendance = new ArrayList<>();
    /**
     * Starts at 1, so a response without "numPages" reports a single page rather than zero.
     */
    private int numPages = 1;

    private List<TimeLogPojo> logs = new ArrayList<>();

    /**
     * Monthly day counts held as strings. holiday here is a single value, separate from the
     * holidays_data list.
     */
    private String miss_punch;
    private String total_paid_days;
    private String panalized_day_count;
    private String working_day_count;
    private String holiday;


    public boolean isShow_panalised_paid() {
        return show_panalised_paid;
    }

    public void setShow_panalised_paid(boolean show_panalised_paid) {
        this.show_panalised_paid = show_panalised_paid;
    }

    public List<LatLngModel> getOrg_locations_lat_lng() {
        return org_locations_lat_lng;
    }

    public void setOrg_locations_lat_lng(List<LatLngModel> org_locations_lat_lng) {
        this.org_locations_lat_lng = org_locations_lat_lng;
    }

    public String getOrg_logo() {
        return org_logo;
    }

    public void setOrg_logo(String org_logo) {
        this.org_logo = org_logo;
    }

    public List<ClientPojo> getClients() {
        return clients;
    }

    public void setClients(List<ClientPojo> clients) {
        this.clients = clients;
    }

    public List<JobsPojo> getJobs() {
        return jobs;
    }

    public void setJobs(List<JobsPojo> jobs) {
        this.jobs = jobs;
    }

    public List<TimeLogPojo> getLogs() {
        return logs;
    }

    public void setLogs(List<TimeLogPojo> logs) {
        this.logs = logs;
    }

    public List<TimesheetProjectPojo> getProjects() {
        return projects;
    }

    public void setProjects(List<TimesheetProjectPojo> projects) {
        this.projects = projects;
    }

    /**
     * Returns timesheet_emp_list. The accessor name does not match the JSON key, which stays
     * "timesheet_emp_list".
     */
    public List<TeamPojo> getTeams() {
        return timesheet_emp_list;
    }

    /**
     * Replaces timesheet_emp_list with the given reference; Gson ignores this setter and writes
     * the field directly.
     */
    public void setTeams(List<TeamPojo> timesheet_emp_list) {
        this.timesheet_emp_list = timesheet_emp_list;
    }

    public List<TimesheetPojo> getTimesheets() {
        return timesheets;
    }

    public void setTimesheets(List<TimesheetPojo> timesheets) {
        this.timesheets = timesheets;
    }

    public List<DepartmentPojo> getDepartments() {
        return departments;
    }

    public void setDepartments(List<DepartmentPojo> departments) {
        this.departments = departments;
    }

    public List<TeamPojo> getASSIGNEES() {
        return ASSIGNEES;
    }

    public void setASSIGNEES(List<TeamPojo> ASSIGNEES) {
        this.ASSIGNEES = ASSIGNEES;
    }

    public int getNumPages() {
        return numPages;
    }

    public void setNumPages(int numPages) {
        this.numPages = numPages;
    }

    /**
     * Returns the attendance list that getAttendence also returns.
     */
    public List<AttendenceViewResponse> getAttendance() {
        return attendance;
    }

    public void setAttendance(List<AttendenceViewResponse> attendance) {
        this.attendance = attendance;
    }

    /**
     * Alternate spelling that returns the same list as getAttendance, so a change through either
     * one is seen by both.
     */
    public List<AttendenceViewResponse> getAttendence() {
        return attendance;
    }

    /**
     * Writes the shared attendance field, so it replaces what getAttendance returns as well.
     */
    public void setAttendence(List<AttendenceViewResponse> attendence) {
        this.attendance = attendence;
    }

    public List<TeamPojo> getMyteam() {
        return myteam;
    }

    public void setMyteam(List<TeamPojo> myteam) {
        this.myteam = myteam;
    }

    public List<HealthResponsePojo> getHealth_log() {
        return health_log;
    }

    public void setHealth_log(List<HealthResponsePojo> health_log) {
        this.health_log = health_log;
    }

    /**
     * Unboxes the Boolean field into a primitive, so a null in the field would throw
     * NullPointerException here. The default false and the primitive-typed setter keep it non-null
     * as far as this class goes.
     */
    public boolean getIs_health_status_required() {
        return is_health_status_required;
    }

    /**
     * The primitive argument is autoboxed, so this setter cannot store null.
     */
    public void setIs_health_status_required(boolean is_health_status_required) {
        this.is_health_status_required = is_health_status_required;
    }

    /**
     * Returns the Boolean object as is, with no unboxing, so null passes through if the field
     * holds it.
     */
    public Boolean getIs_health_status_visible() {
        return is_health_status_visible;
    }

    /**
     * Accepts a Boolean object, so unlike the required-status setter it can store null.
     */
    public void setIs_health_status_visible(Boolean is_health_status_visible) {
        this.is_health_status_visible = is_health_status_visible;
    }

    public List<ShortLeaveTypeResponsePojo> getShortleave() {
        return shortleave;
    }

    public void setShortleave(List<ShortLeaveTypeResponsePojo> shortleave) {
        this.shortleave = shortleave;
    }


    public String getVer_no() {
        return ver_no;
    }

    public void setVer_no(String ver_no) {
        this.ver_no = ver_no;
    }

    public String getUpdate_feature() {
        return update_feature;
    }

    public void setUpdate_feature(String update_feature) {
        this.update_feature = update_feature;
    }

    public String getVersion_releasing() {
        return version_releasing;
    }

    public void setVersion_releasing(String version_releasing) {
        this.version_releasing = version_releasing;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getTIME_FROM() {
        return TIME_FROM;
    }

    public void setTIME_FROM(String TIME_FROM) {
        this.TIME_FROM = TIME_FROM;
    }

    public String getTIME_TO() {
        return TIME_TO;
    }

    public void setTIME_TO(String TIME_TO) {
        this.TIME_TO = TIME_TO;
    }

    public String getTOTAL_TIME() {
        return TOTAL_TIME;
    }

    public void setTOTAL_TIME(String TOTAL_TIME) {
        this.TOTAL_TIME = TOTAL_TIME;
    }

    public String getLeaves() {
        return leaves;
    }

    public void setLeaves(String leaves) {
        this.leaves = leaves;
    }

    public String getAbsents() {
        return absents;
    }

    public void setAbsents(String absents) {
        this.absents = absents;
    }

    public String getPresents() {
        return presents;
    }

    public void setPresents(String presents) {
        this.presents = presents;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDOJ() {
        return DOJ;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLoginname() {
        return loginname;
    }

    public void setLoginname(String loginname) {
        this.loginname = loginname;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPh() {
        return ph;
    }

    public void setPh(String ph) {
        this.ph = ph;
    }

    public String getOrg_id() {
        return org_id;
    }

    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }

    public String getCreationdate() {
        return creationdate;
    }

    public void setCreationdate(String creationdate) {
        this.creationdate = creationdate;
    }

    public String getLoggedin() {
        return loggedin;
    }

    public void setLoggedin(String loggedin) {
        this.loggedin = loggedin;
    }

    public String getSecurity_salt() {
        return security_salt;
    }

    public void setSecurity_salt(String security_salt) {
        this.security_salt = security_salt;
    }

    public String getLpwddate() {
        return lpwddate;
    }

    public void setLpwddate(String lpwddate) {
        this.lpwddate = lpwddate;
    }

    public String getPwdreset() {
        return pwdreset;
    }

    public void setPwdreset(String pwdreset) {
        this.pwdreset = pwdreset;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getRazor_id() {
        return razor_id;
    }

    public void setRazor_id(String razor_id) {
        this.razor_id = razor_id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getNoofattempt() {
        return noofattempt;
    }

    public void setNoofattempt(String noofattempt) {
        this.noofattempt = noofattempt;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getBlock_date() {
        return block_date;
    }

    public void setBlock_date(String block_date) {
        this.block_date = block_date;
    }

    public String getDate_str() {
        return date_str;
    }

    public void setDate_str(String date_str) {
        this.date_str = date_str;
    }

    public String getTime_str() {
        return time_str;
    }

    public void setTime_str(String time_str) {
        this.time_str = time_str;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogin_redirect() {
        return login_redirect;
    }

    public void setLogin_redirect(String login_redirect) {
        this.login_redirect = login_redirect;
    }

    public String getLeave() {
        return leave;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public String getLeave_team() {
        return leave_team;
    }

    public void setLeave_team(String leave_team) {
        this.leave_team = leave_team;
    }

    public String getAttendance_regularization() {
        return attendance_regularization;
    }

    public void setAttendance_regularization(String attendance_regularization) {
        this.attendance_regularization = attendance_regularization;
    }

    public String getAttendance_regularization_team() {
        return attendance_regularization_team;
    }

    public void setAttendance_regularization_team(String attendance_regularization_team) {
        this.attendance_regularization_team = attendance_regularization_team;
    }

    public String getEmp_worked_minutes() {
        return emp_worked_minutes;
    }

    public void setEmp_worked_minutes(String emp_worked_minutes) {
        this.emp_worked_minutes = emp_worked_minutes;
    }

    public String getEmp_days_count() {
        return emp_days_count;
    }

    public void setEmp_days_count(String emp_days_count) {
        this.emp_days_count = emp_days_count;
    }

    public String getEmp_avg_time() {
        return emp_avg_time;
    }

    public void setEmp_avg_time(String emp_avg_time) {
        this.emp_avg_time = emp_avg_time;
    }

    public String getOrg_working_minutes() {
        return org_working_minutes;
    }

    public void setOrg_working_minutes(String org_working_minutes) {
        this.org_working_minutes = org_working_minutes;
    }

    public String getOrg_days_count() {
        return org_days_count;
    }

    public void setOrg_days_count(String org_days_count) {
        this.org_days_count = org_days_count;
    }

    public String getOrg_avg_time() {
        return org_avg_time;
    }

    public void setOrg_avg_time(String org_avg_time) {
        this.org_avg_time = org_avg_time;
    }

    public String getCTC() {
        return CTC;
    }

    public void setCTC(String CTC) {
        this.CTC = CTC;
    }

    public String getGROSS() {
        return GROSS;
    }

    public void setGROSS(String GROSS) {
        this.GROSS = GROSS;
    }

    public String getNET() {
        return NET;
    }

    public void setNET(String NET) {
        this.NET = NET;
    }

    public String getDEDUCTION() {
        return DEDUCTION;
    }

    public void setDEDUCTION(String DEDUCTION) {
        this.DEDUCTION = DEDUCTION;
    }

    public String getAvg_hour() {
        return avg_hour;
    }

    public void setAvg_hour(String avg_hour) {
        this.avg_hour = avg_hour;
    }

    public String getWork_graph() {
        return work_graph;
    }

    public void setWork_graph(String work_graph) {
        this.work_graph = work_graph;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDesignation_name() {
        return designation_name;
    }

    public void setDesignation_name(String designation_name) {
        this.designation_name = designation_name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPayroll_id() {
        return payroll_id;
    }

    public void setPayroll_id(String payroll_id) {
        this.payroll_id = payroll_id;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getBio_id() {
        return bio_id;
    }

    public void setBio_id(String bio_id) {
        this.bio_id = bio_id;
    }

    public String getUan() {
        return uan;
    }

    public void setUan(String uan) {
        this.uan = uan;
    }

    public String getNg_date_str() {
        return ng_date_str;
    }

    public void setNg_date_str(String ng_date_str) {
        this.ng_date_str = ng_date_str;
    }

    public String getNg_time_str() {
        return ng_time_str;
    }

    public void setNg_time_str(String ng_time_str) {
        this.ng_time_str = ng_time_str;
    }

    public String getFin_year() {
        return fin_year;
    }

    public void setFin_year(String fin_year) {
        this.fin_year = fin_year;
    }

    public String getWeb_clock() {
        return web_clock;
    }

    public void setWeb_clock(String web_clock) {
        this.web_clock = web_clock;
    }

    public String getUser_emp_id() {
        return user_emp_id;
    }

    public void setUser_emp_id(String user_emp_id) {
        this.user_emp_id = user_emp_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShift() {
        return shift;
    }

    public void setShift(String shift) {
        this.shift = shift;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getReporting_emp_id() {
        return reporting_emp_id;
    }

    public void setReporting_emp_id(String reporting_emp_id) {
        this.reporting_emp_id = reporting_emp_id;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getAnv_date() {
        return anv_date;
    }

    public void setAnv_date(String anv_date) {
        this.anv_date = anv_date;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public boolean isIs_team_lead() {
        return is_team_lead;
    }

    public void setIs_team_lead(boolean is_team_lead) {
        this.is_team_lead = is_team_lead;
    }

    /**
     * Returns -1 when the JSON carried no user_id, as set by the field initialiser.
     */
    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns -1 when "is_force_update" was absent; other values come unchanged from the JSON.
     */
    public int getIs_force_update() {
        return is_force_update;
    }

    public void setIs_force_update(int is_force_update) {
        this.is_force_update = is_force_update;
    }

    public int getMin_version() {
        return min_version;
    }

    public void setMin_version(int min_version) {
        this.min_version = min_version;
    }

    /**
     * Returns the raw double, -1 when absent. Nothing here checks that it is a valid latitude.
     */
    public double getLAT() {
        return LAT;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public double getLNG() {
        return LNG;
    }

    public void setLNG(double LNG) {
        this.LNG = LNG;
    }

    /**
     * Returns null when the response carried no "trip" object.
     */
    public TripResponseModel getTrip() {
        return trip;
    }

    public void setTrip(TripResponseModel trip) {
        this.trip = trip;
    }

    public AverageTimeResponseModel getGraph() {
        return graph;
    }

    public void setGraph(AverageTimeResponseModel graph) {
        this.graph = graph;
    }

    public MyProfile getMy_profile() {
        return my_profile;
    }

    public void setMy_profile(MyProfile my_profile) {
        this.my_profile = my_profile;
    }

    /**
     * Returns null when the response carried no "clock_out_in" object.
     */
    public ClockOutInDataResponse getClock_out_in() {
        return clock_out_in;
    }

    public void setClock_out_in(ClockOutInDataResponse clock_out_in) {
        this.clock_out_in = clock_out_in;
    }

    /**
     * Returns the live list; changing it changes this object, and it is empty unless the JSON had
     * "roles" or setRoles replaced it.
     */
    public List<DataResponseRoles> getRoles() {
        return roles;
    }

    public void setRoles(List<DataResponseRoles> roles) {
        this.roles = roles;
    }

    public List<SalaryDataResponse> getSalaryBreakups() {
        return salaryBreakups;
    }

    public void setSalaryBreakups(List<SalaryDataResponse> salaryBreakups) {
        this.salaryBreakups = salaryBreakups;
    }

    public List<CheckInsResponseModel> getCheckIns() {
        return checkIns;
    }

    public void setCheckIns(List<CheckInsResponseModel> checkIns) {
        this.checkIns = checkIns;
    }

    public List<CategoryTaskModel> getTask_category() {
        return task_category;
    }

    public void setTask_category(List<CategoryTaskModel> task_category) {
        this.task_category = task_category;
    }

    public List<MenuResponseModel> getMenu() {
        return menu;
    }

    public void setMenu(List<MenuResponseModel> menu) {
        this.menu = menu;
    }

    public List<PresentEmployeeList> getPresent_employee_list() {
        return present_employee_list;
    }

    public void setPresent_employee_list(List<PresentEmployeeList> present_employee_list) {
        this.present_employee_list = present_employee_list;
    }

    public List<PendingTaskResponseModel> getPending_task() {
        return pending_task;
    }

    public void setPending_task(List<PendingTaskResponseModel> pending_task) {
        this.pending_task = pending_task;
    }

    public List<TaskResponse> getAll_task_team() {
        return all_task_team;
    }

    public void setAll_task_team(List<TaskResponse> all_task_team) {
        this.all_task_team = all_task_team;
    }

    public List<TaskResponse> getAll_task() {
        return all_task;
    }

    public void setAll_task(List<TaskResponse> all_task) {
        this.all_task = all_task;
    }

    public List<EmployeeDirectoryDataResponse> getEmp_list() {
        return emp_list;
    }

    public void setEmp_list(List<EmployeeDirectoryDataResponse> emp_list) {
        this.emp_list = emp_list;
    }

    public List<AnnouncementResponseModel> getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(List<AnnouncementResponseModel> announcement) {
        this.announcement = announcement;
    }

    public List<NotRequiredMenuResponse> getLeave_type_not_req() {
        return leave_type_not_req;
    }

    public void setLeave_type_not_req(List<NotRequiredMenuResponse> leave_type_not_req) {
        this.leave_type_not_req = leave_type_not_req;
    }

    public List<LeavesDataResponse> getLeaves_data() {
        return leaves_data;
    }

    public void setLeaves_data(List<LeavesDataResponse> leaves_data) {
        this.leaves_data = leaves_data;
    }

    public List<HolidaysDataResponse> getHolidays_data() {
        return holidays_data;
    }

    public void setHolidays_data(List<HolidaysDataResponse> holidays_data) {
        this.holidays_data = holidays_data;
    }

    public List<MyLeavePendingResponse> getMyLeavePending() {
        return myLeavePending;
    }

    public void setMyLeavePending(List<MyLeavePendingResponse> myLeavePending) {
        this.myLeavePending = myLeavePending;
    }

    public List<MyAttendancePending> getMyAttendancePending() {
        return myAttendancePending;
    }

    public void setMyAttendancePending(List<MyAttendancePending> myAttendancePending) {
        this.myAttendancePending = myAttendancePending;
    }

    public List<TeamAttendanceApproval> getTeam_attendance_pending() {
        return team_attendance_pending;
    }

    public void setTeam_attendance_pending(List<TeamAttendanceApproval> team_attendance_pending) {
        this.team_attendance_pending = team_attendance_pending;
    }

    public List<MyTravelHistory> getMy_travel_history() {
        return my_travel_history;
    }

    public void setMy_travel_history(List<MyTravelHistory> my_travel_history) {
        this.my_travel_history = my_travel_history;
    }

    public List<TeamLeavePending> getTeam_leave_pending() {
        return team_leave_pending;
    }

    public void setTeam_leave_pending(List<TeamLeavePending> team_leave_pending) {
        this.team_leave_pending = team_leave_pending;
    }

    /**
     * Returns the list from the uppercase "HEADS" key, which is separate from getSalaryBreakups.
     */
    public List<SalaryDataResponse> getHEADS() {
        return HEADS;
    }

    public void setHEADS(List<SalaryDataResponse> HEADS) {
        this.HEADS = HEADS;
    }

    public List<SalarySlipDownloandResponse> getSlip_download() {
        return slip_download;
    }

    public void setSlip_download(List<SalarySlipDownloandResponse> slip_download) {
        this.slip_download = slip_download;
    }

    public List<LeaveType> getLeave_type() {
        return leave_type;
    }

    public void setLeave_type(List<LeaveType> leave_type) {
        this.leave_type = leave_type;
    }

    public List<RestrictedHolidaysResponse> getRestricted_holiday() {
        return restricted_holiday;
    }

    public void setRestricted_holiday(List<RestrictedHolidaysResponse> restricted_holiday) {
        this.restricted_holiday = restricted_holiday;
    }

    public List<TeamListResponseModel> getTeam_list() {
        return team_list;
    }

    public void setTeam_list(List<TeamListResponseModel> team_list) {
        this.team_list = team_list;
    }

    public List<UserLocationHistoryModel> getUser_loc_history() {
        return user_loc_history;
    }

    public void setUser_loc_history(List<UserLocationHistoryModel> user_loc_history) {
        this.user_loc_history = user_loc_history;
    }

    public List<AttendanceViewResponseModel> getAttendance_view() {
        return attendance_view;
    }

    public void setAttendance_view(List<AttendanceViewResponseModel> attendance_view) {
        this.attendance_view = attendance_view;
    }

    public List<LeadsResponseModel> getUser_leads() {
        return user_leads;
    }

    public void setUser_leads(List<LeadsResponseModel> user_leads) {
        this.user_leads = user_leads;
    }

    public List<MyTeamTravelHistory> getMy_team_travele_history() {
        return my_team_travele_history;
    }

    public void setMy_team_travele_history(List<MyTeamTravelHistory> my_team_travele_history) {
        this.my_team_travele_history = my_team_travele_history;
    }


    /**
     * The counts that follow are strings too; a caller must parse, for example, "2" to 2 before
     * adding.
     */
    public String getMiss_punch() {
        return miss_punch;
    }

    public void setMiss_punch(String miss_punch) {
        this.miss_punch = miss_punch;
    }

    public String getTotal_paid_days() {
        return total_paid_days;
    }

    public void setTotal_paid_days(String total_paid_days) {
        this.total_paid_days = total_paid_days;
    }

    public String getPanalized_day_count() {
        return panalized_day_count;
    }

    public void setPanalized_day_count(String panalized_day_count) {
        this.panalized_day_count = panalized_day_count;
    }

    public String getWorking_day_count() {
        return working_day_count;
    }

    public void setWorking_day_count(String working_day_count) {
        this.working_day_count = working_day_count;
    }

    /**
     * Returns the single holiday string, not the holidays_data list.
     */
    public String getHoliday() {
        return holiday;
    }

    public void setHoliday(String holiday) {
        this.holiday = holiday;
    }

}
