// Part of the HR server stand-in (HrServer): the app's request log. Punches, live ones and those the app queued
// offline and posts later, are AttendanceRoutes'.
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

class SyncRoutes {

    static void register(HrServer server) {
        server.route("POST", "/api/v2/mobile_request_log", false, SyncRoutes::requestLog);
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
