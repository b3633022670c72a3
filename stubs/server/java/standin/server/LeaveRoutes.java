// Part of the HR server stand-in (HrServer): leave summary (balances and holidays), leave types, leave proof upload,
// and the leave, short leave, restricted holiday and comp-off requests, stored in leave_requests as pending for the
// employee's manager. Balances live in leave_balances (see about_leave in seed-leave.json).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

class LeaveRoutes {

    static void register(HrServer server) {
        server.route("GET", "/api/v1/get/leave_summary", true, LeaveRoutes::summary);
        server.route("GET", "/api/v1/get/get_Org_leaveType", true, LeaveRoutes::leaveTypes);
        server.route("POST", "/home/upload_leave_proof", true, LeaveRoutes::uploadProof);
        server.route("POST", "/api/v1/apply_leave", true, LeaveRoutes::applyLeave);
        server.route("GET", "/api/v1/getShortCompofLeave", true, LeaveRoutes::shortLeaveTypes);
        server.route("POST", "/api/v1/apply_short_leave", true, LeaveRoutes::applyShortLeave);
        server.route("GET", "/api/v1/get/restricted_holidays", true, LeaveRoutes::restrictedHolidays);
        server.route("POST", "/api/v1/apply_restricted_holidays", true, LeaveRoutes::applyRestrictedHoliday);
        server.route("POST", "/api/v1/comp_off", true, LeaveRoutes::applyCompOff);
    }

