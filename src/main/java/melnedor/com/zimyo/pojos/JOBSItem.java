/*
 * Gson model of one job entry, mapping JOB_ID and JOB_NAME to string fields, with plain accessors
 * and a toString that prints both values quoted.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class JOBSItem{

	@SerializedName("JOB_ID")
	private String jobId;

	@SerializedName("JOB_NAME")
	private String jobName;

	public void setJOBID(String jobId){
		this.jobId = jobId;
	}

	public String getJOBID(){
		return jobId;
	}

	public void setJOBNAME(String jobName){
		this.jobName = jobName;
	}

	public String getJOBNAME(){
		return jobName;
	}

	@Override
 	public String toString(){
		return 
			"JOBSItem{" + 
			"jOB_ID = '" + jobId + '\'' + 
			",jOB_NAME = '" + jobName + '\'' + 
			"}";
		}
}
