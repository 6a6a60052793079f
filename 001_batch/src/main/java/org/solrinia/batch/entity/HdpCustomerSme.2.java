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

@Entity
@Table(name = "hdp_customer_sme")
@NamedQueries({
	// JPQL names the entity HdpCustomerSme, not the table, so renaming the class breaks both query
	// strings. findAll has no filter and loads every country and business date at once. findOne
	// binds the same three fields that are marked @Id. Because businessDt is a String, the bound
	// value must match the stored text exactly; two spellings of the same day find different rows.
	@NamedQuery(name="HdpCustomerSme.findAll", query="SELECT p FROM HdpCustomerSme p")
	, @NamedQuery(name="HdpCustomerSme.findOne", query="SELECT p FROM HdpCustomerSme p "
			+ "WHERE p.lcin=:lcin AND p.cntryCde=:cntryCde AND p.businessDt=:businessDt")
})
public class HdpCustomerSme implements Serializable {
	
	// lcin alone does not identify a row. Together with businessDt and cntryCde it forms the key,
	// so the same lcin can recur once per country and business date.
	@Id
	private String lcin;
	
	private String gcin;
	
	private String cifId;
	
	private String customerFullname;
	
	private String customerAlternatename;
	
	private String constitution;
	
	private String masIndustryCode;
	
	private String masIndustryName;
	
	private String dbsIndustryCode;
	
	private String dbsIndustryName;
	
	private String seg;
	
	// seg and segment are two separate columns; setting one never changes the other.
	private String segment;
	
	private String team;
	
	private String rm;
	
	// Dates in this entity are plain Strings, so their format is whatever the source column holds.
	// processedTimestamp is the only field with a date-time type.
	private String earliestOpenDate;
	
	private String typeOfCreditProgram;
	
	private String acrr;
	
	private String idealOpenDate;
	
	private String idealCustomer;
	
	private String idealCustomerType;
	
	private String oaosInd;
	
	private String relationshipToErp;
	
	private String relationshipToDbs;
	
	private String ncaInd;
	
	private String ncaDate;
	
	private String dateOfRegistration;
	
	private String yearOfLatestRevenue;
	
	private String riskdeterminant;
	
	private String overriddenriskrating;
	
	private String overridenreasons;
	
	private String nextbcapreviewdate;
	
	private String nplIndicator;
	
	private String smeNegativeInd;
	
	private String smeHighriskInd;
	
	private String smeWatchlistInd;
	
	private String smeInsuranceInd;
	
	private String srcSysCde;
	
	// The counts and amounts here are Strings, unlike the BigDecimal totals below. Nothing
	// converts or checks them on load, and any comparison is textual: "10" sorts before "9".
	private String countLoanDisbursementTxn;
	
	private String amtLoanDisbursementTxn;
	
	private String countLoanPaymentTxn;
	
	private String amtLoanPaymentTxn;
	
	private String lastLoansDisbursementDate;
	
	// BigDecimal keeps exact decimal values. equals also compares scale, so 1.0 and 1.00 are
	// unequal; use compareTo for value checks. A null column reads as null, not zero, so sums over
	// these fields need null handling.
	private BigDecimal totalTradeArpOutstanding;
	
	private BigDecimal totalTradeDoctradeOutstanding;
	
	private BigDecimal totalTradeScfOutstanding;
	
	private BigDecimal totalLoansUtilization;
	
	private BigDecimal totalLoansEfUtilization;
	
	private BigDecimal totalLoansLtlUtilization;
	
	private BigDecimal totalLoansOdUtilization;
	
	private BigDecimal totalLoansOtherLoansUtilization;
	
	private BigDecimal totalLoansRevolvingUtilization;
	
	private BigDecimal totalLoansStlUtilization;
	
	private BigDecimal totalOthersUtilization;
	
	private BigDecimal totalOthersCardsUtilization;
	
	private BigDecimal totalOthersOthersUtilization;
	
	private BigDecimal totalTandmUtilization;
	
	private BigDecimal totalTandmPceUtilization;
	
	private BigDecimal totalTradeUtilization;
	
	private BigDecimal totalTradeArpUtilization;
	
	private BigDecimal totalTradeDoctradeUtilization;
	
