/*
 * JPA entity for the party table, keyed by the string partyId. The named query Party.findOne
 * selects the row whose partyId equals its partyId parameter, so it yields at most one result. The
 * class holds plain fields with getters and setters and has no lifecycle logic.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Party
 * 
 **/
@NamedQueries({ @NamedQuery(name = "Party.findOne", query = "select p from Party p where p.partyId=:partyId") })
@Table(name = "party")
@Entity
public class Party implements Serializable {

	// partyId is the key.
	@Id
	private String partyId;

	// With no @Column annotations, these column names come from the persistence provider's naming
	// strategy.
	private String partyTypeId;

	private String externalId;

	private Timestamp createdDate;

	private String statusId;

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public String getPartyTypeId() {
		return partyTypeId;
	}

	public void setPartyTypeId(String partyTypeId) {
		this.partyTypeId = partyTypeId;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(String externalId) {
		this.externalId = externalId;
	}

	public Timestamp getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Timestamp createdDate) {
		this.createdDate = createdDate;
	}

	public String getStatusId() {
		return statusId;
	}

	public void setStatusId(String statusId) {
		this.statusId = statusId;
	}

}
