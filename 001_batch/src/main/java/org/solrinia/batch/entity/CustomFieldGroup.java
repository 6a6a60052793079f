/*
 * Maps one row of custom_field_group, keyed by groupId. groupType, groupingCode and valueCapture
 * are text held and returned as given, with no check or conversion.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Custom Field Group
 * 
 **/
@Table(name = "custom_field_group")
@Entity
public class CustomFieldGroup implements Serializable {

	// groupId is the key.
	@Id
	private String groupId;

	private String groupType;

	private String groupingCode;

	/**
	 * A String, not a boolean or enum, so any value the column holds is accepted here.
	 */
	private String valueCapture;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getGroupingCode() {
		return groupingCode;
	}

	public void setGroupingCode(String groupingCode) {
		this.groupingCode = groupingCode;
	}

	public String getValueCapture() {
		return valueCapture;
	}

	public void setValueCapture(String valueCapture) {
		this.valueCapture = valueCapture;
	}

}
