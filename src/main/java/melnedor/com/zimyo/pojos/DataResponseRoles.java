/*
 * Holds a role name and id as strings, a RowDataPacketResponse, and a list of RoleIDResponse
 * entries. It is Serializable, so Java serialization works only if the nested
 * RowDataPacketResponse and RoleIDResponse objects are serializable too.
 */
package melnedor.com.zimyo.pojos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataResponseRoles implements Serializable {

	private String ROLE_NAME;
	private String ROLE_ID;

	private RowDataPacketResponse RowDataPacket;
	/**
	 * Starts as an empty list, so getRole_ids() returns a non-null list unless setRole_ids(null)
	 * is called. The setter replaces the list reference rather than copying it.
	 */
	private List<RoleIDResponse> role_ids = new ArrayList<>();

	public RowDataPacketResponse getRowDataPacket() {
		return RowDataPacket;
	}

	public void setRowDataPacket(RowDataPacketResponse rowDataPacket) {
		RowDataPacket = rowDataPacket;
	}

	public List<RoleIDResponse> getRole_ids() {
		return role_ids;
	}

	public void setRole_ids(List<RoleIDResponse> role_ids) {
		this.role_ids = role_ids;
	}

	public String getROLE_ID() {
		return ROLE_ID;
	}

	public void setROLE_ID(String ROLE_ID) {
		this.ROLE_ID = ROLE_ID;
	}

	public String getROLE_NAME() {
		return ROLE_NAME;
	}

	public void setROLE_NAME(String ROLE_NAME) {
		this.ROLE_NAME = ROLE_NAME;
	}

}
