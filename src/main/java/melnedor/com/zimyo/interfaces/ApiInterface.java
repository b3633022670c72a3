package melnedor.com.zimyo.interfaces;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import melnedor.com.zimyo.pojos.AnalyticsPojo;
import melnedor.com.zimyo.pojos.ApplyLeaveRequestModel;
import melnedor.com.zimyo.pojos.ApplyShortLeaveRequestPojo;
import melnedor.com.zimyo.pojos.ApproveLeaveRequestModel;
import melnedor.com.zimyo.pojos.AttendanceApproveRequestModel;
import melnedor.com.zimyo.pojos.AttendanceRegularizeRequest;
import melnedor.com.zimyo.pojos.AttendenceDetailRequestPojo;
import melnedor.com.zimyo.pojos.ChangePasswordRequestPojo;
import melnedor.com.zimyo.pojos.ClientPojo;
import melnedor.com.zimyo.pojos.ClockInRequestModel;
import melnedor.com.zimyo.pojos.CompOffRequestModel;
import melnedor.com.zimyo.pojos.EditPostTaskRequestModel;
import melnedor.com.zimyo.pojos.HealthPojo;
import melnedor.com.zimyo.pojos.JobsPojo;
import melnedor.com.zimyo.pojos.LoanPojo;
import melnedor.com.zimyo.pojos.MarketPlaceResponse;
import melnedor.com.zimyo.pojos.MyProfile;
import melnedor.com.zimyo.pojos.PostTaskRequestModel;
import melnedor.com.zimyo.pojos.PostTripData;
import melnedor.com.zimyo.pojos.PostUserLocationHistoryModel;
import melnedor.com.zimyo.pojos.RequestModel;
import melnedor.com.zimyo.pojos.ResponseModel;
import melnedor.com.zimyo.pojos.RestrictedHolidayRequest;
import melnedor.com.zimyo.pojos.SelfAttendanceRequestModel;
import melnedor.com.zimyo.pojos.SelfLeaveRequestModel;
import melnedor.com.zimyo.pojos.TaskCompletedRequestModel;
import melnedor.com.zimyo.pojos.TimeLogPojo;
import melnedor.com.zimyo.pojos.TimesheetPojo;
import melnedor.com.zimyo.pojos.TimesheetProjectPojo;
import melnedor.com.zimyo.pojos.TripEmployeeRequest;
import melnedor.com.zimyo.pojos.TripEndDataModel;
import melnedor.com.zimyo.pojos.TripLocationResponse;
import melnedor.com.zimyo.pojos.WorkFromHomeRequest;

/**
 * This interface class is use for api request.
 * expose different call method according to api
 */
public interface ApiInterface {

    /**
     * This method is to contact Login API
     */
    @POST("/api/user/login")
    Call<ResponseModel> userLogin(@Header("Authorization") String authHeader, @Body RequestModel requestModel);


    /**
     * This method is to contact Logout API
     */
    @POST("/api/v1/logout")
    Call<ResponseModel> userLogout();


    /**
     * This method is to contact forgot password API
     */
    @POST("/user/forget_passwd")
    Call<ResponseModel> forgotPasswordPost(@Body RequestModel data);


    /**
     * This method is to get user profile API
     */
    @GET("/api/v1/get/user_profile")
    Call<ResponseModel> getUserDetail();


    /**
     * This method is to get user attendance API
     */
    @GET("/api/v1/get/attendance/{year}")
    Call<ResponseModel> getUserAttendence(@Path("year") String year);

    /**
     * This method is to get user attendance view API
     */

    @GET("/api/v1/get/attendance_view/{day}/{month}/{year}")
    Call<ResponseModel> getAttendanceView(@Path("day") String day ,@Path("month") String month,@Path("year") String year);


    /**
     * This method is to get team list API
     */
    @GET("/api/v1/get/my_team_list")
    Call<ResponseModel> getTeamList();


    /**
     * This method is to get leave summary API
     */
    @GET("/api/v1/get/leave_summary")
    Call<ResponseModel> getLeave_Summary();


    /**
     * This method is to get salary slip download API
     */
    @GET("/api/v1/get/salary_slip_download/{year}")
    Call<ResponseModel> getSalarySlipDownload(@Path("year") String year);


    /**
     * This method is to get salary breakup API
     */
    @GET("/api/v1/get/salary_breakup")
    Call<ResponseModel> getFinanceData();


