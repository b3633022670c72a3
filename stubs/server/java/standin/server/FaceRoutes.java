// Part of the HR server stand-in (HrServer): the punch that the face clock-in screen posts. A punch in opens a punch
// of the day given in punch_date_time, a punch out closes the open one; the answer is today's punch status, as
// HomeRoutes gives it.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

class FaceRoutes {

    static void register(HrServer server) {
        server.route("POST", "/api/v2/clock_in_out_attendance", true, FaceRoutes::punch);
    }

    private static HrServer.Reply punch(HrServer.Call call) {
        String type = call.bodyString("PUNCH_TYPE");
        String dateTime = call.bodyString("punch_date_time");
        if (type == null || dateTime == null || !dateTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")) {
            throw new HrServer.Failure(400, "Invalid punch");
        }
        int me = call.employee.get("id").getAsInt();
        String date = dateTime.substring(0, 10);
        String time = dateTime.substring(11);
        List<JsonObject> punches = HomeRoutes.punches(call.server, me, LocalDate.parse(date));
        JsonObject open = punches.isEmpty() || HomeRoutes.clockedOut(punches.get(punches.size() - 1)) ? null : punches.get(punches.size() - 1);
        if (type.equalsIgnoreCase("punch in")) {
            if (open != null) {
                throw new HrServer.Failure(400, "You are already clocked in");
            }
            JsonObject punch = new JsonObject();
            punch.addProperty("employee_id", me);
            punch.addProperty("date", date);
            punch.addProperty("in", time);
            punch.add("out", JsonNull.INSTANCE);
            for (String key : new String[]{"LAT", "LNG", "PLACE"}) {
                JsonElement value = call.body.get(key);
                punch.add(key.toLowerCase(), value == null ? JsonNull.INSTANCE : value);
            }
            call.server.list("punches").add(punch);
        } else if (type.equalsIgnoreCase("punch out")) {
            if (open == null) {
                throw new HrServer.Failure(400, "You are not clocked in");
            }
            open.addProperty("out", time);
        } else {
            throw new HrServer.Failure(400, "Invalid punch type: " + type);
        }
        return HomeRoutes.clockOutIn(call);
    }
}
