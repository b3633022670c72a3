package melnedor.com.zimyo.pojos;

/**
 * Read from error bodies. forceLogin is true when the server has ended the session.
 */
public class ErrorResponse {

    private String message;
    private boolean forceLogin;

    public String getMessage() {
        return message;
    }

    public boolean isForceLogin() {
        return forceLogin;
    }
}
