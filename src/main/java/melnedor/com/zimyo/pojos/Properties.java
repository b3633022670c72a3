/*
 * Groups a route summary, its segments and a list of integers under the keys summary, segments and
 * way_points. Values come from Gson or from the setters.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class which holds the summary, segments and way points of a route
 *
 */
public class Properties
{

	@SerializedName("summary")
	private Summary summary;

	@SerializedName("segments")
	private List<SegmentsItem> segments;

	/**
	 * A JSON null or an absent key leaves this list null rather than empty.
	 */
	@SerializedName("way_points")
	private List<Integer> wayPoints;

	public void setSummary(Summary summary){
		this.summary = summary;
	}

	public Summary getSummary(){
		return summary;
	}

	public void setSegments(List<SegmentsItem> segments){
		this.segments = segments;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes are seen by this object.
	 */
	public List<SegmentsItem> getSegments(){
		return segments;
	}

	public void setWayPoints(List<Integer> wayPoints){
		this.wayPoints = wayPoints;
	}

	public List<Integer> getWayPoints(){
		return wayPoints;
	}
}
