package melnedor.com.zimyo.utils;

import java.util.Comparator;

import melnedor.com.zimyo.pojos.PendingTaskResponseModel;

/**
 * Orders pending tasks by due date, earliest first, with undated tasks last (same rule as
 * SortElement).
 */
public class SortElement2 implements Comparator<PendingTaskResponseModel> {

    @Override
    public int compare(PendingTaskResponseModel first, PendingTaskResponseModel second) {
        return SortElement.compareDueDates(first.getEND_DATE(), second.getEND_DATE());
    }
}
