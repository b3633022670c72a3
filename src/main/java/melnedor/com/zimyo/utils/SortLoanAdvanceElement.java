package melnedor.com.zimyo.utils;

import java.util.Comparator;
import java.util.Date;

import melnedor.com.zimyo.pojos.LoanPojo;

/**
 * Newest request first by REQUEST_DATE ("dd-MM-yyyy HH:mm:ss"). Requests whose date is missing or
 * in another pattern go last.
 */
public class SortLoanAdvanceElement implements Comparator<LoanPojo> {

    @Override
    public int compare(LoanPojo first, LoanPojo second) {
        Date firstDate = CommonUtils.getDateFromString(first.getREQUESTDATE(), "dd-MM-yyyy HH:mm:ss");
        Date secondDate = CommonUtils.getDateFromString(second.getREQUESTDATE(), "dd-MM-yyyy HH:mm:ss");
        if (firstDate == null || secondDate == null) {
            return firstDate == null ? (secondDate == null ? 0 : 1) : -1;
        }
        return secondDate.compareTo(firstDate);
    }
}
