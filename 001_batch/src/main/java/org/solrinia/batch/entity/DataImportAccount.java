/*
 * Maps one row of data_import_account, keyed by accountId, with name fields, a source, a batch id,
 * a status id, an error text and a processed time. The named query DataImportAccount.findOne binds
 * the parameter accountId against the key, so it matches at most one row.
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
 * @Remark Batch Entity Class for Data Import Account
 * 
 **/
@NamedQueries({ @NamedQuery(name = "DataImportAccount.findOne", query = "select p from DataImportAccount p where p.accountId=:accountId") })
@Table(name = "data_import_account")
@Entity
public class DataImportAccount implements Serializable {

	// accountId is the key.
	@Id
	private String accountId;

	private String accountName;

	private String attnName;

	private String source;

	private String batchId;

	// A String id rather than an enum, so any status text is accepted.
	private String importStatusId;

	// Free text; nothing is truncated or checked here.
	private String importError;

	private Timestamp processedTimestamp;

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAttnName() {
		return attnName;
	}

	public void setAttnName(String attnName) {
		this.attnName = attnName;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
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

	// Returns the stored Timestamp itself, not a copy, so changing the result changes this entity.
	public Timestamp getProcessedTimestamp() {
		return processedTimestamp;
	}

	public void setProcessedTimestamp(Timestamp processedTimestamp) {
		this.processedTimestamp = processedTimestamp;
	}

}
