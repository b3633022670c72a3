package melnedor.com.zimyo.pojos;

/**
 * Shared request body. Gson sends only the fields that were set, so the forgot-password call
 * carries username, the feedback call carries feedback and the login call carries username,
 * password and fcm_token.
 */
public class RequestModel {

    private String username;
    private String feedback;
    private String password;
    private String fcm_token;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }
}
