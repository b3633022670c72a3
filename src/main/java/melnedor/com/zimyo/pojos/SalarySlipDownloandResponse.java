/*
 * Describes one salary slip entry by its SALARY_SLIP value plus a payroll year and month, all
 * stored as Strings with plain accessors.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape. Adding or removing fields changes it and breaks reading previously serialised instances.
 */
public class SalarySlipDownloandResponse implements Serializable {
    private String SALARY_SLIP;
    /**
     * Year and month are free text, and nothing here checks their range or format.
     */
    private String PAYROLL_YEAR;
    private String PAYROLL_MONTH;

    public String getSALARY_SLIP() {
        return SALARY_SLIP;
    }

    public void setSALARY_SLIP(String SALARY_SLIP) {
        this.SALARY_SLIP = SALARY_SLIP;
    }

    public String getPAYROLL_YEAR() {
        return PAYROLL_YEAR;
    }

    public void setPAYROLL_YEAR(String PAYROLL_YEAR) {
        this.PAYROLL_YEAR = PAYROLL_YEAR;
    }

    public String getPAYROLL_MONTH() {
        return PAYROLL_MONTH;
    }

    public void setPAYROLL_MONTH(String PAYROLL_MONTH) {
        this.PAYROLL_MONTH = PAYROLL_MONTH;
    }
}
