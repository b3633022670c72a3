/*
 * Carries Gson-mapped punch state for a day: punch-in and punch-out values, total time, date and
 * day, the shift's from, to and end times, the server's current date and time, integer web-punch,
 * auto-punch and status codes, and a trip flag. The field initializers give the integers 0 and the
 * trip flag true. Because Gson builds the object with the implicit default constructor, those
 * defaults stay whenever a key is absent. Every time and date value is kept as an unparsed string.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class ClockOutInDataResponse{

	@SerializedName("punch_out")
	private String punchOut;

	@SerializedName("punch_in")
	private String punchIn;

	/**
	 * Stays 0 when "web_punch" is absent from the response.
	 */
	@SerializedName("web_punch")
	private int webPunch=0;

	@SerializedName("TOTAL_TIME")
	private String totalTime;

	@SerializedName("auto_punch")
	private int autoPunch=0;

	@SerializedName("DATE")
	private String date;

	@SerializedName("current_date")
	private String currentDate;

	@SerializedName("TIME_TO")
	private String timeTo;

	@SerializedName("TIME_FROM")
	private String timeFrom;

	@SerializedName("shift_end")
	private String shiftEnd;

	@SerializedName("DAY")
	private String day;

	@SerializedName("current_time")
	private String currentTime;

	/**
	 * Stays 0 when "status" is absent. Callers cannot tell a missing key from an explicit 0.
	 */
	@SerializedName("status")
	private int status=0;

	/**
	 * Defaults to true when "start_trip_within_clockin_out" is absent. It has a getter but no
	 * setter, so only deserialization or this initializer sets it.
	 */
	@SerializedName("start_trip_within_clockin_out")
	private boolean trip_in_clockin=true;

	public void setPunchOut(String punchOut){
		this.punchOut = punchOut;
	}

	public String getPunchOut(){
		return punchOut;
	}

	public void setPunchIn(String punchIn){
		this.punchIn = punchIn;
	}

	public String getPunchIn(){
		return punchIn;
	}

	public void setWebPunch(int webPunch){
		this.webPunch = webPunch;
	}

	public int getWebPunch(){
		return webPunch;
	}

	public void setTOTALTIME(String totalTime){
		this.totalTime = totalTime;
	}

	public String getTOTALTIME(){
		return totalTime;
	}

	public void setAutoPunch(int autoPunch){
		this.autoPunch = autoPunch;
	}

	public int getAutoPunch(){
		return autoPunch;
	}

	public void setDATE(String date){
		this.date = date;
	}

	public String getDATE(){
		return date;
	}

	public void setCurrentDate(String currentDate){
		this.currentDate = currentDate;
	}

	public String getCurrentDate(){
		return currentDate;
	}

	public void setTIMETO(String timeTo){
		this.timeTo = timeTo;
	}

	public String getTIMETO(){
		return timeTo;
	}

	public void setTIMEFROM(String timeFrom){
		this.timeFrom = timeFrom;
	}

	public String getTIMEFROM(){
		return timeFrom;
	}

	public void setShiftEnd(String shiftEnd){
		this.shiftEnd = shiftEnd;
	}

	public String getShiftEnd(){
		return shiftEnd;
	}

	public void setDAY(String day){
		this.day = day;
	}

	public String getDAY(){
		return day;
	}

	public void setCurrentTime(String currentTime){
		this.currentTime = currentTime;
	}

	public String getCurrentTime(){
		return currentTime;
	}

	public void setStatus(int status){
		this.status = status;
	}

	public int getStatus(){
		return status;
	}

	/**
	 * The trip flag is not included in this text.
	 */
	@Override
	public String toString(){
		return 
				"ClockOutInDataResponse{" + 
						"punch_out = '" + punchOut + '\'' + 
						",punch_in = '" + punchIn + '\'' + 
						",web_punch = '" + webPunch + '\'' + 
						",tOTAL_TIME = '" + totalTime + '\'' + 
						",auto_punch = '" + autoPunch + '\'' + 
						",dATE = '" + date + '\'' + 
						",current_date = '" + currentDate + '\'' + 
						",tIME_TO = '" + timeTo + '\'' + 
						",tIME_FROM = '" + timeFrom + '\'' + 
						",shift_end = '" + shiftEnd + '\'' + 
						",dAY = '" + day + '\'' + 
						",current_time = '" + currentTime + '\'' + 
						",status = '" + status + '\'' + 
						"}";
	}

	/**
	 * Returns the value of the "start_trip_within_clockin_out" key, or true when the key was
	 * missing.
	 */
	public boolean getTrip_in_clockin() {
		return trip_in_clockin;
	}
}
