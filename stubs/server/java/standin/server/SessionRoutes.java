// Part of the HR server stand-in (HrServer): version check, login, token check, logout, forgot password, password
// policy and profile.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

class SessionRoutes {

    static void register(HrServer server) {
        server.route("GET", "/api/user/check_min_req_ver", false, SessionRoutes::versionCheck);
        server.route("POST", "/api/user/login", false, SessionRoutes::login);
        server.route("GET", "/authenticateToken", true, call -> new HrServer.Reply("Token is valid", new JsonObject()));
        server.route("POST", "/api/v1/logout", true, SessionRoutes::logout);
        server.route("POST", "/user/forget_passwd", false, SessionRoutes::forgotPassword);
        server.route("GET", "/api/v1/get/passwordPolicy", true, SessionRoutes::passwordPolicy);
        server.route("GET", "/api/v1/get/user_profile", true, SessionRoutes::profile);
    }

    private static HrServer.Reply versionCheck(HrServer.Call call) {
        return new HrServer.Reply("Success", call.server.company().getAsJsonObject("app_version").deepCopy());
    }

    /** Checks the password of the user named by username (login name, e-mail or employee code) and opens a session. */
    private static HrServer.Reply login(HrServer.Call call) {
        String username = call.bodyString("username");
        String password = call.bodyString("password");
        if (username == null || username.trim().isEmpty() || password == null || password.isEmpty()) {
            throw new HrServer.Failure(400, "Please enter user id and password");
        }
        JsonObject emp = call.server.employeeByLogin(username);
        if (emp == null || !emp.get("password").getAsString().equals(password)) {
            throw new HrServer.Failure(401, "Invalid user id or password");
        }
        // the device's push token, for the pushes sent to this employee
        if (call.bodyString("fcm_token") != null && !call.bodyString("fcm_token").isEmpty()) {
            emp.addProperty("fcm_token", call.bodyString("fcm_token"));
        }
        JsonObject company = call.server.company();
        JsonArray locations = company.getAsJsonArray("locations");
        JsonObject office = locations.get(emp.get("location").getAsInt()).getAsJsonObject();
        boolean manager = emp.get("is_manager").getAsBoolean();

        JsonObject data = new JsonObject();
        data.addProperty("token", call.server.openSession(emp));
        data.addProperty("user_id", emp.get("user_id").getAsInt());
        data.addProperty("user_emp_id", emp.get("id").getAsString());
        data.addProperty("emp_id", emp.get("emp_id").getAsString());
        data.addProperty("loginname", emp.get("loginname").getAsString());
        data.addProperty("email", emp.get("email").getAsString());
        data.addProperty("first_name", emp.get("first_name").getAsString());
        data.addProperty("last_name", emp.get("last_name").getAsString());
        data.addProperty("ph", emp.get("ph").getAsString());
        data.addProperty("sex", emp.get("sex").getAsString());
        data.addProperty("DOJ", emp.get("doj").getAsString());
        data.addProperty("user_img", call.server.link(emp.get("user_img").getAsString()));
        data.addProperty("department", emp.get("department").getAsString());
        data.addProperty("designation", emp.get("designation").getAsString());
        data.addProperty("reporting_emp_id", emp.get("manager_id").isJsonNull() ? "" : emp.get("manager_id").getAsString());
        data.addProperty("is_team_lead", manager);
        data.addProperty("org_id", company.get("org_id").getAsString());
        data.addProperty("org_name", company.get("org_name").getAsString());
        data.addProperty("org_logo", company.get("org_logo").getAsString());
        data.addProperty("date_str", company.get("date_str").getAsString());
        data.addProperty("time_str", company.get("time_str").getAsString());
        data.addProperty("ng_date_str", company.get("ng_date_str").getAsString());
        data.addProperty("ng_time_str", company.get("ng_time_str").getAsString());
        data.addProperty("web_clock", emp.get("web_punch").getAsString());
        data.addProperty("LAT", office.get("lat").getAsDouble());
        data.addProperty("LNG", office.get("lng").getAsDouble());
        JsonArray latLng = new JsonArray();
        for (int i = 0; i < locations.size(); i++) {
            JsonObject point = new JsonObject();
            point.addProperty("lat", locations.get(i).getAsJsonObject().get("lat").getAsDouble());
            point.addProperty("lng", locations.get(i).getAsJsonObject().get("lng").getAsDouble());
            latLng.add(point);
        }
        data.add("org_locations_lat_lng", latLng);
        JsonArray roles = new JsonArray();
        roles.add(role("4", "Employee"));
        if (manager) {
            roles.add(role("3", "Manager"));
        }
        data.add("roles", roles);
        return new HrServer.Reply("Login successful", data);
    }