    /**
     * This method is to contact StartTrip API
     */
    @POST("/api/v1/post/start_trip")
    Call<ResponseModel> postTrip(@Body PostTripData body);


    /**
     * This method is to contact CreateEmployeeTripLocation API
     */
    @POST("/api/v2/create_employee_trip_lat_lng")
    Call<ResponseModel> createEmployeeTripLocation(@Body TripLocationResponse body);


    /**
     * This method is to get employee trip locations API
     */
    @GET("/api/v2/get_employee_trip_lat_lng/{employee_id}")
    Call<ResponseModel> getTripLocations(@Path("employee_id") int employee_id);

    /**
     * This method is to get driving directions API
     */
    @GET("/v2/directions/driving-car")
    Call<JsonObject> getDirections(@Query("api_key") String api_key, @Query("start") String start, @Query("end") String end);

    /**
     * This method is to contact change password API
     */
    @POST("/api/v1/get/changePassword")
    Call<ResponseModel> changePassword(@Body ChangePasswordRequestPojo body);

    /**
     * This method is to contact authenticate token API
     */
    @GET("/authenticateToken")
    Call<ResponseModel> authenticateToken();


    /**
     * This method is to get authorizationToken API
     */
    @GET("/api/user/getToken?svc=HRMS_MOBILE&cb_url=native")
    Call<ResponseModel> getAuthorizationToken();


    /**
     * This method is to get MenuItems API
     */
    @GET("/user/get_menus/{comp_id}")
    Call<ResponseModel> getMenuItem(@Path("comp_id") String comp_id);

    /**
     * This method is to contact PunchIn API
     */
    @POST("/api/v2/clock_in_out_attendance")
    Call<ResponseModel> punchIn(@Body ClockInRequestModel body);


    /**
     * This method is to contact PunchedIn Data API
     */
    @GET("/api/v1/get/clock_out_in")
    Call<ResponseModel> getAttandanceData();


    /**
     * This method is to contact UserLocationHistory API
     */
    @POST("/api/v1/post/user_location_history")
    Call<ResponseModel> postUserLocation(@Body PostUserLocationHistoryModel body);


    /**
     * This method is to contact minimum app version check API
     */
    @GET("/api/user/check_min_req_ver")
    Call<ResponseModel> getVersionCheck();


    /**
     * This method is to contact CalenderColorData API
     */
    @GET("/api/v2/attendance_colour_list_and_avb")
    Call<ResponseModel> getCalenderColorData();


    /**
     * This method is to contact EventDetail API
     */
    @POST("/api/v1/get/eventDetails")
    Call<ResponseModel> getEventDetail(@Body AttendenceDetailRequestPojo attendanceDetailRequestPojo);


    /**
     * This method is to get pending leave approvals API
     */
    @GET("/api/v1/get/leaves_approval_pending")
    Call<ResponseModel> getpendingLeaveApprovals();


    /**
     * This method is to contact PostLeaveRequest API
     */
    @POST("/api/v1/apply_leave")
    Call<ResponseModel> postLeaveRequest(@Body ApplyLeaveRequestModel applyLeaveRequestModel);


    /**
     * This method is to contact PostLeaveRevoke API
     */
    @POST("/api/v1/post/revoke_leave")
    Call<ResponseModel> selfLeaveRequestDelete(@Body SelfLeaveRequestModel selfLeaveRequestModel);


    /**
     * This method is to contact PostLeaveApprove API
     */
    @POST("/api/v1/approve_leave")
    Call<ResponseModel> approveLeave(@Body ApproveLeaveRequestModel requestModel);


    /**
     * This method is to get ShortLeaveAvb API
     */
    @GET("/api/v1/getShortCompofLeave")
    Call<ResponseModel> getShortLeaveType();


    /**
     * This method is to apply ShortLeave API
     */

    @POST("/api/v1/apply_short_leave")
    Call<ResponseModel> applyShortLeave(@Body ApplyShortLeaveRequestPojo body);


    /**
     * This method is to get EmployeeDirectory API
     */
    @GET("/api/v1/get/emp_dirctory")
    Call<ResponseModel> getEmployeeDirectory();


    /**
     * This method is to get RestrictedHolidays API
     */
    @GET("/api/v1/get/restricted_holidays")
    Call<ResponseModel> getRestrictedHolidays();


    /**
     * This method is to get LeaveType API
     */
    @GET("/api/v1/get/get_Org_leaveType")
    Call<ResponseModel> getLeaveType();


