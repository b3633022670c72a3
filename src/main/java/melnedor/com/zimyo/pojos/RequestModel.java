package melnedor.com.zimyo.pojos;

/**
 * Shared request body. Gson sends only the fields that were set, so the forgot-password call
 * carries username and the feedback call carries feedback.
 */
public class RequestModel {

    private String username;
    private String feedback;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
