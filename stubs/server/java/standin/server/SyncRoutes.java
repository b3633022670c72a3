// Part of the HR server stand-in (HrServer): attendance punches (live ones and those the app queued offline and
// posts later) and the app's request log. punchIn is the minimal one the background sync needs; if AttendanceRoutes
// also registers POST /api/v2/clock_in_out_attendance, keep one of the two.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;

class SyncRoutes {

    private static final DateTimeFormatter PUNCH_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    static void register(HrServer server) {
        server.route("POST", "/api/v2/clock_in_out_attendance", true, SyncRoutes::punch);
        server.route("POST", "/api/v2/mobile_request_log", false, SyncRoutes::requestLog);
    }

    /**
     * A punch in opens a punch on the day of punch_date_time; a punch out closes the day's open punch. Refused when
     * the employee may not punch from the app, or a punch out finds no open punch.
     */
    private static HrServer.Reply punch(HrServer.Call call) {
        if (call.employee.get("web_punch").getAsInt() == 0) {
            throw new HrServer.Failure(403, "Punching from the app is not enabled for you");
        }
        LocalDateTime at;
        try {
            at = LocalDateTime.parse(call.bodyString("punch_date_time"), PUNCH_TIME);
        } catch (DateTimeParseException | NullPointerException e) {
            throw new HrServer.Failure(400, "Invalid punch_date_time: " + call.bodyString("punch_date_time"));
        }
        int me = call.employee.get("id").getAsInt();
        List<JsonObject> day = HomeRoutes.punches(call.server, me, at.toLocalDate());
        boolean open = !day.isEmpty() && !HomeRoutes.clockedOut(day.get(day.size() - 1));
        if ("punch out".equalsIgnoreCase(call.bodyString("PUNCH_TYPE"))) {
            if (!open) {
                throw new HrServer.Failure(400, "You have not punched in on " + at.toLocalDate());
            }
            day.get(day.size() - 1).addProperty("out", at.format(TIME));
            return new HrServer.Reply("Punch out marked successfully", new JsonObject());
        }
        if (open) {
            throw new HrServer.Failure(400, "You have already punched in");
        }
        JsonObject punch = new JsonObject();
        punch.addProperty("employee_id", me);
        punch.addProperty("date", at.toLocalDate().toString());
        punch.addProperty("in", at.format(TIME));
        punch.add("out", JsonNull.INSTANCE);
        for (String key : new String[]{"LAT", "LNG", "PLACE", "deviceId", "isOffline"}) {
            punch.add(key, call.body.get(key));
        }
        call.server.list("punches").add(punch);
        return new HrServer.Reply("Punch in marked successfully", new JsonObject());
    }

    /** Stores each posted log entry as sent, with the token's owner when the request carries a live token. */
    private static HrServer.Reply requestLog(HrServer.Call call) {
        JsonElement owner = call.token == null ? null : call.server.state().getAsJsonObject("sessions").get(call.token);
        int count = 0;
        for (JsonElement e : call.body.getAsJsonArray("list")) {
            JsonObject entry = e.getAsJsonObject().deepCopy();
            entry.add("employee_id", owner == null ? JsonNull.INSTANCE : owner);
            call.server.list("request_logs").add(entry);
            count++;
        }
        return new HrServer.Reply(count + " entries stored", new JsonObject());
    }
}
