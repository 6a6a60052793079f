package org.solrinia.batch.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "hdp_customer_sme")
@NamedQueries({
		// findAll loads every row with no paging or ordering, so its result grows with the table
		// and comes back in whatever order the database returns. findOne filters on three named
		// parameters, and each must be bound before the query runs. Under getSingleResult, zero
		// matches throw NoResultException and more than one throws NonUniqueResultException.
		// Callers therefore rely on lcin, cntryCde and businessDt together picking out at most one
		// row.
		@NamedQuery(name = "HdpCustomerSme.findAll", query = "select p from HdpCustomerSme p"),
		@NamedQuery(name = "HdpCustomerSme.findOne", query = "select p from HdpCustomerSme p where p.lcin=:lcin and p.cntryCde=:cntryCde and p.businessDt=:businessDt"),
		})
public class HdpCustomerSme implements Serializable {


	// From here through cardsEopAssetBal every value is a String, counts and amounts included.
	// Nothing in this class parses or checks them, so any text, an empty string or null is stored
	// as given. Comparing them as text is lexicographic: "9" sorts after "10", and "100.0" does
	// not equal "100".
	private String lastLoansDisbursementDate;

	private String lastLoanDisbursementAmt;

	private String avgAssetBal;

	private String loanEopAssetBal;

	// The count is text, so it must be converted before any arithmetic. A non-numeric value makes
	// Integer.parseInt or new BigDecimal throw NumberFormatException.
	private String loanEopAssetCnt;

	private String propertyloanEopAssetBal;

	private String longtermloanEopAssetBal;

	private String shorttermloanEopAssetBal;

	private String equipmentfinancingEopAssetBal;

	private String projectfinancingEopAssetBal;

	private String overdraftEopAssetBal;

	private String overdraftEopAssetCnt;

	private String tradeEopAssetBal;

	private String tradeEopAssetCnt;

	private String doctradeEopAssetBal;

	private String scfEopAssetBal;

	private String factoringEopAssetBal;

	private String othersEopAssetBal;

	private String othersEopAssetCnt;

	private String autoloansEopAssetBal;

	private String mortgageEopAssetBal;

	private String cashlineEopAssetBal;

	private String cardsEopAssetBal;


	// From here the liability figures are BigDecimal. Test values with compareTo rather than
	// equals, because equals also compares scale: 2 and 2.00 are unequal under equals but
	// compareTo returns 0. The precision and scale of stored values come from the column
	// definition, not from this class.
	private BigDecimal liabilityEopbalance;

	private BigDecimal liabilityAvgbalance;

	private BigDecimal liabilityCasaEopbalance;

	private BigDecimal liabilityCasaAvgbalance;

	// Counts in this group are BigDecimal too, so a stored count may carry a fraction.
	// intValueExact throws ArithmeticException for 3.5 and for values beyond the int range.
	private BigDecimal liabilityCasaCount;

	private BigDecimal liabilitySgdcasaEopbalance;

	private BigDecimal liabilitySgdcasaAvgbalance;

	private BigDecimal liabilitySgdcasaCount;

	private BigDecimal liabilityFccasaEopbalance;

	private BigDecimal liabilityFccasaAvgbalance;

	private BigDecimal liabilityFccasaCount;

	private BigDecimal liabilityFixeddepositEopbalance;

	private BigDecimal liabilityFixeddepositAvgbalance;

	private BigDecimal liabilityFixeddepositCount;

	private BigDecimal liabilitySgdfixeddepositEopbalance;

	private BigDecimal liabilitySgdfixeddepositAvgbalance;

	private BigDecimal liabilitySgdfixeddepositCount;

	private BigDecimal liabilityFcfixeddepositEopbalance;

	private BigDecimal liabilityFcfixeddepositAvgbalance;

	private BigDecimal liabilityFcfixeddepositCount;

	// The date is held as text in whatever format the caller supplies, and nothing here parses or
	// validates it. Like every setter in this class, it stores the argument as given, null
	// included. A null reaches the database as SQL NULL when the entity is flushed.
	public void setLastLoansDisbursementDate(String lastLoansDisbursementDate) {
		this.lastLoansDisbursementDate = lastLoansDisbursementDate;
	}


	public String getLastLoanDisbursementAmt() {
		return lastLoanDisbursementAmt;
	}

	public void setLastLoanDisbursementAmt(String lastLoanDisbursementAmt) {
		this.lastLoanDisbursementAmt = lastLoanDisbursementAmt;
	}

