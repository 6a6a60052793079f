/*
 * JPA entity for the party_relationship table, linking a from party to a to party, each in a role,
 * over a period from fromDate to thruDate. Each row also carries a relationship type, a security
 * group and the creating user login. The class has fields and accessors only.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Party Relationship
 * 
 **/
@Table(name = "party_relationship")
@Entity
public class PartyRelationship implements Serializable {

	// partyIdFrom, partyIdTo, roleTypeIdFrom, roleTypeIdTo and fromDate together form the key.
	@Id
	private String partyIdFrom;

	@Id
	private String partyIdTo;

	@Id
	private String roleTypeIdFrom;

	@Id
	private String roleTypeIdTo;

	/**
	 * Because fromDate is in the key, the same two parties in the same roles can have several rows
	 * that differ only by start time, and finding one needs an exact Timestamp match.
	 */
	@Id
	private Timestamp fromDate;

	/**
	 * thruDate is outside the key, so it can change on an existing row without altering the row's
	 * identity. The class itself does not check that it comes after fromDate.
	 */
	private Timestamp thruDate;

	private String partyRelationshipTypeId;

	private String securityGroupId;

	private String createdByUserLoginId;

	public String getPartyIdFrom() {
		return partyIdFrom;
	}

	public void setPartyIdFrom(String partyIdFrom) {
		this.partyIdFrom = partyIdFrom;
	}

	public String getPartyIdTo() {
		return partyIdTo;
	}

	public void setPartyIdTo(String partyIdTo) {
		this.partyIdTo = partyIdTo;
	}

	public String getRoleTypeIdFrom() {
		return roleTypeIdFrom;
	}

	public void setRoleTypeIdFrom(String roleTypeIdFrom) {
		this.roleTypeIdFrom = roleTypeIdFrom;
	}

	public String getRoleTypeIdTo() {
		return roleTypeIdTo;
	}

	public void setRoleTypeIdTo(String roleTypeIdTo) {
		this.roleTypeIdTo = roleTypeIdTo;
	}

	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	public Timestamp getThruDate() {
		return thruDate;
	}

	public void setThruDate(Timestamp thruDate) {
		this.thruDate = thruDate;
	}

	public String getPartyRelationshipTypeId() {
		return partyRelationshipTypeId;
	}

	public void setPartyRelationshipTypeId(String partyRelationshipTypeId) {
		this.partyRelationshipTypeId = partyRelationshipTypeId;
	}

	public String getSecurityGroupId() {
		return securityGroupId;
	}

	public void setSecurityGroupId(String securityGroupId) {
		this.securityGroupId = securityGroupId;
	}

	public String getCreatedByUserLoginId() {
		return createdByUserLoginId;
	}

	public void setCreatedByUserLoginId(String createdByUserLoginId) {
		this.createdByUserLoginId = createdByUserLoginId;
	}

}
