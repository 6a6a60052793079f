/*
 * Maps one row of custom_field_value, keyed by customFieldId and partyId together, so a party has
 * at most one value per custom field. The value is text, and the row carries creation and update
 * timestamps.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Custom Field Value
 * 
 **/
@Table(name = "custom_field_value")
@Entity
public class CustomFieldValue implements Serializable {

	// customFieldId and partyId together form the key.
	@Id
	private String customFieldId;

	@Id
	private String partyId;

	/**
	 * One String per key pair, so several values for the same field and party cannot be held in
	 * this table.
	 */
	private String fieldValue;

	private Timestamp createdStamp;

	private Timestamp lastUpdatedStamp;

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

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public Timestamp getCreatedStamp() {
		return createdStamp;
	}

	/**
	 * Keeps the caller's Timestamp object, not a copy.
	 */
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
