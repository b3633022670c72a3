package melnedor.com.zimyo.pojos;

/**
 * A salary head. amount is a whole-number string.
 */
public class SalaryDataResponse {

    private String name;
    private String amount;

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }
}
