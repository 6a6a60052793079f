/*
 * Maps one row of custom_field. customFieldId identifies the field, and the name, format and type
 * are plain text that is stored and returned unchanged.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Custom Field
 * 
 **/
@Table(name = "custom_field")
@Entity
public class CustomField implements Serializable {

	// customFieldId is the key.
	@Id
	private String customFieldId;

	private String customFieldName;

	/**
	 * Free text. This class checks no format and no set of allowed values.
	 */
	private String customFieldFormat;

	private String customFieldType;

	public String getCustomFieldId() {
		return customFieldId;
	}

	/**
	 * Sets the key, so two instances with the same customFieldId stand for the same row.
	 */
	public void setCustomFieldId(String customFieldId) {
		this.customFieldId = customFieldId;
	}

	public String getCustomFieldName() {
		return customFieldName;
	}

	public void setCustomFieldName(String customFieldName) {
		this.customFieldName = customFieldName;
	}

	public String getCustomFieldFormat() {
		return customFieldFormat;
	}

	public void setCustomFieldFormat(String customFieldFormat) {
		this.customFieldFormat = customFieldFormat;
	}

	public String getCustomFieldType() {
		return customFieldType;
	}

	public void setCustomFieldType(String customFieldType) {
		this.customFieldType = customFieldType;
	}

}
