package org.solrinia.batch.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entity for one row of hdp_customer_sme. findOne needs lcin, cntryCde and businessDt all bound,
 * since it matches on the full three-part key.
 */
@Entity
@Table(name="hdp_customer_sme")
@NamedQueries({@NamedQuery(name="HdpCustomerSme.findAll", query="select p from HdpCustomerSme p"),
@NamedQuery(name="HdpCustomerSme.findOne", query="select p from HdpCustomerSme p where p.lcin=:lcin and p.cntryCde=:cntryCde and p.businessDt=:businessDt")
})
public class HdpCustomerSme implements Serializable {

	// lcin, businessDt and cntryCde are all marked as key fields, so a row is identified only by
	// the three together. The same lcin can appear once for each pair of country code and business
	// date.
	@Id
	private String lcin;
	
	// businessDt is held as text, so findOne and getPrimaryCondition match it by exact string
	// equality. A value written in a different date format than the stored one finds nothing.
	@Id
	private String businessDt;
	
	@Id
	private String cntryCde;
	
	// The Usdcasa averages cover 5 to 12 months, while the Fccasa and Casa series below run from 2
	// to 12. Code that walks these fields by month count must use the range of each series.
	@Column(name="liability_usdcasa_avgbalance5mnths")
	private BigDecimal liabilityUsdcasaAvgbalance5mnths;
	
	@Column(name="liability_usdcasa_avgbalance6mnths")
	private BigDecimal liabilityUsdcasaAvgbalance6mnths;
	
	@Column(name="liability_usdcasa_avgbalance7mnths")
	private BigDecimal liabilityUsdcasaAvgbalance7mnths;
	
	@Column(name="liability_usdcasa_avgbalance8mnths")
	private BigDecimal liabilityUsdcasaAvgbalance8mnths;
	
	@Column(name="liability_usdcasa_avgbalance9mnths")
	private BigDecimal liabilityUsdcasaAvgbalance9mnths;
	
	@Column(name="liability_usdcasa_avgbalance10mnths")
	private BigDecimal liabilityUsdcasaAvgbalance10mnths;
	
	@Column(name="liability_usdcasa_avgbalance11mnths")
	private BigDecimal liabilityUsdcasaAvgbalance11mnths;
	
	@Column(name="liability_usdcasa_avgbalance12mnths")
	private BigDecimal liabilityUsdcasaAvgbalance12mnths;
	
	@Column(name="liability_fccasa_avgbalance2mnths")
	private BigDecimal liabilityFccasaAvgbalance2mnths;
	
	@Column(name="liability_fccasa_avgbalance3mnths")
	private BigDecimal liabilityFccasaAvgbalance3mnths;
	
	@Column(name="liability_fccasa_avgbalance4mnths")
	private BigDecimal liabilityFccasaAvgbalance4mnths;
	
	@Column(name="liability_fccasa_avgbalance5mnths")
	private BigDecimal liabilityFccasaAvgbalance5mnths;
	
	@Column(name="liability_fccasa_avgbalance6mnths")
	private BigDecimal liabilityFccasaAvgbalance6mnths;
	
	@Column(name="liability_fccasa_avgbalance7mnths")
	private BigDecimal liabilityFccasaAvgbalance7mnths;
	
	@Column(name="liability_fccasa_avgbalance8mnths")
	private BigDecimal liabilityFccasaAvgbalance8mnths;
	
	@Column(name="liability_fccasa_avgbalance9mnths")
	private BigDecimal liabilityFccasaAvgbalance9mnths;
	
	@Column(name="liability_fccasa_avgbalance10mnths")
	private BigDecimal liabilityFccasaAvgbalance10mnths;
	
	@Column(name="liability_fccasa_avgbalance11mnths")
	private BigDecimal liabilityFccasaAvgbalance11mnths;
	
	@Column(name="liability_fccasa_avgbalance12mnths")
	private BigDecimal liabilityFccasaAvgbalance12mnths;
	
	@Column(name="liability_casa_avgbalance2mnths")
	private BigDecimal liabilityCasaAvgbalance2mnths;
	
	@Column(name="liability_casa_avgbalance3mnths")
	private BigDecimal liabilityCasaAvgbalance3mnths;
	
	@Column(name="liability_casa_avgbalance4mnths")
	private BigDecimal liabilityCasaAvgbalance4mnths;
	
	@Column(name="liability_casa_avgbalance5mnths")
	private BigDecimal liabilityCasaAvgbalance5mnths;
	