	public String getAvgAssetBal() {
		return avgAssetBal;
	}

	public void setAvgAssetBal(String avgAssetBal) {
		this.avgAssetBal = avgAssetBal;
	}

	public String getLoanEopAssetBal() {
		return loanEopAssetBal;
	}

	public void setLoanEopAssetBal(String loanEopAssetBal) {
		this.loanEopAssetBal = loanEopAssetBal;
	}

	public String getLoanEopAssetCnt() {
		return loanEopAssetCnt;
	}

	public void setLoanEopAssetCnt(String loanEopAssetCnt) {
		this.loanEopAssetCnt = loanEopAssetCnt;
	}

	public String getPropertyloanEopAssetBal() {
		return propertyloanEopAssetBal;
	}

	public void setPropertyloanEopAssetBal(String propertyloanEopAssetBal) {
		this.propertyloanEopAssetBal = propertyloanEopAssetBal;
	}

	public String getLongtermloanEopAssetBal() {
		return longtermloanEopAssetBal;
	}

	public void setLongtermloanEopAssetBal(String longtermloanEopAssetBal) {
		this.longtermloanEopAssetBal = longtermloanEopAssetBal;
	}

	public String getShorttermloanEopAssetBal() {
		return shorttermloanEopAssetBal;
	}

	public void setShorttermloanEopAssetBal(String shorttermloanEopAssetBal) {
		this.shorttermloanEopAssetBal = shorttermloanEopAssetBal;
	}

	public String getEquipmentfinancingEopAssetBal() {
		return equipmentfinancingEopAssetBal;
	}

	public void setEquipmentfinancingEopAssetBal(String equipmentfinancingEopAssetBal) {
		this.equipmentfinancingEopAssetBal = equipmentfinancingEopAssetBal;
	}

	public String getProjectfinancingEopAssetBal() {
		return projectfinancingEopAssetBal;
	}

	public void setProjectfinancingEopAssetBal(String projectfinancingEopAssetBal) {
		this.projectfinancingEopAssetBal = projectfinancingEopAssetBal;
	}

	public String getOverdraftEopAssetBal() {
		return overdraftEopAssetBal;
	}

	public void setOverdraftEopAssetBal(String overdraftEopAssetBal) {
		this.overdraftEopAssetBal = overdraftEopAssetBal;
	}

	public String getOverdraftEopAssetCnt() {
		return overdraftEopAssetCnt;
	}

	public void setOverdraftEopAssetCnt(String overdraftEopAssetCnt) {
		this.overdraftEopAssetCnt = overdraftEopAssetCnt;
	}

	public String getTradeEopAssetBal() {
		return tradeEopAssetBal;
	}

	public void setTradeEopAssetBal(String tradeEopAssetBal) {
		this.tradeEopAssetBal = tradeEopAssetBal;
	}

	public String getTradeEopAssetCnt() {
		return tradeEopAssetCnt;
	}

	public void setTradeEopAssetCnt(String tradeEopAssetCnt) {
		this.tradeEopAssetCnt = tradeEopAssetCnt;
	}

	public String getDoctradeEopAssetBal() {
		return doctradeEopAssetBal;
	}

	public void setDoctradeEopAssetBal(String doctradeEopAssetBal) {
		this.doctradeEopAssetBal = doctradeEopAssetBal;
	}

	public String getScfEopAssetBal() {
		return scfEopAssetBal;
	}

	public void setScfEopAssetBal(String scfEopAssetBal) {
		this.scfEopAssetBal = scfEopAssetBal;
	}

	public String getFactoringEopAssetBal() {
		return factoringEopAssetBal;
	}

	public void setFactoringEopAssetBal(String factoringEopAssetBal) {
		this.factoringEopAssetBal = factoringEopAssetBal;
	}

	public String getOthersEopAssetBal() {
		return othersEopAssetBal;
	}

	public void setOthersEopAssetBal(String othersEopAssetBal) {
		this.othersEopAssetBal = othersEopAssetBal;
	}

	public String getOthersEopAssetCnt() {
		return othersEopAssetCnt;
	}

	public void setOthersEopAssetCnt(String othersEopAssetCnt) {
		this.othersEopAssetCnt = othersEopAssetCnt;
	}

	public String getAutoloansEopAssetBal() {
		return autoloansEopAssetBal;
	}

	public void setAutoloansEopAssetBal(String autoloansEopAssetBal) {
		this.autoloansEopAssetBal = autoloansEopAssetBal;
	}