	private BigDecimal totalTradeScfUtilization;
	
	private String loadDate;
	
	// This is part of the key and is held as text. Equality and ordering are therefore textual,
	// and no date parsing or validation happens on load.
	@Id
	private String businessDt;
	
	// This is the third part of the key, alongside lcin and businessDt.
	@Id
	private String cntryCde;
	
	private String constitutionCode;

	private String dealonlineInd;
	
	// The prior year-to-date revenue parts are separate nullable columns. Adding them up to
	// compare with prevYtdTotalRevenue needs the same null handling as the totals above.
	private BigDecimal prevYtdTotalRevenue;
	
	private BigDecimal prevYtdLoansRev;
	
	private BigDecimal prevYtdTradeRev;
	
	private BigDecimal prevYtdArpRev;
	
	private BigDecimal prevYtdCashRev;
	
	private BigDecimal prevYtdTandmRev;
	
	private BigDecimal prevYtdInsuranceRev;
	
	private BigDecimal prevYtdOtherProductsRev;
	
	private String frgnExchGainDivLoss;
	
	private String grosssales;
	
	// These twelve fields form one series indexed 1 to 12. Each column name is spelled out, so
	// renaming a field does not move its column.
	@Column(name = "TOTAL_COUNT_OF_MEPS_M1")
	private BigDecimal totalCountOfMepsM1;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M2")
	private BigDecimal totalCountOfMepsM2;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M3")
	private BigDecimal totalCountOfMepsM3;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M4")
	private BigDecimal totalCountOfMepsM4;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M5")
	private BigDecimal totalCountOfMepsM5;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M6")
	private BigDecimal totalCountOfMepsM6;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M7")
	private BigDecimal totalCountOfMepsM7;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M8")
	private BigDecimal totalCountOfMepsM8;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M9")
	private BigDecimal totalCountOfMepsM9;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M10")
	private BigDecimal totalCountOfMepsM10;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M11")
	private BigDecimal totalCountOfMepsM11;
	
	@Column(name = "TOTAL_COUNT_OF_MEPS_M12")
	private BigDecimal totalCountOfMepsM12;
	
	// Only the 3, 6, 9 and 12 month averages exist for this measure.
	@Column(name = "AVG_AMT_OF_OTT3MNTHS")
	private BigDecimal avgAmtOfOtt3mnths;
	
	@Column(name = "AVG_AMT_OF_OTT6MNTHS")
	private BigDecimal avgAmtOfOtt6mnths;
	
	@Column(name = "AVG_AMT_OF_OTT9MNTHS")
	private BigDecimal avgAmtOfOtt9mnths;
	
	@Column(name = "AVG_AMT_OF_OTT12MNTHS")
	private BigDecimal avgAmtOfOtt12mnths;
	
	private String rm1bankid;
	
	private String rmEmail;
	
	// This is a per-index series numbered 1 to 12, distinct from the "mnths" window series that
	// follows and starts at 2.
	@Column(name = "liability_casa_avgbalance_m1")
	private BigDecimal liabilityCasaAvgbalanceM1;
	
	@Column(name = "liability_casa_avgbalance_m2")
	private BigDecimal liabilityCasaAvgbalanceM2;
	
	@Column(name = "liability_casa_avgbalance_m3")
	private BigDecimal liabilityCasaAvgbalanceM3;
	
	@Column(name = "liability_casa_avgbalance_m4")
	private BigDecimal liabilityCasaAvgbalanceM4;
	
	@Column(name = "liability_casa_avgbalance_m5")
	private BigDecimal liabilityCasaAvgbalanceM5;
	
	@Column(name = "liability_casa_avgbalance_m6")
	private BigDecimal liabilityCasaAvgbalanceM6;
	
	@Column(name = "liability_casa_avgbalance_m7")
	private BigDecimal liabilityCasaAvgbalanceM7;
	
	@Column(name = "liability_casa_avgbalance_m8")
	private BigDecimal liabilityCasaAvgbalanceM8;
	
	@Column(name = "liability_casa_avgbalance_m9")
	private BigDecimal liabilityCasaAvgbalanceM9;
	
