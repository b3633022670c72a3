/*
 * Holds task ids as an Object list that starts empty; the getter hands out the live list, so
 * callers can add to it in place.
 */
package melnedor.com.zimyo.pojos;

import java.util.ArrayList;

public class TaskCompletedRequestModel {
    private ArrayList<Object>  task_id= new ArrayList<>();

    public ArrayList<Object> getTask_id() {
        return task_id;
    }

    public void setTask_id(ArrayList<Object> task_id) {
        this.task_id = task_id;
    }
}
