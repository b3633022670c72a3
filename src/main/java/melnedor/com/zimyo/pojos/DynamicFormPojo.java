package melnedor.com.zimyo.pojos;

/**
 * A form field; type is INPUT, SPINNER, RADIO, CHECK_BOX or CALENDER.
 */
public class DynamicFormPojo {

    private String type;

    public String getType() {
        return type;
    }
}
