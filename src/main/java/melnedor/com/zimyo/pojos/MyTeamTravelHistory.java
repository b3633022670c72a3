package melnedor.com.zimyo.pojos;

import java.util.ArrayList;
import java.util.List;

/**
 * One team member with the trips of the chosen day. location_history starts empty, so a member
 * without trips reads as an empty list.
 */
public class MyTeamTravelHistory {

    private String emp_id;
    private String emp_name;
    private String location_name;
    private List<TravelHistoryModel> location_history = new ArrayList<>();

    public String getEmp_id() {
        return emp_id;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getLocation_name() {
        return location_name;
    }

    public List<TravelHistoryModel> getLocation_history() {
        return location_history;
    }
}
