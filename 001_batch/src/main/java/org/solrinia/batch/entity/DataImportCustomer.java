/*
 * Maps one row of data_import_customer, keyed by customerId. It holds name and email fields, a
 * source, a contact flag and the same batch, status, error and processed-time fields as
 * data_import_account. DataImportCustomer.findOne binds the parameter customerId against the key,
 * so it returns at most one row.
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
 * @Remark Batch Entity Class for Data Import Customer
 * 
 **/
@NamedQueries({ @NamedQuery(name = "DataImportCustomer.findOne", query = "select p from DataImportCustomer p where p.customerId=:customerId") })
@Table(name = "data_import_customer")
@Entity
public class DataImportCustomer implements Serializable {

	// customerId is the key.
	@Id
	private String customerId;

	private String firstName;

	private String lastName;

	// Stored as given; no address format is checked here.
	private String emailAddress;

	private String source;

	// A String, not a boolean, so the class keeps whatever marker text the column has and decides
	// nothing from it.
	private String isImportAsContact;

	private String batchId;

	private String importStatusId;

	private String importError;

	private Timestamp processedTimestamp;

	public String getCustomerId() {
		return customerId;
	}

	// Sets the key that findOne looks rows up by.
	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmailAddress() {
		return emailAddress;
	}

	public void setEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getIsImportAsContact() {
		return isImportAsContact;
	}

	public void setIsImportAsContact(String isImportAsContact) {
		this.isImportAsContact = isImportAsContact;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

	public String getImportStatusId() {
		return importStatusId;
	}

	public void setImportStatusId(String importStatusId) {
		this.importStatusId = importStatusId;
	}

	public String getImportError() {
		return importError;
	}

	public void setImportError(String importError) {
		this.importError = importError;
	}

	public Timestamp getProcessedTimestamp() {
		return processedTimestamp;
	}

	// Keeps the caller's Timestamp object, not a copy, so later changes to it show through this
	// entity.
	public void setProcessedTimestamp(Timestamp processedTimestamp) {
		this.processedTimestamp = processedTimestamp;
	}

}
