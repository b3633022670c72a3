/*
 * Mutable Gson model pairing each JSON key with a field of the same name, with a getter and setter
 * for each; nested keys go to the Engine and Query types.
 */
package melnedor.com.zimyo.pojos;

import com.google.gson.annotations.SerializedName;

public class Metadata{

	@SerializedName("engine")
	private Engine engine;

	@SerializedName("service")
	private String service;

	@SerializedName("query")
	private Query query;

	@SerializedName("attribution")
	private String attribution;

	/**
	 * A boxed Long, so a missing or null timestamp reads back as null rather than 0, and unboxing
	 * it without a check throws.
	 */
	@SerializedName("timestamp")
	private Long timestamp;

	public void setEngine(Engine engine){
		this.engine = engine;
	}

	public Engine getEngine(){
		return engine;
	}

	public void setService(String service){
		this.service = service;
	}

	public String getService(){
		return service;
	}


	public void setQuery(Query query){
		this.query = query;
	}

	public Query getQuery(){
		return query;
	}

	public void setAttribution(String attribution){
		this.attribution = attribution;
	}

	public String getAttribution(){
		return attribution;
	}

	public void setTimestamp(Long timestamp){
		this.timestamp = timestamp;
	}

	public Long getTimestamp(){
		return timestamp;
	}

}
