// Part of the HR server stand-in (HrServer): drawer menu and feature flags, home dashboard (counts, announcements),
// today's punch status, average working hours and the health log, all read from the stored state.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class HomeRoutes {

    private static final DateTimeFormatter ANNOUNCEMENT_DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy 00:00:00", Locale.ENGLISH);
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");

    static void register(HrServer server) {
        server.route("GET", "/user/get_menus/{comp_id}", true, HomeRoutes::menu);
        server.route("GET", "/api/v1/get/announcements", true, HomeRoutes::dashboard);
        server.route("GET", "/api/v1/get/clock_out_in", true, HomeRoutes::clockOutIn);
        server.route("GET", "/api/v1/get/averageworkinghoursEmp/{days}", true, HomeRoutes::averageWorkingHours);
        server.route("GET", "/api/v2/health_status_history/{days}", true, HomeRoutes::healthHistory);
    }

    /** The company's menu (manager_only entries only for managers) and its feature flags. */
    private static HrServer.Reply menu(HrServer.Call call) {
        boolean manager = call.employee.get("is_manager").getAsBoolean();
        JsonArray menu = new JsonArray();
        for (JsonElement e : call.server.list("menus")) {
            JsonObject item = e.getAsJsonObject();
            if (item.has("manager_only") && item.get("manager_only").getAsBoolean() && !manager) {
                continue;
            }
            JsonObject out = new JsonObject();
            for (String key : new String[]{"id", "parent_id", "name", "icon_class", "action", "url"}) {
                out.add(key, item.get(key));
            }
            menu.add(out);
        }
        JsonObject data = call.server.company().getAsJsonObject("flags").deepCopy();
        data.add("menu", menu);
        return new HrServer.Reply("Success", data);
    }

    /** Pending request counts (own and, for a manager, the team's), widget flags and the announcements running today. */
    private static HrServer.Reply dashboard(HrServer.Call call) {
        JsonObject company = call.server.company();
        int me = call.employee.get("id").getAsInt();
        LocalDate today = LocalDate.now();
        JsonObject data = new JsonObject();
        data.addProperty("leave", String.valueOf(pending(call.server, "leave_requests", me, false)));
        data.addProperty("attendance_regularization", String.valueOf(pending(call.server, "attendance_requests", me, false)));
        data.addProperty("leave_team", String.valueOf(pending(call.server, "leave_requests", me, true)));
        data.addProperty("attendance_regularization_team", String.valueOf(pending(call.server, "attendance_requests", me, true)));
        data.addProperty("avg_hour", company.get("avg_hour").getAsString());
        data.addProperty("work_graph", company.get("work_graph").getAsString());
        JsonArray announcements = new JsonArray();
        for (JsonElement e : call.server.list("announcements")) {
            JsonObject a = e.getAsJsonObject();
            LocalDate from = LocalDate.parse(a.get("date_from").getAsString());
            LocalDate to = LocalDate.parse(a.get("date_to").getAsString());
            if (!today.isBefore(from) && !today.isAfter(to)) {
                JsonObject out = new JsonObject();
                out.addProperty("SUBJECT", a.get("subject").getAsString());
                out.addProperty("MESSAGE", a.get("message").getAsString());
                out.addProperty("DATE_FROM", from.format(ANNOUNCEMENT_DATE));
                out.addProperty("DATE_TO", to.format(ANNOUNCEMENT_DATE));
                announcements.add(out);
            }
        }
        data.add("announcement", announcements);
        JsonArray notRequired = new JsonArray();
        for (JsonElement type : company.getAsJsonArray("leave_type_not_req")) {
            JsonObject out = new JsonObject();
            out.add("leave_type", type);
            notRequired.add(out);
        }
        data.add("leave_type_not_req", notRequired);
        return new HrServer.Reply("Success", data);
    }

    /** Requests with status pending: the employee's own, or (team) those of the employees reporting to them. */
    private static int pending(HrServer server, String list, int me, boolean team) {
        int count = 0;
        for (JsonElement e : server.list(list)) {
            JsonObject request = e.getAsJsonObject();
            if (!request.get("status").getAsString().equalsIgnoreCase("pending")) {
                continue;
            }
            JsonObject owner = server.employee(request.get("employee_id").getAsInt());
            boolean match = team
                    ? !owner.get("manager_id").isJsonNull() && owner.get("manager_id").getAsInt() == me
                    : owner.get("id").getAsInt() == me;
            if (match) {
                count++;
            }
        }
        return count;
    }

    /** Today's punches of the employee: status 0 while the last punch has no out, else 1. */
    static HrServer.Reply clockOutIn(HrServer.Call call) {
        JsonObject company = call.server.company();
        LocalDate today = LocalDate.now();
        List<JsonObject> punches = punches(call.server, call.employee.get("id").getAsInt(), today);
        boolean clockedIn = !punches.isEmpty() && !clockedOut(punches.get(punches.size() - 1));
        DateTimeFormatter dateFormat = DateTimeFormatter.ofPattern(company.get("ng_date_str").getAsString());

        JsonObject status = new JsonObject();
        status.addProperty("DATE", today.format(dateFormat));
        status.addProperty("current_date", today.format(dateFormat));
        status.addProperty("DAY", today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
        status.addProperty("current_time", LocalTime.now().format(TIME));
        status.addProperty("TIME_FROM", punches.isEmpty() ? "--:--" : punches.get(0).get("in").getAsString());
        status.addProperty("TIME_TO", punches.isEmpty() || clockedIn ? "--:--" : punches.get(punches.size() - 1).get("out").getAsString());
        long seconds = workedSeconds(punches);
        status.addProperty("TOTAL_TIME", String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
        status.addProperty("status", clockedIn ? 0 : 1);
        status.addProperty("web_punch", call.employee.get("web_punch").getAsInt());
        status.addProperty("start_trip_within_clockin_out", company.get("start_trip_within_clockin_out").getAsBoolean());
        JsonObject data = new JsonObject();
        data.add("clock_out_in", status);
        return new HrServer.Reply("Success", data);
    }

    /**
     * Minutes worked on each of the last {days} days (today included), the employee's average over the days
     * worked and the organisation's average over every employee's days worked, both as HH:mm.
     */
    private static HrServer.Reply averageWorkingHours(HrServer.Call call) {
        int days = call.intParam("days");
        int me = call.employee.get("id").getAsInt();
        LocalDate today = LocalDate.now();
        JsonArray x = new JsonArray();
        JsonArray y = new JsonArray();
        long empMinutes = 0, empDays = 0, orgMinutes = 0, orgDays = 0;
        for (LocalDate day = today.minusDays(days - 1); !day.isAfter(today); day = day.plusDays(1)) {
            for (JsonElement e : call.server.list("employees")) {
                int id = e.getAsJsonObject().get("id").getAsInt();
                long minutes = workedSeconds(punches(call.server, id, day)) / 60;
                if (minutes > 0) {
                    orgMinutes += minutes;
                    orgDays++;
                }
                if (id == me) {
                    x.add(day.toString());
                    y.add(String.valueOf(minutes));
                    if (minutes > 0) {
                        empMinutes += minutes;
                        empDays++;
                    }
                }
            }
        }
        JsonObject graph = new JsonObject();
        graph.add("x", x);
        graph.add("y", y);
        JsonObject data = new JsonObject();
        data.addProperty("emp_avg_time", hoursMinutes(empDays == 0 ? 0 : empMinutes / empDays));
        data.addProperty("org_avg_time", hoursMinutes(orgDays == 0 ? 0 : orgMinutes / orgDays));
        data.add("graph", graph);
        return new HrServer.Reply("Success", data);
    }

    /** The employee's health declarations of the last {days} days (today included), newest first. */
    private static HrServer.Reply healthHistory(HrServer.Call call) {
        int days = call.intParam("days");
        int me = call.employee.get("id").getAsInt();
        LocalDate since = LocalDate.now().minusDays(days - 1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.server.list("health")) {
            JsonObject h = e.getAsJsonObject();
            if (h.get("employee_id").getAsInt() == me && !LocalDate.parse(h.get("date").getAsString()).isBefore(since)) {
                found.add(h);
            }
        }
        found.sort((a, b) -> (b.get("date").getAsString() + b.get("time").getAsString()).compareTo(a.get("date").getAsString() + a.get("time").getAsString()));
        JsonArray log = new JsonArray();
        for (JsonObject h : found) {
            JsonObject out = new JsonObject();
            out.addProperty("id", h.get("id").getAsInt());
            out.addProperty("org_id", call.server.company().get("org_id").getAsInt());
            out.addProperty("employee_id", me);
            out.addProperty("body_temperature", h.get("body_temperature").getAsDouble());
            out.addProperty("zone", h.get("zone").getAsString());
            out.addProperty("captured_on", h.get("date").getAsString() + " " + h.get("time").getAsString());
            log.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("health_log", log);
        return new HrServer.Reply("Success", data);
    }

    /** The employee's punches on a day, ordered by clock-in time. */
    static List<JsonObject> punches(HrServer server, int employeeId, LocalDate day) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : server.list("punches")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("employee_id").getAsInt() == employeeId && p.get("date").getAsString().equals(day.toString())) {
                list.add(p);
            }
        }
        list.sort((a, b) -> a.get("in").getAsString().compareTo(b.get("in").getAsString()));
        return list;
    }

    /** Seconds between in and out of the punches that have both. */
    static long workedSeconds(List<JsonObject> punches) {
        long seconds = 0;
        for (JsonObject p : punches) {
            if (clockedOut(p)) {
                seconds += Duration.between(LocalTime.parse(p.get("in").getAsString()), LocalTime.parse(p.get("out").getAsString())).getSeconds();
            }
        }
        return seconds;
    }

    static boolean clockedOut(JsonObject punch) {
        return punch.has("out") && !punch.get("out").isJsonNull();
    }

    private static String hoursMinutes(long minutes) {
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
