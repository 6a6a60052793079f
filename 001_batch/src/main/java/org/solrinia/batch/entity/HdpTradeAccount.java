/*
 * Maps one row of the hdp_trade_account table to a JPA entity whose identity is the four fields
 * lcin, acctNum, cntryCde and businessDt. The findOne named query binds those four,
 * getPrimaryIdentifier prints them, and getPrimaryCondition turns them into a raw SQL filter. The
 * two key helpers read the fields on every call, so they always reflect the latest setter calls.
 * Every other field is carried through a plain getter/setter pair with no checks: amounts are
 * BigDecimal, several codes are boxed Long, and dates are kept as text. The batchId,
 * importStatusId, importError and processedTimestamp fields and the key helpers also appear in the
 * loan account and linkage entities.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for HDP Trade Account
 * 
 **/
@NamedQueries({ @NamedQuery(name = "HdpTradeAccount.findAll", query = "select p from HdpTradeAccount p"), @NamedQuery(name = "HdpTradeAccount.findOne", query = "select p from HdpTradeAccount p where p.lcin=:lcin and p.acctNum=:acctNum and p.cntryCde=:cntryCde and p.businessDt=:businessDt") })
@Table(name = "hdp_trade_account")
@Entity
public class HdpTradeAccount implements Serializable {

	// lcin, acctNum, cntryCde and businessDt together form the key.
	@Id
	private String lcin;

	// Like every non-key field here, this is stored exactly as the setter receives it, with no
	// trimming, length or format check.
	private String srcSysCde;

	// getPrimaryCondition writes the column name acct_num by hand, so renaming this field or its
	// column also means editing that string, or the filter and the JPA mapping will disagree.
	@Id
	private String acctNum;

	private String acctCcyCdeCustom;

	// BigDecimal keeps decimal digits exact, but its equals also compares scale: 1.0 and 1.00 are
	// unequal under equals and equal under compareTo. Use compareTo when checking amounts.
	private BigDecimal acctCcyAmt;

	// A separate stored column. Nothing in this class derives it from acctCcyAmt or checks the two
	// against each other.
	private BigDecimal acctCcyAvgAmt;

	private String glAccountAlt;

	private String prinGlNbr;

	private String glProduct;

	private String hypProduct;

	private String acctStatus;

	// Like every date field here, this is plain text, so sorting is by character rather than by
	// calendar. Only fixed-width, zero-padded values order correctly; for example "10" sorts
	// before "9".
	private String opDt;

	private String valDt;

	private String matDt;

	private String dueDate;

	// A boxed Long, so a missing column value arrives as null, not 0. Unboxing it into a long
	// throws NullPointerException, so check it first.
	private Long branchCde;

	private String schmTyp;

	private String schmCde;

	private String acctClDt;

	// May be null like the other BigDecimal fields. Any arithmetic on it, such as add or subtract,
	// needs a null check first.
	private BigDecimal disbAmt;

	// Boxed Long with the same null rule as branchCde. Compare two values with equals, because ==
	// on boxed Longs compares references.
	private Long legalEntity;

	private String localCcyCde;

	private String acctName;

	private String schmDesc;

	private String rm;

	private String amortisationType;

	private String riskBankId;

	// Independent of upfrontInt below. Setting one never changes the other, and nothing here keeps
	// the two consistent.
	private String upfrntInteretInd;

	private String baseCcyCde;

	// An amount-like name held as text, as are amortizingAmt and undrawamt. Arithmetic needs
	// parsing first, e.g. new BigDecimal(committedAmount), which throws NumberFormatException on
	// non-numeric text and NullPointerException on null.
	private String committedAmount;

	private String bsType;

	private String intPeriodicity;

	// Boxed Long like calcDayConvention. The class attaches no meaning to the number; it only
	// stores it and hands it back.
	private Long payDayConvention;

	private String amortizingAmt;

	private String undrawamt;

	private String bookCode;

	private String onshoreOffshore;

	private String bookingCentre;

	private String dealRelType;

	private String pcCode;

	private String glBu;

	private String nplInd;

	// A count-like name stored as text, so comparisons are by character: "10" is less than "9".
	// Parse it before any numeric comparison.
	private String noDayOverdue;

	private String countryOfResidence;

	private String originalCcy;

	private String intBasis;

	private String seniority;

	private String bookType;

	private String offshoreBranchCode;

	private String dealExclusionId;

	private String lglEntLvl4;

