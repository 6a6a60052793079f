/*
 * Maps one row of custom_field_value_config, keyed by groupId and customFieldId together, so each
 * custom field has at most one config row per group.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Custom Field Value Config
 * 
 **/
@Table(name = "custom_field_value_config")
@Entity
public class CustomFieldValueConfig implements Serializable {

	// groupId and customFieldId together form the key.
	@Id
	private String groupId;

	@Id
	private String customFieldId;

	private String valueData;

	/**
	 * valueMin and valueMax are Strings, not numbers. This class neither parses them nor checks
	 * that the minimum lies below the maximum.
	 */
	private String valueMin;

	private String valueMax;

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

	public String getValueData() {
		return valueData;
	}

	public void setValueData(String valueData) {
		this.valueData = valueData;
	}

	public String getValueMin() {
		return valueMin;
	}

	public void setValueMin(String valueMin) {
		this.valueMin = valueMin;
	}

	public String getValueMax() {
		return valueMax;
	}

	public void setValueMax(String valueMax) {
		this.valueMax = valueMax;
	}

}
