package melnedor.com.zimyo.pojos;

import java.util.List;

/**
 * Working-hours graph: x holds the dates, y the hours of each date as strings.
 */
public class AverageTimeResponseModel {

    private List<String> x;
    private List<String> y;

    public List<String> getX() {
        return x;
    }

    public List<String> getY() {
        return y;
    }
}
