/*
 * Maps one row of the hdp_contact table to a JPA entity whose values are all text except the
 * processing timestamp. Four fields marked @Id (lcin, rpIdentityno, cntryCde, businessDt) identify
 * a row, and the findOne named query binds exactly these four as parameters. The last four fields
 * hold import bookkeeping that the contact item processor overwrites for every item: it stamps the
 * current batch id and clears status, error and timestamp before the item goes on to the writer.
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
 * findAll reads every row with no filter; findOne compares all four identifying fields by plain
 * string equality, so businessDt must match the stored text exactly, including its format and
 * padding.
 */
@NamedQueries( {
  @NamedQuery(name = HdpContact.QUERY_NAME_FIND_ALL, query="select p from HdpContact p"),
  @NamedQuery(name = HdpContact.QUERY_NAME_FIND_ONE, query="select p from HdpContact p where p.lcin=:lcin and p.rpIdentityno=:rpIdentityno and p.cntryCde=:cntryCde and p.businessDt=:businessDt")
}
)
@Table(name = "hdp_contact")
@Entity
public class HdpContact implements Serializable {
	
	// The annotations above register the queries under these names, so a rename here changes both
	// the registration and every lookup made through the constants.
	public static final String QUERY_NAME_FIND_ALL = "HdpContact.findAll";
	public static final String QUERY_NAME_FIND_ONE = "HdpContact.findOne";

	// First of the four identifying fields; a caller of findOne must bind lcin, rpIdentityno,
	// cntryCde and businessDt, or JPA rejects the query for an unbound parameter.
	@Id
	private String lcin;
	// The contact item processor also uses this value as the customerId when it looks up or
	// creates the matching DataImportCustomer.
	@Id
	private String rpIdentityno;
	// The contact processor splits this at the first space into first and last name for the
	// imported customer.
	private String rpFullname;
	private String rpDesignation;
	private String rpBday;
	private String designationCode;
	private String rpSalutation;
	private String rpFamilyname;
	private String rpNationality;
	private String rpCountryofresidence;
	// Preferred email for the imported customer; the processor falls back to rpAosEmailaddress
	// only when this one is empty.
	private String rpIdealemailaddress;
	private String rpIdealMobileno;
	private String rpAosEmailaddress;
	private String rpAosMobileno;
	private String rpShareholding;
	private String rpType;
	@Id
	private String cntryCde;
	// loadDate and businessDt are plain strings, so no parsing or time zone handling happens when
	// they are read or compared.
	private String loadDate;
	@Id
	private String businessDt;

	// The processor sets this from its own batchId on every item and nulls importStatusId,
	// importError and processedTimestamp, so each run starts with no status left from an earlier
	// one.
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
	
}