    private static JsonObject role(String id, String name) {
        JsonObject role = new JsonObject();
        role.addProperty("ROLE_ID", id);
        role.addProperty("ROLE_NAME", name);
        return role;
    }

    private static HrServer.Reply logout(HrServer.Call call) {
        call.server.closeSession(call.token);
        return new HrServer.Reply("Logged out successfully", new JsonObject());
    }

    private static HrServer.Reply forgotPassword(HrServer.Call call) {
        String username = call.bodyString("username");
        if (username == null || username.trim().isEmpty()) {
            throw new HrServer.Failure(400, "Please enter user id or email");
        }
        JsonObject emp = call.server.employeeByLogin(username);
        if (emp == null) {
            throw new HrServer.Failure(404, "No user found with this user id or email");
        }
        return new HrServer.Reply("Password reset link sent to " + emp.get("email").getAsString(), new JsonObject());
    }

    /** policy_applicable: the user's current password does not meet the company's password policy. */
    private static HrServer.Reply passwordPolicy(HrServer.Call call) {
        boolean weak = breaksPolicy(call.server.company().getAsJsonObject("password_policy"), call.employee.get("password").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("policy_applicable", weak);
        return new HrServer.Reply(weak ? "Your password does not meet the password policy. Please change it." : "Success", data);
    }

    static boolean breaksPolicy(JsonObject policy, String password) {
        return password.length() < policy.get("min_length").getAsInt()
                || policy.get("upper").getAsBoolean() && password.chars().noneMatch(Character::isUpperCase)
                || policy.get("lower").getAsBoolean() && password.chars().noneMatch(Character::isLowerCase)
                || policy.get("digit").getAsBoolean() && password.chars().noneMatch(Character::isDigit)
                || policy.get("special").getAsBoolean() && password.chars().allMatch(Character::isLetterOrDigit);
    }

    private static HrServer.Reply profile(HrServer.Call call) {
        JsonObject emp = call.employee;
        JsonObject manager = emp.get("manager_id").isJsonNull() ? null : call.server.employee(emp.get("manager_id").getAsInt());
        JsonObject office = call.server.company().getAsJsonArray("locations").get(emp.get("location").getAsInt()).getAsJsonObject();
        JsonObject profile = new JsonObject();
        profile.addProperty("emp_name", HrServer.name(emp));
        profile.addProperty("emp_id", emp.get("emp_id").getAsString());
        profile.addProperty("designation_name", emp.get("designation").getAsString());
        profile.addProperty("department_name", emp.get("department").getAsString());
        profile.addProperty("location_name", office.get("name").getAsString());
        profile.addProperty("address", emp.get("address").getAsString());
        profile.addProperty("reporting_manager", manager == null ? "" : HrServer.name(manager));
        profile.addProperty("DOJ", emp.get("doj").getAsString());
        profile.addProperty("email_id", emp.get("email").getAsString());
        profile.addProperty("user_img", call.server.link(emp.get("user_img").getAsString()));
        JsonObject data = new JsonObject();
        data.add("my_profile", profile);
        return new HrServer.Reply("Success", data);
    }
}
