package org.solrinia.batch.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Entity over table hdp_customer_sme. It holds per-customer figures as plain values with getters
 * and setters and has no logic of its own. Query names must stay unique across the persistence
 * unit. Both queries are JPQL, so they name the entity and its Java fields, not table columns;
 * renaming a field means editing these strings too. findAll has no filter or ordering and loads
 * every row into memory. findOne binds three named parameters, and all three must be set before it
 * runs. Run through getSingleResult, it throws NoResultException when nothing matches. It throws
 * NonUniqueResultException when more than one row shares the same lcin, cntryCde and businessDt.
 * Being Serializable with no explicit serialVersionUID, the class gets a version computed from its
 * shape, so adding or removing a field breaks reading back instances serialized before.
 */
@NamedQueries(value = {
		@NamedQuery(name = "HdpCustomerSme.findAll", query = "select p from HdpCustomerSme p"),
		@NamedQuery(name = "HdpCustomerSme.findOne", query = "select p from HdpCustomerSme p where p.lcin=:lcin and p.cntryCde=:cntryCde and p.businessDt=:businessDt")
		})
@Entity
@Table(name = "hdp_customer_sme")
public class HdpCustomerSme implements Serializable {

  	// Fields without @Column map to a column name derived from the field name by the provider's
  	// naming strategy. Renaming one of these fields therefore also changes the column it reads and
  	// writes.
  	private String constitutionCode;
  	private String dealonlineInd;
  	// Amounts and counts use BigDecimal, whose equals also compares scale: 1.0 and 1.00 are not
  	// equal, so compare values with compareTo. A NULL column arrives as null, and calling add or
  	// multiply on it throws NullPointerException.
  	private BigDecimal prevYtdTotalRevenue;
  	private BigDecimal prevYtdLoansRev;
  	private BigDecimal prevYtdTradeRev;
  	private BigDecimal prevYtdArpRev;
  	private BigDecimal prevYtdCashRev;
  	private BigDecimal prevYtdTandmRev;
  	private BigDecimal prevYtdInsuranceRev;
  	private BigDecimal prevYtdOtherProductsRev;
  	
  	// These column names are unquoted, so the database applies its own case folding. The upper
  	// case in this group and the lower case further down do not matter unless identifier quoting
  	// is switched on. Only this annotation ties the M4 field to its column; keep the two in step
  	// when the month series changes.
  	@Column(name="TOTAL_COUNT_OF_MEPS_M4")
  	private BigDecimal totalCountOfMepsM4;
  	
  	@Column(name="TOTAL_COUNT_OF_MEPS_M5")
  	private BigDecimal totalCountOfMepsM5;
  	
  	@Column(name="TOTAL_COUNT_OF_MEPS_M6")
  	private BigDecimal totalCountOfMepsM6;
  	
  	@Column(name="TOTAL_COUNT_OF_MEPS_M7")
  	private BigDecimal totalCountOfMepsM7;
  	
  	@Column(name="TOTAL_COUNT_OF_MEPS_M8")
  	private BigDecimal totalCountOfMepsM8;
  	
  	@Column(name="TOTAL_COUNT_OF_MEPS_M9")
  	private BigDecimal totalCountOfMepsM9;
  	
  	@Column(name="TOTAL_COUNT_OF_MEPS_M10")
  	private BigDecimal totalCountOfMepsM10;
  	
  	@Column(name="TOTAL_COUNT_OF_MEPS_M11")
  	private BigDecimal totalCountOfMepsM11;
  	
  	@Column(name="TOTAL_COUNT_OF_MEPS_M12")
  	private BigDecimal totalCountOfMepsM12;
  	
  	// The window length is part of the column name, not a parameter. 3, 6, 9 and 12 months are
  	// separate stored values, and none is computed here from the others.
  	@Column(name="AVG_AMT_OF_OTT3MNTHS")
  	private BigDecimal avgAmtOfOtt3mnths;
  	
  	@Column(name="AVG_AMT_OF_OTT6MNTHS")
  	private BigDecimal avgAmtOfOtt6mnths;
  	
  	@Column(name="AVG_AMT_OF_OTT9MNTHS")
  	private BigDecimal avgAmtOfOtt9mnths;
  	
  	@Column(name="AVG_AMT_OF_OTT12MNTHS")
  	private BigDecimal avgAmtOfOtt12mnths;
	// rm1bankid and rmEmail rely on default column naming, unlike the annotated neighbours above
	// and below.
	private String rm1bankid;
	private String rmEmail;