	@Column(name = "liability_casa_avgbalance_m10")
	private BigDecimal liabilityCasaAvgbalanceM10;
	
	@Column(name = "liability_casa_avgbalance_m11")
	private BigDecimal liabilityCasaAvgbalanceM11;
	
	@Column(name = "liability_casa_avgbalance_m12")
	private BigDecimal liabilityCasaAvgbalanceM12;
	
	// This window series runs from 2 to 12 months. No 1-month column exists here or in the
	// usdcasa, fccasa and plain casa groups below.
	@Column(name = "liability_sgdcasa_avgbalance2mnths")
	private BigDecimal liabilitySgdcasaAvgbalance2mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance3mnths")
	private BigDecimal liabilitySgdcasaAvgbalance3mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance4mnths")
	private BigDecimal liabilitySgdcasaAvgbalance4mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance5mnths")
	private BigDecimal liabilitySgdcasaAvgbalance5mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance6mnths")
	private BigDecimal liabilitySgdcasaAvgbalance6mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance7mnths")
	private BigDecimal liabilitySgdcasaAvgbalance7mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance8mnths")
	private BigDecimal liabilitySgdcasaAvgbalance8mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance9mnths")
	private BigDecimal liabilitySgdcasaAvgbalance9mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance10mnths")
	private BigDecimal liabilitySgdcasaAvgbalance10mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance11mnths")
	private BigDecimal liabilitySgdcasaAvgbalance11mnths;
	
	@Column(name = "liability_sgdcasa_avgbalance12mnths")
	private BigDecimal liabilitySgdcasaAvgbalance12mnths;
	
	@Column(name = "liability_usdcasa_avgbalance2mnths")
	private BigDecimal liabilityUsdcasaAvgbalance2mnths;
	
	@Column(name = "liability_usdcasa_avgbalance3mnths")
	private BigDecimal liabilityUsdcasaAvgbalance3mnths;
	
	@Column(name = "liability_usdcasa_avgbalance4mnths")
	private BigDecimal liabilityUsdcasaAvgbalance4mnths;
	
	@Column(name = "liability_usdcasa_avgbalance5mnths")
	private BigDecimal liabilityUsdcasaAvgbalance5mnths;
	
	@Column(name = "liability_usdcasa_avgbalance6mnths")
	private BigDecimal liabilityUsdcasaAvgbalance6mnths;
	
	@Column(name = "liability_usdcasa_avgbalance7mnths")
	private BigDecimal liabilityUsdcasaAvgbalance7mnths;
	
	@Column(name = "liability_usdcasa_avgbalance8mnths")
	private BigDecimal liabilityUsdcasaAvgbalance8mnths;
	
	@Column(name = "liability_usdcasa_avgbalance9mnths")
	private BigDecimal liabilityUsdcasaAvgbalance9mnths;
	
	@Column(name = "liability_usdcasa_avgbalance10mnths")
	private BigDecimal liabilityUsdcasaAvgbalance10mnths;
	
	@Column(name = "liability_usdcasa_avgbalance11mnths")
	private BigDecimal liabilityUsdcasaAvgbalance11mnths;
	
	@Column(name = "liability_usdcasa_avgbalance12mnths")
	private BigDecimal liabilityUsdcasaAvgbalance12mnths;
	
	@Column(name = "liability_fccasa_avgbalance2mnths")
	private BigDecimal liabilityFccasaAvgbalance2mnths;
	
	@Column(name = "liability_fccasa_avgbalance3mnths")
	private BigDecimal liabilityFccasaAvgbalance3mnths;
	
	@Column(name = "liability_fccasa_avgbalance4mnths")
	private BigDecimal liabilityFccasaAvgbalance4mnths;
	
	@Column(name = "liability_fccasa_avgbalance5mnths")
	private BigDecimal liabilityFccasaAvgbalance5mnths;
	
	@Column(name = "liability_fccasa_avgbalance6mnths")
	private BigDecimal liabilityFccasaAvgbalance6mnths;
	
	@Column(name = "liability_fccasa_avgbalance7mnths")
	private BigDecimal liabilityFccasaAvgbalance7mnths;
	
	@Column(name = "liability_fccasa_avgbalance8mnths")
	private BigDecimal liabilityFccasaAvgbalance8mnths;
	
