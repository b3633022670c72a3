// Part of the HR server stand-in (HrServer): task categories, the employee directory and the caller's team,
// the stored tasks (creator, assignees, category, start and due date-time, status) listed for the caller or the
// caller's team with the status / category / employee filters, and create, update and complete.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;

class TaskRoutes {

    /** The app sends start and due as "yyyy-MM-dd HH:mm:ss". */
    private static final DateTimeFormatter REQUEST_DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final String PENDING = "Pending";
    private static final String DONE = "Done";

    static void register(HrServer server) {
        server.route("GET", "/api/v1/get/task_Category_list", true, TaskRoutes::categories);
        server.route("GET", "/api/v1/get/emp_dirctory", true, TaskRoutes::directory);
        server.route("GET", "/api/v1/get/myteam_employee", true, TaskRoutes::myTeam);
        server.route("GET", "/api/v1/get/all_tasks", true, TaskRoutes::allTasks);
        server.route("GET", "/api/v1/get/all_task_team", true, TaskRoutes::teamTasks);
        server.route("GET", "/api/v1/get/pending_tasks", true, TaskRoutes::pendingTasks);
        server.route("POST", "/api/v1/get/createTask", true, TaskRoutes::create);
        server.route("POST", "/api/v1/get/updateTask", true, TaskRoutes::update);
        server.route("POST", "/api/v1/get/taskCompleted", true, TaskRoutes::complete);
    }

    private static HrServer.Reply categories(HrServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.server.list("task_categories")) {
            JsonObject category = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("CATID", category.get("id").getAsString());
            item.addProperty("CATEGORY_NAME", category.get("name").getAsString());
            item.addProperty("TASK_COLOR", category.get("color").getAsString());
            out.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("task_category", out);
        return new HrServer.Reply("Success", data);
    }

    /** Every employee of the organisation. */
    private static HrServer.Reply directory(HrServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement e : call.server.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("user_emp_id", emp.get("id").getAsString());
            item.addProperty("emp_id", emp.get("emp_id").getAsString());
            item.addProperty("emp_name", HrServer.name(emp));
            item.addProperty("designation_name", emp.get("designation").getAsString());
            item.addProperty("department_name", emp.get("department").getAsString());
            item.addProperty("reporting_emp_id", emp.get("manager_id").isJsonNull() ? "" : emp.get("manager_id").getAsString());
            item.addProperty("ph", emp.get("ph").getAsString());
            item.addProperty("email_id", emp.get("email").getAsString());
            out.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("emp_list", out);
        return new HrServer.Reply("Success", data);
    }

    /** The employees reporting to the caller. */
    private static HrServer.Reply myTeam(HrServer.Call call) {
        int me = call.employee.get("id").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonElement e : call.server.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (emp.get("manager_id").isJsonNull() || emp.get("manager_id").getAsInt() != me) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("user_id", emp.get("user_id").getAsInt());
            item.addProperty("user_emp_id", emp.get("id").getAsInt());
            item.addProperty("emp_name", HrServer.name(emp));
            item.addProperty("emp_code", emp.get("emp_id").getAsString());
            item.addProperty("department_name", emp.get("department").getAsString());
            item.addProperty("designation_name", emp.get("designation").getAsString());
            item.addProperty("emp_email", emp.get("email").getAsString());
            item.addProperty("mobile_no", emp.get("ph").getAsString());
            item.addProperty("reporting_to", me);
            out.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("myteam", out);
        return new HrServer.Reply("Success", data);
    }

