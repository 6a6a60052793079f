/*
 * JPA entity for one row of the hdp_facilities table, keyed by four fields: lcin, facId,
 * businessDt and cntryCde. The named query findOne binds those four, and findAll returns every
 * row. getPrimaryIdentifier formats the key for display, and getPrimaryCondition turns it into a
 * quoted SQL condition through escapeSql. Both are recomputed on each call, and their setters
 * discard their input.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for HDP Facilities
 * 
 **/
@NamedQueries({ @NamedQuery(name = "HdpFacilities.findAll", query = "select p from HdpFacilities p"), @NamedQuery(name = "HdpFacilities.findOne", query = "select p from HdpFacilities p where p.lcin=:lcin and p.facId=:facId and p.cntryCde=:cntryCde and p.businessDt=:businessDt") })
@Table(name = "hdp_facilities")
@Entity
public class HdpFacilities implements Serializable {

	// One of four @Id fields that make up the composite key; finCif and lcinSeg, declared right
	// after it, are ordinary columns.
	@Id
	private String lcin;

	private String finCif;

	private String lcinSeg;

	@Id
	private String facId;

	private String facDesc;

	private String parentLimit;

	// The only field with an explicit column name; every other field uses the provider's default
	// mapping from its field name.
	@Column(name = "LIMIT_B2K_ID")
	private String limitB2kId;

	// The only integral column. As a Long wrapper it can be null, so unboxing it to long without a
	// check throws NullPointerException.
	private Long finacleLmtPref;

	private String finacleLmtSfx;

	private String drvGcsLmtCde;

	private String facCcy;

	// The eight BigDecimal fields from sancLimGrpCcy to sgdOsbal keep exact decimal values.
	// Compare them with compareTo, because equals also compares scale and treats 1.0 and 1.00 as
	// different.
	private BigDecimal sancLimGrpCcy;

	private BigDecimal activatedLimGrpCcy;

	private BigDecimal liab;

	private BigDecimal usrMaintLiab;

	private BigDecimal userMaintLiabFromChd;

	private BigDecimal totUtil;

	private BigDecimal osbal;

	private BigDecimal sgdOsbal;

	private String subProd;

	private String product;

	// busMonth, loadDate, businessDt and facActivatedDt are all Strings, so any date ordering on
	// them is textual.
	private String busMonth;

	private String loadDate;

	// businessDt and cntryCde complete the key; findOne lists them in the other order, which makes
	// no difference for named parameters.
	@Id
	private String businessDt;

	@Id
	private String cntryCde;

	private String facActivatedDt;

	// batchId, importStatusId, importError and processedTimestamp sit outside the key and are only
	// read and written through their accessors here.
	private String batchId;

	private String importStatusId;

	private String importError;

	private Timestamp processedTimestamp;

	// No-argument constructor that JPA requires; every field, including the BigDecimal and Long
	// columns, starts as null.
	public HdpFacilities() {

	}

	public String getLcin() {
		return lcin;
	}

	public void setLcin(String lcin) {
		this.lcin = lcin;
	}

	public String getFinCif() {
		return finCif;
	}

	public void setFinCif(String finCif) {
		this.finCif = finCif;
	}

	public String getLcinSeg() {
		return lcinSeg;
	}

	public void setLcinSeg(String lcinSeg) {
		this.lcinSeg = lcinSeg;
	}

	public String getFacId() {
		return facId;
	}

	public void setFacId(String facId) {
		this.facId = facId;
	}

	public String getFacDesc() {
		return facDesc;
	}

	public void setFacDesc(String facDesc) {
		this.facDesc = facDesc;
	}

	public String getParentLimit() {
		return parentLimit;
	}

	public void setParentLimit(String parentLimit) {
		this.parentLimit = parentLimit;
	}

	public String getLimitB2kId() {
		return limitB2kId;
	}

	public void setLimitB2kId(String limitB2kId) {
		this.limitB2kId = limitB2kId;
	}

	public Long getFinacleLmtPref() {
		return finacleLmtPref;
	}

	public void setFinacleLmtPref(Long finacleLmtPref) {
		this.finacleLmtPref = finacleLmtPref;
	}

	public String getFinacleLmtSfx() {
		return finacleLmtSfx;
	}