    /**
     * This method is to get AverageWorkingHours API
     */
    @GET("/api/v1/get/averageworkinghoursEmp/{days}")
    Call<ResponseModel> getAverageWorkingHours(@Path("days") String days);

    /**
     * This method is to get PostCompOff API
     */
    @POST("/api/v1/comp_off")
    Call<ResponseModel> postCompOff(@Body CompOffRequestModel compOffRequestModel);


    /**
     * This method is to get ApplyRestrictedHoliday API
     */
    @POST("/api/v1/apply_restricted_holidays")
    Call<ResponseModel> postRestrictedHoliday(@Body RestrictedHolidayRequest body);


    /**
     * This method is to get WorkFromHome API
     */
    @POST("/api/v1/apply_work_from_home")
    Call<ResponseModel> postWorkFromHome(@Body WorkFromHomeRequest body);


    /**
     * This method is to contact PostAttendenceRegularize API
     */
    @POST("/api/v1/apply_attendance_regularization")
    Call<ResponseModel> postAttendanceRegularize(@Body AttendanceRegularizeRequest body);


    /**
     * This method is to contact FeedbackPost API
     */
    @POST("/api/v1/post/my_feedback")
    Call<ResponseModel> feedbackPost(@Body RequestModel data);


    /**
     * This method is to get AttendanceSummary API
     */
    @GET("/api/v1/get/attendance_summary/{year}")
    Call<ResponseModel> getAttendanceSummary(@Path("year") String year);


    /**
     * This method is to get AllTeamTask API
     */
    @GET("/api/v1/get/all_task_team")
    Call<ResponseModel> getAllTeamTask(@QueryMap HashMap<String, String> params);


    /**
     * This method is to get MyTasks API
     */
    @GET("/api/v1/get/all_tasks")
    Call<ResponseModel> getAllTask(@QueryMap HashMap<String, String> params);


    /**
     * This method is to contact upload user profile API
     */
    @POST("/api/v2/upload_user_profile")
    Call<ResponseModel> postUserProfile(@Body MyProfile myProfile);


    /**
     * This method is to contact HealthUpdate API
     */
    @POST("/api/v2/daily_health_status")
    Call<ResponseModel> healthUpdate(@Body HealthPojo body);


    /**
     * This method is to get HealthUpdate API
     */
    @GET("/api/v2/health_status_history/{days}")
    Call<ResponseModel> getHealthUpdate(@Path("days") int days);


    /**
     * This method is to get TeamAttendacne API
     */
    @GET("/api/v1/get/team_attendance_approval_pending")
    Call<ResponseModel> getTeamAttendacne();


    /**
     * This method is to get team leave approvals API
     */
    @GET("/api/v1/get/team_leave_approval_pending")
    Call<ResponseModel> getTeamLeaveApproval();


    /**
     * This method is to getAttendanceApprovals API
     */
    @GET("/api/v1/get/attendance_approval")
    Call<ResponseModel> getAttendanceApprovals();


    /**
     * This method is to approveAttendence API
     */
    @POST("/api/v1/approve_attendance")
    Call<ResponseModel> approveAttendence(@Body AttendanceApproveRequestModel attendanceApproveRequestModel);


    /**
     * This method is to get PendingTaskData API
     */
    @GET("/api/v1/get/pending_tasks")
    Call<ResponseModel> getPendingTaskData();


    /**
     * This method is to get CategoryList API
     */
    @GET("/api/v1/get/task_Category_list")
    Call<ResponseModel> getCategoryList();


    /**
     * This method is to  PostTask create API
     */
    @POST("/api/v1/get/createTask")
    Call<ResponseModel> postCreateTask(@Body PostTaskRequestModel postTaskRequestModel);


    /**
     * This method is to  editTaskDataPost API
     */
    @POST("/api/v1/get/updateTask")
    Call<ResponseModel> editTaskDataPost(@Body EditPostTaskRequestModel editPostTaskRequestModel);


    /**
     * This method is to  taskCompletedRequest API
     */
    @POST("/api/v1/get/taskCompleted")
    Call<ResponseModel> taskCompletedRequest(@Body TaskCompletedRequestModel taskCompletedRequestModel);

    /**
     * This method is to get MyTeam API
     */
    @GET("/api/v1/get/myteam_employee")
    Call<ResponseModel> getMyTeam();

    /**
     * This method is to get MyTask API
     */
    @GET("/api/v1/get/all_task")
    Call<ResponseModel> getMyTask(@QueryMap Map<String, String> options);


