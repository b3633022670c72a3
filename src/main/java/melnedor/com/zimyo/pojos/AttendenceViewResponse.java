/*
 * Maps one attendance calendar entry from JSON, holding titles, shift times, punch times and
 * totals as strings with their own snake_case keys. Besides the parsed fields, it has a
 * java.util.Date that callers set through setDate. lop_applied starts at "0" so it has a value
 * even when the key is missing. toString prints most fields but leaves out date, late_punch_in and
 * lop_applied.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class AttendenceViewResponse {

    private Date date;

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    @SerializedName("color")
    private String color;




    /**
     * Kept only as a string and left out of toString, so debug output will not show it.
     */
    @SerializedName("late_punch_in")
    private String late_punch_in;
    public void setIn(String in) {
        this.in = in;
    }


    public String getIn() {
        return in;
    }


    /**
     * The in and out values are stored as given, with no parsing into times here.
     */
    @SerializedName("in")
    private String in;


    public void setShiftTotal(String shiftTotal) {
        this.shiftTotal = shiftTotal;
    }


    public String getShiftTotal() {
        return shiftTotal;
    }

    /**
     * shift_total and total are both plain strings; any arithmetic on durations must parse them.
     */
    @SerializedName("shift_total")
    private String shiftTotal;


    public void setStart(String start) {
        this.start = start;
    }


    public String getStart() {
        return start;
    }

    @SerializedName("start")
    private String start;

    public void setDescription(String description) {
        this.description = description;
    }


    public String getDescription() {
        return description;
    }

    @SerializedName("description")
    private String description;


    public void setClassName(String className) {
        this.className = className;
    }


    public String getClassName() {
        return className;
    }

    @SerializedName("className")
    private String className;


    public void setTitle(String title) {
        this.title = title;
    }


    public String getTitle() {
        return title;
    }


    @SerializedName("title")
    private String title;
    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }


    public String getTitleType() {
        return titleType;
    }

    @SerializedName("title_type")
    private String titleType;


    public void setShiftIn(String shiftIn) {
        this.shiftIn = shiftIn;
    }


    public String getShiftIn() {
        return shiftIn;
    }

    @SerializedName("shift_in")
    private String shiftIn;


    public void setOut(String out) {
        this.out = out;
    }


    public String getOut() {
        return out;
    }


    @SerializedName("out")
    private String out;



    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }


    public boolean isAllDay() {
        return allDay;
    }

    /**
     * A primitive boolean, so a missing allDay key leaves it false rather than null.
     */
    @SerializedName("allDay")
    private boolean allDay;


    public void setTotal(String total) {
        this.total = total;
    }


    public String getTotal() {
        return total;
    }


    @SerializedName("total")
    private String total;



    public void setShiftOut(String shiftOut) {
        this.shiftOut = shiftOut;
    }


    public String getShiftOut() {
        return shiftOut;
    }


    @SerializedName("shift_out")
    private String shiftOut;


    public void setName(String name) {
        this.name = name;
    }


    public String getName() {
        return name;
    }


    @SerializedName("name")
    private String name;


    public void setEnd(String end) {
        this.end = end;
    }


    public String getEnd() {
        return end;
    }


    @SerializedName("end")
    private String end;


    public void setId(String id) {
        this.id = id;
    }


    public String getId() {
        return id;
    }


    @SerializedName("id")
    private String id;

    /**
     * The initializer runs in the implicit no-argument constructor that Gson uses, so a response
     * without lop_applied keeps "0" instead of null.
     */
    @SerializedName("lop_applied")
    private String lop_applied = "0";


    /**
     * allDay is printed inside quotes like the string fields, for example allDay = 'false'.
     */
    @Override
    public String toString(){
        return
                "AttendenceViewResponse{" +
                        "color = '" + color + '\'' +
                        ",in = '" + in + '\'' +
                        ",shift_total = '" + shiftTotal + '\'' +
                        ",start = '" + start + '\'' +
                        ",description = '" + description + '\'' +
                        ",className = '" + className + '\'' +
                        ",title = '" + title + '\'' +
                        ",title_type = '" + titleType + '\'' +
                        ",shift_in = '" + shiftIn + '\'' +
                        ",out = '" + out + '\'' +
                        ",allDay = '" + allDay + '\'' +
                        ",total = '" + total + '\'' +
                        ",shift_out = '" + shiftOut + '\'' +
                        ",name = '" + name + '\'' +
                        ",end = '" + end + '\'' +
                        ",id = '" + id + '\'' +
                        "}";
    }

    public Date getDate() {
        return date;
    }


    public void setDate(Date date) {
        this.date = date;
    }

    public String getLate_punch_in() {
        return late_punch_in;
    }

    public void setLate_punch_in(String late_punch_in) {
        this.late_punch_in = late_punch_in;
    }

    public String getLop_applied() {
        return lop_applied;
    }

    public void setLop_applied(String lop_applied) {
        this.lop_applied = lop_applied;
    }
}
