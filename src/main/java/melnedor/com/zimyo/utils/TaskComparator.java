package melnedor.com.zimyo.utils;

import java.util.Comparator;

import melnedor.com.zimyo.pojos.TaskResponse;

/**
 * Puts open tasks before the ones whose TASK_STATUS is "Done" (matched ignoring case, as the
 * adapters do); within each group the earliest due date comes first.
 */
public class TaskComparator implements Comparator<TaskResponse> {

    @Override
    public int compare(TaskResponse first, TaskResponse second) {
        boolean firstDone = "Done".equalsIgnoreCase(first.getTASK_STATUS());
        boolean secondDone = "Done".equalsIgnoreCase(second.getTASK_STATUS());
        if (firstDone != secondDone) {
            return firstDone ? 1 : -1;
        }
        return SortElement.compareDueDates(first.getEND_DATE(), second.getEND_DATE());
    }
}