    /** Tasks the caller created or is assigned to, filtered. */
    private static HrServer.Reply allTasks(HrServer.Call call) {
        int me = call.employee.get("id").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonObject task : filtered(call)) {
            if (task.get("created_by").getAsInt() == me || assignees(task).contains(me)) {
                out.add(taskOut(call.server, task));
            }
        }
        JsonObject data = new JsonObject();
        data.add("all_task_team", out);
        return new HrServer.Reply("Success", data);
    }

    /** Tasks assigned to an employee who reports to the caller, filtered. */
    private static HrServer.Reply teamTasks(HrServer.Call call) {
        int me = call.employee.get("id").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonObject task : filtered(call)) {
            for (int id : assignees(task)) {
                JsonObject emp = call.server.employee(id);
                if (!emp.get("manager_id").isJsonNull() && emp.get("manager_id").getAsInt() == me) {
                    out.add(taskOut(call.server, task));
                    break;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("all_task_team", out);
        return new HrServer.Reply("Success", data);
    }

    /** Pending tasks assigned to the caller, one entry per task. */
    private static HrServer.Reply pendingTasks(HrServer.Call call) {
        int me = call.employee.get("id").getAsInt();
        JsonArray out = new JsonArray();
        for (JsonElement e : call.server.list("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (task.get("status").getAsString().equals(PENDING) && assignees(task).contains(me)) {
                JsonObject item = taskOut(call.server, task);
                item.remove("EMPLOYEE_NAME");
                item.addProperty("EMPLOYEE_ID", String.valueOf(me));
                out.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("pending_task", out);
        return new HrServer.Reply("Success", data);
    }

    /**
     * The stored tasks matching the query: status "1" pending, "0" done, empty or absent any; category a category
     * id, empty or absent any; employee_id an assignee.
     */
    private static List<JsonObject> filtered(HrServer.Call call) {
        String status = call.params.getOrDefault("status", "");
        String wanted;
        if (status.isEmpty()) {
            wanted = null;
        } else if (status.equals("1")) {
            wanted = PENDING;
        } else if (status.equals("0")) {
            wanted = DONE;
        } else {
            throw new HrServer.Failure(400, "Invalid status: " + status);
        }
        String category = call.params.getOrDefault("category", "");
        Integer employee = call.params.containsKey("employee_id") ? call.intParam("employee_id") : null;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.server.list("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if ((wanted == null || task.get("status").getAsString().equals(wanted))
                    && (category.isEmpty() || task.get("category_id").getAsString().equals(category))
                    && (employee == null || assignees(task).contains(employee))) {
                out.add(task);
            }
        }
        return out;
    }

    private static HrServer.Reply create(HrServer.Call call) {
        JsonObject task = new JsonObject();
        int next = 1;
        for (JsonElement e : call.server.list("tasks")) {
            next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        task.addProperty("id", next);
        task.addProperty("created_by", call.employee.get("id").getAsInt());
        task.addProperty("status", PENDING);
        fill(call, task);
        call.server.list("tasks").add(task);
        JsonObject data = new JsonObject();
        data.addProperty("task_id", next);
        return new HrServer.Reply("Task created successfully", data);
    }

    /** Changes a task the caller created or is assigned to. */
    private static HrServer.Reply update(HrServer.Call call) {
        JsonObject task = ownTask(call, call.bodyString("task_id"));
        fill(call, task);
        return new HrServer.Reply("Task updated successfully", new JsonObject());
    }

    /** Marks each listed task (created by or assigned to the caller) done. */
    private static HrServer.Reply complete(HrServer.Call call) {
        JsonArray ids = call.body.has("task_id") ? call.body.getAsJsonArray("task_id") : new JsonArray();
        if (ids.isEmpty()) {
            throw new HrServer.Failure(400, "Please select a task");
        }
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement id : ids) {
            tasks.add(ownTask(call, id.getAsString()));
        }
        for (JsonObject task : tasks) {
            task.addProperty("status", DONE);
        }
        return new HrServer.Reply("Task completed successfully", new JsonObject());
    }

    private static JsonObject ownTask(HrServer.Call call, String id) {
        int me = call.employee.get("id").getAsInt();
        for (JsonElement e : call.server.list("tasks")) {
            JsonObject task = e.getAsJsonObject();
            if (task.get("id").getAsString().equals(id)) {
                if (task.get("created_by").getAsInt() != me && !assignees(task).contains(me)) {
                    throw new HrServer.Failure(403, "You are not allowed to change this task");
                }
                return task;
            }
        }
        throw new HrServer.Failure(404, "No such task: " + id);
    }

    /** Name, category, assignees, start, due and description from the request body, checked before any is stored. */
    private static void fill(HrServer.Call call, JsonObject task) {
        String name = call.bodyString("task_name");
        if (name == null || name.trim().isEmpty()) {
            throw new HrServer.Failure(400, "Please enter task name");
        }
        String category = call.bodyString("category_id");
        if (category == null || category(call.server, category) == null) {
            throw new HrServer.Failure(400, "Please select category");
        }
        JsonArray assignees = new JsonArray();
        if (call.body.has("employee_id")) {
            for (JsonElement id : call.body.getAsJsonArray("employee_id")) {
                JsonObject emp;
                try {
                    emp = call.server.employee(Integer.parseInt(id.getAsString()));
                } catch (NumberFormatException e) {
                    emp = null;
                }
                if (emp == null) {
                    throw new HrServer.Failure(400, "No such employee: " + id.getAsString());
                }
                if (!assignees.contains(emp.get("id"))) {
                    assignees.add(emp.get("id"));
                }
            }
        }
        if (assignees.isEmpty()) {
            throw new HrServer.Failure(400, "Please select an employee");
        }
        LocalDateTime start = dateTime(call, "startTaskDate");
        LocalDateTime end = dateTime(call, "end_date");
        if (end.isBefore(start)) {
            throw new HrServer.Failure(400, "End date is before the start date");
        }
        task.addProperty("name", name.trim());
        task.addProperty("category_id", Integer.parseInt(category));
        task.add("assignees", assignees);
        task.addProperty("date_from", start.toLocalDate().toString());
        task.addProperty("time_from", start.toLocalTime().format(TIME));
        task.addProperty("date_to", end.toLocalDate().toString());
        task.addProperty("time_to", end.toLocalTime().format(TIME));
        String description = call.bodyString("description");
        if (description == null || description.trim().isEmpty()) {
            task.remove("description");
        } else {
            task.addProperty("description", description.trim());
        }
    }

    private static LocalDateTime dateTime(HrServer.Call call, String key) {
        String value = call.bodyString(key);
        try {
            return LocalDateTime.parse(value == null ? "" : value.trim(), REQUEST_DATE_TIME);
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid " + key + ": " + value);
        }
    }

    private static JsonObject category(HrServer server, String id) {
        for (JsonElement e : server.list("task_categories")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<Integer> assignees(JsonObject task) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement id : task.getAsJsonArray("assignees")) {
            out.add(id.getAsInt());
        }
        return out;
    }

    /** A task as the app reads it (TaskResponse); dates in the company's date and time patterns. */
    private static JsonObject taskOut(HrServer server, JsonObject task) {
        JsonObject company = server.company();
        DateTimeFormatter format = DateTimeFormatter.ofPattern(company.get("ng_date_str").getAsString() + " "
                + company.get("ng_time_str").getAsString());
        JsonObject category = category(server, task.get("category_id").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("TASKID", task.get("id").getAsString());
        out.addProperty("CATEGORY_ID", task.get("category_id").getAsString());
        out.addProperty("CATEGORY_NAME", category.get("name").getAsString());
        out.addProperty("TASK_NAME", task.get("name").getAsString());
        out.addProperty("ASSIGN_DATE", LocalDate.parse(task.get("date_from").getAsString())
                .atTime(LocalTime.parse(task.get("time_from").getAsString())).format(format));
        out.addProperty("END_DATE", LocalDate.parse(task.get("date_to").getAsString())
                .atTime(LocalTime.parse(task.get("time_to").getAsString())).format(format));
        out.addProperty("TASK_STATUS", task.get("status").getAsString());
        if (task.has("description")) {
            out.addProperty("DESCRIPTION", task.get("description").getAsString());
        }
        JsonArray ids = new JsonArray();
        JsonArray names = new JsonArray();
        for (int id : assignees(task)) {
            ids.add(id);
            names.add(HrServer.name(server.employee(id)));
        }
        out.add("EMPLOYEE_ID", ids);
        out.add("EMPLOYEE_NAME", names);
        return out;
    }
}