	// Each month is its own column, M1 through M12, with no collection mapping. Extending the
	// series needs a new column, a new field and a new accessor pair.
	@Column(name="liability_casa_avgbalance_m1")
	private BigDecimal liabilityCasaAvgbalanceM1;
	@Column(name="liability_casa_avgbalance_m2")
	private BigDecimal liabilityCasaAvgbalanceM2;
	@Column(name="liability_casa_avgbalance_m3")
	private BigDecimal liabilityCasaAvgbalanceM3;
	@Column(name="liability_casa_avgbalance_m4")
	private BigDecimal liabilityCasaAvgbalanceM4;
	@Column(name="liability_casa_avgbalance_m5")
	private BigDecimal liabilityCasaAvgbalanceM5;
	@Column(name="liability_casa_avgbalance_m6")
	private BigDecimal liabilityCasaAvgbalanceM6;
	@Column(name="liability_casa_avgbalance_m7")
	private BigDecimal liabilityCasaAvgbalanceM7;
	@Column(name="liability_casa_avgbalance_m8")
	private BigDecimal liabilityCasaAvgbalanceM8;
	@Column(name="liability_casa_avgbalance_m9")
	private BigDecimal liabilityCasaAvgbalanceM9;
	@Column(name="liability_casa_avgbalance_m10")
	private BigDecimal liabilityCasaAvgbalanceM10;
	@Column(name="liability_casa_avgbalance_m11")
	private BigDecimal liabilityCasaAvgbalanceM11;
	@Column(name="liability_casa_avgbalance_m12")
	private BigDecimal liabilityCasaAvgbalanceM12;

	// Like the series above, each averaging window is stored, not derived. The number in the
	// suffix is fixed in the column name.
	@Column(name="liability_sgdcasa_avgbalance2mnths")
	private BigDecimal liabilitySgdcasaAvgbalance2mnths;
	@Column(name="liability_sgdcasa_avgbalance3mnths")
	private BigDecimal liabilitySgdcasaAvgbalance3mnths;
	@Column(name="liability_sgdcasa_avgbalance4mnths")
	private BigDecimal liabilitySgdcasaAvgbalance4mnths;
	@Column(name="liability_sgdcasa_avgbalance5mnths")
	private BigDecimal liabilitySgdcasaAvgbalance5mnths;
	@Column(name="liability_sgdcasa_avgbalance6mnths")
	private BigDecimal liabilitySgdcasaAvgbalance6mnths;
	@Column(name="liability_sgdcasa_avgbalance7mnths")
	private BigDecimal liabilitySgdcasaAvgbalance7mnths;
	@Column(name="liability_sgdcasa_avgbalance8mnths")
	private BigDecimal liabilitySgdcasaAvgbalance8mnths;
	@Column(name="liability_sgdcasa_avgbalance9mnths")
	private BigDecimal liabilitySgdcasaAvgbalance9mnths;
  	
   
    
    // Setters store the given reference as is, with no null check, rounding or scale change. On a
    // managed instance the provider writes the new value at the next flush. On a detached one it
    // does so only after merge.
    public void setTotalCountOfMepsM4(BigDecimal totalCountOfMepsM4) {
		this.totalCountOfMepsM4 = totalCountOfMepsM4;
	}

	// Getters hand back the stored BigDecimal itself. Since BigDecimal is immutable, callers
	// cannot change this entity's state through the returned value.
	public BigDecimal getTotalCountOfMepsM5() {
		return totalCountOfMepsM5;
	}

	public void setTotalCountOfMepsM5(BigDecimal totalCountOfMepsM5) {
		this.totalCountOfMepsM5 = totalCountOfMepsM5;
	}

	public BigDecimal getTotalCountOfMepsM6() {
		return totalCountOfMepsM6;
	}

	public void setTotalCountOfMepsM6(BigDecimal totalCountOfMepsM6) {
		this.totalCountOfMepsM6 = totalCountOfMepsM6;
	}

	public BigDecimal getTotalCountOfMepsM7() {
		return totalCountOfMepsM7;
	}

	public void setTotalCountOfMepsM7(BigDecimal totalCountOfMepsM7) {
		this.totalCountOfMepsM7 = totalCountOfMepsM7;
	}

	public BigDecimal getTotalCountOfMepsM8() {
		return totalCountOfMepsM8;
	}

	public void setTotalCountOfMepsM8(BigDecimal totalCountOfMepsM8) {
		this.totalCountOfMepsM8 = totalCountOfMepsM8;
	}

	public BigDecimal getTotalCountOfMepsM9() {
		return totalCountOfMepsM9;
	}