	@Column(name="liability_casa_avgbalance6mnths")
	private BigDecimal liabilityCasaAvgbalance6mnths;
	
	@Column(name="liability_casa_avgbalance7mnths")
	private BigDecimal liabilityCasaAvgbalance7mnths;
	
	@Column(name="liability_casa_avgbalance8mnths")
	private BigDecimal liabilityCasaAvgbalance8mnths;
	
	@Column(name="liability_casa_avgbalance9mnths")
	private BigDecimal liabilityCasaAvgbalance9mnths;
	
	@Column(name="liability_casa_avgbalance10mnths")
	private BigDecimal liabilityCasaAvgbalance10mnths;
	
	@Column(name="liability_casa_avgbalance11mnths")
	private BigDecimal liabilityCasaAvgbalance11mnths;
	
	@Column(name="liability_casa_avgbalance12mnths")
	private BigDecimal liabilityCasaAvgbalance12mnths;
	
	// From here on the fields have no @Column, so each takes the provider's default column name
	// for the field. The liability fields above name their snake_case columns explicitly.
	private String creditappCaseid;
	
	private String creditappCasenumber;
	
	// Date-like values such as this one and smeInsuranceFirstinceptdate are kept as String, so
	// this class neither parses nor checks their format.
	private String creditappDateofapp;
	
	private String creditappStatus;
	
	private String creditappMaxDateaccessed;
	
	private String creditappQueueName;
	
	// Amounts use BigDecimal to keep the exact decimal value of the column. A null column leaves
	// the field null, so callers must check before doing arithmetic.
	private BigDecimal creditappTotalAppliedAmt;
	
	private BigDecimal creditappTotalApprovalAmt;
	
	private String creditappFacilityname;
	
	private String creditappNewExist;
	
	private BigDecimal creditappRevisedlimit;
	
	private String creditappProgramType;
	
	// The drv indicators are plain strings, and this class accepts any value for them without
	// limiting them to a fixed set.
	private String drvNplInd;
	
	private String drvOverduetxnInd;
	
	private String drvNegativeacctInd;
	
	private String drvReturnchqInd;
	
	private String drvOdExcess;
	
	private String drvLiquidationInd;
	
	private String creditappRn;
	
	private String smeInsuranceFirstinceptdate;

	public BigDecimal getLiabilityUsdcasaAvgbalance5mnths() {
		return liabilityUsdcasaAvgbalance5mnths;
	}