	@Column(name = "liability_fccasa_avgbalance9mnths")
	private BigDecimal liabilityFccasaAvgbalance9mnths;
	
	@Column(name = "liability_fccasa_avgbalance10mnths")
	private BigDecimal liabilityFccasaAvgbalance10mnths;
	
	@Column(name = "liability_fccasa_avgbalance11mnths")
	private BigDecimal liabilityFccasaAvgbalance11mnths;
	
	@Column(name = "liability_fccasa_avgbalance12mnths")
	private BigDecimal liabilityFccasaAvgbalance12mnths;
	
	// This shares its stem with the M1 to M12 fields above but is a separate column.
	// liabilityCasaAvgbalanceM2 and liabilityCasaAvgbalance2mnths are different values and are
	// easy to swap by mistake.
	@Column(name = "liability_casa_avgbalance2mnths")
	private BigDecimal liabilityCasaAvgbalance2mnths;
	
	@Column(name = "liability_casa_avgbalance3mnths")
	private BigDecimal liabilityCasaAvgbalance3mnths;
	
	@Column(name = "liability_casa_avgbalance4mnths")
	private BigDecimal liabilityCasaAvgbalance4mnths;
	
	@Column(name = "liability_casa_avgbalance5mnths")
	private BigDecimal liabilityCasaAvgbalance5mnths;
	
	@Column(name = "liability_casa_avgbalance6mnths")
	private BigDecimal liabilityCasaAvgbalance6mnths;
	
	@Column(name = "liability_casa_avgbalance7mnths")
	private BigDecimal liabilityCasaAvgbalance7mnths;
	
	@Column(name = "liability_casa_avgbalance8mnths")
	private BigDecimal liabilityCasaAvgbalance8mnths;
	
	@Column(name = "liability_casa_avgbalance9mnths")
	private BigDecimal liabilityCasaAvgbalance9mnths;
	
	@Column(name = "liability_casa_avgbalance10mnths")
	private BigDecimal liabilityCasaAvgbalance10mnths;
	
	@Column(name = "liability_casa_avgbalance11mnths")
	private BigDecimal liabilityCasaAvgbalance11mnths;
	
	@Column(name = "liability_casa_avgbalance12mnths")
	private BigDecimal liabilityCasaAvgbalance12mnths;
	
	private String creditappCaseid;
	
	private String creditappCasenumber;
	
	private String creditappDateofapp;
	
	private String creditappStatus;
	
	private String creditappMaxDateaccessed;
	
	private String creditappQueueName;
	
	private BigDecimal creditappTotalAppliedAmt;
	
	private BigDecimal creditappTotalApprovalAmt;
	
	private String creditappFacilityname;
	
	private String creditappNewExist;
	
	private BigDecimal creditappRevisedlimit;
	
	private String creditappProgramType;

	private String drvNplInd;
	
	private String drvOverduetxnInd;
	
	private String drvNegativeacctInd;
	
	private String drvReturnchqInd;
	
	private String drvOdExcess;
	
	private String drvLiquidationInd;
	
	private String creditappRn;
	
	private String smeInsuranceFirstinceptdate;

	private String batchId;

	private String importStatusId;

	private String importError;

	// java.sql.Timestamp keeps nanosecond precision. Its equals differs from that of
	// java.util.Date, so compare through getTime or compareTo.
	private Timestamp processedTimestamp;
	
	/**
	 * @return the lcin
	 */
	public String getLcin() {
		return lcin;
	}

	/**
	 * @param lcin the lcin to set
	 */
	public void setLcin(String lcin) {
		// lcin is part of the identity, so set it only before the entity is persisted. JPA does
		// not allow the identifier of a managed entity to change.
		this.lcin = lcin;
	}

	/**
	 * @return the gcin
	 */
	public String getGcin() {
		return gcin;
	}

	/**
	 * @param gcin the gcin to set
	 */
	public void setGcin(String gcin) {
		this.gcin = gcin;
	}

	/**
	 * @return the cifId
	 */
	public String getCifId() {
		return cifId;
	}

	/**
	 * @param cifId the cifId to set
	 */
	public void setCifId(String cifId) {
		this.cifId = cifId;
	}

