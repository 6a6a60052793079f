package org.solrinia.batch.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for HDP CA Account
 * 
 **/
@NamedQueries({ @NamedQuery(name = "HdpCaAccount.findAll", query = "select p from HdpCaAccount p"), @NamedQuery(name = "HdpCaAccount.findOne", query = "select p from HdpCaAccount p where p.lcin=:lcin and p.acctNum=:acctNum and p.cntryCde=:cntryCde and p.businessDt=:businessDt") })
@Table(name = "hdp_ca_account")
@Entity
public class HdpCaAccount implements Serializable {

	// lcin, acctNum, cntryCde and businessDt together form the key.
	@Id
	private String lcin;

	@Id
	private String acctNum;

	@Id
	private String cntryCde;

	@Id
	private String businessDt;

	private String batchId;

	private String importStatusId;

	private String importError;

	private Timestamp processedTimestamp;

	public String getLcin() {
		return lcin;
	}

	public void setLcin(String lcin) {
		this.lcin = lcin;
	}

	public String getAcctNum() {
		return acctNum;
	}

	public void setAcctNum(String acctNum) {
		this.acctNum = acctNum;
	}

	public String getCntryCde() {
		return cntryCde;
	}

	public void setCntryCde(String cntryCde) {
		this.cntryCde = cntryCde;
	}

	public String getBusinessDt() {
		return businessDt;
	}

	public void setBusinessDt(String businessDt) {
		this.businessDt = businessDt;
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

	public void setProcessedTimestamp(Timestamp processedTimestamp) {
		this.processedTimestamp = processedTimestamp;
	}

	// Readable key text, e.g. "lcin: X, acctNum:Y, cntryCde:Z, businessDt:W". Null fields print as null.
	public String getPrimaryIdentifier() {
		return "lcin: " + this.lcin + ", acctNum:" + this.acctNum + ", cntryCde:" + this.cntryCde + ", businessDt:" + this.businessDt;
	}

	// Has no effect. The identifier is always rebuilt from the key fields.
	public void setPrimaryIdentifier(String primaryIdentifier) {

	}

	// Raw SQL over the key columns by column name (lcin, acct_num, cntry_cde, business_dt), quotes doubled.
	public String getPrimaryCondition() {
		return " lcin='" + escapeSql(lcin) + "' AND acct_num='" + escapeSql(acctNum) + "' AND cntry_cde='" + escapeSql(cntryCde) + "' AND business_dt='" + escapeSql(businessDt) + "'";
	}

	// Has no effect. The condition is always derived from the key fields.
	public void setPrimaryCondition(String primaryCondition) {

	}

	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