	public void setLiabilityUsdcasaAvgbalance5mnths(BigDecimal liabilityUsdcasaAvgbalance5mnths) {
		this.liabilityUsdcasaAvgbalance5mnths = liabilityUsdcasaAvgbalance5mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance6mnths() {
		return liabilityUsdcasaAvgbalance6mnths;
	}

	public void setLiabilityUsdcasaAvgbalance6mnths(BigDecimal liabilityUsdcasaAvgbalance6mnths) {
		this.liabilityUsdcasaAvgbalance6mnths = liabilityUsdcasaAvgbalance6mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance7mnths() {
		return liabilityUsdcasaAvgbalance7mnths;
	}

	public void setLiabilityUsdcasaAvgbalance7mnths(BigDecimal liabilityUsdcasaAvgbalance7mnths) {
		this.liabilityUsdcasaAvgbalance7mnths = liabilityUsdcasaAvgbalance7mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance8mnths() {
		return liabilityUsdcasaAvgbalance8mnths;
	}

	public void setLiabilityUsdcasaAvgbalance8mnths(BigDecimal liabilityUsdcasaAvgbalance8mnths) {
		this.liabilityUsdcasaAvgbalance8mnths = liabilityUsdcasaAvgbalance8mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance9mnths() {
		return liabilityUsdcasaAvgbalance9mnths;
	}

	public void setLiabilityUsdcasaAvgbalance9mnths(BigDecimal liabilityUsdcasaAvgbalance9mnths) {
		this.liabilityUsdcasaAvgbalance9mnths = liabilityUsdcasaAvgbalance9mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance10mnths() {
		return liabilityUsdcasaAvgbalance10mnths;
	}

	public void setLiabilityUsdcasaAvgbalance10mnths(BigDecimal liabilityUsdcasaAvgbalance10mnths) {
		this.liabilityUsdcasaAvgbalance10mnths = liabilityUsdcasaAvgbalance10mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance11mnths() {
		return liabilityUsdcasaAvgbalance11mnths;
	}

	public void setLiabilityUsdcasaAvgbalance11mnths(BigDecimal liabilityUsdcasaAvgbalance11mnths) {
		this.liabilityUsdcasaAvgbalance11mnths = liabilityUsdcasaAvgbalance11mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance12mnths() {
		return liabilityUsdcasaAvgbalance12mnths;
	}

	public void setLiabilityUsdcasaAvgbalance12mnths(BigDecimal liabilityUsdcasaAvgbalance12mnths) {
		this.liabilityUsdcasaAvgbalance12mnths = liabilityUsdcasaAvgbalance12mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance2mnths() {
		return liabilityFccasaAvgbalance2mnths;
	}

	public void setLiabilityFccasaAvgbalance2mnths(BigDecimal liabilityFccasaAvgbalance2mnths) {
		this.liabilityFccasaAvgbalance2mnths = liabilityFccasaAvgbalance2mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance3mnths() {
		return liabilityFccasaAvgbalance3mnths;
	}

	public void setLiabilityFccasaAvgbalance3mnths(BigDecimal liabilityFccasaAvgbalance3mnths) {
		this.liabilityFccasaAvgbalance3mnths = liabilityFccasaAvgbalance3mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance4mnths() {
		return liabilityFccasaAvgbalance4mnths;
	}

	public void setLiabilityFccasaAvgbalance4mnths(BigDecimal liabilityFccasaAvgbalance4mnths) {
		this.liabilityFccasaAvgbalance4mnths = liabilityFccasaAvgbalance4mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance5mnths() {
		return liabilityFccasaAvgbalance5mnths;
	}

	public void setLiabilityFccasaAvgbalance5mnths(BigDecimal liabilityFccasaAvgbalance5mnths) {
		this.liabilityFccasaAvgbalance5mnths = liabilityFccasaAvgbalance5mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance6mnths() {
		return liabilityFccasaAvgbalance6mnths;
	}

	public void setLiabilityFccasaAvgbalance6mnths(BigDecimal liabilityFccasaAvgbalance6mnths) {
		this.liabilityFccasaAvgbalance6mnths = liabilityFccasaAvgbalance6mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance7mnths() {
		return liabilityFccasaAvgbalance7mnths;
	}

	public void setLiabilityFccasaAvgbalance7mnths(BigDecimal liabilityFccasaAvgbalance7mnths) {
		this.liabilityFccasaAvgbalance7mnths = liabilityFccasaAvgbalance7mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance8mnths() {
		return liabilityFccasaAvgbalance8mnths;
	}

	public void setLiabilityFccasaAvgbalance8mnths(BigDecimal liabilityFccasaAvgbalance8mnths) {
		this.liabilityFccasaAvgbalance8mnths = liabilityFccasaAvgbalance8mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance9mnths() {
		return liabilityFccasaAvgbalance9mnths;
	}

	public void setLiabilityFccasaAvgbalance9mnths(BigDecimal liabilityFccasaAvgbalance9mnths) {
		this.liabilityFccasaAvgbalance9mnths = liabilityFccasaAvgbalance9mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance10mnths() {
		return liabilityFccasaAvgbalance10mnths;
	}

	public void setLiabilityFccasaAvgbalance10mnths(BigDecimal liabilityFccasaAvgbalance10mnths) {
		this.liabilityFccasaAvgbalance10mnths = liabilityFccasaAvgbalance10mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance11mnths() {
		return liabilityFccasaAvgbalance11mnths;
	}

	public void setLiabilityFccasaAvgbalance11mnths(BigDecimal liabilityFccasaAvgbalance11mnths) {
		this.liabilityFccasaAvgbalance11mnths = liabilityFccasaAvgbalance11mnths;
	}

	public BigDecimal getLiabilityFccasaAvgbalance12mnths() {
		return liabilityFccasaAvgbalance12mnths;
	}

	public void setLiabilityFccasaAvgbalance12mnths(BigDecimal liabilityFccasaAvgbalance12mnths) {
		this.liabilityFccasaAvgbalance12mnths = liabilityFccasaAvgbalance12mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance2mnths() {
		return liabilityCasaAvgbalance2mnths;
	}

	public void setLiabilityCasaAvgbalance2mnths(BigDecimal liabilityCasaAvgbalance2mnths) {
		this.liabilityCasaAvgbalance2mnths = liabilityCasaAvgbalance2mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance3mnths() {
		return liabilityCasaAvgbalance3mnths;
	}

	public void setLiabilityCasaAvgbalance3mnths(BigDecimal liabilityCasaAvgbalance3mnths) {
		this.liabilityCasaAvgbalance3mnths = liabilityCasaAvgbalance3mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance4mnths() {
		return liabilityCasaAvgbalance4mnths;
	}

	public void setLiabilityCasaAvgbalance4mnths(BigDecimal liabilityCasaAvgbalance4mnths) {
		this.liabilityCasaAvgbalance4mnths = liabilityCasaAvgbalance4mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance5mnths() {
		return liabilityCasaAvgbalance5mnths;
	}

	public void setLiabilityCasaAvgbalance5mnths(BigDecimal liabilityCasaAvgbalance5mnths) {
		this.liabilityCasaAvgbalance5mnths = liabilityCasaAvgbalance5mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance6mnths() {
		return liabilityCasaAvgbalance6mnths;
	}

	public void setLiabilityCasaAvgbalance6mnths(BigDecimal liabilityCasaAvgbalance6mnths) {
		this.liabilityCasaAvgbalance6mnths = liabilityCasaAvgbalance6mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance7mnths() {
		return liabilityCasaAvgbalance7mnths;
	}

	public void setLiabilityCasaAvgbalance7mnths(BigDecimal liabilityCasaAvgbalance7mnths) {
		this.liabilityCasaAvgbalance7mnths = liabilityCasaAvgbalance7mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance8mnths() {
		return liabilityCasaAvgbalance8mnths;
	}

	public void setLiabilityCasaAvgbalance8mnths(BigDecimal liabilityCasaAvgbalance8mnths) {
		this.liabilityCasaAvgbalance8mnths = liabilityCasaAvgbalance8mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance9mnths() {
		return liabilityCasaAvgbalance9mnths;
	}

	public void setLiabilityCasaAvgbalance9mnths(BigDecimal liabilityCasaAvgbalance9mnths) {
		this.liabilityCasaAvgbalance9mnths = liabilityCasaAvgbalance9mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance10mnths() {
		return liabilityCasaAvgbalance10mnths;
	}

	public void setLiabilityCasaAvgbalance10mnths(BigDecimal liabilityCasaAvgbalance10mnths) {
		this.liabilityCasaAvgbalance10mnths = liabilityCasaAvgbalance10mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance11mnths() {
		return liabilityCasaAvgbalance11mnths;
	}

	public void setLiabilityCasaAvgbalance11mnths(BigDecimal liabilityCasaAvgbalance11mnths) {
		this.liabilityCasaAvgbalance11mnths = liabilityCasaAvgbalance11mnths;
	}

	public BigDecimal getLiabilityCasaAvgbalance12mnths() {
		return liabilityCasaAvgbalance12mnths;
	}

	public void setLiabilityCasaAvgbalance12mnths(BigDecimal liabilityCasaAvgbalance12mnths) {
		this.liabilityCasaAvgbalance12mnths = liabilityCasaAvgbalance12mnths;
	}

	public String getCreditappCaseid() {
		return creditappCaseid;
	}

	public void setCreditappCaseid(String creditappCaseid) {
		this.creditappCaseid = creditappCaseid;
	}

	public String getCreditappCasenumber() {
		return creditappCasenumber;
	}

	public void setCreditappCasenumber(String creditappCasenumber) {
		this.creditappCasenumber = creditappCasenumber;
	}

	public String getCreditappDateofapp() {
		return creditappDateofapp;
	}

	public void setCreditappDateofapp(String creditappDateofapp) {
		this.creditappDateofapp = creditappDateofapp;
	}

	public String getCreditappStatus() {
		return creditappStatus;
	}

	public void setCreditappStatus(String creditappStatus) {
		this.creditappStatus = creditappStatus;
	}

	public String getCreditappMaxDateaccessed() {
		return creditappMaxDateaccessed;
	}

	public void setCreditappMaxDateaccessed(String creditappMaxDateaccessed) {
		this.creditappMaxDateaccessed = creditappMaxDateaccessed;
	}

	public String getCreditappQueueName() {
		return creditappQueueName;
	}

	public void setCreditappQueueName(String creditappQueueName) {
		this.creditappQueueName = creditappQueueName;
	}

	public BigDecimal getCreditappTotalAppliedAmt() {
		return creditappTotalAppliedAmt;
	}

	public void setCreditappTotalAppliedAmt(BigDecimal creditappTotalAppliedAmt) {
		this.creditappTotalAppliedAmt = creditappTotalAppliedAmt;
	}

	public BigDecimal getCreditappTotalApprovalAmt() {
		return creditappTotalApprovalAmt;
	}

	public void setCreditappTotalApprovalAmt(BigDecimal creditappTotalApprovalAmt) {
		this.creditappTotalApprovalAmt = creditappTotalApprovalAmt;
	}

	public String getCreditappFacilityname() {
		return creditappFacilityname;
	}

	public void setCreditappFacilityname(String creditappFacilityname) {
		this.creditappFacilityname = creditappFacilityname;
	}

	public String getCreditappNewExist() {
		return creditappNewExist;
	}

	public void setCreditappNewExist(String creditappNewExist) {
		this.creditappNewExist = creditappNewExist;
	}

	public BigDecimal getCreditappRevisedlimit() {
		return creditappRevisedlimit;
	}

	public void setCreditappRevisedlimit(BigDecimal creditappRevisedlimit) {
		this.creditappRevisedlimit = creditappRevisedlimit;
	}

	public String getCreditappProgramType() {
		return creditappProgramType;
	}

	public void setCreditappProgramType(String creditappProgramType) {
		this.creditappProgramType = creditappProgramType;
	}

	public String getDrvNplInd() {
		return drvNplInd;
	}

	public void setDrvNplInd(String drvNplInd) {
		this.drvNplInd = drvNplInd;
	}

	public String getDrvOverduetxnInd() {
		return drvOverduetxnInd;
	}

	public void setDrvOverduetxnInd(String drvOverduetxnInd) {
		this.drvOverduetxnInd = drvOverduetxnInd;
	}

	public String getDrvNegativeacctInd() {
		return drvNegativeacctInd;
	}

	public void setDrvNegativeacctInd(String drvNegativeacctInd) {
		this.drvNegativeacctInd = drvNegativeacctInd;
	}

	public String getDrvReturnchqInd() {
		return drvReturnchqInd;
	}

	public void setDrvReturnchqInd(String drvReturnchqInd) {
		this.drvReturnchqInd = drvReturnchqInd;
	}

	public String getDrvOdExcess() {
		return drvOdExcess;
	}

	public void setDrvOdExcess(String drvOdExcess) {
		this.drvOdExcess = drvOdExcess;
	}

	public String getDrvLiquidationInd() {
		return drvLiquidationInd;
	}

	public void setDrvLiquidationInd(String drvLiquidationInd) {
		this.drvLiquidationInd = drvLiquidationInd;
	}

	public String getCreditappRn() {
		return creditappRn;
	}

	public void setCreditappRn(String creditappRn) {
		this.creditappRn = creditappRn;
	}

	public String getSmeInsuranceFirstinceptdate() {
		return smeInsuranceFirstinceptdate;
	}

	public void setSmeInsuranceFirstinceptdate(String smeInsuranceFirstinceptdate) {
		this.smeInsuranceFirstinceptdate = smeInsuranceFirstinceptdate;
	}

	// Built by string concatenation, so a null key field shows as null. With lcin X1, cntryCde C1
	// and businessDt D1 it returns "lcin: X1, cntryCde:C1, businessDt:D1", with a space after the
	// first colon only.
	public String getPrimaryIdentifier() {
		return "lcin: " + lcin + ", cntryCde:" + cntryCde + ", businessDt:" + businessDt;
	}

	// derived from the key fields; the value passed in is ignored
	public void setPrimaryIdentifier(String primaryIdentifier) {}
	
	// SQL where clause on the composite key, with quotes in the values doubled
	public String getPrimaryCondition() {
		// Each key value has its single quotes doubled before being placed between quotes, so a
		// value ab'c appears as 'ab''c'. A null key field becomes the text null through
		// String.valueOf, so the condition then compares against the string 'null' rather than
		// testing for SQL NULL. The column names cntry_cde and business_dt are written out here by
		// hand and must be kept in step with how those fields are mapped.
		return " lcin='"+String.valueOf(lcin).replace("'", "''")+"' AND cntry_cde='"+String.valueOf(cntryCde).replace("'", "''")+"' AND business_dt='"+String.valueOf(businessDt).replace("'", "''")+"'";
	}

	// derived from the key fields; the value passed in is ignored
	public void setPrimaryCondition(String primaryCondition) {}
}
