/*
 * JPA entity for the party_metric_indicator table, where each row stores one propertyName and
 * propertyValue for a party under a group and custom field, along with a grouping code and created
 * and last-updated timestamps. It has only fields and accessors and has no lifecycle callbacks, so
 * nothing here sets the timestamps and whoever writes a row must fill them.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Party Metric Indicator
 * 
 **/
@Table(name = "party_metric_indicator")
@Entity
public class PartyMetricIndicator implements Serializable {

	// partyId, groupId and customFieldId together form the key.
	@Id
	private String partyId;

	/**
	 * Because groupId and customFieldId are part of the key, one party can hold many rows, one for
	 * each group and custom field pair. A second row with the same three values is the same
	 * entity.
	 */
	@Id
	private String groupId;

	@Id
	private String customFieldId;

	private String propertyName;

	private String propertyValue;

	private String groupingCode;

	private Timestamp createdStamp;

	private Timestamp lastUpdatedStamp;

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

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

	public String getPropertyName() {
		return propertyName;
	}

	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}

	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	public String getGroupingCode() {
		return groupingCode;
	}

	public void setGroupingCode(String groupingCode) {
		this.groupingCode = groupingCode;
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
