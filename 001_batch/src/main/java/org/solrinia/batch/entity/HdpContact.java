/*
 * JPA entity for one row of the hdp_contact table, keyed by five fields: lcin, rpIdentityno,
 * rpDesignation, cntryCde and businessDt. The named query findOne binds all five, and findAll
 * returns every row. getPrimaryIdentifier formats the key for display, while getPrimaryCondition
 * builds a quoted SQL condition on the same key through escapeSql. Both derived values are
 * computed from the fields on each call, and their setters store nothing.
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
 * @Remark Batch Entity Class for HDP Contact
 * 
 **/
@NamedQueries({ @NamedQuery(name = "HdpContact.findAll", query = "select p from HdpContact p"), @NamedQuery(name = "HdpContact.findOne", query = "select p from HdpContact p where p.lcin=:lcin and p.rpIdentityno=:rpIdentityno and p.rpDesignation=:rpDesignation and p.cntryCde=:cntryCde and p.businessDt=:businessDt") })
@Table(name = "hdp_contact")
@Entity
public class HdpContact implements Serializable {

	// First of five @Id fields. The key fields are not declared next to each other, so rpFullname
	// and the other fields between them are ordinary columns.
	@Id
	private String lcin;

	@Id
	private String rpIdentityno;

	private String rpFullname;
	
	@Id
	private String rpDesignation;

	private String rpCountryofresidence;

	private String rpIdealemailaddress;

	private String rpIdealMobileno;

	private String rpAosEmailaddress;

	private String rpAosMobileno;

	private String rpShareholding;

	private String rpType;

	@Id
	private String cntryCde;

	// loadDate, businessDt and rpBday are held as String, so their format is whatever the source
	// supplies and any comparison on them is a text comparison.
	private String loadDate;
	
	@Id
	private String businessDt;

	private String rpBday;

	private String designationCode;

	private String rpSalutation;

	private String rpFamilyname;

	private String rpNationality;

	// batchId, importStatusId, importError and processedTimestamp are not part of the key, and no
	// method here uses them beyond their accessors.
	private String batchId;

	private String importStatusId;

	private String importError;

	private Timestamp processedTimestamp;

	// No-argument constructor that JPA requires; every field starts as null.
	public HdpContact() {

	}

	public String getLcin() {
		return lcin;
	}

	public void setLcin(String lcin) {
		this.lcin = lcin;
	}

	public String getRpIdentityno() {
		return rpIdentityno;
	}

	public void setRpIdentityno(String rpIdentityno) {
		this.rpIdentityno = rpIdentityno;
	}

	public String getRpFullname() {
		return rpFullname;
	}

	public void setRpFullname(String rpFullname) {
		this.rpFullname = rpFullname;
	}

	public String getRpDesignation() {
		return rpDesignation;
	}

	public void setRpDesignation(String rpDesignation) {
		this.rpDesignation = rpDesignation;
	}

	public String getRpCountryofresidence() {
		return rpCountryofresidence;
	}

	public void setRpCountryofresidence(String rpCountryofresidence) {
		this.rpCountryofresidence = rpCountryofresidence;
	}

	public String getRpIdealemailaddress() {
		return rpIdealemailaddress;
	}

	public void setRpIdealemailaddress(String rpIdealemailaddress) {
		this.rpIdealemailaddress = rpIdealemailaddress;
	}

	public String getRpIdealMobileno() {
		return rpIdealMobileno;
	}

	public void setRpIdealMobileno(String rpIdealMobileno) {
		this.rpIdealMobileno = rpIdealMobileno;
	}

	public String getRpAosEmailaddress() {
		return rpAosEmailaddress;
	}

	public void setRpAosEmailaddress(String rpAosEmailaddress) {
		this.rpAosEmailaddress = rpAosEmailaddress;
	}

	public String getRpAosMobileno() {
		return rpAosMobileno;
	}

	public void setRpAosMobileno(String rpAosMobileno) {
		this.rpAosMobileno = rpAosMobileno;
	}

	public String getRpShareholding() {
		return rpShareholding;
	}

	public void setRpShareholding(String rpShareholding) {
		this.rpShareholding = rpShareholding;
	}

	public String getRpType() {
		return rpType;
	}

	public void setRpType(String rpType) {
		this.rpType = rpType;
	}

	public String getCntryCde() {
		return cntryCde;
	}

	public void setCntryCde(String cntryCde) {
		this.cntryCde = cntryCde;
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
	
	public String getRpBday() {
		return rpBday;
	}
	public void setRpBday(String rpBday) {
		this.rpBday = rpBday;
	}
	
	public String getDesignationCode() {
		return designationCode;
	}

	public void setDesignationCode(String designationCode) {
		this.designationCode = designationCode;
	}

	public String getRpSalutation() {
		return rpSalutation;
	}

	public void setRpSalutation(String rpSalutation) {
		this.rpSalutation = rpSalutation;
	}

	public String getRpFamilyname() {
		return rpFamilyname;
	}

	public void setRpFamilyname(String rpFamilyname) {
		this.rpFamilyname = rpFamilyname;
	}

	public String getRpNationality() {
		return rpNationality;
	}

	public void setRpNationality(String rpNationality) {
		this.rpNationality = rpNationality;
	}
	
	// For lcin "L1", rpIdentityno "I9", rpDesignation "D", cntryCde "SG" and businessDt "B1" this
	// returns "lcin: L1, rpIdentityno:I9, rpDesignation:D, cntryCde:SG, businessDt:B1"; values are
	// not escaped here.
	public String getPrimaryIdentifier() {
		return "lcin: " + this.lcin + ", rpIdentityno:" + this.rpIdentityno + ", rpDesignation:" + this.rpDesignation + ", cntryCde:" + this.cntryCde + ", businessDt:" + this.businessDt;
	}

	// Ignores its argument, so setting the identifier has no effect and the getter keeps deriving
	// it from the key fields.
	public void setPrimaryIdentifier(String primaryIdentifier) {

	}

	// Builds a condition over the five key columns, wrapping each value in single quotes after
	// escapeSql doubles any embedded quote. The string begins with a space and has no WHERE
	// keyword. With rpIdentityno "O'Neil" that part becomes rp_Identityno='O''Neil'. A null field
	// yields the text null between quotes, as in lcin='null', which matches the literal word
	// rather than SQL NULL.
	public String getPrimaryCondition() {
		return " lcin='" + escapeSql(lcin) + "' AND rp_Identityno='" + escapeSql(rpIdentityno) + "' AND rp_Designation='" + escapeSql(rpDesignation) + "' AND cntry_Cde='" + escapeSql(cntryCde) + "' AND business_Dt='" + escapeSql(businessDt) + "'";
	}

	// Ignores its argument; the condition is always rebuilt from the current key fields.
	public void setPrimaryCondition(String primaryCondition) {

	}

	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSql(String value) {
		// A null value passes through as null rather than as an empty string, so the caller's
		// concatenation prints it as null.
		return value == null ? null : value.replace("'", "''");
	}

}