	private String riskPartyTyp;

	// Boxed Long, unlike the text indicator upfrntInteretInd above. A null here means no value was
	// loaded.
	private Long upfrontInt;

	private String invtint;

	private String ptpInd;

	private String fixVariable;

	private String cntryRisk;

	private String riskDomicile;

	private String limitNode;

	private String moodysIssueRating;

	private String moodysIssueRatingDt;

	private String snpIssueRating;

	private String snpIssueRatingDt;

	private Long calcDayConvention;

	private String brokenPeriodType;

	private String paymentDayRule;

	private String paymentDayValue;

	private String pivotDate;

	private String lcNumber;

	private String lcIssueDate;

	private String lcPayMthd;

	private String guaranteeTypeNew;

	private Long guaranteeForm;

	private String goodsCategory;

	private String loanGrade;

	private String guaranteeType;

	private String guaranteePurposeCd;

	private String drreCfFlg;

	private String entityCde;

	private String drfundUser;

	private String procSrcSysCde;

	private String claimExpDate;

	// BigDecimal keeps the scale it was loaded with, so a value stored as 0.0500 keeps four
	// decimal places until a caller rescales it.
	private BigDecimal lpRate;

	// Nothing here ties this amount to origDealCcy. The pairing exists only by name, and each
	// field is set on its own.
	private BigDecimal origDealAmt;

	private String advisedBy;

	private String deferIntInd;

	private String finCif;

	private String finType;

	private String finDesc;

	private String intraGroupDealInd;

	private String origDealCcy;

	private String repricinfInd;

	private String customerRef1;

	private String sellDownRefNo;

	// Not part of the key. Two loads of the same lcin, acctNum, cntryCde and businessDt that
	// differ only in loadDate resolve to the same entity identity.
	private String loadDate;

	// Part of the key, so the same account on two business dates is two distinct rows. findOne
	// must receive it, and getPrimaryCondition writes it into the business_dt column.
	@Id
	private String businessDt;

	// Part of the key even though it is declared after most data fields; field order does not
	// affect which fields form the identity.
	@Id
	private String cntryCde;

	private String accountDesc;

	private String productDesc;

	// batchId, importStatusId and importError also appear, with the same names, in the loan
	// account and linkage entities. The class only stores them and gives them no meaning.
	private String batchId;

	private String importStatusId;

	private String importError;

	// Uses java.sql.Timestamp rather than a string, unlike the date fields above, so it maps to a
	// timestamp column type.
	private Timestamp processedTimestamp;

	public String getLcin() {
		return lcin;
	}

	// Changing a key field also changes what getPrimaryIdentifier and getPrimaryCondition return
	// on their next call, because both read the field directly.
	public void setLcin(String lcin) {
		this.lcin = lcin;
	}

	public String getSrcSysCde() {
		return srcSysCde;
	}

	public void setSrcSysCde(String srcSysCde) {
		this.srcSysCde = srcSysCde;
	}

	public String getAcctNum() {
		return acctNum;
	}

	// A key setter: once the entity is loaded, the persistence layer tracks it by these key
	// values, so changing them alters which row the object stands for.
	public void setAcctNum(String acctNum) {
		this.acctNum = acctNum;
	}

	public String getAcctCcyCdeCustom() {
		return acctCcyCdeCustom;
	}

	public void setAcctCcyCdeCustom(String acctCcyCdeCustom) {
		this.acctCcyCdeCustom = acctCcyCdeCustom;
	}

	// BigDecimal is immutable, so returning the stored reference lets callers read the amount but
	// not alter it in place.
	public BigDecimal getAcctCcyAmt() {
		return acctCcyAmt;
	}

	public void setAcctCcyAmt(BigDecimal acctCcyAmt) {
		this.acctCcyAmt = acctCcyAmt;
	}

	public BigDecimal getAcctCcyAvgAmt() {
		return acctCcyAvgAmt;
	}

	public void setAcctCcyAvgAmt(BigDecimal acctCcyAvgAmt) {
		this.acctCcyAvgAmt = acctCcyAvgAmt;
	}

	public String getGlAccountAlt() {
		return glAccountAlt;
	}

	public void setGlAccountAlt(String glAccountAlt) {
		this.glAccountAlt = glAccountAlt;
	}

	public String getPrinGlNbr() {
		return prinGlNbr;
	}

	public void setPrinGlNbr(String prinGlNbr) {
		this.prinGlNbr = prinGlNbr;
	}