	public void setTotalCountOfMepsM9(BigDecimal totalCountOfMepsM9) {
		this.totalCountOfMepsM9 = totalCountOfMepsM9;
	}

	public BigDecimal getTotalCountOfMepsM10() {
		return totalCountOfMepsM10;
	}

	public void setTotalCountOfMepsM10(BigDecimal totalCountOfMepsM10) {
		this.totalCountOfMepsM10 = totalCountOfMepsM10;
	}

	public BigDecimal getTotalCountOfMepsM11() {
		return totalCountOfMepsM11;
	}

	public void setTotalCountOfMepsM11(BigDecimal totalCountOfMepsM11) {
		this.totalCountOfMepsM11 = totalCountOfMepsM11;
	}

	public BigDecimal getTotalCountOfMepsM12() {
		return totalCountOfMepsM12;
	}

	public void setTotalCountOfMepsM12(BigDecimal totalCountOfMepsM12) {
		this.totalCountOfMepsM12 = totalCountOfMepsM12;
	}

	public BigDecimal getAvgAmtOfOtt3mnths() {
		return avgAmtOfOtt3mnths;
	}

	public void setAvgAmtOfOtt3mnths(BigDecimal avgAmtOfOtt3mnths) {
		this.avgAmtOfOtt3mnths = avgAmtOfOtt3mnths;
	}

	public BigDecimal getAvgAmtOfOtt6mnths() {
		return avgAmtOfOtt6mnths;
	}

	public void setAvgAmtOfOtt6mnths(BigDecimal avgAmtOfOtt6mnths) {
		this.avgAmtOfOtt6mnths = avgAmtOfOtt6mnths;
	}

	public BigDecimal getAvgAmtOfOtt9mnths() {
		return avgAmtOfOtt9mnths;
	}

	public void setAvgAmtOfOtt9mnths(BigDecimal avgAmtOfOtt9mnths) {
		this.avgAmtOfOtt9mnths = avgAmtOfOtt9mnths;
	}

	public BigDecimal getAvgAmtOfOtt12mnths() {
		return avgAmtOfOtt12mnths;
	}

	public void setAvgAmtOfOtt12mnths(BigDecimal avgAmtOfOtt12mnths) {
		this.avgAmtOfOtt12mnths = avgAmtOfOtt12mnths;
	}

	// Strings are stored as given. Nothing here trims them or enforces a length, so a value longer
	// than the column fails only when the database rejects the write.
	public String getRm1bankid() {
		return rm1bankid;
	}

	public void setRm1bankid(String rm1bankid) {
		this.rm1bankid = rm1bankid;
	}

	public String getRmEmail() {
		return rmEmail;
	}

	public void setRmEmail(String rmEmail) {
		this.rmEmail = rmEmail;
	}

	public String getConstitutionCode() {
		return constitutionCode;
	}

	public void setConstitutionCode(String constitutionCode) {
		this.constitutionCode = constitutionCode;
	}
	
	public String getDealonlineInd() {
		return dealonlineInd;
	}

	public void setDealonlineInd(String dealonlineInd) {
		this.dealonlineInd = dealonlineInd;
	}

	public BigDecimal getPrevYtdTotalRevenue() {
		return prevYtdTotalRevenue;
	}

	public void setPrevYtdTotalRevenue(BigDecimal prevYtdTotalRevenue) {
		this.prevYtdTotalRevenue = prevYtdTotalRevenue;
	}

	public BigDecimal getPrevYtdLoansRev() {
		return prevYtdLoansRev;
	}

	public void setPrevYtdLoansRev(BigDecimal prevYtdLoansRev) {
		this.prevYtdLoansRev = prevYtdLoansRev;
	}

	public BigDecimal getPrevYtdTradeRev() {
		return prevYtdTradeRev;
	}

	public void setPrevYtdTradeRev(BigDecimal prevYtdTradeRev) {
		this.prevYtdTradeRev = prevYtdTradeRev;
	}

	public BigDecimal getPrevYtdArpRev() {
		return prevYtdArpRev;
	}

	public void setPrevYtdArpRev(BigDecimal prevYtdArpRev) {
		this.prevYtdArpRev = prevYtdArpRev;
	}

	public BigDecimal getPrevYtdCashRev() {
		return prevYtdCashRev;
	}

	public void setPrevYtdCashRev(BigDecimal prevYtdCashRev) {
		this.prevYtdCashRev = prevYtdCashRev;
	}

	public BigDecimal getPrevYtdTandmRev() {
		return prevYtdTandmRev;
	}

