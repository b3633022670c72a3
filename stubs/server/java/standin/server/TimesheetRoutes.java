// Part of the HR server stand-in (HrServer): timesheet projects and jobs, the employee's time logs (listed by page and
// date range, added and edited from the app's form, deleted, submitted through the HRMS path) and timesheets (the
// employee's own and, for a manager, the team's submitted ones, listed by page and deleted).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

class TimesheetRoutes {

    static void register(HrServer server) {
        server.route("GET", "/api/v2/timesheet/projects", true, TimesheetRoutes::projects);
        server.route("GET", "/api/v2/timesheet/getJobsByProject/{id}", true, TimesheetRoutes::jobsByProject);
        server.route("GET", "/api/v2/timesheet/log_list", true, TimesheetRoutes::logList);
        server.route("POST", "/api/v2/timesheet/log_add", true, TimesheetRoutes::logAdd);
        server.route("POST", "/api/v2/timesheet/log_modify", true, TimesheetRoutes::logModify);
        server.route("POST", "/api/v2/timesheet/log_delete", true, TimesheetRoutes::logDelete);
        server.route("GET", "/timesheet/mobile/submittimesheet/{loglist}/{token_pram}", false, TimesheetRoutes::submit);
        server.route("GET", "/api/v2/timesheet/timesheet_list", true, TimesheetRoutes::timesheetList);
        server.route("POST", "/api/v2/timesheet/timesheet_delete", true, TimesheetRoutes::timesheetDelete);
    }

    /** The projects of the department given as department_id (every project without it). */
    private static HrServer.Reply projects(HrServer.Call call) {
        String department = call.params.get("department_id");
        JsonArray projects = new JsonArray();
        for (JsonElement e : call.server.list("projects")) {
            JsonObject p = e.getAsJsonObject();
            if (department == null || department.equalsIgnoreCase(p.get("department").getAsString())) {
                projects.add(project(p));
            }
        }
        JsonObject data = new JsonObject();
        data.add("projects", projects);
        return new HrServer.Reply("Success", data);
    }

    private static HrServer.Reply jobsByProject(HrServer.Call call) {
        int projectId = call.intParam("id");
        JsonArray jobs = new JsonArray();
        for (JsonElement e : call.server.list("jobs")) {
            JsonObject j = e.getAsJsonObject();
            if (j.get("project_id").getAsInt() == projectId) {
                JsonObject out = new JsonObject();
                out.addProperty("ID", j.get("id").getAsInt());
                out.addProperty("JOB_NAME", j.get("job_name").getAsString());
                out.addProperty("PROJECT_ID", projectId);
                jobs.add(out);
            }
        }
        JsonObject data = new JsonObject();
        data.add("jobs", jobs);
        return new HrServer.Reply("Success", data);
    }

