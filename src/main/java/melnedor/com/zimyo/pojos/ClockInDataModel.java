/*
 * Holds one clock-in punch as plain values: latitude and longitude as strings, place, punch type,
 * device id, maker and name, an upload flag, the punch time, which button was used, and an offline
 * marker. The full constructor sets every field except ID, which only setID fills. The no-argument
 * constructor leaves every field null. Values are stored as given, with no parsing, checking or
 * conversion.
 */
package melnedor.com.zimyo.pojos;

public class ClockInDataModel {

	private String LAT;
	/**
	 * Not set by either constructor, so it stays null until setID is called.
	 */
	private String ID;
	private String LNG;
	private String PLACE;
	private String PUNCH_TYPE;
	private String deviceId;
	private String deviceMan;
	private String deviceName;
	/**
	 * Held as a String rather than a boolean, so callers must compare its text. A null value means
	 * it was never set.
	 */
	private String isClockInUploaded;
	private String clockInTime;
	private String WHICH_BUTTON;
	/**
	 * A boxed Integer that may be null. Unboxing getOffline() into an int throws a
	 * NullPointerException when it was never set.
	 */
	private Integer offline;

	public ClockInDataModel(String LAT, String LNG, String PLACE, String PUNCH_TYPE, String deviceId, String deviceMan, String deviceName, String isClockInUploaded, String clockInTime, String WHICH_BUTTON, Integer offline) {
		this.LAT = LAT;
		this.LNG = LNG;
		this.PLACE = PLACE;
		this.PUNCH_TYPE = PUNCH_TYPE;
		this.deviceId = deviceId;
		this.deviceMan = deviceMan;
		this.deviceName = deviceName;
		this.isClockInUploaded = isClockInUploaded;
		this.clockInTime = clockInTime;
		this.WHICH_BUTTON = WHICH_BUTTON;
		this.offline = offline;
	}

	public ClockInDataModel() {
	}

	public String getLAT() {
		return LAT;
	}

	public void setLAT(String LAT) {
		this.LAT = LAT;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getLNG() {
		return LNG;
	}

	public void setLNG(String LNG) {
		this.LNG = LNG;
	}

	public String getPLACE() {
		return PLACE;
	}

	public void setPLACE(String PLACE) {
		this.PLACE = PLACE;
	}

	public String getPUNCH_TYPE() {
		return PUNCH_TYPE;
	}

	public void setPUNCH_TYPE(String PUNCH_TYPE) {
		this.PUNCH_TYPE = PUNCH_TYPE;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getDeviceMan() {
		return deviceMan;
	}

	public void setDeviceMan(String deviceMan) {
		this.deviceMan = deviceMan;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getIsClockInUploaded() {
		return isClockInUploaded;
	}

	public void setIsClockInUploaded(String isClockInUploaded) {
		this.isClockInUploaded = isClockInUploaded;
	}

	public String getClockInTime() {
		return clockInTime;
	}

	public void setClockInTime(String clockInTime) {
		this.clockInTime = clockInTime;
	}

	public String getWHICH_BUTTON() {
		return WHICH_BUTTON;
	}

	public void setWHICH_BUTTON(String WHICH_BUTTON) {
		this.WHICH_BUTTON = WHICH_BUTTON;
	}

	public Integer getOffline() {
		return offline;
	}

	public void setOffline(Integer offline) {
		this.offline = offline;
	}
}
