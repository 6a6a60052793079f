/*
 * Maps one row of the enumeration table: a key enumId and one text code, both stored and returned
 * unchanged.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Enumeration
 * 
 **/
@Table(name = "enumeration")
@Entity
public class Enumeration implements Serializable {

	// enumId is the key.
	@Id
	private String enumId;

	/**
	 * Nothing in this class makes the code unique; only enumId is the key.
	 */
	private String enumCode;

	public String getEnumId() {
		return enumId;
	}

	public void setEnumId(String enumId) {
		this.enumId = enumId;
	}

	public String getEnumCode() {
		return enumCode;
	}

	public void setEnumCode(String enumCode) {
		this.enumCode = enumCode;
	}

}
