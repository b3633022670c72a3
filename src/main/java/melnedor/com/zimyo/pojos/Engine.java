/*
 * Holds three strings read by Gson from the keys "build_date", "graph_date" and "version", with a
 * plain getter and setter for each. No dates or version numbers are parsed here. Each value is
 * returned exactly as it was received.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class Engine{

	@SerializedName("build_date")
	private String buildDate;

	@SerializedName("graph_date")
	private String graphDate;

	@SerializedName("version")
	private String version;

	public void setBuildDate(String buildDate){
		this.buildDate = buildDate;
	}

	public String getBuildDate(){
		return buildDate;
	}

	public void setGraphDate(String graphDate){
		this.graphDate = graphDate;
	}

	public String getGraphDate(){
		return graphDate;
	}

	public void setVersion(String version){
		this.version = version;
	}

	public String getVersion(){
		return version;
	}
}
