// Part of the HR server stand-in (HrServer): profile photo upload, password change and app feedback.
package standin.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.Base64;

class ProfileRoutes {

    static void register(HrServer server) {
        server.route("POST", "/api/v2/upload_user_profile", true, ProfileRoutes::uploadPhoto);
        server.route("POST", "/api/v1/get/changePassword", true, ProfileRoutes::changePassword);
        server.route("POST", "/api/v1/post/my_feedback", true, ProfileRoutes::feedback);
    }

    /**
     * user_img carries the picture as Base64 (line breaks allowed). A JPEG is stored as the employee's photo, which
     * the profile and the login then serve back as a data URL.
     */
    private static HrServer.Reply uploadPhoto(HrServer.Call call) {
        String image = call.bodyString("user_img");
        byte[] bytes;
        try {
            bytes = image == null ? new byte[0] : Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length < 3 || (bytes[0] & 0xff) != 0xff || (bytes[1] & 0xff) != 0xd8 || (bytes[2] & 0xff) != 0xff) {
            throw new HrServer.Failure(400, "Please upload a JPEG image");
        }
        call.employee.addProperty("user_img", "data:image/jpeg;base64," + Base64.getEncoder().encodeToString(bytes));
        return new HrServer.Reply("Profile picture updated successfully", new JsonObject());
    }

    /** The current password must be right, the new one confirmed and within the company's password policy. */
    private static HrServer.Reply changePassword(HrServer.Call call) {
        String current = call.bodyString("current_password");
        String password = call.bodyString("new_password");
        if (current == null || !current.equals(call.employee.get("password").getAsString())) {
            throw new HrServer.Failure(400, "Current password is incorrect");
        }
        if (password == null || !password.equals(call.bodyString("confirm_password"))) {
            throw new HrServer.Failure(400, "New password and confirm password do not match");
        }
        if (SessionRoutes.breaksPolicy(call.server.company().getAsJsonObject("password_policy"), password)) {
            throw new HrServer.Failure(400, "New password does not meet the password policy");
        }
        call.employee.addProperty("password", password);
        return new HrServer.Reply("Password changed successfully. Please login again.", new JsonObject());
    }

    private static HrServer.Reply feedback(HrServer.Call call) {
        String text = call.bodyString("feedback");
        if (text == null || text.trim().isEmpty()) {
            throw new HrServer.Failure(400, "Please enter feedback");
        }
        JsonObject item = new JsonObject();
        item.addProperty("employee_id", call.employee.get("id").getAsInt());
        item.addProperty("feedback", text.trim());
        item.addProperty("submitted_on", LocalDateTime.now().withNano(0).toString());
        call.server.list("feedback").add(item);
        return new HrServer.Reply("Thank you for your feedback", new JsonObject());
    }
}