	public String getGlProduct() {
		return glProduct;
	}

	public void setGlProduct(String glProduct) {
		this.glProduct = glProduct;
	}

	public String getHypProduct() {
		return hypProduct;
	}

	public void setHypProduct(String hypProduct) {
		this.hypProduct = hypProduct;
	}

	public String getAcctStatus() {
		return acctStatus;
	}

	public void setAcctStatus(String acctStatus) {
		this.acctStatus = acctStatus;
	}

	public String getOpDt() {
		return opDt;
	}

	public void setOpDt(String opDt) {
		this.opDt = opDt;
	}

	public String getValDt() {
		return valDt;
	}

	public void setValDt(String valDt) {
		this.valDt = valDt;
	}

	public String getMatDt() {
		return matDt;
	}

	public void setMatDt(String matDt) {
		this.matDt = matDt;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	public Long getBranchCde() {
		return branchCde;
	}

	public void setBranchCde(Long branchCde) {
		this.branchCde = branchCde;
	}

	public String getSchmTyp() {
		return schmTyp;
	}

	public void setSchmTyp(String schmTyp) {
		this.schmTyp = schmTyp;
	}

	public String getSchmCde() {
		return schmCde;
	}

	public void setSchmCde(String schmCde) {
		this.schmCde = schmCde;
	}

	public String getAcctClDt() {
		return acctClDt;
	}

	public void setAcctClDt(String acctClDt) {
		this.acctClDt = acctClDt;
	}

	public BigDecimal getDisbAmt() {
		return disbAmt;
	}

	public void setDisbAmt(BigDecimal disbAmt) {
		this.disbAmt = disbAmt;
	}

	public Long getLegalEntity() {
		return legalEntity;
	}

	public void setLegalEntity(Long legalEntity) {
		this.legalEntity = legalEntity;
	}

	public String getLocalCcyCde() {
		return localCcyCde;
	}

	public void setLocalCcyCde(String localCcyCde) {
		this.localCcyCde = localCcyCde;
	}

	public String getAcctName() {
		return acctName;
	}

	public void setAcctName(String acctName) {
		this.acctName = acctName;
	}

	public String getSchmDesc() {
		return schmDesc;
	}

	public void setSchmDesc(String schmDesc) {
		this.schmDesc = schmDesc;
	}

	public String getRm() {
		return rm;
	}

	public void setRm(String rm) {
		this.rm = rm;
	}

	public String getAmortisationType() {
		return amortisationType;
	}

	public void setAmortisationType(String amortisationType) {
		this.amortisationType = amortisationType;
	}

	public String getRiskBankId() {
		return riskBankId;
	}

	public void setRiskBankId(String riskBankId) {
		this.riskBankId = riskBankId;
	}

	public String getUpfrntInteretInd() {
		return upfrntInteretInd;
	}

	public void setUpfrntInteretInd(String upfrntInteretInd) {
		this.upfrntInteretInd = upfrntInteretInd;
	}

	public String getBaseCcyCde() {
		return baseCcyCde;
	}

	public void setBaseCcyCde(String baseCcyCde) {
		this.baseCcyCde = baseCcyCde;
	}

	public String getCommittedAmount() {
		return committedAmount;
	}

	public void setCommittedAmount(String committedAmount) {
		this.committedAmount = committedAmount;
	}

	public String getBsType() {
		return bsType;
	}

	public void setBsType(String bsType) {
		this.bsType = bsType;
	}

	public String getIntPeriodicity() {
		return intPeriodicity;
	}

	public void setIntPeriodicity(String intPeriodicity) {
		this.intPeriodicity = intPeriodicity;
	}

	public Long getPayDayConvention() {
		return payDayConvention;
	}

	public void setPayDayConvention(Long payDayConvention) {
		this.payDayConvention = payDayConvention;
	}

	public String getAmortizingAmt() {
		return amortizingAmt;
	}

	public void setAmortizingAmt(String amortizingAmt) {
		this.amortizingAmt = amortizingAmt;
	}

	public String getUndrawamt() {
		return undrawamt;
	}

	public void setUndrawamt(String undrawamt) {
		this.undrawamt = undrawamt;
	}

	public String getBookCode() {
		return bookCode;
	}

	public void setBookCode(String bookCode) {
		this.bookCode = bookCode;
	}

	public String getOnshoreOffshore() {
		return onshoreOffshore;
	}

	public void setOnshoreOffshore(String onshoreOffshore) {
		this.onshoreOffshore = onshoreOffshore;
	}

	public String getBookingCentre() {
		return bookingCentre;
	}

	public void setBookingCentre(String bookingCentre) {
		this.bookingCentre = bookingCentre;
	}

	public String getDealRelType() {
		return dealRelType;
	}

	public void setDealRelType(String dealRelType) {
		this.dealRelType = dealRelType;
	}

	public String getPcCode() {
		return pcCode;
	}

	public void setPcCode(String pcCode) {
		this.pcCode = pcCode;
	}

	public String getGlBu() {
		return glBu;
	}

	public void setGlBu(String glBu) {
		this.glBu = glBu;
	}

	public String getNplInd() {
		return nplInd;
	}

	public void setNplInd(String nplInd) {
		this.nplInd = nplInd;
	}

	public String getNoDayOverdue() {
		return noDayOverdue;
	}

	public void setNoDayOverdue(String noDayOverdue) {
		this.noDayOverdue = noDayOverdue;
	}

	public String getCountryOfResidence() {
		return countryOfResidence;
	}

	public void setCountryOfResidence(String countryOfResidence) {
		this.countryOfResidence = countryOfResidence;
	}

	public String getOriginalCcy() {
		return originalCcy;
	}

	public void setOriginalCcy(String originalCcy) {
		this.originalCcy = originalCcy;
	}

	public String getIntBasis() {
		return intBasis;
	}

	public void setIntBasis(String intBasis) {
		this.intBasis = intBasis;
	}

	public String getSeniority() {
		return seniority;
	}

	public void setSeniority(String seniority) {
		this.seniority = seniority;
	}

	public String getBookType() {
		return bookType;
	}

	public void setBookType(String bookType) {
		this.bookType = bookType;
	}

	public String getOffshoreBranchCode() {
		return offshoreBranchCode;
	}

	public void setOffshoreBranchCode(String offshoreBranchCode) {
		this.offshoreBranchCode = offshoreBranchCode;
	}

	public String getDealExclusionId() {
		return dealExclusionId;
	}

	public void setDealExclusionId(String dealExclusionId) {
		this.dealExclusionId = dealExclusionId;
	}

	public String getLglEntLvl4() {
		return lglEntLvl4;
	}

	public void setLglEntLvl4(String lglEntLvl4) {
		this.lglEntLvl4 = lglEntLvl4;
	}

	public String getRiskPartyTyp() {
		return riskPartyTyp;
	}

	public void setRiskPartyTyp(String riskPartyTyp) {
		this.riskPartyTyp = riskPartyTyp;
	}

	public Long getUpfrontInt() {
		return upfrontInt;
	}

	public void setUpfrontInt(Long upfrontInt) {
		this.upfrontInt = upfrontInt;
	}

	public String getInvtint() {
		return invtint;
	}

	public void setInvtint(String invtint) {
		this.invtint = invtint;
	}

	public String getPtpInd() {
		return ptpInd;
	}

	public void setPtpInd(String ptpInd) {
		this.ptpInd = ptpInd;
	}

	public String getFixVariable() {
		return fixVariable;
	}

	public void setFixVariable(String fixVariable) {
		this.fixVariable = fixVariable;
	}

	public String getCntryRisk() {
		return cntryRisk;
	}

	public void setCntryRisk(String cntryRisk) {
		this.cntryRisk = cntryRisk;
	}

	public String getRiskDomicile() {
		return riskDomicile;
	}

	public void setRiskDomicile(String riskDomicile) {
		this.riskDomicile = riskDomicile;
	}

	public String getLimitNode() {
		return limitNode;
	}

	public void setLimitNode(String limitNode) {
		this.limitNode = limitNode;
	}

	public String getMoodysIssueRating() {
		return moodysIssueRating;
	}

	public void setMoodysIssueRating(String moodysIssueRating) {
		this.moodysIssueRating = moodysIssueRating;
	}

	public String getMoodysIssueRatingDt() {
		return moodysIssueRatingDt;
	}

	public void setMoodysIssueRatingDt(String moodysIssueRatingDt) {
		this.moodysIssueRatingDt = moodysIssueRatingDt;
	}

	public String getSnpIssueRating() {
		return snpIssueRating;
	}

	public void setSnpIssueRating(String snpIssueRating) {
		this.snpIssueRating = snpIssueRating;
	}

	public String getSnpIssueRatingDt() {
		return snpIssueRatingDt;
	}

	public void setSnpIssueRatingDt(String snpIssueRatingDt) {
		this.snpIssueRatingDt = snpIssueRatingDt;
	}

	public Long getCalcDayConvention() {
		return calcDayConvention;
	}

	public void setCalcDayConvention(Long calcDayConvention) {
		this.calcDayConvention = calcDayConvention;
	}

	public String getBrokenPeriodType() {
		return brokenPeriodType;
	}

	public void setBrokenPeriodType(String brokenPeriodType) {
		this.brokenPeriodType = brokenPeriodType;
	}

	public String getPaymentDayRule() {
		return paymentDayRule;
	}

	public void setPaymentDayRule(String paymentDayRule) {
		this.paymentDayRule = paymentDayRule;
	}

	public String getPaymentDayValue() {
		return paymentDayValue;
	}

	public void setPaymentDayValue(String paymentDayValue) {
		this.paymentDayValue = paymentDayValue;
	}

	public String getPivotDate() {
		return pivotDate;
	}

	public void setPivotDate(String pivotDate) {
		this.pivotDate = pivotDate;
	}

	public String getLcNumber() {
		return lcNumber;
	}

	public void setLcNumber(String lcNumber) {
		this.lcNumber = lcNumber;
	}

	public String getLcIssueDate() {
		return lcIssueDate;
	}

	public void setLcIssueDate(String lcIssueDate) {
		this.lcIssueDate = lcIssueDate;
	}

	public String getLcPayMthd() {
		return lcPayMthd;
	}

	public void setLcPayMthd(String lcPayMthd) {
		this.lcPayMthd = lcPayMthd;
	}

	public String getGuaranteeTypeNew() {
		return guaranteeTypeNew;
	}

	public void setGuaranteeTypeNew(String guaranteeTypeNew) {
		this.guaranteeTypeNew = guaranteeTypeNew;
	}

	public Long getGuaranteeForm() {
		return guaranteeForm;
	}

	public void setGuaranteeForm(Long guaranteeForm) {
		this.guaranteeForm = guaranteeForm;
	}

	public String getGoodsCategory() {
		return goodsCategory;
	}

	public void setGoodsCategory(String goodsCategory) {
		this.goodsCategory = goodsCategory;
	}

	public String getLoanGrade() {
		return loanGrade;
	}

	public void setLoanGrade(String loanGrade) {
		this.loanGrade = loanGrade;
	}

	public String getGuaranteeType() {
		return guaranteeType;
	}

	public void setGuaranteeType(String guaranteeType) {
		this.guaranteeType = guaranteeType;
	}

	public String getGuaranteePurposeCd() {
		return guaranteePurposeCd;
	}

	public void setGuaranteePurposeCd(String guaranteePurposeCd) {
		this.guaranteePurposeCd = guaranteePurposeCd;
	}

	public String getDrreCfFlg() {
		return drreCfFlg;
	}

	public void setDrreCfFlg(String drreCfFlg) {
		this.drreCfFlg = drreCfFlg;
	}

	public String getEntityCde() {
		return entityCde;
	}

	public void setEntityCde(String entityCde) {
		this.entityCde = entityCde;
	}

	public String getDrfundUser() {
		return drfundUser;
	}

	public void setDrfundUser(String drfundUser) {
		this.drfundUser = drfundUser;
	}

	public String getProcSrcSysCde() {
		return procSrcSysCde;
	}

	public void setProcSrcSysCde(String procSrcSysCde) {
		this.procSrcSysCde = procSrcSysCde;
	}

	public String getClaimExpDate() {
		return claimExpDate;
	}

	public void setClaimExpDate(String claimExpDate) {
		this.claimExpDate = claimExpDate;
	}

	public BigDecimal getLpRate() {
		return lpRate;
	}

	public void setLpRate(BigDecimal lpRate) {
		this.lpRate = lpRate;
	}

	public BigDecimal getOrigDealAmt() {
		return origDealAmt;
	}

	public void setOrigDealAmt(BigDecimal origDealAmt) {
		this.origDealAmt = origDealAmt;
	}

	public String getAdvisedBy() {
		return advisedBy;
	}

	public void setAdvisedBy(String advisedBy) {
		this.advisedBy = advisedBy;
	}

	public String getDeferIntInd() {
		return deferIntInd;
	}

	public void setDeferIntInd(String deferIntInd) {
		this.deferIntInd = deferIntInd;
	}

	public String getFinCif() {
		return finCif;
	}

	public void setFinCif(String finCif) {
		this.finCif = finCif;
	}

	public String getFinType() {
		return finType;
	}

	public void setFinType(String finType) {
		this.finType = finType;
	}

	public String getFinDesc() {
		return finDesc;
	}

	public void setFinDesc(String finDesc) {
		this.finDesc = finDesc;
	}

	public String getIntraGroupDealInd() {
		return intraGroupDealInd;
	}

	public void setIntraGroupDealInd(String intraGroupDealInd) {
		this.intraGroupDealInd = intraGroupDealInd;
	}

	public String getOrigDealCcy() {
		return origDealCcy;
	}

	public void setOrigDealCcy(String origDealCcy) {
		this.origDealCcy = origDealCcy;
	}

	public String getRepricinfInd() {
		return repricinfInd;
	}

	public void setRepricinfInd(String repricinfInd) {
		this.repricinfInd = repricinfInd;
	}

	public String getCustomerRef1() {
		return customerRef1;
	}

	public void setCustomerRef1(String customerRef1) {
		this.customerRef1 = customerRef1;
	}

	public String getSellDownRefNo() {
		return sellDownRefNo;
	}

	public void setSellDownRefNo(String sellDownRefNo) {
		this.sellDownRefNo = sellDownRefNo;
	}

	public String getLoadDate() {
		return loadDate;
	}

	public void setLoadDate(String loadDate) {
		this.loadDate = loadDate;
	}

	// Returns the raw text key part. Any ordering by business date depends on the stored text
	// format, as described at the date fields.
	public String getBusinessDt() {
		return businessDt;
	}

	// A key setter: the new value flows into findOne-style lookups and getPrimaryCondition only if
	// the caller passes or calls them after this change.
	public void setBusinessDt(String businessDt) {
		this.businessDt = businessDt;
	}

	public String getCntryCde() {
		return cntryCde;
	}

	// Also feeds the cntry_cde column in getPrimaryCondition; a null here yields the quoted text
	// null there, not SQL NULL.
	public void setCntryCde(String cntryCde) {
		this.cntryCde = cntryCde;
	}

	public String getAccountDesc() {
		return accountDesc;
	}

	public void setAccountDesc(String accountDesc) {
		this.accountDesc = accountDesc;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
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

	// Timestamp is mutable through setTime, and this returns the stored instance, so a caller
	// changing the returned object changes this entity too.
	public Timestamp getProcessedTimestamp() {
		return processedTimestamp;
	}

	public void setProcessedTimestamp(Timestamp processedTimestamp) {
		this.processedTimestamp = processedTimestamp;
	}

	// Readable key text, e.g. "lcin: X, acctNum:Y, cntryCde:Z, businessDt:W". Null fields print as null.
	public String getPrimaryIdentifier() {
		// Only the first label has a space after its colon. With lcin "L1", acctNum "A9", cntryCde
		// null and businessDt "B", the result is "lcin: L1, acctNum:A9, cntryCde:null,
		// businessDt:B".
		return "lcin: " + this.lcin + ", acctNum:" + this.acctNum + ", cntryCde:" + this.cntryCde + ", businessDt:" + this.businessDt;
	}

	// Has no effect. The identifier is always rebuilt from the key fields.
	public void setPrimaryIdentifier(String primaryIdentifier) {

	}

	// Raw SQL over the key columns by column name (lcin, acct_num, cntry_cde, business_dt), quotes doubled.
	public String getPrimaryCondition() {
		// The result starts with a space, so it can follow a keyword such as WHERE directly. With
		// acctNum O'B, that part becomes acct_num='O''B'. A null field yields escapeSql null, and
		// concatenation writes it as the quoted text 'null', which matches only a stored string
		// null, never SQL NULL.
		return " lcin='" + escapeSql(lcin) + "' AND acct_num='" + escapeSql(acctNum) + "' AND cntry_cde='" + escapeSql(cntryCde) + "' AND business_dt='" + escapeSql(businessDt) + "'";
	}

	// Has no effect. The condition is always derived from the key fields.
	public void setPrimaryCondition(String primaryCondition) {

	}

	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSql(String value) {
		// replace acts on every occurrence, not just the first, so "a''b" becomes "a''''b". A null
		// input skips replace and returns null, leaving the caller's concatenation to print it.
		return value == null ? null : value.replace("'", "''");
	}

}