	/**
	 * @return the customerFullname
	 */
	public String getCustomerFullname() {
		return customerFullname;
	}

	/**
	 * @param customerFullname the customerFullname to set
	 */
	public void setCustomerFullname(String customerFullname) {
		this.customerFullname = customerFullname;
	}

	/**
	 * @return the customerAlternatename
	 */
	public String getCustomerAlternatename() {
		return customerAlternatename;
	}

	/**
	 * @param customerAlternatename the customerAlternatename to set
	 */
	public void setCustomerAlternatename(String customerAlternatename) {
		this.customerAlternatename = customerAlternatename;
	}

	/**
	 * @return the constitution
	 */
	public String getConstitution() {
		return constitution;
	}

	/**
	 * @param constitution the constitution to set
	 */
	public void setConstitution(String constitution) {
		this.constitution = constitution;
	}

	/**
	 * @return the masIndustryCode
	 */
	public String getMasIndustryCode() {
		return masIndustryCode;
	}

	/**
	 * @param masIndustryCode the masIndustryCode to set
	 */
	public void setMasIndustryCode(String masIndustryCode) {
		this.masIndustryCode = masIndustryCode;
	}

	/**
	 * @return the masIndustryName
	 */
	public String getMasIndustryName() {
		return masIndustryName;
	}

	/**
	 * @param masIndustryName the masIndustryName to set
	 */
	public void setMasIndustryName(String masIndustryName) {
		this.masIndustryName = masIndustryName;
	}

	/**
	 * @return the dbsIndustryCode
	 */
	public String getDbsIndustryCode() {
		return dbsIndustryCode;
	}

	/**
	 * @param dbsIndustryCode the dbsIndustryCode to set
	 */
	public void setDbsIndustryCode(String dbsIndustryCode) {
		this.dbsIndustryCode = dbsIndustryCode;
	}

	/**
	 * @return the dbsIndustryName
	 */
	public String getDbsIndustryName() {
		return dbsIndustryName;
	}

	/**
	 * @param dbsIndustryName the dbsIndustryName to set
	 */
	public void setDbsIndustryName(String dbsIndustryName) {
		this.dbsIndustryName = dbsIndustryName;
	}

	/**
	 * @return the seg
	 */
	public String getSeg() {
		return seg;
	}

	/**
	 * @param seg the seg to set
	 */
	public void setSeg(String seg) {
		this.seg = seg;
	}

	/**
	 * @return the segment
	 */
	public String getSegment() {
		return segment;
	}

	/**
	 * @param segment the segment to set
	 */
	public void setSegment(String segment) {
		this.segment = segment;
	}

	/**
	 * @return the team
	 */
	public String getTeam() {
		return team;
	}

	/**
	 * @param team the team to set
	 */
	public void setTeam(String team) {
		this.team = team;
	}

	/**
	 * @return the rm
	 */
	public String getRm() {
		return rm;
	}

	/**
	 * @param rm the rm to set
	 */
	public void setRm(String rm) {
		this.rm = rm;
	}

	/**
	 * @return the earliestOpenDate
	 */
	public String getEarliestOpenDate() {
		return earliestOpenDate;
	}

	/**
	 * @param earliestOpenDate the earliestOpenDate to set
	 */
	public void setEarliestOpenDate(String earliestOpenDate) {
		this.earliestOpenDate = earliestOpenDate;
	}

	/**
	 * @return the typeOfCreditProgram
	 */
	public String getTypeOfCreditProgram() {
		return typeOfCreditProgram;
	}

	/**
	 * @param typeOfCreditProgram the typeOfCreditProgram to set
	 */
	public void setTypeOfCreditProgram(String typeOfCreditProgram) {
		this.typeOfCreditProgram = typeOfCreditProgram;
	}

	/**
	 * @return the acrr
	 */
	public String getAcrr() {
		return acrr;
	}

	/**
	 * @param acrr the acrr to set
	 */
	public void setAcrr(String acrr) {
		this.acrr = acrr;
	}

	/**
	 * @return the idealOpenDate
	 */
	public String getIdealOpenDate() {
		return idealOpenDate;
	}

