/*
 * JPA entity for the rows of the gcin_gpin_linkage import file, stored in hdp_gcin_gpin_linkage
 * with gcin, gpin and businessDt as its three-part key. The findOne named query,
 * getPrimaryIdentifier and getPrimaryCondition all use that same key. cntryCde, the names, the
 * link type and the load date are plain data columns. batchId, importStatusId, importError and
 * processedTimestamp sit beside them as status fields that no key or query here reads. The two
 * derived properties are read-only in effect, because their setters discard the value.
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
 * @Remark Batch Entity Class for HDP GCIN GPIN Linkage
 * 
 **/
@NamedQueries({ @NamedQuery(name = "HdpGcinGpinLinkage.findAll", query = "select p from HdpGcinGpinLinkage p"), @NamedQuery(name = "HdpGcinGpinLinkage.findOne", query = "select p from HdpGcinGpinLinkage p where p.gcin=:gcin and p.gpin=:gpin and p.businessDt=:businessDt") })
@Table(name = "hdp_gcin_gpin_linkage")
@Entity
public class HdpGcinGpinLinkage implements Serializable {

	// gcin, gpin and businessDt together form the key.
	@Id
	private String gcin;

	@Id
	private String gpin;

	private String linkType;

	private String gcinName;

	private String gpinName;

	private String loadDate;

	// Third key field, declared after plain fields; findOne, getPrimaryIdentifier and
	// getPrimaryCondition all include it.
	@Id
	private String businessDt;

	// Unlike the account entities, cntryCde is not a key field here, so findOne and
	// getPrimaryCondition ignore it and DataUtil.createRecordIdentifier matches this entity on
	// gcin, gpin and businessDt alone.
	private String cntryCde;

	private String batchId;

	private String importStatusId;

	private String importError;

	private Timestamp processedTimestamp;

	public String getGcin() {
		return gcin;
	}

	public void setGcin(String gcin) {
		this.gcin = gcin;
	}

	public String getGpin() {
		return gpin;
	}

	public void setGpin(String gpin) {
		this.gpin = gpin;
	}

	public String getLinkType() {
		return linkType;
	}

	public void setLinkType(String linkType) {
		this.linkType = linkType;
	}

	public String getGcinName() {
		return gcinName;
	}

	public void setGcinName(String gcinName) {
		this.gcinName = gcinName;
	}

	public String getGpinName() {
		return gpinName;
	}

	public void setGpinName(String gpinName) {
		this.gpinName = gpinName;
	}

	public String getLoadDate() {
		return loadDate;
	}

	public void setLoadDate(String loadDate) {
		this.loadDate = loadDate;
	}

	public String getBusinessDt() {
		return businessDt;
	}

	public void setBusinessDt(String businessDt) {
		this.businessDt = businessDt;
	}

	public String getCntryCde() {
		return cntryCde;
	}

	public void setCntryCde(String cntryCde) {
		this.cntryCde = cntryCde;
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

	// Readable key text, e.g. "gcin: X, gpin:Y, businessDt:Z". Null fields print as null.
	public String getPrimaryIdentifier() {
		return "gcin: " + this.gcin + ", gpin:" + this.gpin + ", businessDt:" + this.businessDt;
	}

	// Discards its argument, so writing this property through the bean leaves the entity
	// unchanged.
	public void setPrimaryIdentifier(String primaryIdentifier) {

	}

	// Raw SQL over the key columns by column name (gcin, gpin, business_dt), quotes doubled.
	public String getPrimaryCondition() {
		// Example: gcin O'Neil gives gcin='O''Neil'; a null value becomes the word null inside the
		// quotes.
		return " gcin='" + escapeSql(gcin) + "' AND gpin='" + escapeSql(gpin) + "' AND business_dt='" + escapeSql(businessDt) + "'";
	}

	// Discards its argument as well; the condition is always rebuilt from the key fields.
	public void setPrimaryCondition(String primaryCondition) {

	}

	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
