// Part of the HR server stand-in (HrServer): the pending leave and attendance requests, the employee's own and
// (for a manager) those of the employees reporting to them, read from the stored leave_requests and
// attendance_requests; revoking one's own request; approving or rejecting a reportee's request, which updates the
// leave balance (leave_balances, as LeaveRoutes keeps it) or the day's punches.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ApprovalRoutes {

    static void register(HrServer server) {
        server.route("GET", "/api/v1/get/leaves_approval_pending", true, call -> list(call, "leave_requests", false, "myLeavePending"));
        server.route("GET", "/api/v1/get/team_leave_approval_pending", true, call -> list(call, "leave_requests", true, "team_leave_pending"));
        server.route("GET", "/api/v1/get/attendance_approval", true, call -> list(call, "attendance_requests", false, "myAttendancePending"));
        server.route("GET", "/api/v1/get/team_attendance_approval_pending", true, call -> list(call, "attendance_requests", true, "team_attendance_pending"));
        server.route("POST", "/api/v1/post/revoke_leave", true, call -> revoke(call, "leave_requests", "leave_id", "leave_type", "leave_type"));
        server.route("POST", "/api/v1/post/revoke_attendance", true, call -> revoke(call, "attendance_requests", "attendance_id", "attendance_type", "type"));
        server.route("POST", "/api/v1/approve_leave", true, ApprovalRoutes::approveLeave);
        server.route("POST", "/api/v1/approve_attendance", true, ApprovalRoutes::approveAttendance);
    }

    /** The pending requests of one list: the caller's own, or (team) those of the caller's reportees. */
    private static HrServer.Reply list(HrServer.Call call, String list, boolean team, String key) {
        int me = call.employee.get("id").getAsInt();
        JsonArray rows = new JsonArray();
        for (JsonElement e : call.server.list(list)) {
            JsonObject request = e.getAsJsonObject();
            if (!request.get("status").getAsString().equalsIgnoreCase("pending")) {
                continue;
            }
            JsonObject owner = call.server.employee(request.get("employee_id").getAsInt());
            boolean match = team ? reportsTo(owner, me) : owner.get("id").getAsInt() == me;
            if (match) {
                rows.add(list.equals("leave_requests") ? leaveRow(request, owner) : attendanceRow(call.server, request, owner));
            }
        }
        JsonObject data = new JsonObject();
        data.add(key, rows);
        return new HrServer.Reply("Success", data);
    }

    private static boolean reportsTo(JsonObject employee, int manager) {
        return !employee.get("manager_id").isJsonNull() && employee.get("manager_id").getAsInt() == manager;
    }

    private static JsonObject leaveRow(JsonObject request, JsonObject owner) {
        JsonObject row = new JsonObject();
        row.addProperty("LEAVE_ID", request.get("id").getAsString());
        row.addProperty("LEAVE_TYPE", request.get("leave_type").getAsString());
        row.addProperty("LEAVE_TYPE_NAME", request.get("leave_type").getAsString());
        row.addProperty("DATE_FROM", request.get("date_from").getAsString());
        row.addProperty("DATE_TO", request.get("date_to").getAsString());
        row.addProperty("TOTAL_DAYS", request.get("total_days").getAsString());
        row.addProperty("REASON_FOR_LEAVE", request.get("reason").getAsString());
        row.addProperty("STATUS", request.get("status").getAsString());
        row.addProperty("NAME", HrServer.name(owner));
        boolean halfDay = request.has("is_half_day") && request.get("is_half_day").getAsInt() == 1;
        row.addProperty("IS_HALF_DAY", halfDay ? 1 : 0);
        if (halfDay) {
            row.addProperty("HALF_DAY_TYPE", request.get("half_day_type").getAsString());
        }
        boolean shortLeave = request.get("kind").getAsString().equals("short_leave");
        row.addProperty("IS_SHORT_LEAVE", shortLeave);
        if (shortLeave) {
            row.addProperty("LEAVE_TIME", request.get("leave_time").getAsInt());
        }
        return row;
    }

    private static JsonObject attendanceRow(HrServer server, JsonObject request, JsonObject owner) {
        JsonObject row = new JsonObject();
        row.addProperty("REGID", request.get("id").getAsString());
        row.addProperty("USER_ID", owner.get("user_id").getAsString());
        row.addProperty("ORG_ID", server.company().get("org_id").getAsString());
        row.addProperty("REQUEST_DATE", request.get("date").getAsString());
        row.addProperty("PUNCH_IN", request.get("in").getAsString());
        row.addProperty("PUNCH_OUT", request.get("out").getAsString());
        row.addProperty("ATTENDANCE_STATUS", request.get("status").getAsString());
        row.addProperty("REASON", request.get("reason").getAsString());
        row.addProperty("REQUESTED_TYPE", request.get("type").getAsString());
        row.addProperty("NAME", HrServer.name(owner));
        return row;
    }

    /** Removes the caller's own pending request with the given id and type. */
    private static HrServer.Reply revoke(HrServer.Call call, String list, String idKey, String typeKey, String stateTypeKey) {
        int me = call.employee.get("id").getAsInt();
        JsonObject request = find(call.server, list, call.bodyString(idKey));
        if (request == null || request.get("employee_id").getAsInt() != me
                || !request.get(stateTypeKey).getAsString().equalsIgnoreCase(String.valueOf(call.bodyString(typeKey)))) {
            throw new HrServer.Failure(404, "Request not found");
        }
        if (!request.get("status").getAsString().equalsIgnoreCase("pending")) {
            throw new HrServer.Failure(400, "Only a pending request can be revoked");
        }
        call.server.list(list).remove(request);
        return new HrServer.Reply("Request revoked successfully", new JsonObject());
    }

    /**
     * status "0" approves, "2" rejects. An approved leave (unless sent as loss of pay) adds its days to leave_taken of
     * the employee's balance of its type; an approved comp-off adds its days to new_assigned of the Comp Off balance.
     */
    private static HrServer.Reply approveLeave(HrServer.Call call) {
        String status = call.bodyString("status");
        if (!"0".equals(status) && !"2".equals(status)) {
            throw new HrServer.Failure(400, "Invalid status: " + status);
        }
        JsonObject request = reporteesPending(call, "leave_requests", call.bodyString("leave_id"));
        if ("2".equals(status)) {
            request.addProperty("status", "rejected");
            return new HrServer.Reply("Leave rejected", new JsonObject());
        }
        request.addProperty("status", "approved");
        String kind = request.get("kind").getAsString();
        String field = kind.equals("comp_off") ? "new_assigned"
                : kind.equals("leave") && call.body.get("is_loss_pay_leave").getAsInt() == 0 ? "leave_taken" : null;
        if (field != null) {
            for (JsonElement e : call.server.list("leave_balances")) {
                JsonObject balance = e.getAsJsonObject();
                if (balance.get("employee_id").getAsInt() == request.get("employee_id").getAsInt()
                        && balance.get("leave_type_id").getAsInt() == request.get("leave_type_id").getAsInt()) {
                    balance.addProperty(field, balance.get(field).getAsDouble() + request.get("total_days").getAsDouble());
                }
            }
        }
        return new HrServer.Reply("Leave approved", new JsonObject());
    }

    /** status "approved" or "reject". An approved request becomes the employee's punch of that day. */
    private static HrServer.Reply approveAttendance(HrServer.Call call) {
        String status = call.bodyString("status");
        if (!"approved".equals(status) && !"reject".equals(status)) {
            throw new HrServer.Failure(400, "Invalid status: " + status);
        }
        JsonObject request = reporteesPending(call, "attendance_requests", call.bodyString("reg_id"));
        if ("reject".equals(status)) {
            request.addProperty("status", "rejected");
            return new HrServer.Reply("Attendance request rejected", new JsonObject());
        }
        request.addProperty("status", "approved");
        int employee = request.get("employee_id").getAsInt();
        String date = request.get("date").getAsString();
        List<JsonElement> replaced = new ArrayList<>();
        for (JsonElement e : call.server.list("punches")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("employee_id").getAsInt() == employee && p.get("date").getAsString().equals(date)) {
                replaced.add(e);
            }
        }
        for (JsonElement e : replaced) {
            call.server.list("punches").remove(e);
        }
        JsonObject punch = new JsonObject();
        punch.addProperty("employee_id", employee);
        punch.addProperty("date", date);
        punch.add("in", request.get("in"));
        punch.add("out", request.get("out"));
        call.server.list("punches").add(punch);
        return new HrServer.Reply("Attendance request approved", new JsonObject());
    }

    /** The pending request with the id, which must belong to one of the caller's reportees. */
    private static JsonObject reporteesPending(HrServer.Call call, String list, String id) {
        JsonObject request = find(call.server, list, id);
        if (request == null || !reportsTo(call.server.employee(request.get("employee_id").getAsInt()), call.employee.get("id").getAsInt())) {
            throw new HrServer.Failure(404, "Request not found");
        }
        if (!request.get("status").getAsString().equalsIgnoreCase("pending")) {
            throw new HrServer.Failure(400, "The request is already " + request.get("status").getAsString());
        }
        return request;
    }

    private static JsonObject find(HrServer server, String list, String id) {
        for (JsonElement e : server.list(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