    /** The employee's balance per leave type and the company's holidays by date. */
    private static HrServer.Reply summary(HrServer.Call call) {
        JsonArray leaves = new JsonArray();
        for (JsonObject balance : balances(call)) {
            double remaining = remaining(balance);
            double yetToAccrue = balance.get("yet_to_accrue").getAsDouble();
            JsonObject out = new JsonObject();
            out.addProperty("EMPLOYEE_ID", balance.get("employee_id").getAsString());
            out.addProperty("YEAR", String.valueOf(LocalDate.now().getYear()));
            out.addProperty("LEAVE_TYPE", balance.get("leave_type_id").getAsString());
            out.addProperty("LEAVE_TYPE_NAME", call.server.find("leave_types", "id", balance.get("leave_type_id").getAsInt()).get("name").getAsString());
            out.addProperty("CARRY_FORWARD", number(balance.get("carry_forward").getAsDouble()));
            out.addProperty("NEW_ASSIGNED", number(balance.get("new_assigned").getAsDouble()));
            out.addProperty("LEAVE_TAKEN", number(balance.get("leave_taken").getAsDouble()));
            out.addProperty("YET_TO_ACRESS", number(yetToAccrue));
            out.addProperty("YEAR_END_BALANCE", number(remaining + yetToAccrue));
            out.addProperty("TOTAL_REMAINING", remaining);
            leaves.add(out);
        }
        List<JsonObject> sorted = new ArrayList<>();
        for (JsonElement e : call.server.list("holidays")) {
            sorted.add(e.getAsJsonObject());
        }
        sorted.sort((a, b) -> a.get("date").getAsString().compareTo(b.get("date").getAsString()));
        JsonArray holidays = new JsonArray();
        for (JsonObject h : sorted) {
            JsonObject out = new JsonObject();
            out.addProperty("HOLIDAY_NAME", h.get("name").getAsString());
            out.addProperty("HOLIDAY_DATE", h.get("date").getAsString() + "T00:00:00");
            out.addProperty("HOLIDAY_TYPE_NAME", h.get("type").getAsString());
            out.addProperty("HOLIDAYE_DESCRIPTION", h.get("description").getAsString());
            holidays.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("leaves_data", leaves);
        data.add("holidays_data", holidays);
        return new HrServer.Reply("Success", data);
    }

    /** The company's leave types with the employee's remaining balance and proof rules. */
    private static HrServer.Reply leaveTypes(HrServer.Call call) {
        JsonArray types = new JsonArray();
        for (JsonObject balance : balances(call)) {
            JsonObject type = call.server.find("leave_types", "id", balance.get("leave_type_id").getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("LEAVE_ID", type.get("id").getAsString());
            out.addProperty("LEAVE_TYPE_NAME", type.get("name").getAsString());
            out.addProperty("TOTAL_REMAINING", number(remaining(balance)));
            out.addProperty("BALANCE", number(remaining(balance)));
            out.addProperty("IS_ANY_PROOF_REQURIED", type.get("proof_required").getAsInt());
            out.addProperty("PROOF_REQ_DAYS", type.get("proof_req_days").getAsInt());
            types.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("leave_type", types);
        return new HrServer.Reply("Success", data);
    }

    /** Keeps the uploaded file (multipart part "file") in leave_proofs and answers the name it is kept under. */
    private static HrServer.Reply uploadProof(HrServer.Call call) {
        JsonElement file = call.body.get("file");
        if (file == null || !file.isJsonObject()) {
            throw new HrServer.Failure(400, "Please choose a file to upload");
        }
        JsonArray proofs = call.server.list("leave_proofs");
        JsonObject proof = file.getAsJsonObject().deepCopy();
        proof.addProperty("file_name", "proof_" + (proofs.size() + 1) + "_" + proof.get("filename").getAsString());
        proof.addProperty("employee_id", call.employee.get("id").getAsInt());
        proofs.add(proof);
        JsonObject data = new JsonObject();
        data.addProperty("file_name", proof.get("file_name").getAsString());
        return new HrServer.Reply("File uploaded successfully", data);
    }

    private static HrServer.Reply applyLeave(HrServer.Call call) {
        JsonObject type = call.server.find("leave_types", "id", intValue(call, "leave_type_id"));
        if (type == null) {
            throw new HrServer.Failure(400, "Please select a valid leave type");
        }
        LocalDate from = date(call, "from_date");
        LocalDate to = date(call, "to_date");
        if (to.isBefore(from)) {
            throw new HrServer.Failure(400, "End date cannot be before start date");
        }
        String reason = reason(call, "reason");
        boolean halfDay = intValue(call, "is_half_day") == 1;
        String halfDayType = call.bodyString("half_day_type");
        if (halfDay && (!from.equals(to) || !"first_half".equals(halfDayType) && !"second_half".equals(halfDayType))) {
            throw new HrServer.Failure(400, "A half day leave is for a single day, first or second half");
        }
        double days = halfDay ? 0.5 : ChronoUnit.DAYS.between(from, to) + 1;
        String attachment = call.bodyString("attachment");
        if (attachment != null && proof(call, attachment) == null) {
            throw new HrServer.Failure(400, "The attached proof was not found, please attach it again");
        }
        if (attachment == null && type.get("proof_required").getAsInt() == 1 && days > type.get("proof_req_days").getAsInt()) {
            throw new HrServer.Failure(400, "Please attach a proof for " + type.get("name").getAsString() + " of more than "
                    + type.get("proof_req_days").getAsInt() + " days");
        }
        notAppliedYet(call, from, to, "leave", "short_leave", "restricted_holiday");
        JsonObject request = newRequest(call, "leave", type.get("id").getAsInt(), type.get("name").getAsString(), from, to, days, reason);
        request.addProperty("is_half_day", halfDay ? 1 : 0);
        request.addProperty("half_day_type", halfDay ? halfDayType : null);
        request.addProperty("attachment", attachment);
        return submitted(call, request);
    }

    private static HrServer.Reply shortLeaveTypes(HrServer.Call call) {
        JsonArray types = new JsonArray();
        for (JsonElement e : call.server.list("short_leave_types")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject out = new JsonObject();
            out.addProperty("SHL_ID", t.get("id").getAsInt());
            out.addProperty("NUMBER_OF_HOURS", t.get("hours").getAsString());
            out.addProperty("LEAVES_IN_MONTH", t.get("leaves_in_month").getAsInt());
            out.addProperty("ORG_ID", call.server.company().get("org_id").getAsInt());
            out.addProperty("DELETE_STATUS", 0);
            types.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("shortleave", types);
        return new HrServer.Reply("Success", data);
    }

    /** leave_time 1 is late coming, 2 early going; at most leaves_in_month short leaves a month. */
    private static HrServer.Reply applyShortLeave(HrServer.Call call) {
        JsonObject type = call.server.find("short_leave_types", "id", intValue(call, "leave_type"));
        if (type == null) {
            throw new HrServer.Failure(400, "Please select a valid short leave type");
        }
        LocalDate day = date(call, "leave_date");
        int leaveTime = intValue(call, "leave_time");
        if (leaveTime != 1 && leaveTime != 2) {
            throw new HrServer.Failure(400, "Please select late coming or early going");
        }
        String reason = reason(call, "reasons");
        int limit = type.get("leaves_in_month").getAsInt();
        int used = 0;
        for (JsonObject r : activeRequests(call, "short_leave")) {
            LocalDate other = LocalDate.parse(r.get("date_from").getAsString());
            if (other.getYear() == day.getYear() && other.getMonth() == day.getMonth()) {
                used++;
            }
        }
        if (used >= limit) {
            throw new HrServer.Failure(400, "Only " + limit + " short leaves can be applied in a month");
        }
        notAppliedYet(call, day, day, "leave", "short_leave", "restricted_holiday");
        JsonObject request = newRequest(call, "short_leave", type.get("id").getAsInt(), "Short Leave", day, day, 0, reason);
        request.addProperty("leave_time", leaveTime);
        request.addProperty("hours", type.get("hours").getAsString());
        return submitted(call, request);
    }

    /** The restricted holidays from today on. */
    private static HrServer.Reply restrictedHolidays(HrServer.Call call) {
        DateTimeFormatter shown = DateTimeFormatter.ofPattern(call.server.company().get("ng_date_str").getAsString());
        JsonArray list = new JsonArray();
        for (JsonElement e : call.server.list("restricted_holidays")) {
            JsonObject h = e.getAsJsonObject();
            LocalDate day = LocalDate.parse(h.get("date").getAsString());
            if (day.isBefore(LocalDate.now())) {
                continue;
            }
            JsonObject out = new JsonObject();
            out.addProperty("HOLIDAY_ID", h.get("id").getAsString());
            out.addProperty("HOLIDAY_NAME", h.get("name").getAsString());
            out.addProperty("HOLIDAY_NAME_DATE", h.get("name").getAsString() + " (" + day.format(shown) + ")");
            out.addProperty("HOLIDAY_DATE", day.toString());
            out.addProperty("HOLIDAY_TYPE_NAME", "Restricted");
            list.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("restricted_holiday", list);
        return new HrServer.Reply("Success", data);
    }

    /** leave_type_id is the restricted holiday's id; its date must be the holiday's. */
    private static HrServer.Reply applyRestrictedHoliday(HrServer.Call call) {
        JsonObject holiday = call.server.find("restricted_holidays", "id", intValue(call, "leave_type_id"));
        if (holiday == null || !holiday.get("date").getAsString().equals(call.bodyString("restrictedHolidayDate"))) {
            throw new HrServer.Failure(400, "Please select a valid restricted holiday");
        }
        LocalDate day = LocalDate.parse(holiday.get("date").getAsString());
        if (day.isBefore(LocalDate.now())) {
            throw new HrServer.Failure(400, "This restricted holiday has already passed");
        }
        String reason = reason(call, "reason");
        notAppliedYet(call, day, day, "leave", "short_leave", "restricted_holiday");
        return submitted(call, newRequest(call, "restricted_holiday", holiday.get("id").getAsInt(), holiday.get("name").getAsString(), day, day, 1, reason));
    }

    /** A comp-off is claimed for a past day the employee punched in on, once. */
    private static HrServer.Reply applyCompOff(HrServer.Call call) {
        LocalDate day = date(call, "worked_date");
        String reason = reason(call, "reason");
        if (day.isAfter(LocalDate.now())) {
            throw new HrServer.Failure(400, "Comp off can be claimed only for a day already worked");
        }
        if (HomeRoutes.punches(call.server, call.employee.get("id").getAsInt(), day).isEmpty()) {
            throw new HrServer.Failure(400, "No attendance found on " + shown(call, day));
        }
        notAppliedYet(call, day, day, "comp_off");
        JsonObject compOff = null;
        for (JsonElement e : call.server.list("leave_types")) {
            if (e.getAsJsonObject().get("name").getAsString().equals("Comp Off")) {
                compOff = e.getAsJsonObject();
            }
        }
        return submitted(call, newRequest(call, "comp_off", compOff.get("id").getAsInt(), compOff.get("name").getAsString(), day, day, 1, reason));
    }

    // ---- helpers

    private static JsonObject newRequest(HrServer.Call call, String kind, int typeId, String typeName, LocalDate from, LocalDate to,
                                         double days, String reason) {
        int id = 0;
        for (JsonElement e : call.server.list("leave_requests")) {
            id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject request = new JsonObject();
        request.addProperty("id", id + 1);
        request.addProperty("employee_id", call.employee.get("id").getAsInt());
        request.addProperty("kind", kind);
        request.addProperty("leave_type_id", typeId);
        request.addProperty("leave_type", typeName);
        request.addProperty("date_from", from.toString());
        request.addProperty("date_to", to.toString());
        request.addProperty("total_days", days);
        request.addProperty("reason", reason);
        request.addProperty("status", "pending");
        return request;
    }

    private static HrServer.Reply submitted(HrServer.Call call, JsonObject request) {
        call.server.list("leave_requests").add(request);
        JsonObject manager = call.employee.get("manager_id").isJsonNull() ? null : call.server.employee(call.employee.get("manager_id").getAsInt());
        return new HrServer.Reply(manager == null ? "Request submitted successfully"
                : "Request submitted successfully and sent to " + HrServer.name(manager) + " for approval", new JsonObject());
    }

    /** Refuses when a pending or approved request of one of the kinds covers a day of from..to. */
    private static void notAppliedYet(HrServer.Call call, LocalDate from, LocalDate to, String... kinds) {
        for (JsonObject r : activeRequests(call, kinds)) {
            LocalDate otherFrom = LocalDate.parse(r.get("date_from").getAsString());
            LocalDate otherTo = LocalDate.parse(r.get("date_to").getAsString());
            if (!otherTo.isBefore(from) && !otherFrom.isAfter(to)) {
                LocalDate day = otherFrom.isAfter(from) ? otherFrom : from;
                throw new HrServer.Failure(409, "A " + r.get("leave_type").getAsString() + " request is already applied for " + shown(call, day));
            }
        }
    }

    /** The employee's pending and approved requests of the given kinds. */
    private static List<JsonObject> activeRequests(HrServer.Call call, String... kinds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.server.list("leave_requests")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("employee_id").getAsInt() == call.employee.get("id").getAsInt()
                    && List.of(kinds).contains(r.get("kind").getAsString())
                    && !r.get("status").getAsString().equalsIgnoreCase("rejected")) {
                found.add(r);
            }
        }
        return found;
    }

    private static List<JsonObject> balances(HrServer.Call call) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.server.list("leave_balances")) {
            if (e.getAsJsonObject().get("employee_id").getAsInt() == call.employee.get("id").getAsInt()) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    private static double remaining(JsonObject balance) {
        return balance.get("carry_forward").getAsDouble() + balance.get("new_assigned").getAsDouble() - balance.get("leave_taken").getAsDouble();
    }

    private static JsonObject proof(HrServer.Call call, String fileName) {
        for (JsonElement e : call.server.list("leave_proofs")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("file_name").getAsString().equals(fileName) && p.get("employee_id").getAsInt() == call.employee.get("id").getAsInt()) {
                return p;
            }
        }
        return null;
    }

    private static int intValue(HrServer.Call call, String key) {
        try {
            return Integer.parseInt(call.bodyString(key));
        } catch (NumberFormatException e) {
            throw new HrServer.Failure(400, "Invalid " + key + ": " + call.bodyString(key));
        }
    }

    private static LocalDate date(HrServer.Call call, String key) {
        try {
            return LocalDate.parse(String.valueOf(call.bodyString(key)));
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Please select a valid date");
        }
    }

    private static String reason(HrServer.Call call, String key) {
        String reason = call.bodyString(key);
        if (reason == null || reason.trim().isEmpty()) {
            throw new HrServer.Failure(400, "Please enter the reason");
        }
        return reason.trim();
    }

    private static String shown(HrServer.Call call, LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern(call.server.company().get("ng_date_str").getAsString()));
    }

    /** 2.0 as "2", 7.5 as "7.5". */
    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
