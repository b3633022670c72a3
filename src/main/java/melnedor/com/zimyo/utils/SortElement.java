package melnedor.com.zimyo.utils;

import java.util.Comparator;
import java.util.Date;

import melnedor.com.zimyo.pojos.TaskResponse;

/**
 * Orders tasks by due date, earliest first. END_DATE arrives as "dd-MM-yyyy HH:mm:ss"; a task
 * with no due date, or one in another pattern, goes after every dated task.
 */
public class SortElement implements Comparator<TaskResponse> {

    static final String DUE_DATE_FORMAT = "dd-MM-yyyy HH:mm:ss";

    @Override
    public int compare(TaskResponse first, TaskResponse second) {
        return compareDueDates(first.getEND_DATE(), second.getEND_DATE());
    }

    static int compareDueDates(String first, String second) {
        Date firstDate = CommonUtils.getDateFromString(first, DUE_DATE_FORMAT);
        Date secondDate = CommonUtils.getDateFromString(second, DUE_DATE_FORMAT);
        if (firstDate == null || secondDate == null) {
            // Undated tasks keep their server order among themselves.
            return firstDate == null ? (secondDate == null ? 0 : 1) : -1;
        }
        return firstDate.compareTo(secondDate);
    }
}
