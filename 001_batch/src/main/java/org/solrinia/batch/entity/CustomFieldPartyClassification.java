/*
 * Maps one row of custom_field_party_classification, keyed by groupId, customFieldId and partyId
 * together, so a party can have one row per field in each group. The other fields are a text
 * value, a removal marker and three timestamps, each stored and returned as given.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Custom Field Party Classification
 * 
 **/
@Table(name = "custom_field_party_classification")
@Entity
public class CustomFieldPartyClassification implements Serializable {

	// groupId, customFieldId and partyId together form the key.
	@Id
	private String groupId;

	@Id
	private String customFieldId;

	@Id
	private String partyId;

	private String groupActualValue;

	/**
	 * Held as a String, not a boolean, so whatever text the column has is kept, and this class
	 * does not interpret it.
	 */
	private String isRemoved;

	private Timestamp inceptionDate;

	private Timestamp createdStamp;

	private Timestamp lastUpdatedStamp;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getCustomFieldId() {
		return customFieldId;
	}

	public void setCustomFieldId(String customFieldId) {
		this.customFieldId = customFieldId;
	}

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public String getGroupActualValue() {
		return groupActualValue;
	}

	public void setGroupActualValue(String groupActualValue) {
		this.groupActualValue = groupActualValue;
	}

	public String getIsRemoved() {
		return isRemoved;
	}

	public void setIsRemoved(String isRemoved) {
		this.isRemoved = isRemoved;
	}

	/**
	 * Returns the stored Timestamp object itself. Timestamp is mutable, so changing the returned
	 * value changes this entity, and the same holds for the other two stamps.
	 */
	public Timestamp getInceptionDate() {
		return inceptionDate;
	}

	public void setInceptionDate(Timestamp inceptionDate) {
		this.inceptionDate = inceptionDate;
	}

	public Timestamp getCreatedStamp() {
		return createdStamp;
	}

	public void setCreatedStamp(Timestamp createdStamp) {
		this.createdStamp = createdStamp;
	}

	public Timestamp getLastUpdatedStamp() {
		return lastUpdatedStamp;
	}

	public void setLastUpdatedStamp(Timestamp lastUpdatedStamp) {
		this.lastUpdatedStamp = lastUpdatedStamp;
	}

}
