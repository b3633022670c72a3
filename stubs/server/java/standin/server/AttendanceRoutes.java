// Part of the HR server stand-in (HrServer): clock in / out stored as punches per employee and day; the monthly
// calendar, its summary and a day's detail computed from the punches, leave requests, holidays and the attendance
// policy (seed-attendance.json); regularization, on-duty and work-from-home requests stored as pending for the
// manager in attendance_requests; the daily health declaration; the team members present on a day.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Locale;

class AttendanceRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    static void register(HrServer server) {
        server.route("POST", "/api/v2/clock_in_out_attendance", true, AttendanceRoutes::punch);
        server.route("GET", "/api/v1/get/attendance/{month}", true, AttendanceRoutes::calendar);
        server.route("GET", "/api/v1/get/attendance_summary/{month}", true, AttendanceRoutes::summary);
        server.route("GET", "/api/v2/attendance_colour_list_and_avb", true, AttendanceRoutes::colours);
        server.route("POST", "/api/v1/get/eventDetails", true, AttendanceRoutes::eventDetails);
        server.route("POST", "/api/v1/apply_attendance_regularization", true, AttendanceRoutes::regularization);
        server.route("POST", "/api/v1/apply_work_from_home", true, call -> request(call, "Work From Home"));
        server.route("POST", "/api/v2/daily_health_status", true, AttendanceRoutes::health);
        server.route("GET", "/api/v1/get/get_present_employee_list/{date}", true, AttendanceRoutes::present);
    }

    /**
     * "punch in" opens a punch on the day of punch_date_time, "punch out" closes the open one; queued
     * punches keep the time they were taken. The answer is the day's status, as clock_out_in gives it.
     */
    private static HrServer.Reply punch(HrServer.Call call) {
        if (call.employee.get("web_punch").getAsInt() != 1) {
            throw new HrServer.Failure(403, "Web clock in is not allowed for you");
        }
        LocalDateTime at = dateTime(call.bodyString("punch_date_time"), "punch_date_time");
        int me = call.employee.get("id").getAsInt();
        List<JsonObject> day = HomeRoutes.punches(call.server, me, at.toLocalDate());
        JsonObject open = day.isEmpty() || HomeRoutes.clockedOut(day.get(day.size() - 1)) ? null : day.get(day.size() - 1);
        String type = String.valueOf(call.bodyString("PUNCH_TYPE"));
        if (type.equalsIgnoreCase("punch in")) {
            if (open != null) {
                throw new HrServer.Failure(400, "You are already clocked in");
            }
            JsonObject punch = new JsonObject();
            punch.addProperty("employee_id", me);
            punch.addProperty("date", at.toLocalDate().toString());
            punch.addProperty("in", at.toLocalTime().format(TIME));
            punch.addProperty("lat", call.bodyString("LAT"));
            punch.addProperty("lng", call.bodyString("LNG"));
            punch.addProperty("place", call.bodyString("PLACE"));
            punch.addProperty("offline", call.body.has("isOffline") && call.body.get("isOffline").getAsBoolean());
            call.server.list("punches").add(punch);
        } else if (type.equalsIgnoreCase("punch out")) {
            if (open == null) {
                throw new HrServer.Failure(400, "You have not clocked in");
            }
            open.addProperty("out", at.toLocalTime().format(TIME));
        } else {
            throw new HrServer.Failure(400, "Invalid PUNCH_TYPE: " + type);
        }
        return HomeRoutes.clockOutIn(call);
    }

    /** One entry per day of the month "yyyy-MM" up to today (today only once punched). */
    private static HrServer.Reply calendar(HrServer.Call call) {
        YearMonth month = month(call);
        int me = call.employee.get("id").getAsInt();
        JsonArray days = new JsonArray();
        for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()) && !day.isAfter(LocalDate.now()); day = day.plusDays(1)) {
            JsonObject entry = day(call.server, me, day);
            if (entry != null) {
                days.add(entry);
            }
        }
        JsonObject data = new JsonObject();
        data.add("attendance", days);
        return new HrServer.Reply("Success", data);
    }

    /**
     * Counts of the month "yyyy-MM" up to today from the calendar's entries; working days are the month's days that
     * are neither week off nor holiday, paid days those present, on leave, holiday or week off.
     */
    private static HrServer.Reply summary(HrServer.Call call) {
        YearMonth month = month(call);
        int me = call.employee.get("id").getAsInt();
        JsonObject policy = policy(call.server);
        int presents = 0, absents = 0, leaves = 0, holidays = 0, weekOffs = 0, missPunch = 0, late = 0, working = 0;
        for (LocalDate day = month.atDay(1); !day.isAfter(month.atEndOfMonth()); day = day.plusDays(1)) {
            boolean off = weekOff(policy, day) || holiday(call.server, day) != null;
            if (!off) {
                working++;
            }
            JsonObject entry = day.isAfter(LocalDate.now()) ? null : day(call.server, me, day);
            String kind = entry == null ? "" : entry.get("className").getAsString();
            if (kind.equals("Attendance")) {
                presents++;
                if (entry.get("out").getAsString().isEmpty() && day.isBefore(LocalDate.now())) {
                    missPunch++;
                }
                if (isLate(policy, entry)) {
                    late++;
                }
            } else if (kind.equals("absent")) {
                absents++;
            } else if (kind.equals("leave")) {
                leaves++;
            } else if (kind.equals("holiday")) {
                holidays++;
            } else if (kind.equals("weekoff")) {
                weekOffs++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("presents", String.valueOf(presents));
        data.addProperty("absents", String.valueOf(absents));
        data.addProperty("leaves", String.valueOf(leaves));
        data.addProperty("holiday", String.valueOf(holidays));
        data.addProperty("miss_punch", String.valueOf(missPunch));
        data.addProperty("panalized_day_count", String.valueOf(late * Double.parseDouble(policy.get("late_lop_days").getAsString())));
        data.addProperty("working_day_count", String.valueOf(working));
        data.addProperty("total_paid_days", String.valueOf(presents + leaves + holidays + weekOffs));
        data.addProperty("show_panalised_paid", true);
        return new HrServer.Reply("Success", data);
    }

    private static HrServer.Reply colours(HrServer.Call call) {
        JsonArray colours = new JsonArray();
        for (JsonElement e : call.server.list("attendance_colours")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.add("id", c.get("id"));
            out.add("type", c.get("type"));
            out.add("color", c.get("color"));
            colours.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("colorDetail", colours);
        data.add("abv", colours);
        return new HrServer.Reply("Success", data);
    }

    /** The shift (as "hh:mm AM") and, for the day current_date (yyyy-MM-dd or dd-MM-yyyy), the late mark and its loss of pay. */
    private static HrServer.Reply eventDetails(HrServer.Call call) {
        String text = String.valueOf(call.bodyString("current_date"));
        LocalDate day;
        try {
            day = LocalDate.parse(text, DateTimeFormatter.ofPattern(text.indexOf('-') == 4 ? "yyyy-MM-dd" : "dd-MM-yyyy"));
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid current_date: " + text);
        }
        JsonObject policy = policy(call.server);
        JsonObject entry = day(call.server, call.employee.get("id").getAsInt(), day);
        boolean late = entry != null && entry.get("className").getAsString().equals("Attendance") && isLate(policy, entry);
        DateTimeFormatter twelveHour = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
        JsonObject data = new JsonObject();
        data.addProperty("user_shift_in", LocalTime.parse(policy.get("shift_in").getAsString()).format(twelveHour));
        data.addProperty("user_shift_out", LocalTime.parse(policy.get("shift_out").getAsString()).format(twelveHour));
        data.addProperty("late_punch_in", late ? "1" : "0");
        data.addProperty("lop_applied", late ? policy.get("late_lop_days").getAsString() : "0");
        return new HrServer.Reply("Success", data);
    }

    /** Regularization, or on-duty when type is 3. */
    private static HrServer.Reply regularization(HrServer.Call call) {
        boolean onDuty = call.body.has("type") && call.body.get("type").getAsInt() == 3;
        return request(call, onDuty ? "On Duty" : "Regularization");
    }

    /**
     * Stores a pending request of the employee for the day of punch_in (in / out within 24 hours, not in the future,
     * a reason given, none of the same type pending for that day); the manager approves it later.
     */
    private static HrServer.Reply request(HrServer.Call call, String type) {
        LocalDateTime in = dateTime(call.bodyString("punch_in"), "punch_in");
        LocalDateTime out = dateTime(call.bodyString("punch_out"), "punch_out");
        String reason = call.bodyString("reason");
        if (reason == null || reason.trim().isEmpty()) {
            throw new HrServer.Failure(400, "Please enter a reason");
        }
        if (!out.isAfter(in) || out.isAfter(in.plusDays(1))) {
            throw new HrServer.Failure(400, "Punch out must be after punch in and within 24 hours");
        }
        if (in.toLocalDate().isAfter(LocalDate.now())) {
            throw new HrServer.Failure(400, "A request cannot be made for a future date");
        }
        int me = call.employee.get("id").getAsInt();
        int id = 0;
        for (JsonElement e : call.server.list("attendance_requests")) {
            JsonObject r = e.getAsJsonObject();
            id = Math.max(id, r.get("id").getAsInt());
            if (r.get("employee_id").getAsInt() == me && r.get("type").getAsString().equals(type)
                    && r.get("date").getAsString().equals(in.toLocalDate().toString()) && r.get("status").getAsString().equalsIgnoreCase("pending")) {
                throw new HrServer.Failure(400, "A " + type + " request for this day is already pending");
            }
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", id + 1);
        request.addProperty("employee_id", me);
        request.addProperty("type", type);
        request.addProperty("date", in.toLocalDate().toString());
        request.addProperty("in", in.toLocalTime().format(TIME));
        request.addProperty("out", out.toLocalTime().format(TIME));
        request.addProperty("reason", reason.trim());
        request.addProperty("requested_date", call.bodyString("requested_date"));
        if (type.equals("On Duty")) {
            request.addProperty("customer_name", call.bodyString("customer_name"));
            request.addProperty("visit_location", call.bodyString("visitlocation"));
        }
        request.addProperty("status", "pending");
        call.server.list("attendance_requests").add(request);
        return new HrServer.Reply(type + " request submitted successfully", new JsonObject());
    }

    /** Today's declaration of the employee: a zone and a body temperature above zero. */
    private static HrServer.Reply health(HrServer.Call call) {
        String zone = call.bodyString("zone");
        double temperature = call.body.has("body_temperature") ? call.body.get("body_temperature").getAsDouble() : 0;
        if (zone == null || zone.trim().isEmpty()) {
            throw new HrServer.Failure(400, "Please select a zone");
        }
        if (temperature <= 0) {
            throw new HrServer.Failure(400, "Please enter a valid temperature");
        }
        int id = 0;
        for (JsonElement e : call.server.list("health")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id + 1);
        entry.addProperty("employee_id", call.employee.get("id").getAsInt());
        entry.addProperty("date", LocalDate.now().toString());
        entry.addProperty("time", LocalTime.now().format(TIME));
        entry.addProperty("body_temperature", temperature);
        entry.addProperty("zone", zone.trim());
        call.server.list("health").add(entry);
        return new HrServer.Reply("Health status updated successfully", new JsonObject());
    }

    /** The caller's reportees who punched in on the day "yyyy-M-d", with their first in, last out and shift. */
    private static HrServer.Reply present(HrServer.Call call) {
        LocalDate day;
        try {
            day = LocalDate.parse(call.params.get("date"), DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid date: " + call.params.get("date"));
        }
        int me = call.employee.get("id").getAsInt();
        JsonObject policy = policy(call.server);
        JsonArray list = new JsonArray();
        for (JsonElement e : call.server.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (emp.get("manager_id").isJsonNull() || emp.get("manager_id").getAsInt() != me) {
                continue;
            }
            List<JsonObject> punches = HomeRoutes.punches(call.server, emp.get("id").getAsInt(), day);
            if (punches.isEmpty()) {
                continue;
            }
            JsonObject last = punches.get(punches.size() - 1);
            long seconds = HomeRoutes.workedSeconds(punches);
            JsonObject row = new JsonObject();
            row.addProperty("EMPLOYEE_ID", emp.get("id").getAsInt());
            row.addProperty("EMPLOYEE_NAME", HrServer.name(emp));
            row.addProperty("EMPLOYEE_CODE", emp.get("emp_id").getAsString());
            row.addProperty("DATE", day.toString());
            row.addProperty("TIME_FROM", day + " " + punches.get(0).get("in").getAsString());
            row.addProperty("TIME_TO", HomeRoutes.clockedOut(last) ? day + " " + last.get("out").getAsString() : "");
            row.addProperty("TOTAL_TIME", String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            row.addProperty("SHIFT_TIME_FROM", policy.get("shift_in").getAsString());
            row.addProperty("SHIFT_TIME_TO", policy.get("shift_out").getAsString());
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("present_employee_list", list);
        return new HrServer.Reply("Success", data);
    }

    /**
     * The calendar entry of a day: punches (Attendance), else leave (approved or pending), holiday, week off, or
     * absent for a past day; null for today or a later day without any of these.
     */
    private static JsonObject day(HrServer server, int employeeId, LocalDate day) {
        JsonObject policy = policy(server);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", employeeId + "-" + day);
        entry.addProperty("start", day.toString());
        entry.addProperty("end", day.toString());
        entry.addProperty("allDay", true);
        List<JsonObject> punches = HomeRoutes.punches(server, employeeId, day);
        JsonObject leave = leave(server, employeeId, day);
        JsonObject holiday = holiday(server, day);
        if (!punches.isEmpty()) {
            JsonObject last = punches.get(punches.size() - 1);
            long seconds = HomeRoutes.workedSeconds(punches);
            long shift = Duration.between(LocalTime.parse(policy.get("shift_in").getAsString()), LocalTime.parse(policy.get("shift_out").getAsString())).getSeconds();
            entry.addProperty("className", "Attendance");
            entry.addProperty("title", "P");
            entry.addProperty("in", punches.get(0).get("in").getAsString());
            entry.addProperty("out", HomeRoutes.clockedOut(last) ? last.get("out").getAsString() : "");
            entry.addProperty("total", hms(seconds));
            entry.addProperty("shift_in", policy.get("shift_in").getAsString());
            entry.addProperty("shift_out", policy.get("shift_out").getAsString());
            entry.addProperty("shift_total", hms(shift));
        } else if (leave != null) {
            boolean approved = leave.get("status").getAsString().equalsIgnoreCase("approved");
            entry.addProperty("className", approved ? "leave" : "pending_leave");
            entry.addProperty("title", leave.get("leave_type").getAsString());
            entry.addProperty("name", leave.get("leave_type").getAsString());
        } else if (holiday != null) {
            entry.addProperty("className", "holiday");
            entry.addProperty("title", "Holiday");
            entry.addProperty("name", holiday.get("name").getAsString());
        } else if (weekOff(policy, day)) {
            entry.addProperty("className", "weekoff");
            entry.addProperty("title", "Week off");
        } else if (day.isBefore(LocalDate.now())) {
            entry.addProperty("className", "absent");
            entry.addProperty("title", "A");
        } else {
            return null;
        }
        for (JsonElement e : server.list("attendance_colours")) {
            if (e.getAsJsonObject().get("class").getAsString().equals(entry.get("className").getAsString())) {
                entry.add("color", e.getAsJsonObject().get("color"));
            }
        }
        return entry;
    }

    /** The employee's approved or pending leave covering the day. */
    private static JsonObject leave(HrServer server, int employeeId, LocalDate day) {
        for (JsonElement e : server.list("leave_requests")) {
            JsonObject r = e.getAsJsonObject();
            String status = r.get("status").getAsString();
            if (r.get("employee_id").getAsInt() == employeeId && (status.equalsIgnoreCase("approved") || status.equalsIgnoreCase("pending"))
                    && !day.isBefore(LocalDate.parse(r.get("date_from").getAsString())) && !day.isAfter(LocalDate.parse(r.get("date_to").getAsString()))) {
                return r;
            }
        }
        return null;
    }

    /** The company holiday on the day, from the holidays list when the state has one. */
    private static JsonObject holiday(HrServer server, LocalDate day) {
        if (!server.state().has("holidays")) {
            return null;
        }
        for (JsonElement e : server.list("holidays")) {
            if (e.getAsJsonObject().get("date").getAsString().equals(day.toString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean weekOff(JsonObject policy, LocalDate day) {
        for (JsonElement e : policy.getAsJsonArray("week_off")) {
            if (DayOfWeek.valueOf(e.getAsString()) == day.getDayOfWeek()) {
                return true;
            }
        }
        return false;
    }

    private static boolean isLate(JsonObject policy, JsonObject attendance) {
        return LocalTime.parse(attendance.get("in").getAsString()).isAfter(LocalTime.parse(policy.get("late_after").getAsString()));
    }

    private static JsonObject policy(HrServer server) {
        return server.state().getAsJsonObject("attendance_policy");
    }

    private static YearMonth month(HrServer.Call call) {
        try {
            return YearMonth.parse(call.params.get("month"));
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid month: " + call.params.get("month"));
        }
    }

    private static LocalDateTime dateTime(String text, String name) {
        try {
            return LocalDateTime.parse(String.valueOf(text), DATE_TIME);
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid " + name + ": " + text);
        }
    }

    private static String hms(long seconds) {
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