	public void setFinacleLmtSfx(String finacleLmtSfx) {
		this.finacleLmtSfx = finacleLmtSfx;
	}

	public String getDrvGcsLmtCde() {
		return drvGcsLmtCde;
	}

	public void setDrvGcsLmtCde(String drvGcsLmtCde) {
		this.drvGcsLmtCde = drvGcsLmtCde;
	}

	public String getFacCcy() {
		return facCcy;
	}

	public void setFacCcy(String facCcy) {
		this.facCcy = facCcy;
	}

	public BigDecimal getSancLimGrpCcy() {
		return sancLimGrpCcy;
	}

	public void setSancLimGrpCcy(BigDecimal sancLimGrpCcy) {
		this.sancLimGrpCcy = sancLimGrpCcy;
	}

	public BigDecimal getActivatedLimGrpCcy() {
		return activatedLimGrpCcy;
	}

	public void setActivatedLimGrpCcy(BigDecimal activatedLimGrpCcy) {
		this.activatedLimGrpCcy = activatedLimGrpCcy;
	}

	public BigDecimal getLiab() {
		return liab;
	}

	public void setLiab(BigDecimal liab) {
		this.liab = liab;
	}

	public BigDecimal getUsrMaintLiab() {
		return usrMaintLiab;
	}

	public void setUsrMaintLiab(BigDecimal usrMaintLiab) {
		this.usrMaintLiab = usrMaintLiab;
	}

	public BigDecimal getUserMaintLiabFromChd() {
		return userMaintLiabFromChd;
	}

	public void setUserMaintLiabFromChd(BigDecimal userMaintLiabFromChd) {
		this.userMaintLiabFromChd = userMaintLiabFromChd;
	}

	public BigDecimal getTotUtil() {
		return totUtil;
	}

	public void setTotUtil(BigDecimal totUtil) {
		this.totUtil = totUtil;
	}

	public BigDecimal getOsbal() {
		return osbal;
	}

	public void setOsbal(BigDecimal osbal) {
		this.osbal = osbal;
	}

	public BigDecimal getSgdOsbal() {
		return sgdOsbal;
	}

	public void setSgdOsbal(BigDecimal sgdOsbal) {
		this.sgdOsbal = sgdOsbal;
	}

	public String getSubProd() {
		return subProd;
	}

	public void setSubProd(String subProd) {
		this.subProd = subProd;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getBusMonth() {
		return busMonth;
	}

	public void setBusMonth(String busMonth) {
		this.busMonth = busMonth;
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
	
	public String getFacActivatedDt() {
		return facActivatedDt;
	}

	public void setFacActivatedDt(String facActivatedDt) {
		this.facActivatedDt = facActivatedDt;
	}
	
	// For lcin "L1", facId "F2", cntryCde "SG" and businessDt "B1" this returns "lcin: L1,
	// facId:F2, cntryCde:SG, businessDt:B1". cntryCde is printed before businessDt even though it
	// is declared after it.
	public String getPrimaryIdentifier() {
		return "lcin: " + this.lcin + ", facId:" + this.facId + ", cntryCde:" + this.cntryCde + ", businessDt:" + this.businessDt;
	}

	// Discards its argument, so the identifier cannot be overridden and is always derived from the
	// key fields.
	public void setPrimaryIdentifier(String primaryIdentifier) {

	}

	// Joins the four key columns with AND, each value escaped and single-quoted, with a leading
	// space and no WHERE keyword. A facId of "F'2" becomes fac_Id='F''2'. A null field becomes the
	// text null in quotes, which matches the literal word, not SQL NULL. The column names are
	// written out here, so renaming a key column means editing this string too.
	public String getPrimaryCondition() {
		return " lcin='" + escapeSql(lcin) + "' AND fac_Id='" + escapeSql(facId) + "' AND cntry_Cde='" + escapeSql(cntryCde) + "' AND business_Dt='" + escapeSql(businessDt) + "'";
	}

	// Discards its argument; the condition is rebuilt from the current key fields on every call.
	public void setPrimaryCondition(String primaryCondition) {

	}

	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSql(String value) {
		// Returns null unchanged, so a null key field is concatenated as the word null.
		return value == null ? null : value.replace("'", "''");
	}

}
