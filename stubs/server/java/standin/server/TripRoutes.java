// Part of the HR server stand-in (HrServer): field trips stored per employee with their path (start, every
// position posted while the trip runs, end, the distance the app measured and the map picture it sent, served
// under /files/), the employee's own trip history, the manager's team with each member's last known position,
// the team's trips of a day, the employee list of the trip planner and the planned trip locations assigned to a
// team member.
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
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class TripRoutes {

    /** The app sends and reads trip times as "yyyy-MM-dd HH:mm:ss". */
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HISTORY_DATE = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH);
    /** Team history dates come as yyyy-MM-dd, or unpadded from the date pickers. */
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final String RUNNING = "Running";
    private static final String COMPLETED = "Completed";

    static void register(HrServer server) {
        server.route("POST", "/api/v1/post/start_trip", true, TripRoutes::start);
        server.route("POST", "/api/v1/post/user_location_history", true, TripRoutes::position);
        server.route("POST", "/api/v1/post/stop_trip", true, TripRoutes::stop);
        server.route("GET", "/api/v1/get/my_travel_history", true, TripRoutes::history);
        server.route("GET", "/api/v1/get/my_team_list", true, TripRoutes::teamList);
        server.route("GET", "/api/v1/get/my_team_travele_history/{date}", true, TripRoutes::teamHistory);
        server.route("POST", "/api/forms_api/employeeList", true, TripRoutes::employees);
        server.route("POST", "/api/v2/create_employee_trip_lat_lng", true, TripRoutes::addLocation);
        server.route("GET", "/api/v2/get_employee_trip_lat_lng/{employee_id}", true, TripRoutes::locations);
    }

    /** A new running trip of the caller from its start point and start time. */
    private static HrServer.Reply start(HrServer.Call call) {
        JsonObject point = point(call);
        LocalDateTime started = dateTime(call, "trip_start_date_time");
        int next = 1;
        for (JsonElement e : call.server.list("trips")) {
            next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
        }
        JsonObject trip = new JsonObject();
        trip.addProperty("id", next);
        trip.addProperty("employee_id", call.employee.get("id").getAsInt());
        trip.addProperty("date", started.toLocalDate().toString());
        trip.addProperty("start_time", started.toLocalTime().toString());
        trip.addProperty("status", RUNNING);
        trip.add("start", point);
        trip.add("path", new JsonArray());
        call.server.list("trips").add(trip);
        JsonObject out = new JsonObject();
        out.addProperty("trip_id", String.valueOf(next));
        out.addProperty("trip_start_date_time", started.format(DATE_TIME));
        JsonObject data = new JsonObject();
        data.add("trip", out);
        return new HrServer.Reply("Trip started successfully", data);
    }

    /** A position of the caller's running trip, added to its path. */
    private static HrServer.Reply position(HrServer.Call call) {
        JsonObject trip = runningTrip(call);
        JsonObject point = point(call);
        point.addProperty("time", call.bodyString("user_lat_lng_time"));
        trip.getAsJsonArray("path").add(point);
        return new HrServer.Reply("Location saved successfully", new JsonObject());
    }

    /**
     * Closes the caller's running trip with its end point, end time, whole route and travelled distance. A map
     * picture (travelled_map_image, Base64 JPEG named by file_name *.jpg) is stored and served under /files/trips/.
     */
    private static HrServer.Reply stop(HrServer.Call call) {
        JsonObject trip = runningTrip(call);
        JsonObject point = point(call);
        LocalDateTime ended = dateTime(call, "travelled_trip_end_time");
        double km;
        try {
            km = Double.parseDouble(call.bodyString("travelled_km"));
        } catch (NullPointerException | NumberFormatException e) {
            throw new HrServer.Failure(400, "Invalid travelled_km: " + call.bodyString("travelled_km"));
        }
        String image = call.bodyString("travelled_map_image");
        byte[] picture = null;
        if (image != null && !image.isEmpty()) {
            try {
                picture = Base64.getMimeDecoder().decode(image);
            } catch (IllegalArgumentException e) {
                picture = new byte[0];
            }
            String name = call.bodyString("file_name");
            if (name == null || !name.endsWith(".jpg") || picture.length < 3
                    || (picture[0] & 0xff) != 0xff || (picture[1] & 0xff) != 0xd8 || (picture[2] & 0xff) != 0xff) {
                throw new HrServer.Failure(400, "The travel map must be a JPEG image named *.jpg");
            }
        }
        trip.add("end", point);
        trip.addProperty("end_date", ended.toLocalDate().toString());
        trip.addProperty("end_time", ended.toLocalTime().toString());
        trip.addProperty("distance_km", km);
        trip.add("route", call.body.has("location_logs") ? call.body.get("location_logs") : new JsonArray());
        if (picture != null) {
            trip.addProperty("map_image", call.server.storeFile("trips/" + trip.get("id").getAsString() + ".jpg", picture));
        }
        trip.addProperty("status", COMPLETED);
        return new HrServer.Reply("Trip ended successfully", new JsonObject());
    }

    /** The caller's completed trips, newest first. */
    private static HrServer.Reply history(HrServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject trip : trips(call.server, call.employee.get("id").getAsInt(), null)) {
            out.add(tripOut(call.server, trip, "TRIP_STATUS", trip.get("status").getAsString()));
        }
        JsonObject data = new JsonObject();
        data.add("my_travel_history", out);
        return new HrServer.Reply("Success", data);
    }

    /** The caller's reportees with the last position of their latest trip ("0" when they have none). */
    private static HrServer.Reply teamList(HrServer.Call call) {
        JsonArray out = new JsonArray();
        for (JsonObject emp : team(call)) {
            JsonObject last = null;
            for (JsonElement e : call.server.list("trips")) {
                JsonObject trip = e.getAsJsonObject();
                if (trip.get("employee_id").getAsInt() == emp.get("id").getAsInt()
                        && (last == null || started(trip).isAfter(started(last)))) {
                    last = trip;
                }
            }
            JsonObject point = last == null ? null : lastPoint(last);
            JsonObject item = new JsonObject();
            item.addProperty("emp_name", HrServer.name(emp));
            item.addProperty("department_name", emp.get("department").getAsString());
            item.addProperty("emp_last_lat", point == null ? "0" : point.get("lat").getAsString());
            item.addProperty("emp_last_lng", point == null ? "0" : point.get("lng").getAsString());
            item.addProperty("emp_last_loc_address", point == null || !point.has("location") ? "" : point.get("location").getAsString());
            item.addProperty("location", office(call.server, emp));
            out.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("team_list", out);
        return new HrServer.Reply("Success", data);
    }

    /** Each reportee with their completed trips of the day. */
    private static HrServer.Reply teamHistory(HrServer.Call call) {
        LocalDate day;
        try {
            day = LocalDate.parse(call.params.get("date"), DAY);
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid date: " + call.params.get("date"));
        }
        JsonArray out = new JsonArray();
        for (JsonObject emp : team(call)) {
            JsonArray trips = new JsonArray();
            for (JsonObject trip : trips(call.server, emp.get("id").getAsInt(), day)) {
                trips.add(tripOut(call.server, trip, "CREATED_BY", emp.get("id").getAsString()));
            }
            JsonObject item = new JsonObject();
            item.addProperty("emp_id", emp.get("emp_id").getAsString());
            item.addProperty("emp_name", HrServer.name(emp));
            item.addProperty("location_name", office(call.server, emp));
            item.add("location_history", trips);
            out.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("my_team_travele_history", out);
        return new HrServer.Reply("Success", data);
    }

    /** The employees a trip can be planned for: the caller's reportees with reporting_filter "1", else everyone. */
    private static HrServer.Reply employees(HrServer.Call call) {
        List<JsonObject> list = new ArrayList<>();
        if ("1".equals(call.bodyString("reporting_filter"))) {
            list = team(call);
        } else {
            for (JsonElement e : call.server.list("employees")) {
                list.add(e.getAsJsonObject());
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject emp : list) {
            JsonObject item = new JsonObject();
            item.addProperty("employee_id", emp.get("id").getAsInt());
            item.addProperty("empName", HrServer.name(emp));
            item.addProperty("employeeID", emp.get("emp_id").getAsString());
            item.addProperty("phone_number", emp.get("ph").getAsString());
            item.add("REPORTING_TO", emp.get("manager_id"));
            item.addProperty("BUSINESS_CODE", call.server.company().get("org_id").getAsInt());
            item.addProperty("dept", emp.get("department").getAsString());
            item.addProperty("desg", emp.get("designation").getAsString());
            out.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("channellist", out);
        return new HrServer.Reply("Success", data);
    }

    /** A planned trip location of a reportee of the caller. */
    private static HrServer.Reply addLocation(HrServer.Call call) {
        JsonObject emp = reportee(call, call.bodyString("employee_id"));
        JsonObject point = point(call, "lat", "lng");
        String date = call.bodyString("date");
        try {
            LocalDate.parse(date == null ? "" : date);
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid date: " + date);
        }
        int next = 1;
        JsonElement saved = null;
        for (JsonElement e : call.server.list("trip_locations")) {
            next = Math.max(next, e.getAsJsonObject().get("id").getAsInt() + 1);
            if (e.getAsJsonObject().get("id").getAsString().equals(call.bodyString("id"))) {
                saved = e;
            }
        }
        // A stop sent with the id of a saved one replaces it.
        if (saved != null) {
            call.server.list("trip_locations").remove(saved);
            next = saved.getAsJsonObject().get("id").getAsInt();
        }
        JsonObject location = new JsonObject();
        location.addProperty("id", next);
        location.addProperty("employee_id", emp.get("id").getAsInt());
        location.addProperty("date", date);
        location.add("lat", point.get("lat"));
        location.add("lng", point.get("lng"));
        location.addProperty("place", call.bodyString("place") == null ? "" : call.bodyString("place"));
        location.addProperty("created_by", call.employee.get("id").getAsInt());
        call.server.list("trip_locations").add(location);
        return new HrServer.Reply("Location added successfully", new JsonObject());
    }

    /** The planned trip locations of a reportee of the caller. */
    private static HrServer.Reply locations(HrServer.Call call) {
        JsonObject emp = reportee(call, call.params.get("employee_id"));
        JsonArray out = new JsonArray();
        for (JsonElement e : call.server.list("trip_locations")) {
            JsonObject location = e.getAsJsonObject();
            if (location.get("employee_id").getAsInt() == emp.get("id").getAsInt()) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "employee_id", "date", "lat", "lng", "place"}) {
                    item.addProperty(key, location.get(key).getAsString());
                }
                out.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("channellist", out);
        return new HrServer.Reply("Success", data);
    }

    // ---- helpers

    private static JsonObject point(HrServer.Call call) {
        JsonObject point = point(call, "user_lat", "user_lng");
        String location = call.bodyString("user_location");
        point.addProperty("location", location == null ? "" : location);
        return point;
    }

    private static JsonObject point(HrServer.Call call, String latKey, String lngKey) {
        JsonObject point = new JsonObject();
        for (String key : new String[]{latKey, lngKey}) {
            try {
                point.addProperty(key.replace("user_", ""), Double.parseDouble(call.bodyString(key)));
            } catch (NullPointerException | NumberFormatException e) {
                throw new HrServer.Failure(400, "Invalid " + key + ": " + call.bodyString(key));
            }
        }
        return point;
    }

    private static LocalDateTime dateTime(HrServer.Call call, String key) {
        String value = call.bodyString(key);
        try {
            return LocalDateTime.parse(value == null ? "" : value.trim(), DATE_TIME);
        } catch (DateTimeParseException e) {
            throw new HrServer.Failure(400, "Invalid " + key + ": " + value);
        }
    }

    /** The trip the body's trip_id names: the caller's own, still running. */
    private static JsonObject runningTrip(HrServer.Call call) {
        String id = call.bodyString("trip_id");
        for (JsonElement e : call.server.list("trips")) {
            JsonObject trip = e.getAsJsonObject();
            if (id != null && trip.get("id").getAsString().equals(id.trim())) {
                if (trip.get("employee_id").getAsInt() != call.employee.get("id").getAsInt()) {
                    throw new HrServer.Failure(403, "This trip is not yours");
                }
                if (!trip.get("status").getAsString().equals(RUNNING)) {
                    throw new HrServer.Failure(400, "This trip has already ended");
                }
                return trip;
            }
        }
        throw new HrServer.Failure(404, "No such trip: " + id);
    }

    /** The employee's completed trips (of the day, if given), newest first. */
    private static List<JsonObject> trips(HrServer server, int employee, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.list("trips")) {
            JsonObject trip = e.getAsJsonObject();
            if (trip.get("employee_id").getAsInt() == employee && trip.get("status").getAsString().equals(COMPLETED)
                    && (day == null || LocalDate.parse(trip.get("date").getAsString()).equals(day))) {
                out.add(trip);
            }
        }
        out.sort(Comparator.comparing(TripRoutes::started).reversed());
        return out;
    }

    private static LocalDateTime started(JsonObject trip) {
        return LocalDate.parse(trip.get("date").getAsString()).atTime(LocalTime.parse(trip.get("start_time").getAsString()));
    }

    /** Where the trip was last seen: its end, else its last posted position, else its start. */
    private static JsonObject lastPoint(JsonObject trip) {
        JsonArray path = trip.getAsJsonArray("path");
        return trip.has("end") ? trip.getAsJsonObject("end")
                : path.isEmpty() ? trip.getAsJsonObject("start") : path.get(path.size() - 1).getAsJsonObject();
    }

    /** A completed trip as the history screens read it (MyTravelHistory / TravelHistoryModel), plus one extra key. */
    private static JsonObject tripOut(HrServer server, JsonObject trip, String extraKey, String extraValue) {
        LocalDate date = LocalDate.parse(trip.get("date").getAsString());
        JsonObject out = new JsonObject();
        out.addProperty("DID", trip.get("id").getAsString());
        out.addProperty("ORG_ID", server.company().get("org_id").getAsString());
        out.addProperty("USER_ID", trip.get("employee_id").getAsString());
        out.addProperty("DISTANCE", String.format(Locale.ENGLISH, "%.2f", trip.get("distance_km").getAsDouble()));
        out.addProperty("DATE", date.format(HISTORY_DATE));
        out.addProperty("MAP_IMAGE", trip.has("map_image") ? server.link(trip.get("map_image").getAsString()) : "");
        out.addProperty("TIME_START", started(trip).format(DATE_TIME));
        out.addProperty("TIME_END", LocalDate.parse(trip.has("end_date") ? trip.get("end_date").getAsString() : date.toString())
                .atTime(LocalTime.parse(trip.get("end_time").getAsString())).format(DATE_TIME));
        out.addProperty("CREATED_ON", started(trip).format(DATE_TIME));
        out.addProperty(extraKey, extraValue);
        return out;
    }

    /** The employees reporting to the caller. */
    private static List<JsonObject> team(HrServer.Call call) {
        int me = call.employee.get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : call.server.list("employees")) {
            JsonObject emp = e.getAsJsonObject();
            if (!emp.get("manager_id").isJsonNull() && emp.get("manager_id").getAsInt() == me) {
                out.add(emp);
            }
        }
        return out;
    }

    private static JsonObject reportee(HrServer.Call call, String id) {
        for (JsonObject emp : team(call)) {
            if (emp.get("id").getAsString().equals(id)) {
                return emp;
            }
        }
        throw new HrServer.Failure(403, "Employee " + id + " does not report to you");
    }

    private static String office(HrServer server, JsonObject emp) {
        return server.company().getAsJsonArray("locations").get(emp.get("location").getAsInt()).getAsJsonObject().get("name").getAsString();
    }
}