	public void setPrevYtdTandmRev(BigDecimal prevYtdTandmRev) {
		this.prevYtdTandmRev = prevYtdTandmRev;
	}

	public BigDecimal getPrevYtdInsuranceRev() {
		return prevYtdInsuranceRev;
	}

	public void setPrevYtdInsuranceRev(BigDecimal prevYtdInsuranceRev) {
		this.prevYtdInsuranceRev = prevYtdInsuranceRev;
	}

	public BigDecimal getPrevYtdOtherProductsRev() {
		return prevYtdOtherProductsRev;
	}

	public void setPrevYtdOtherProductsRev(BigDecimal prevYtdOtherProductsRev) {
		this.prevYtdOtherProductsRev = prevYtdOtherProductsRev;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM1() {
		return liabilityCasaAvgbalanceM1;
	}

	public void setLiabilityCasaAvgbalanceM1(BigDecimal liabilityCasaAvgbalanceM1) {
		this.liabilityCasaAvgbalanceM1 = liabilityCasaAvgbalanceM1;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM2() {
		return liabilityCasaAvgbalanceM2;
	}

	public void setLiabilityCasaAvgbalanceM2(BigDecimal liabilityCasaAvgbalanceM2) {
		this.liabilityCasaAvgbalanceM2 = liabilityCasaAvgbalanceM2;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM3() {
		return liabilityCasaAvgbalanceM3;
	}

	public void setLiabilityCasaAvgbalanceM3(BigDecimal liabilityCasaAvgbalanceM3) {
		this.liabilityCasaAvgbalanceM3 = liabilityCasaAvgbalanceM3;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM4() {
		return liabilityCasaAvgbalanceM4;
	}

	public void setLiabilityCasaAvgbalanceM4(BigDecimal liabilityCasaAvgbalanceM4) {
		this.liabilityCasaAvgbalanceM4 = liabilityCasaAvgbalanceM4;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM5() {
		return liabilityCasaAvgbalanceM5;
	}

	public void setLiabilityCasaAvgbalanceM5(BigDecimal liabilityCasaAvgbalanceM5) {
		this.liabilityCasaAvgbalanceM5 = liabilityCasaAvgbalanceM5;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM6() {
		return liabilityCasaAvgbalanceM6;
	}

	public void setLiabilityCasaAvgbalanceM6(BigDecimal liabilityCasaAvgbalanceM6) {
		this.liabilityCasaAvgbalanceM6 = liabilityCasaAvgbalanceM6;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM7() {
		return liabilityCasaAvgbalanceM7;
	}

	public void setLiabilityCasaAvgbalanceM7(BigDecimal liabilityCasaAvgbalanceM7) {
		this.liabilityCasaAvgbalanceM7 = liabilityCasaAvgbalanceM7;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM8() {
		return liabilityCasaAvgbalanceM8;
	}

	public void setLiabilityCasaAvgbalanceM8(BigDecimal liabilityCasaAvgbalanceM8) {
		this.liabilityCasaAvgbalanceM8 = liabilityCasaAvgbalanceM8;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM9() {
		return liabilityCasaAvgbalanceM9;
	}

	public void setLiabilityCasaAvgbalanceM9(BigDecimal liabilityCasaAvgbalanceM9) {
		this.liabilityCasaAvgbalanceM9 = liabilityCasaAvgbalanceM9;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM10() {
		return liabilityCasaAvgbalanceM10;
	}

	public void setLiabilityCasaAvgbalanceM10(BigDecimal liabilityCasaAvgbalanceM10) {
		this.liabilityCasaAvgbalanceM10 = liabilityCasaAvgbalanceM10;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM11() {
		return liabilityCasaAvgbalanceM11;
	}

	public void setLiabilityCasaAvgbalanceM11(BigDecimal liabilityCasaAvgbalanceM11) {
		this.liabilityCasaAvgbalanceM11 = liabilityCasaAvgbalanceM11;
	}

	public BigDecimal getLiabilityCasaAvgbalanceM12() {
		return liabilityCasaAvgbalanceM12;
	}

	public void setLiabilityCasaAvgbalanceM12(BigDecimal liabilityCasaAvgbalanceM12) {
		this.liabilityCasaAvgbalanceM12 = liabilityCasaAvgbalanceM12;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance2mnths() {
		return liabilitySgdcasaAvgbalance2mnths;
	}

	public void setLiabilitySgdcasaAvgbalance2mnths(BigDecimal liabilitySgdcasaAvgbalance2mnths) {
		this.liabilitySgdcasaAvgbalance2mnths = liabilitySgdcasaAvgbalance2mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance3mnths() {
		return liabilitySgdcasaAvgbalance3mnths;
	}

	public void setLiabilitySgdcasaAvgbalance3mnths(BigDecimal liabilitySgdcasaAvgbalance3mnths) {
		this.liabilitySgdcasaAvgbalance3mnths = liabilitySgdcasaAvgbalance3mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance4mnths() {
		return liabilitySgdcasaAvgbalance4mnths;
	}

	public void setLiabilitySgdcasaAvgbalance4mnths(BigDecimal liabilitySgdcasaAvgbalance4mnths) {
		this.liabilitySgdcasaAvgbalance4mnths = liabilitySgdcasaAvgbalance4mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance5mnths() {
		return liabilitySgdcasaAvgbalance5mnths;
	}

	public void setLiabilitySgdcasaAvgbalance5mnths(BigDecimal liabilitySgdcasaAvgbalance5mnths) {
		this.liabilitySgdcasaAvgbalance5mnths = liabilitySgdcasaAvgbalance5mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance6mnths() {
		return liabilitySgdcasaAvgbalance6mnths;
	}

	public void setLiabilitySgdcasaAvgbalance6mnths(BigDecimal liabilitySgdcasaAvgbalance6mnths) {
		this.liabilitySgdcasaAvgbalance6mnths = liabilitySgdcasaAvgbalance6mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance7mnths() {
		return liabilitySgdcasaAvgbalance7mnths;
	}

	public void setLiabilitySgdcasaAvgbalance7mnths(BigDecimal liabilitySgdcasaAvgbalance7mnths) {
		this.liabilitySgdcasaAvgbalance7mnths = liabilitySgdcasaAvgbalance7mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance8mnths() {
		return liabilitySgdcasaAvgbalance8mnths;
	}

	public void setLiabilitySgdcasaAvgbalance8mnths(BigDecimal liabilitySgdcasaAvgbalance8mnths) {
		this.liabilitySgdcasaAvgbalance8mnths = liabilitySgdcasaAvgbalance8mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance9mnths() {
		return liabilitySgdcasaAvgbalance9mnths;
	}

	public void setLiabilitySgdcasaAvgbalance9mnths(BigDecimal liabilitySgdcasaAvgbalance9mnths) {
		this.liabilitySgdcasaAvgbalance9mnths = liabilitySgdcasaAvgbalance9mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance10mnths() {
		return liabilitySgdcasaAvgbalance10mnths;
	}

	public void setLiabilitySgdcasaAvgbalance10mnths(BigDecimal liabilitySgdcasaAvgbalance10mnths) {
		this.liabilitySgdcasaAvgbalance10mnths = liabilitySgdcasaAvgbalance10mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance11mnths() {
		return liabilitySgdcasaAvgbalance11mnths;
	}

	public void setLiabilitySgdcasaAvgbalance11mnths(BigDecimal liabilitySgdcasaAvgbalance11mnths) {
		this.liabilitySgdcasaAvgbalance11mnths = liabilitySgdcasaAvgbalance11mnths;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance12mnths() {
		return liabilitySgdcasaAvgbalance12mnths;
	}

	public void setLiabilitySgdcasaAvgbalance12mnths(BigDecimal liabilitySgdcasaAvgbalance12mnths) {
		this.liabilitySgdcasaAvgbalance12mnths = liabilitySgdcasaAvgbalance12mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance2mnths() {
		return liabilityUsdcasaAvgbalance2mnths;
	}

	public void setLiabilityUsdcasaAvgbalance2mnths(BigDecimal liabilityUsdcasaAvgbalance2mnths) {
		this.liabilityUsdcasaAvgbalance2mnths = liabilityUsdcasaAvgbalance2mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance3mnths() {
		return liabilityUsdcasaAvgbalance3mnths;
	}

	public void setLiabilityUsdcasaAvgbalance3mnths(BigDecimal liabilityUsdcasaAvgbalance3mnths) {
		this.liabilityUsdcasaAvgbalance3mnths = liabilityUsdcasaAvgbalance3mnths;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalance4mnths() {
		return liabilityUsdcasaAvgbalance4mnths;
	}

	public void setLiabilityUsdcasaAvgbalance4mnths(BigDecimal liabilityUsdcasaAvgbalance4mnths) {
		this.liabilityUsdcasaAvgbalance4mnths = liabilityUsdcasaAvgbalance4mnths;
	}
}