	/**
	 * @param idealOpenDate the idealOpenDate to set
	 */
	public void setIdealOpenDate(String idealOpenDate) {
		this.idealOpenDate = idealOpenDate;
	}

	/**
	 * @return the idealCustomer
	 */
	public String getIdealCustomer() {
		return idealCustomer;
	}

	/**
	 * @param idealCustomer the idealCustomer to set
	 */
	public void setIdealCustomer(String idealCustomer) {
		this.idealCustomer = idealCustomer;
	}

	/**
	 * @return the idealCustomerType
	 */
	public String getIdealCustomerType() {
		return idealCustomerType;
	}

	/**
	 * @param idealCustomerType the idealCustomerType to set
	 */
	public void setIdealCustomerType(String idealCustomerType) {
		this.idealCustomerType = idealCustomerType;
	}

	/**
	 * @return the oaosInd
	 */
	public String getOaosInd() {
		return oaosInd;
	}

	/**
	 * @param oaosInd the oaosInd to set
	 */
	public void setOaosInd(String oaosInd) {
		this.oaosInd = oaosInd;
	}

	/**
	 * @return the relationshipToErp
	 */
	public String getRelationshipToErp() {
		return relationshipToErp;
	}

	/**
	 * @param relationshipToErp the relationshipToErp to set
	 */
	public void setRelationshipToErp(String relationshipToErp) {
		this.relationshipToErp = relationshipToErp;
	}

	/**
	 * @return the relationshipToDbs
	 */
	public String getRelationshipToDbs() {
		return relationshipToDbs;
	}

	/**
	 * @param relationshipToDbs the relationshipToDbs to set
	 */
	public void setRelationshipToDbs(String relationshipToDbs) {
		this.relationshipToDbs = relationshipToDbs;
	}

	/**
	 * @return the ncaInd
	 */
	public String getNcaInd() {
		return ncaInd;
	}

	/**
	 * @param ncaInd the ncaInd to set
	 */
	public void setNcaInd(String ncaInd) {
		this.ncaInd = ncaInd;
	}

	/**
	 * @return the ncaDate
	 */
	public String getNcaDate() {
		return ncaDate;
	}

	/**
	 * @param ncaDate the ncaDate to set
	 */
	public void setNcaDate(String ncaDate) {
		this.ncaDate = ncaDate;
	}

	/**
	 * @return the dateOfRegistration
	 */
	public String getDateOfRegistration() {
		return dateOfRegistration;
	}

	/**
	 * @param dateOfRegistration the dateOfRegistration to set
	 */
	public void setDateOfRegistration(String dateOfRegistration) {
		this.dateOfRegistration = dateOfRegistration;
	}

	/**
	 * @return the yearOfLatestRevenue
	 */
	public String getYearOfLatestRevenue() {
		return yearOfLatestRevenue;
	}

	/**
	 * @param yearOfLatestRevenue the yearOfLatestRevenue to set
	 */
	public void setYearOfLatestRevenue(String yearOfLatestRevenue) {
		this.yearOfLatestRevenue = yearOfLatestRevenue;
	}

	/**
	 * @return the riskdeterminant
	 */
	public String getRiskdeterminant() {
		return riskdeterminant;
	}

	/**
	 * @param riskdeterminant the riskdeterminant to set
	 */
	public void setRiskdeterminant(String riskdeterminant) {
		this.riskdeterminant = riskdeterminant;
	}

	/**
	 * @return the overriddenriskrating
	 */
	public String getOverriddenriskrating() {
		return overriddenriskrating;
	}

	/**
	 * @param overriddenriskrating the overriddenriskrating to set
	 */
	public void setOverriddenriskrating(String overriddenriskrating) {
		this.overriddenriskrating = overriddenriskrating;
	}

	/**
	 * @return the overridenreasons
	 */
	public String getOverridenreasons() {
		return overridenreasons;
	}

	/**
	 * @param overridenreasons the overridenreasons to set
	 */
	public void setOverridenreasons(String overridenreasons) {
		this.overridenreasons = overridenreasons;
	}

	/**
	 * @return the nextbcapreviewdate
	 */
	public String getNextbcapreviewdate() {
		return nextbcapreviewdate;
	}

