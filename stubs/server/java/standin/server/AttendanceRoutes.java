// Part of the HR server stand-in (HrServer): clock in / out, stored as punches per employee and day.
package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

class AttendanceRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(HrServer server) {
        server.route("POST", "/api/v2/clock_in_out_attendance", true, AttendanceRoutes::punch);
    }

    /**
     * "punch in" opens a punch on the day of punch_date_time, "punch out" closes the open one; queued
     * punches keep the time they were taken. The answer is the day's status, as clock_out_in gives it.
     */
    private static HrServer.Reply punch(HrServer.Call call) {
        if (call.employee.get("web_punch").getAsInt() != 1) {
            throw new HrServer.Failure(403, "Web clock in is not allowed for you");
        }
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(String.valueOf(call.bodyString("punch_date_time")), DATE_TIME);
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid punch_date_time: " + call.bodyString("punch_date_time"));
        }
        int me = call.employee.get("id").getAsInt();
        List<JsonObject> day = HomeRoutes.punches(call.server, me, at.toLocalDate());
        JsonObject open = day.isEmpty() || HomeRoutes.clockedOut(day.get(day.size() - 1)) ? null : day.get(day.size() - 1);
        String type = String.valueOf(call.bodyString("PUNCH_TYPE"));
        String time = at.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        if (type.equalsIgnoreCase("punch in")) {
            if (open != null) {
                throw new HrServer.Failure(400, "You are already clocked in");
            }
            JsonObject punch = new JsonObject();
            punch.addProperty("employee_id", me);
            punch.addProperty("date", at.toLocalDate().toString());
            punch.addProperty("in", time);
            punch.addProperty("lat", call.bodyString("LAT"));
            punch.addProperty("lng", call.bodyString("LNG"));
            punch.addProperty("place", call.bodyString("PLACE"));
            punch.addProperty("offline", call.body.has("isOffline") && call.body.get("isOffline").getAsBoolean());
            call.server.list("punches").add(punch);
        } else if (type.equalsIgnoreCase("punch out")) {
            if (open == null) {
                throw new HrServer.Failure(400, "You have not clocked in");
            }
            open.addProperty("out", time);
        } else {
            throw new HrServer.Failure(400, "Invalid PUNCH_TYPE: " + type);
        }
        return HomeRoutes.clockOutIn(call);
    }
}