    /**
     * This method is to get password policy API
     */
    @GET("/api/v1/get/passwordPolicy")
    Call<ResponseModel> getPasswordPolicy();


    /**
     * This method is to get TripHistory API
     */
    @GET("/api/v1/get/my_travel_history")
    Call<ResponseModel> getTripHistory();


    /**
     * This method is to get MyTeamTripHistory API
     */
    @GET("/api/v1/get/my_team_travele_history/{date}")
    Call<ResponseModel> getTeamTripHistory(@Path("date") String date);

    /**
     * This method is to get EndTrip API
     */
    @POST("/api/v1/post/stop_trip")
    Call<ResponseModel> postEndTrip(@Body TripEndDataModel body);


    /**
     * This method is to get present employee list API
     */
    @GET("/api/v1/get/get_present_employee_list/{value}")
    Call<ResponseModel> getPresentEmployeeList(@Path("value") String value);


    /**
     * This method is to  DownloadFileWithDynamicUrlSync API
     */
    @Streaming /* This annotation is to avoid writting the file into memory*/
    @GET
    Call<ResponseBody> downloadFileWithDynamicUrlSync(@Url String fileUrl);


    /**
     * This method is to get AttendenceRevoke API
     */
    @POST("/api/v1/post/revoke_attendance")
    Call<ResponseModel> SelfAttendanceDelete(@Body SelfAttendanceRequestModel body);


    /**
     * This method is to get FintechPayBorrowInformation API
     */
    @POST("/api/productlist")
    Call<MarketPlaceResponse> getFintechList();


    /**
     * This method is to get MarketPlaceProduct API
     */
    @GET("/benefits/emp_api/apps")
    Call<ResponseModel> getMarketPlaceProduct();


    /**
     * This method is to get announcements API
     */
    @GET("/api/v1/get/announcements")
    Call<ResponseModel> getDashBoardData();


    /**
     * This method is to get trip employee list API
     */
    @POST("/api/forms_api/employeeList")
    Call<ResponseModel> getTripEmployees(@Body TripEmployeeRequest tripEmployeeRequest);


    /**
     * This method is to get TimeSheet API
     */
    @GET("/api/v2/timesheet/timesheet_list")
    Call<ResponseModel> getTimesheets(@QueryMap Map<String, String> params);


    /**
     * Lists timesheet clients. Each map entry becomes a query parameter. Retrofit rejects a null
     * key or value, so leave out absent filters instead of mapping them to null.
     */
    @GET("/api/v2/timesheet/client_list")
    Call<ResponseModel> getClients(@QueryMap Map<String, String> params);


    /**
     * Posts the edited timesheet as the request body. The client overload below shares this name,
     * and Java picks the endpoint by the argument's static type.
     */
    @POST("/api/v2/timesheet/timesheet_modify")
    Call<ResponseModel> editTimesheet(@Body TimesheetPojo timesheetPojo);


    /**
     * Overload of editTimesheet that sends a ClientPojo to client_modify. Calls are bound by
     * argument type, so renaming either overload changes which endpoint existing call sites reach.
     */
    @POST("/api/v2/timesheet/client_modify")
    Call<ResponseModel> editTimesheet(@Body ClientPojo clientPojo);


    /**
     * Project list, filtered by the given query parameters. Null keys or values are rejected as in
     * the other query maps.
     */
    @GET("/api/v2/timesheet/projects")
    Call<ResponseModel> getProjects(@QueryMap Map<String, String> params);

    /**
     * Job list filtered by query parameters. An empty map sends the bare path with no query
     * string.
     */
    @GET("/api/v2/timesheet/job_list")
    Call<ResponseModel> getJobs(@QueryMap Map<String, String> params);

    /**
     * Jobs for one project. The id fills the path segment and is URL-encoded, so a slash inside it
     * cannot add a segment. A null id throws before any request is sent.
     */
    @GET("/api/v2/timesheet/getJobsByProject/{id}")
    Call<ResponseModel> getJobsByProject(@Path("id") String id);

    /**
     * Assignees of one project, addressed by id in the path, with the same encoding and null rules
     * as getJobsByProject.
     */
    @GET("/api/v2/timesheet/getAssigneesByProject/{id}")
    Call<ResponseModel> getTeamByProject(@Path("id") String id);

    /**
     * Department list for the timesheet screens. It takes no parameters.
     */
    @GET("/api/v2/timesheet/departments")
    Call<ResponseModel> getDepartment();