	/**
	 * @param nextbcapreviewdate the nextbcapreviewdate to set
	 */
	public void setNextbcapreviewdate(String nextbcapreviewdate) {
		this.nextbcapreviewdate = nextbcapreviewdate;
	}

	/**
	 * @return the nplIndicator
	 */
	public String getNplIndicator() {
		return nplIndicator;
	}

	/**
	 * @param nplIndicator the nplIndicator to set
	 */
	public void setNplIndicator(String nplIndicator) {
		this.nplIndicator = nplIndicator;
	}

	/**
	 * @return the smeNegativeInd
	 */
	public String getSmeNegativeInd() {
		return smeNegativeInd;
	}

	/**
	 * @param smeNegativeInd the smeNegativeInd to set
	 */
	public void setSmeNegativeInd(String smeNegativeInd) {
		this.smeNegativeInd = smeNegativeInd;
	}

	/**
	 * @return the smeHighriskInd
	 */
	public String getSmeHighriskInd() {
		return smeHighriskInd;
	}

	/**
	 * @param smeHighriskInd the smeHighriskInd to set
	 */
	public void setSmeHighriskInd(String smeHighriskInd) {
		this.smeHighriskInd = smeHighriskInd;
	}

	/**
	 * @return the smeWatchlistInd
	 */
	public String getSmeWatchlistInd() {
		return smeWatchlistInd;
	}

	/**
	 * @param smeWatchlistInd the smeWatchlistInd to set
	 */
	public void setSmeWatchlistInd(String smeWatchlistInd) {
		this.smeWatchlistInd = smeWatchlistInd;
	}

	/**
	 * @return the smeInsuranceInd
	 */
	public String getSmeInsuranceInd() {
		return smeInsuranceInd;
	}

	/**
	 * @param smeInsuranceInd the smeInsuranceInd to set
	 */
	public void setSmeInsuranceInd(String smeInsuranceInd) {
		this.smeInsuranceInd = smeInsuranceInd;
	}

	/**
	 * @return the srcSysCde
	 */
	public String getSrcSysCde() {
		return srcSysCde;
	}

	/**
	 * @param srcSysCde the srcSysCde to set
	 */
	public void setSrcSysCde(String srcSysCde) {
		this.srcSysCde = srcSysCde;
	}

	/**
	 * @return the countLoanDisbursementTxn
	 */
	public String getCountLoanDisbursementTxn() {
		return countLoanDisbursementTxn;
	}

	/**
	 * @param countLoanDisbursementTxn the countLoanDisbursementTxn to set
	 */
	public void setCountLoanDisbursementTxn(String countLoanDisbursementTxn) {
		this.countLoanDisbursementTxn = countLoanDisbursementTxn;
	}

	/**
	 * @return the amtLoanDisbursementTxn
	 */
	public String getAmtLoanDisbursementTxn() {
		return amtLoanDisbursementTxn;
	}

	/**
	 * @param amtLoanDisbursementTxn the amtLoanDisbursementTxn to set
	 */
	public void setAmtLoanDisbursementTxn(String amtLoanDisbursementTxn) {
		this.amtLoanDisbursementTxn = amtLoanDisbursementTxn;
	}

	/**
	 * @return the countLoanPaymentTxn
	 */
	public String getCountLoanPaymentTxn() {
		return countLoanPaymentTxn;
	}

	/**
	 * @param countLoanPaymentTxn the countLoanPaymentTxn to set
	 */
	public void setCountLoanPaymentTxn(String countLoanPaymentTxn) {
		this.countLoanPaymentTxn = countLoanPaymentTxn;
	}

	/**
	 * @return the amtLoanPaymentTxn
	 */
	public String getAmtLoanPaymentTxn() {
		return amtLoanPaymentTxn;
	}

	/**
	 * @param amtLoanPaymentTxn the amtLoanPaymentTxn to set
	 */
	public void setAmtLoanPaymentTxn(String amtLoanPaymentTxn) {
		this.amtLoanPaymentTxn = amtLoanPaymentTxn;
	}

	/**
	 * @return the lastLoansDisbursementDate
	 */
	public String getLastLoansDisbursementDate() {
		return lastLoansDisbursementDate;
	}
	
}
