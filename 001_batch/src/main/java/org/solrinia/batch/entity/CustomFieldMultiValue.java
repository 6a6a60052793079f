package org.solrinia.batch.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Custom Field Multi Value
 * 
 **/
@Table(name = "custom_field_multi_value")
@Entity
public class CustomFieldMultiValue implements Serializable {

	// customFieldId and fieldValue together form the key.
	@Id
	private String customFieldId;

	@Id
	private String fieldValue;

	public String getCustomFieldId() {
		return customFieldId;
	}

	public void setCustomFieldId(String customFieldId) {
		this.customFieldId = customFieldId;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

}