	public String getMortgageEopAssetBal() {
		return mortgageEopAssetBal;
	}

	public void setMortgageEopAssetBal(String mortgageEopAssetBal) {
		this.mortgageEopAssetBal = mortgageEopAssetBal;
	}

	public String getCashlineEopAssetBal() {
		return cashlineEopAssetBal;
	}

	public void setCashlineEopAssetBal(String cashlineEopAssetBal) {
		this.cashlineEopAssetBal = cashlineEopAssetBal;
	}

	public String getCardsEopAssetBal() {
		return cardsEopAssetBal;
	}

	public void setCardsEopAssetBal(String cardsEopAssetBal) {
		this.cardsEopAssetBal = cardsEopAssetBal;
	}

	// Getters hand out the stored reference. BigDecimal is immutable, so callers cannot change the
	// entity's value through it. A null result means no value was loaded or set.
	public BigDecimal getLiabilityEopbalance() {
		return liabilityEopbalance;
	}

	public void setLiabilityEopbalance(BigDecimal liabilityEopbalance) {
		this.liabilityEopbalance = liabilityEopbalance;
	}

	public BigDecimal getLiabilityAvgbalance() {
		return liabilityAvgbalance;
	}

	public void setLiabilityAvgbalance(BigDecimal liabilityAvgbalance) {
		this.liabilityAvgbalance = liabilityAvgbalance;
	}

	public BigDecimal getLiabilityCasaEopbalance() {
		return liabilityCasaEopbalance;
	}

	public void setLiabilityCasaEopbalance(BigDecimal liabilityCasaEopbalance) {
		this.liabilityCasaEopbalance = liabilityCasaEopbalance;
	}

	public BigDecimal getLiabilityCasaAvgbalance() {
		return liabilityCasaAvgbalance;
	}

	public void setLiabilityCasaAvgbalance(BigDecimal liabilityCasaAvgbalance) {
		this.liabilityCasaAvgbalance = liabilityCasaAvgbalance;
	}

	public BigDecimal getLiabilityCasaCount() {
		return liabilityCasaCount;
	}

	public void setLiabilityCasaCount(BigDecimal liabilityCasaCount) {
		this.liabilityCasaCount = liabilityCasaCount;
	}

	public BigDecimal getLiabilitySgdcasaEopbalance() {
		return liabilitySgdcasaEopbalance;
	}