    /** The employee's logs dated within date_from..date_to (an empty bound is open), newest first, one page of per_page. */
    private static HrServer.Reply logList(HrServer.Call call) {
        int me = call.employee.get("id").getAsInt();
        String from = call.params.getOrDefault("date_from", "");
        String to = call.params.getOrDefault("date_to", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.server.list("time_logs")) {
            JsonObject log = e.getAsJsonObject();
            String date = log.get("date").getAsString();
            if (log.get("employee_id").getAsInt() == me && (from.isEmpty() || date.compareTo(from) >= 0)
                    && (to.isEmpty() || date.compareTo(to) <= 0)) {
                found.add(log);
            }
        }
        found.sort((a, b) -> (b.get("date").getAsString() + b.get("start").getAsString()).compareTo(a.get("date").getAsString() + a.get("start").getAsString()));
        JsonArray logs = new JsonArray();
        for (JsonObject log : page(call, found)) {
            JsonObject project = call.server.find("projects", "project_id", log.get("project_id").getAsInt());
            JsonObject job = call.server.find("jobs", "id", log.get("job_id").getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("ID", log.get("id").getAsInt());
            out.addProperty("TASK_ID", log.get("task").getAsString());
            out.addProperty("DATE", log.get("date").getAsString() + "T00:00:00.000Z");
            out.addProperty("START_TIME", log.get("start").getAsString());
            out.addProperty("END_TIME", log.get("end").getAsString());
            out.addProperty("PROJECT_ID", project.get("project_id").getAsInt());
            out.addProperty("PROJECT_NAME", project.get("project_name").getAsString());
            out.addProperty("JOB_ID", job.get("id").getAsInt());
            out.addProperty("JOB_NAME", job.get("job_name").getAsString());
            out.addProperty("REMARKS", log.get("remarks").getAsString());
            out.addProperty("IS_MAPPED", log.get("mapped").getAsInt());
            logs.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("logs", logs);
        return new HrServer.Reply("Success", data);
    }

    /** Stores a new, not yet submitted log of the employee from the form's fields (see fill). */
    private static HrServer.Reply logAdd(HrServer.Call call) {
        JsonObject log = new JsonObject();
        fill(call, log);
        int next = 1;
        for (JsonElement e : call.server.list("time_logs")) {
            next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        log.addProperty("id", next);
        log.addProperty("employee_id", call.employee.get("id").getAsInt());
        log.addProperty("mapped", 0);
        call.server.list("time_logs").add(log);
        return new HrServer.Reply("Time log added", new JsonObject());
    }

    /** Replaces the form's fields of the employee's log ID; a submitted log cannot be changed. */
    private static HrServer.Reply logModify(HrServer.Call call) {
        JsonObject log = ownLogs(call.server, call.employee.get("id").getAsInt(), List.of(number(call, "ID"))).get(0);
        JsonObject changed = new JsonObject();
        fill(call, changed);
        for (String key : changed.keySet()) {
            log.add(key, changed.get(key));
        }
        return new HrServer.Reply("Time log updated", new JsonObject());
    }

    /**
     * The form's fields: PROJECT_ID, JOB_ID (a job of that project), TASK_ID (the task's text), DATE (yyyy-MM-dd, not
     * after today), START_TIME before END_TIME (HH:mm) and REMARKS.
     */
    private static void fill(HrServer.Call call, JsonObject log) {
        int projectId = number(call, "PROJECT_ID");
        JsonObject job = call.server.find("jobs", "id", number(call, "JOB_ID"));
        if (call.server.find("projects", "project_id", projectId) == null || job == null
                || job.get("project_id").getAsInt() != projectId) {
            throw new HrServer.Failure(400, "Select a project and one of its jobs");
        }
        String task = call.bodyString("TASK_ID");
        if (task == null || task.isBlank()) {
            throw new HrServer.Failure(400, "Please Enter Task");
        }
        String date = call.bodyString("DATE");
        String start = call.bodyString("START_TIME");
        String end = call.bodyString("END_TIME");
        try {
            if (LocalDate.parse(String.valueOf(date)).isAfter(LocalDate.now())) {
                throw new HrServer.Failure(400, "A time log cannot be in the future");
            }
            if (!LocalTime.parse(String.valueOf(start)).isBefore(LocalTime.parse(String.valueOf(end)))) {
                throw new HrServer.Failure(400, "End time must be after start time");
            }
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid date or time: " + e.getParsedString());
        }
        log.addProperty("project_id", projectId);
        log.addProperty("job_id", job.get("id").getAsInt());
        log.addProperty("task", task.trim());
        log.addProperty("date", date);
        log.addProperty("start", start);
        log.addProperty("end", end);
        log.addProperty("remarks", call.bodyString("REMARKS") == null ? "" : call.bodyString("REMARKS"));
    }

    private static int number(HrServer.Call call, String key) {
        try {
            return call.body.get(key).getAsInt();
        } catch (RuntimeException e) {
            throw new HrServer.Failure(400, "Invalid " + key + ": " + call.body.get(key));
        }
    }

    /** Removes the employee's logs in LOG_IDS; all of them must be the employee's and not yet submitted. */
    private static HrServer.Reply logDelete(HrServer.Call call) {
        List<JsonObject> logs = ownLogs(call.server, call.employee.get("id").getAsInt(), ids(call.body.getAsJsonArray("LOG_IDS")));
        for (JsonObject log : logs) {
            call.server.list("time_logs").remove(log);
        }
        return new HrServer.Reply(logs.size() + " log(s) deleted", new JsonObject());
    }

    /**
     * HRMS path: the token comes in the path (token_pram). The logs in the comma list {loglist} must be the
     * employee's and not yet submitted; they are marked submitted (mapped).
     */
    private static HrServer.Reply submit(HrServer.Call call) {
        JsonElement id = call.server.state().getAsJsonObject("sessions").get(call.params.get("token_pram"));
        if (id == null) {
            throw new HrServer.Failure(401, "Your session has expired. Please login again.", true);
        }
        List<Integer> ids = new ArrayList<>();
        for (String logId : call.params.get("loglist").split(",")) {
            try {
                ids.add(Integer.parseInt(logId.trim()));
            } catch (NumberFormatException e) {
                throw new HrServer.Failure(400, "Invalid log id: " + logId);
            }
        }
        List<JsonObject> logs = ownLogs(call.server, id.getAsInt(), ids);
        for (JsonObject log : logs) {
            log.addProperty("mapped", 1);
        }
        return new HrServer.Reply(logs.size() + " log(s) submitted for approval", new JsonObject());
    }

    /**
     * The employee's timesheets and, for a manager, the submitted (status 1) timesheets of the employees reporting to
     * them; ordered newest first, one page of per_page, with the page count in numPages.
     */
    private static HrServer.Reply timesheetList(HrServer.Call call) {
        int me = call.employee.get("id").getAsInt();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : call.server.list("timesheets")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject owner = call.server.employee(t.get("employee_id").getAsInt());
            boolean mine = owner.get("id").getAsInt() == me;
            boolean team = !owner.get("manager_id").isJsonNull() && owner.get("manager_id").getAsInt() == me
                    && t.get("status").getAsInt() == 1;
            if (mine || team) {
                found.add(t);
            }
        }
        found.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        JsonArray timesheets = new JsonArray();
        for (JsonObject t : page(call, found)) {
            JsonObject project = call.server.find("projects", "project_id", t.get("project_id").getAsInt());
            JsonObject out = new JsonObject();
            out.addProperty("TASK_ID", t.get("task_id").getAsInt());
            out.addProperty("TIMESHEET_NAME", t.get("name").getAsString());
            out.addProperty("EMPLOYEE_ID", t.get("employee_id").getAsInt());
            out.addProperty("PROJECT", project.get("project_name").getAsString());
            out.addProperty("CLIENT_NAME", project.get("client_name").getAsString());
            out.addProperty("STATUS", t.get("status").getAsInt());
            out.addProperty("CREATED_ON", t.get("date").getAsString());
            timesheets.add(out);
        }
        JsonObject data = new JsonObject();
        data.add("timesheets", timesheets);
        int perPage = call.intParam("per_page");
        data.addProperty("numPages", (found.size() + perPage - 1) / perPage);
        return new HrServer.Reply("Success", data);
    }

    /** Removes the employee's draft timesheets in TASK_IDS; a submitted one cannot be deleted. */
    private static HrServer.Reply timesheetDelete(HrServer.Call call) {
        int me = call.employee.get("id").getAsInt();
        List<JsonObject> timesheets = new ArrayList<>();
        for (int taskId : ids(call.body.getAsJsonArray("TASK_IDS"))) {
            JsonObject t = call.server.find("timesheets", "task_id", taskId);
            if (t == null || t.get("employee_id").getAsInt() != me) {
                throw new HrServer.Failure(404, "Timesheet not found: " + taskId);
            }
            if (t.get("status").getAsInt() != 0) {
                throw new HrServer.Failure(400, "A submitted timesheet cannot be deleted");
            }
            timesheets.add(t);
        }
        for (JsonObject t : timesheets) {
            call.server.list("timesheets").remove(t);
        }
        return new HrServer.Reply("Timesheet deleted", new JsonObject());
    }

    private static JsonObject project(JsonObject p) {
        JsonObject out = new JsonObject();
        out.addProperty("PROJECT_ID", p.get("project_id").getAsInt());
        out.addProperty("PROJECT_NAME", p.get("project_name").getAsString());
        out.addProperty("CLIENT_NAME", p.get("client_name").getAsString());
        return out;
    }

    /** Page {page} (from 0) of per_page items. */
    private static List<JsonObject> page(HrServer.Call call, List<JsonObject> all) {
        int page = call.intParam("page");
        int perPage = call.intParam("per_page");
        if (page < 0 || perPage <= 0) {
            throw new HrServer.Failure(400, "Invalid page " + page + " of " + perPage);
        }
        long start = (long) page * perPage;
        return start >= all.size() ? new ArrayList<>() : all.subList((int) start, (int) Math.min(all.size(), start + perPage));
    }

    private static List<Integer> ids(JsonArray array) {
        if (array == null || array.size() == 0) {
            throw new HrServer.Failure(400, "Nothing selected");
        }
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : array) {
            ids.add(e.getAsInt());
        }
        return ids;
    }

    /** The employee's logs with these ids; fails unless every one exists, is theirs and is not submitted. */
    private static List<JsonObject> ownLogs(HrServer server, int employeeId, List<Integer> ids) {
        List<JsonObject> logs = new ArrayList<>();
        for (int logId : ids) {
            JsonObject log = server.find("time_logs", "id", logId);
            if (log == null || log.get("employee_id").getAsInt() != employeeId) {
                throw new HrServer.Failure(404, "Log not found: " + logId);
            }
            if (log.get("mapped").getAsInt() != 0) {
                throw new HrServer.Failure(400, "Log already submitted: " + logId);
            }
            logs.add(log);
        }
        return logs;
    }
}
