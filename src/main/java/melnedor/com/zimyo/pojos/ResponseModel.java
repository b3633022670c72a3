package melnedor.com.zimyo.pojos;

/**
 * Envelope of every API answer: the error flag, the server message and the data block. Gson uses
 * the field names as keys ("error", "message", "data").
 */
public class ResponseModel {

    private boolean error;
    private String message;
    private DataResponseModel data;

    public boolean isError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public DataResponseModel getData() {
        return data;
    }
}