	public void setLiabilitySgdcasaEopbalance(BigDecimal liabilitySgdcasaEopbalance) {
		this.liabilitySgdcasaEopbalance = liabilitySgdcasaEopbalance;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalance() {
		return liabilitySgdcasaAvgbalance;
	}

	public void setLiabilitySgdcasaAvgbalance(BigDecimal liabilitySgdcasaAvgbalance) {
		this.liabilitySgdcasaAvgbalance = liabilitySgdcasaAvgbalance;
	}

	public BigDecimal getLiabilitySgdcasaCount() {
		return liabilitySgdcasaCount;
	}

	public void setLiabilitySgdcasaCount(BigDecimal liabilitySgdcasaCount) {
		this.liabilitySgdcasaCount = liabilitySgdcasaCount;
	}

	public BigDecimal getLiabilityFccasaEopbalance() {
		return liabilityFccasaEopbalance;
	}

	public void setLiabilityFccasaEopbalance(BigDecimal liabilityFccasaEopbalance) {
		this.liabilityFccasaEopbalance = liabilityFccasaEopbalance;
	}

	public BigDecimal getLiabilityFccasaAvgbalance() {
		return liabilityFccasaAvgbalance;
	}

	public void setLiabilityFccasaAvgbalance(BigDecimal liabilityFccasaAvgbalance) {
		this.liabilityFccasaAvgbalance = liabilityFccasaAvgbalance;
	}

	public BigDecimal getLiabilityFccasaCount() {
		return liabilityFccasaCount;
	}

	public void setLiabilityFccasaCount(BigDecimal liabilityFccasaCount) {
		this.liabilityFccasaCount = liabilityFccasaCount;
	}

	public BigDecimal getLiabilityFixeddepositEopbalance() {
		return liabilityFixeddepositEopbalance;
	}

	public void setLiabilityFixeddepositEopbalance(BigDecimal liabilityFixeddepositEopbalance) {
		this.liabilityFixeddepositEopbalance = liabilityFixeddepositEopbalance;
	}

	public BigDecimal getLiabilityFixeddepositAvgbalance() {
		return liabilityFixeddepositAvgbalance;
	}

	public void setLiabilityFixeddepositAvgbalance(BigDecimal liabilityFixeddepositAvgbalance) {
		this.liabilityFixeddepositAvgbalance = liabilityFixeddepositAvgbalance;
	}

	public BigDecimal getLiabilityFixeddepositCount() {
		return liabilityFixeddepositCount;
	}

	public void setLiabilityFixeddepositCount(BigDecimal liabilityFixeddepositCount) {
		this.liabilityFixeddepositCount = liabilityFixeddepositCount;
	}

	public BigDecimal getLiabilitySgdfixeddepositEopbalance() {
		return liabilitySgdfixeddepositEopbalance;
	}

	public void setLiabilitySgdfixeddepositEopbalance(BigDecimal liabilitySgdfixeddepositEopbalance) {
		this.liabilitySgdfixeddepositEopbalance = liabilitySgdfixeddepositEopbalance;
	}

	public BigDecimal getLiabilitySgdfixeddepositAvgbalance() {
		return liabilitySgdfixeddepositAvgbalance;
	}

	public void setLiabilitySgdfixeddepositAvgbalance(BigDecimal liabilitySgdfixeddepositAvgbalance) {
		this.liabilitySgdfixeddepositAvgbalance = liabilitySgdfixeddepositAvgbalance;
	}

	public BigDecimal getLiabilitySgdfixeddepositCount() {
		return liabilitySgdfixeddepositCount;
	}

	public void setLiabilitySgdfixeddepositCount(BigDecimal liabilitySgdfixeddepositCount) {
		this.liabilitySgdfixeddepositCount = liabilitySgdfixeddepositCount;
	}

	public BigDecimal getLiabilityFcfixeddepositEopbalance() {
		return liabilityFcfixeddepositEopbalance;
	}

	public void setLiabilityFcfixeddepositEopbalance(BigDecimal liabilityFcfixeddepositEopbalance) {
		this.liabilityFcfixeddepositEopbalance = liabilityFcfixeddepositEopbalance;
	}

	public BigDecimal getLiabilityFcfixeddepositAvgbalance() {
		return liabilityFcfixeddepositAvgbalance;
	}

	public void setLiabilityFcfixeddepositAvgbalance(BigDecimal liabilityFcfixeddepositAvgbalance) {
		this.liabilityFcfixeddepositAvgbalance = liabilityFcfixeddepositAvgbalance;
	}

	public BigDecimal getLiabilityFcfixeddepositCount() {
		return liabilityFcfixeddepositCount;
	}

	public void setLiabilityFcfixeddepositCount(BigDecimal liabilityFcfixeddepositCount) {
		this.liabilityFcfixeddepositCount = liabilityFcfixeddepositCount;
	}

	// Explicit names pin these fields to the upper-case columns LIABILITY_SGDCASA_AVGBALANCE_M1
	// through _M12. The Java field can be renamed without affecting the mapping, but a column
	// rename means editing the annotation. The twelve values are separate columns rather than a
	// collection, so code that walks them has to call each accessor by name.
	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M1")
	private BigDecimal liabilitySgdcasaAvgbalanceM1;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M2")
	private BigDecimal liabilitySgdcasaAvgbalanceM2;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M3")
	private BigDecimal liabilitySgdcasaAvgbalanceM3;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M4")
	private BigDecimal liabilitySgdcasaAvgbalanceM4;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M5")
	private BigDecimal liabilitySgdcasaAvgbalanceM5;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M6")
	private BigDecimal liabilitySgdcasaAvgbalanceM6;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M7")
	private BigDecimal liabilitySgdcasaAvgbalanceM7;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M8")
	private BigDecimal liabilitySgdcasaAvgbalanceM8;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M9")
	private BigDecimal liabilitySgdcasaAvgbalanceM9;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M10")
	private BigDecimal liabilitySgdcasaAvgbalanceM10;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M11")
	private BigDecimal liabilitySgdcasaAvgbalanceM11;

	@Column(name = "LIABILITY_SGDCASA_AVGBALANCE_M12")
	private BigDecimal liabilitySgdcasaAvgbalanceM12;

	// This field is mapped to its own named column, apart from the SGD CASA series above. Nothing
	// in this class derives it from those values or keeps it in step with them.
	@Column(name = "LIABILITY_FCCASA_AVGBALANCE_M1")
	private BigDecimal liabilityFccasaAvgbalanceM1;

	public BigDecimal getLiabilitySgdcasaAvgbalanceM1() {
		return liabilitySgdcasaAvgbalanceM1;
	}

	public void setLiabilitySgdcasaAvgbalanceM1(BigDecimal liabilitySgdcasaAvgbalanceM1) {
		this.liabilitySgdcasaAvgbalanceM1 = liabilitySgdcasaAvgbalanceM1;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM2() {
		return liabilitySgdcasaAvgbalanceM2;
	}

	public void setLiabilitySgdcasaAvgbalanceM2(BigDecimal liabilitySgdcasaAvgbalanceM2) {
		this.liabilitySgdcasaAvgbalanceM2 = liabilitySgdcasaAvgbalanceM2;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM3() {
		return liabilitySgdcasaAvgbalanceM3;
	}

	public void setLiabilitySgdcasaAvgbalanceM3(BigDecimal liabilitySgdcasaAvgbalanceM3) {
		this.liabilitySgdcasaAvgbalanceM3 = liabilitySgdcasaAvgbalanceM3;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM4() {
		return liabilitySgdcasaAvgbalanceM4;
	}

	public void setLiabilitySgdcasaAvgbalanceM4(BigDecimal liabilitySgdcasaAvgbalanceM4) {
		this.liabilitySgdcasaAvgbalanceM4 = liabilitySgdcasaAvgbalanceM4;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM5() {
		return liabilitySgdcasaAvgbalanceM5;
	}

	public void setLiabilitySgdcasaAvgbalanceM5(BigDecimal liabilitySgdcasaAvgbalanceM5) {
		this.liabilitySgdcasaAvgbalanceM5 = liabilitySgdcasaAvgbalanceM5;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM6() {
		return liabilitySgdcasaAvgbalanceM6;
	}

	public void setLiabilitySgdcasaAvgbalanceM6(BigDecimal liabilitySgdcasaAvgbalanceM6) {
		this.liabilitySgdcasaAvgbalanceM6 = liabilitySgdcasaAvgbalanceM6;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM7() {
		return liabilitySgdcasaAvgbalanceM7;
	}

	public void setLiabilitySgdcasaAvgbalanceM7(BigDecimal liabilitySgdcasaAvgbalanceM7) {
		this.liabilitySgdcasaAvgbalanceM7 = liabilitySgdcasaAvgbalanceM7;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM8() {
		return liabilitySgdcasaAvgbalanceM8;
	}

	public void setLiabilitySgdcasaAvgbalanceM8(BigDecimal liabilitySgdcasaAvgbalanceM8) {
		this.liabilitySgdcasaAvgbalanceM8 = liabilitySgdcasaAvgbalanceM8;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM9() {
		return liabilitySgdcasaAvgbalanceM9;
	}

	public void setLiabilitySgdcasaAvgbalanceM9(BigDecimal liabilitySgdcasaAvgbalanceM9) {
		this.liabilitySgdcasaAvgbalanceM9 = liabilitySgdcasaAvgbalanceM9;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM10() {
		return liabilitySgdcasaAvgbalanceM10;
	}

	public void setLiabilitySgdcasaAvgbalanceM10(BigDecimal liabilitySgdcasaAvgbalanceM10) {
		this.liabilitySgdcasaAvgbalanceM10 = liabilitySgdcasaAvgbalanceM10;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM11() {
		return liabilitySgdcasaAvgbalanceM11;
	}

	public void setLiabilitySgdcasaAvgbalanceM11(BigDecimal liabilitySgdcasaAvgbalanceM11) {
		this.liabilitySgdcasaAvgbalanceM11 = liabilitySgdcasaAvgbalanceM11;
	}

	public BigDecimal getLiabilitySgdcasaAvgbalanceM12() {
		return liabilitySgdcasaAvgbalanceM12;
	}

	public void setLiabilitySgdcasaAvgbalanceM12(BigDecimal liabilitySgdcasaAvgbalanceM12) {
		this.liabilitySgdcasaAvgbalanceM12 = liabilitySgdcasaAvgbalanceM12;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM1() {
		return liabilityFccasaAvgbalanceM1;
	}

	public void setLiabilityFccasaAvgbalanceM1(BigDecimal liabilityFccasaAvgbalanceM1) {
		this.liabilityFccasaAvgbalanceM1 = liabilityFccasaAvgbalanceM1;
	}
}