    /**
     * Active employees, filtered by the given query parameters.
     */
    @GET("/api/v2/timesheet/get_active_emp")
    Call<ResponseModel> getTeams(@QueryMap Map<String, String> params);

    /**
     * Time log list, filtered by the given query parameters.
     */
    @GET("/api/v2/timesheet/log_list")
    Call<ResponseModel> getLogs(@QueryMap Map<String, String> params);


    /**
     * Unlike the other timesheet calls, this path has no api/v2 prefix and the reply is parsed as
     * a raw JsonObject, not ResponseModel. The first argument fills {loglist} and the second fills
     * {token_pram}, whatever the parameter names say. Both values are URL-encoded, and both must
     * be non-null.
     */
    @GET("/timesheet/mobile/submittimesheet/{loglist}/{token_pram}")
    Call<JsonObject> submitTimesheets(@Path("loglist") String tokenParams,
                                      @Path("token_pram") String tokenParam);

    /**
     * Sends the edited project as the request body.
     */
    @POST("/api/v2/timesheet/project_modify")
    Call<ResponseModel> editProject(@Body TimesheetProjectPojo timesheetPojo);


    /**
     * Sends the edited job as the request body.
     */
    @POST("/api/v2/timesheet/job_modify")
    Call<ResponseModel> editJob(@Body JobsPojo timesheetPojo);

    /**
     * Sends the edited time log as the request body.
     */
    @POST("/api/v2/timesheet/log_modify")
    Call<ResponseModel> editLog(@Body TimeLogPojo timesheetPojo);

    /**
     * Creates a client. The ClientPojo is sent as the body, the same type that client_modify
     * takes.
     */
    @POST("/api/v2/timesheet/client_add")
    Call<ResponseModel> addClient(@Body ClientPojo clientPojo);


    /**
     * Deletion posts the whole timesheet object as the body, not just an id.
     */
    @POST("/api/v2/timesheet/timesheet_delete")
    Call<ResponseModel> deleteTimesheet(@Body TimesheetPojo timesheetPojo);


    /**
     * Deletes a job by posting the job object as the body.
     */
    @POST("/api/v2/timesheet/job_delete")
    Call<ResponseModel> deleteJobs(@Body JobsPojo timesheetPojo);

    /**
     * Deletes a time log by posting the log object as the body.
     */
    @POST("/api/v2/timesheet/log_delete")
    Call<ResponseModel> deleteLogs(@Body TimeLogPojo timesheetPojo);


    /**
     * Creates a timesheet from the posted object.
     */
    @POST("/api/v2/timesheet/add_timesheet")
    Call<ResponseModel> addTimesheet(@Body TimesheetPojo timesheetPojo);


    /**
     * Creates a project from the posted object.
     */
    @POST("/api/v2/timesheet/project_add")
    Call<ResponseModel> addProject(@Body TimesheetProjectPojo timesheetPojo);


    /**
     * Creates a job from the posted object.
     */
    @POST("/api/v2/timesheet/job_add")
    Call<ResponseModel> addJob(@Body JobsPojo timesheetPojo);


    /**
     * Creates a time log from the posted object.
     */
    @POST("/api/v2/timesheet/log_add")
    Call<ResponseModel> addLogs(@Body TimeLogPojo timesheetPojo);

    /**
     * Submits a loan or advance application as the request body.
     */
    @POST("/api/v2/apply_loan_advance")
    Call<ResponseModel> applyLoanAdvance(@Body LoanPojo loanPojo);

    /**
     * Fetches the summary list of loan and advance applications. It takes no parameters.
     */
    @GET("/api/v2/get_loan_advance_summary")
    Call<ResponseModel> getLoanAdvanceList();

    /**
     * Removal goes through a GET with the numeric id in the path. An int cannot be null, so every
     * call produces a request.
     */
    @GET("/api/v2/delete_loan_advance/{id}")
    Call<ResponseModel> deleteLoan(@Path("id") int id);


    /**
     * This method is to upload a leave proof attachment
     */
    @Multipart
    @POST("/home/upload_leave_proof")
    Call<ResponseModel> uploadAttachment(@Part MultipartBody.Part file);


    /**
     * The whole list goes out in one request body, so the caller sets the batch size. An empty
     * list still sends a request.
     */
    @POST("/api/v2/mobile_request_log")
    Call<ResponseModel> sendAnalytics(@Body List<AnalyticsPojo> data);

}
