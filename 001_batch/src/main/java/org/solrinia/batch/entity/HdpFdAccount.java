/*
 * Maps one row of hdp_fd_account. The key is the four fields lcin, acctNum, cntryCde and
 * businessDt, and every other column is a plain property whose getter and setter store and return
 * the value unchanged. The named query HdpFdAccount.findAll reads the whole table, and
 * HdpFdAccount.findOne binds all four key parameters, so it matches at most one row. Dates are
 * held as text, most amounts as BigDecimal and some codes and counts as Long, and no field is
 * checked or converted here. The last members derive readable key text and a raw SQL condition
 * from the key fields.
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
 * @Remark Batch Entity Class for HDP FD Account
 * 
 **/
@NamedQueries({ @NamedQuery(name = "HdpFdAccount.findAll", query = "select p from HdpFdAccount p"), @NamedQuery(name = "HdpFdAccount.findOne", query = "select p from HdpFdAccount p where p.lcin=:lcin and p.acctNum=:acctNum and p.cntryCde=:cntryCde and p.businessDt=:businessDt") })
@Table(name = "hdp_fd_account")
@Entity
public class HdpFdAccount implements Serializable {

	// lcin, acctNum, cntryCde and businessDt together form the key.
	@Id
	private String lcin;

	// Declared between two key fields but not part of the key, so findOne, getPrimaryIdentifier
	// and getPrimaryCondition all ignore it.
	private String srcSysCde;

	// Second key field. The other two key fields after lcin, businessDt and cntryCde, sit near the
	// end of the field list rather than beside this one.
	@Id
	private String acctNum;

	// Text code, stored as given. The BigDecimal amounts that follow do not refer to it in any
	// code here.
	private String acctCcyCde;

	// BigDecimal keeps the column's exact decimal value with no binary rounding. A null column
	// leaves it null rather than zero.
	private BigDecimal acctCcyAmt;

	// Exact decimal like acctCcyAmt. Nothing here relates the two amounts or checks one against
	// the other.
	private BigDecimal acctCcyAvgAmt;

	private String glAccountAlt;

	private String prinGlNbr;

	private String glProduct;

	private String hypProduct;

	// Free text rather than an enum, so any value the column holds is accepted.
	private String acctStatus;

	// A date held as a String, not a date type. Its format is whatever the source row carried, and
	// nothing here parses, checks or compares it.
	private String opDt;

	// Text date, handled the same way as opDt.
	private String valDt;

	// Text date like opDt. It is not compared with valDt or opDt anywhere in this class.
	private String matDt;

	// Exact decimal, null when the column is null.
	private BigDecimal matAmt;

	// A boxed Long, so a null column can be held as null. As a number it keeps no leading zeros,
	// so 007 and 7 are the same value here.
	private Long branchCde;

	private String schmTyp;

	private String schmCde;

	// Text date, like opDt.
	private String acctClDt;

	// Boxed Long that may be null, so unboxing it to a long without a check throws
	// NullPointerException.
	private Long legalEntity;

	// Text code kept separately from acctCcyCde and baseCcyCde; nothing here compares them.
	private String localCcyCde;

	private String acctName;

	private String schmDesc;

	private String rm;

	// Exact decimal, like the other BigDecimal amounts.
	private BigDecimal orgDepositAmt;

	private String intBasis;

	private String baseCcyCde;

	private String fixVariable;

	private String bsType;

	private String intPeriodicity;

	// Boxed Long, null when the column is empty rather than 0.
	private Long payDayConvention;

	// Boxed Long, held and returned as given.
	private Long dealRelType;

	private String pcCode;

	private String bookType;

	// Exact decimal. earmarkCode below is text, and no code here ties it to this amount.
	private BigDecimal earmarkAmt;

	private String earmarkCode;

	private String stdInstrInd;

	// A String, not a boolean, so whatever marker text the column holds is kept unchanged.
	private String clearingWithDbsInd;

	private String acctOwnership;

	private String priAcctInd;

	// A count held as a boxed Long. An absent value stays null instead of becoming 0, so callers
	// must tell the two apart.
	private Long noAcctHolders;

	private String staffFlag;

	private String freezeCode;

	private String fundsIclearing;

	// Kept as a String, unlike the BigDecimal amounts above, so no numeric value is parsed or
	// checked for it here.
	private String dbtBalLimit;

	// Boxed Long; null is allowed.
	private Long modeOfOperation;

	private String holfundt;

	// JPQL refers to this property by its exact declared spelling, securedAgainstColletaral.
	private Long securedAgainstColletaral;

	private String brokenPeriodType;

	// Boxed Long, like payDayConvention.
	private Long calcDayConvention;

	private String paymentDayRule;

	private String paymentDayValue;

	// Text date; no format is enforced.
	private String pivotDate;

	private String seniority;

	private String glBu;

	private String offshoreBranchCode;

	private String dealExclusionId;

	private String lglEntLvl4;

	private String earlyWdlFlg;

	private String drreCfFlg;

	// Text date, stored as given.
	private String earlyPaymentDt;

	private String seg;

	private String amortisationType;

	// Held as a String although other amounts here are BigDecimal, so any arithmetic on it needs a
	// parse first.
	private String undrawamt;

	private String instrument;

	private String acctSect;

	private String offshore;

	private String bookingCentre;

	private String portfCde;

	private String deskCde;

	private String typolCde;

	private String strategy;

	private String linkedDealNo;

	private String dealTyp;

	private String extLink;

	private String liqTyp;

	private String nplInd;

	private String investmentIntent;

	// A String like the other fields ending in Ind; none of them is converted to a boolean here.
	private String bsInd;

	private String fundedDeal;

	private String interCompDeal;

	private String secuInd;

	private String riskSecuInd;

	private String amortFreq;

	private String offshoredeptcd;

	private String entityCode;

	// floor and cap are Strings. Nothing here parses them or checks that floor is not above cap.
	private String floor;

	private String cap;

	private String calendarCode;

	private String productCd1;

	private String productCd2;

	private String hedgeInd;

	private String srcAccruals;

	private String upl;

	// mtmTransAmt, premiumAmt and posInitVal are Strings, not BigDecimal. Sums over them need
	// parsing, and BigDecimal parsing throws on non-numeric text.
	private String mtmTransAmt;

	private String mtmTransCcy;

	private String premiumAmt;

	private String posInitVal;

	private String purposeCd;

	private String spotForwardInd;

	private String deliverableInd;

	private String intExtIndr;

	private String drfundUser;

	// Separate from srcSysCde; the two are neither compared nor derived from each other here.
	private String procSrcSysCde;

	private String contractRefAddt1;

	private String contractRefAddt2;

	// customerRef1 to customerRef3 are three independent text fields; nothing keeps them ordered
	// or unique.
	private String customerRef1;

	private String customerRef2;

	private String customerRef3;

	private String giroInd;

	private String campaignCode;

	private String underlyingSystem;

	private String depositLinkedIndicator;

	// npv and mktValue are text like the other String amounts, and null or empty text is kept as
	// it comes.
	private String npv;

	private String npcurrency;

	private String mktValue;

	private String externalReference;

	private String linkTradeType;

	private String linkTradeMethod;

	// Text date. nextWithdrawDate, noticeDate, earlyWithdrawlDate and loadDate are all held as
	// Strings with no parsing.
	private String nextWithdrawDate;

	private String noticeFlag;

	private String noticeDate;

	private String earlyWdlInterval;

	// Spelled earlyWithdrawlDate, and JPQL must use this spelling.
	private String earlyWithdrawlDate;

	private String noticePeriod;

	private String loadDate;

	// Third key field, held as text. findOne and getPrimaryCondition compare it as a string, so
	// two spellings of the same day count as different keys.
	@Id
	private String businessDt;

	// Fourth key field. Together with lcin, acctNum and businessDt it must be non-null for findOne
	// to match, because JPQL equality with a null parameter matches no row.
	@Id
	private String cntryCde;

	private String accountDesc;

	private String productDesc;

	private String acctProdType;

	private String tenor1;

	private String tenorUnit1;

	// Exact decimal. paidInterestAmt below is separate, and nothing here checks one against the
	// other.
	private BigDecimal interestAmt;

	private BigDecimal paidInterestAmt;

	private String maturityTenure1;

	private String maturityTenureUnit1;

	// Text held as given; nothing ties it to acctNum or to sttlAcctCcy.
	private String sttlAcctNo;

	private String sttlAcctCcy;

	private String sttlAcctTitle;

	private String collateralIndicator;

	// The last four fields, batchId through processedTimestamp, are outside the key and are left
	// out of getPrimaryIdentifier and getPrimaryCondition.
	private String batchId;

	private String importStatusId;

	private String importError;

	// A mutable java.sql.Timestamp shared by reference: the getter and setter pass the same object
	// through.
	private Timestamp processedTimestamp;

	// Returns the first key field as stored; it is null until setLcin is called.
	public String getLcin() {
		return lcin;
	}

	// Changing any key field changes what getPrimaryIdentifier and getPrimaryCondition return,
	// because both read the fields on each call.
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

	// Key field, like lcin, stored without trimming or case change.
	public void setAcctNum(String acctNum) {
		this.acctNum = acctNum;
	}

	public String getAcctCcyCde() {
		return acctCcyCde;
	}

	public void setAcctCcyCde(String acctCcyCde) {
		this.acctCcyCde = acctCcyCde;
	}

	// Returns the stored BigDecimal. BigDecimal is immutable, so a caller cannot change this
	// entity through it.
	public BigDecimal getAcctCcyAmt() {
		return acctCcyAmt;
	}

	// Stores the value as given, scale included, so 1.5 and 1.50 remain different BigDecimal
	// values under equals.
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

	// Returns the raw text date; a caller that needs a date type must parse it.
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

	public BigDecimal getMatAmt() {
		return matAmt;
	}

	public void setMatAmt(BigDecimal matAmt) {
		this.matAmt = matAmt;
	}

	// May return null, and unboxing it into a long without a null check throws
	// NullPointerException.
	public Long getBranchCde() {
		return branchCde;
	}

	// Accepts null, which clears the code.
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

	// Returns the exact decimal held, or null.
	public BigDecimal getOrgDepositAmt() {
		return orgDepositAmt;
	}

	public void setOrgDepositAmt(BigDecimal orgDepositAmt) {
		this.orgDepositAmt = orgDepositAmt;
	}

	public String getIntBasis() {
		return intBasis;
	}

	public void setIntBasis(String intBasis) {
		this.intBasis = intBasis;
	}

	public String getBaseCcyCde() {
		return baseCcyCde;
	}

	public void setBaseCcyCde(String baseCcyCde) {
		this.baseCcyCde = baseCcyCde;
	}

	public String getFixVariable() {
		return fixVariable;
	}

	public void setFixVariable(String fixVariable) {
		this.fixVariable = fixVariable;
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

	// Returns null when unset. Compare values with equals, not ==, because Long values outside
	// -128 to 127 are not cached.
	public Long getDealRelType() {
		return dealRelType;
	}

	public void setDealRelType(Long dealRelType) {
		this.dealRelType = dealRelType;
	}

	public String getPcCode() {
		return pcCode;
	}

	public void setPcCode(String pcCode) {
		this.pcCode = pcCode;
	}

	public String getBookType() {
		return bookType;
	}

	public void setBookType(String bookType) {
		this.bookType = bookType;
	}

	public BigDecimal getEarmarkAmt() {
		return earmarkAmt;
	}

	public void setEarmarkAmt(BigDecimal earmarkAmt) {
		this.earmarkAmt = earmarkAmt;
	}

	public String getEarmarkCode() {
		return earmarkCode;
	}

	public void setEarmarkCode(String earmarkCode) {
		this.earmarkCode = earmarkCode;
	}

	public String getStdInstrInd() {
		return stdInstrInd;
	}

	public void setStdInstrInd(String stdInstrInd) {
		this.stdInstrInd = stdInstrInd;
	}

	public String getClearingWithDbsInd() {
		return clearingWithDbsInd;
	}

	public void setClearingWithDbsInd(String clearingWithDbsInd) {
		this.clearingWithDbsInd = clearingWithDbsInd;
	}

	public String getAcctOwnership() {
		return acctOwnership;
	}

	public void setAcctOwnership(String acctOwnership) {
		this.acctOwnership = acctOwnership;
	}

	public String getPriAcctInd() {
		return priAcctInd;
	}

	public void setPriAcctInd(String priAcctInd) {
		this.priAcctInd = priAcctInd;
	}

	// Returns null, not 0, when no count was set.
	public Long getNoAcctHolders() {
		return noAcctHolders;
	}

	public void setNoAcctHolders(Long noAcctHolders) {
		this.noAcctHolders = noAcctHolders;
	}

	public String getStaffFlag() {
		return staffFlag;
	}

	public void setStaffFlag(String staffFlag) {
		this.staffFlag = staffFlag;
	}

	public String getFreezeCode() {
		return freezeCode;
	}

	public void setFreezeCode(String freezeCode) {
		this.freezeCode = freezeCode;
	}

	public String getFundsIclearing() {
		return fundsIclearing;
	}

	public void setFundsIclearing(String fundsIclearing) {
		this.fundsIclearing = fundsIclearing;
	}

	// Returns the value as text, not as a BigDecimal.
	public String getDbtBalLimit() {
		return dbtBalLimit;
	}

	public void setDbtBalLimit(String dbtBalLimit) {
		this.dbtBalLimit = dbtBalLimit;
	}

	public Long getModeOfOperation() {
		return modeOfOperation;
	}

	public void setModeOfOperation(Long modeOfOperation) {
		this.modeOfOperation = modeOfOperation;
	}

	public String getHolfundt() {
		return holfundt;
	}

	public void setHolfundt(String holfundt) {
		this.holfundt = holfundt;
	}

	public Long getSecuredAgainstColletaral() {
		return securedAgainstColletaral;
	}

	// Stores the given Long object, null included.
	public void setSecuredAgainstColletaral(Long securedAgainstColletaral) {
		this.securedAgainstColletaral = securedAgainstColletaral;
	}

	public String getBrokenPeriodType() {
		return brokenPeriodType;
	}

	public void setBrokenPeriodType(String brokenPeriodType) {
		this.brokenPeriodType = brokenPeriodType;
	}

	public Long getCalcDayConvention() {
		return calcDayConvention;
	}

	public void setCalcDayConvention(Long calcDayConvention) {
		this.calcDayConvention = calcDayConvention;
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

	// Returns raw text; compare it as a date only after parsing.
	public String getPivotDate() {
		return pivotDate;
	}

	public void setPivotDate(String pivotDate) {
		this.pivotDate = pivotDate;
	}

	public String getSeniority() {
		return seniority;
	}

	public void setSeniority(String seniority) {
		this.seniority = seniority;
	}

	public String getGlBu() {
		return glBu;
	}

	public void setGlBu(String glBu) {
		this.glBu = glBu;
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

	public String getEarlyWdlFlg() {
		return earlyWdlFlg;
	}

	public void setEarlyWdlFlg(String earlyWdlFlg) {
		this.earlyWdlFlg = earlyWdlFlg;
	}

	public String getDrreCfFlg() {
		return drreCfFlg;
	}

	public void setDrreCfFlg(String drreCfFlg) {
		this.drreCfFlg = drreCfFlg;
	}

	public String getEarlyPaymentDt() {
		return earlyPaymentDt;
	}

	public void setEarlyPaymentDt(String earlyPaymentDt) {
		this.earlyPaymentDt = earlyPaymentDt;
	}

	public String getSeg() {
		return seg;
	}

	public void setSeg(String seg) {
		this.seg = seg;
	}

	public String getAmortisationType() {
		return amortisationType;
	}

	public void setAmortisationType(String amortisationType) {
		this.amortisationType = amortisationType;
	}

	// Returns text, which must be converted before use as a number.
	public String getUndrawamt() {
		return undrawamt;
	}

	public void setUndrawamt(String undrawamt) {
		this.undrawamt = undrawamt;
	}

	public String getInstrument() {
		return instrument;
	}

	public void setInstrument(String instrument) {
		this.instrument = instrument;
	}

	public String getAcctSect() {
		return acctSect;
	}

	public void setAcctSect(String acctSect) {
		this.acctSect = acctSect;
	}

	public String getOffshore() {
		return offshore;
	}

	public void setOffshore(String offshore) {
		this.offshore = offshore;
	}

	public String getBookingCentre() {
		return bookingCentre;
	}

	public void setBookingCentre(String bookingCentre) {
		this.bookingCentre = bookingCentre;
	}

	public String getPortfCde() {
		return portfCde;
	}

	public void setPortfCde(String portfCde) {
		this.portfCde = portfCde;
	}

	public String getDeskCde() {
		return deskCde;
	}

	public void setDeskCde(String deskCde) {
		this.deskCde = deskCde;
	}

	public String getTypolCde() {
		return typolCde;
	}

	public void setTypolCde(String typolCde) {
		this.typolCde = typolCde;
	}

	public String getStrategy() {
		return strategy;
	}

	public void setStrategy(String strategy) {
		this.strategy = strategy;
	}

	public String getLinkedDealNo() {
		return linkedDealNo;
	}

	public void setLinkedDealNo(String linkedDealNo) {
		this.linkedDealNo = linkedDealNo;
	}

	public String getDealTyp() {
		return dealTyp;
	}

	public void setDealTyp(String dealTyp) {
		this.dealTyp = dealTyp;
	}

	public String getExtLink() {
		return extLink;
	}

	public void setExtLink(String extLink) {
		this.extLink = extLink;
	}

	public String getLiqTyp() {
		return liqTyp;
	}

	public void setLiqTyp(String liqTyp) {
		this.liqTyp = liqTyp;
	}

	public String getNplInd() {
		return nplInd;
	}

	public void setNplInd(String nplInd) {
		this.nplInd = nplInd;
	}

	public String getInvestmentIntent() {
		return investmentIntent;
	}

	public void setInvestmentIntent(String investmentIntent) {
		this.investmentIntent = investmentIntent;
	}

	public String getBsInd() {
		return bsInd;
	}

	public void setBsInd(String bsInd) {
		this.bsInd = bsInd;
	}

	public String getFundedDeal() {
		return fundedDeal;
	}

	public void setFundedDeal(String fundedDeal) {
		this.fundedDeal = fundedDeal;
	}

	public String getInterCompDeal() {
		return interCompDeal;
	}

	public void setInterCompDeal(String interCompDeal) {
		this.interCompDeal = interCompDeal;
	}

	public String getSecuInd() {
		return secuInd;
	}

	public void setSecuInd(String secuInd) {
		this.secuInd = secuInd;
	}

	public String getRiskSecuInd() {
		return riskSecuInd;
	}

	public void setRiskSecuInd(String riskSecuInd) {
		this.riskSecuInd = riskSecuInd;
	}

	public String getAmortFreq() {
		return amortFreq;
	}

	public void setAmortFreq(String amortFreq) {
		this.amortFreq = amortFreq;
	}

	public String getOffshoredeptcd() {
		return offshoredeptcd;
	}

	public void setOffshoredeptcd(String offshoredeptcd) {
		this.offshoredeptcd = offshoredeptcd;
	}

	public String getEntityCode() {
		return entityCode;
	}

	public void setEntityCode(String entityCode) {
		this.entityCode = entityCode;
	}

	// Returns the text as stored; no numeric meaning is applied here.
	public String getFloor() {
		return floor;
	}

	public void setFloor(String floor) {
		this.floor = floor;
	}

	public String getCap() {
		return cap;
	}

	public void setCap(String cap) {
		this.cap = cap;
	}

	public String getCalendarCode() {
		return calendarCode;
	}

	public void setCalendarCode(String calendarCode) {
		this.calendarCode = calendarCode;
	}

	public String getProductCd1() {
		return productCd1;
	}

	public void setProductCd1(String productCd1) {
		this.productCd1 = productCd1;
	}

	public String getProductCd2() {
		return productCd2;
	}

	public void setProductCd2(String productCd2) {
		this.productCd2 = productCd2;
	}

	public String getHedgeInd() {
		return hedgeInd;
	}

	public void setHedgeInd(String hedgeInd) {
		this.hedgeInd = hedgeInd;
	}

	public String getSrcAccruals() {
		return srcAccruals;
	}

	public void setSrcAccruals(String srcAccruals) {
		this.srcAccruals = srcAccruals;
	}

	public String getUpl() {
		return upl;
	}

	public void setUpl(String upl) {
		this.upl = upl;
	}

	// Returns the amount as text, unlike acctCcyAmt, which is a BigDecimal.
	public String getMtmTransAmt() {
		return mtmTransAmt;
	}

	public void setMtmTransAmt(String mtmTransAmt) {
		this.mtmTransAmt = mtmTransAmt;
	}

	public String getMtmTransCcy() {
		return mtmTransCcy;
	}

	public void setMtmTransCcy(String mtmTransCcy) {
		this.mtmTransCcy = mtmTransCcy;
	}

	public String getPremiumAmt() {
		return premiumAmt;
	}

	public void setPremiumAmt(String premiumAmt) {
		this.premiumAmt = premiumAmt;
	}

	public String getPosInitVal() {
		return posInitVal;
	}

	public void setPosInitVal(String posInitVal) {
		this.posInitVal = posInitVal;
	}

	public String getPurposeCd() {
		return purposeCd;
	}

	public void setPurposeCd(String purposeCd) {
		this.purposeCd = purposeCd;
	}

	public String getSpotForwardInd() {
		return spotForwardInd;
	}

	// Stores the text unchanged; no allowed values are checked.
	public void setSpotForwardInd(String spotForwardInd) {
		this.spotForwardInd = spotForwardInd;
	}

	public String getDeliverableInd() {
		return deliverableInd;
	}

	public void setDeliverableInd(String deliverableInd) {
		this.deliverableInd = deliverableInd;
	}

	public String getIntExtIndr() {
		return intExtIndr;
	}

	public void setIntExtIndr(String intExtIndr) {
		this.intExtIndr = intExtIndr;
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

	public String getContractRefAddt1() {
		return contractRefAddt1;
	}

	public void setContractRefAddt1(String contractRefAddt1) {
		this.contractRefAddt1 = contractRefAddt1;
	}

	public String getContractRefAddt2() {
		return contractRefAddt2;
	}

	public void setContractRefAddt2(String contractRefAddt2) {
		this.contractRefAddt2 = contractRefAddt2;
	}

	public String getCustomerRef1() {
		return customerRef1;
	}

	public void setCustomerRef1(String customerRef1) {
		this.customerRef1 = customerRef1;
	}

	public String getCustomerRef2() {
		return customerRef2;
	}

	public void setCustomerRef2(String customerRef2) {
		this.customerRef2 = customerRef2;
	}

	public String getCustomerRef3() {
		return customerRef3;
	}

	public void setCustomerRef3(String customerRef3) {
		this.customerRef3 = customerRef3;
	}

	public String getGiroInd() {
		return giroInd;
	}

	public void setGiroInd(String giroInd) {
		this.giroInd = giroInd;
	}

	public String getCampaignCode() {
		return campaignCode;
	}

	public void setCampaignCode(String campaignCode) {
		this.campaignCode = campaignCode;
	}

	public String getUnderlyingSystem() {
		return underlyingSystem;
	}

	public void setUnderlyingSystem(String underlyingSystem) {
		this.underlyingSystem = underlyingSystem;
	}

	public String getDepositLinkedIndicator() {
		return depositLinkedIndicator;
	}

	public void setDepositLinkedIndicator(String depositLinkedIndicator) {
		this.depositLinkedIndicator = depositLinkedIndicator;
	}

	public String getNpv() {
		return npv;
	}

	public void setNpv(String npv) {
		this.npv = npv;
	}

	public String getNpcurrency() {
		return npcurrency;
	}

	public void setNpcurrency(String npcurrency) {
		this.npcurrency = npcurrency;
	}

	public String getMktValue() {
		return mktValue;
	}

	public void setMktValue(String mktValue) {
		this.mktValue = mktValue;
	}

	public String getExternalReference() {
		return externalReference;
	}

	public void setExternalReference(String externalReference) {
		this.externalReference = externalReference;
	}

	public String getLinkTradeType() {
		return linkTradeType;
	}

	public void setLinkTradeType(String linkTradeType) {
		this.linkTradeType = linkTradeType;
	}

	public String getLinkTradeMethod() {
		return linkTradeMethod;
	}

	public void setLinkTradeMethod(String linkTradeMethod) {
		this.linkTradeMethod = linkTradeMethod;
	}

	public String getNextWithdrawDate() {
		return nextWithdrawDate;
	}

	public void setNextWithdrawDate(String nextWithdrawDate) {
		this.nextWithdrawDate = nextWithdrawDate;
	}

	public String getNoticeFlag() {
		return noticeFlag;
	}

	public void setNoticeFlag(String noticeFlag) {
		this.noticeFlag = noticeFlag;
	}

	public String getNoticeDate() {
		return noticeDate;
	}

	public void setNoticeDate(String noticeDate) {
		this.noticeDate = noticeDate;
	}

	public String getEarlyWdlInterval() {
		return earlyWdlInterval;
	}

	public void setEarlyWdlInterval(String earlyWdlInterval) {
		this.earlyWdlInterval = earlyWdlInterval;
	}

	public String getEarlyWithdrawlDate() {
		return earlyWithdrawlDate;
	}

	public void setEarlyWithdrawlDate(String earlyWithdrawlDate) {
		this.earlyWithdrawlDate = earlyWithdrawlDate;
	}

	public String getNoticePeriod() {
		return noticePeriod;
	}

	public void setNoticePeriod(String noticePeriod) {
		this.noticePeriod = noticePeriod;
	}

	// Returns the raw text; nothing checks it against businessDt.
	public String getLoadDate() {
		return loadDate;
	}

	public void setLoadDate(String loadDate) {
		this.loadDate = loadDate;
	}

	// Returns the key date text exactly as stored. It is part of findOne's match and of
	// getPrimaryCondition.
	public String getBusinessDt() {
		return businessDt;
	}

	// Key field with no format check, so the text given becomes the key value unchanged.
	public void setBusinessDt(String businessDt) {
		this.businessDt = businessDt;
	}

	public String getCntryCde() {
		return cntryCde;
	}

	// Key field that accepts any text, including null, which getPrimaryCondition then renders as
	// the text null.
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

	public String getAcctProdType() {
		return acctProdType;
	}

	public void setAcctProdType(String acctProdType) {
		this.acctProdType = acctProdType;
	}

	public String getTenor1() {
		return tenor1;
	}

	public void setTenor1(String tenor1) {
		this.tenor1 = tenor1;
	}

	// tenor1 and tenorUnit1 are separate text fields that nothing here validates together.
	public String getTenorUnit1() {
		return tenorUnit1;
	}

	public void setTenorUnit1(String tenorUnit1) {
		this.tenorUnit1 = tenorUnit1;
	}

	public BigDecimal getInterestAmt() {
		return interestAmt;
	}

	public void setInterestAmt(BigDecimal interestAmt) {
		this.interestAmt = interestAmt;
	}

	public BigDecimal getPaidInterestAmt() {
		return paidInterestAmt;
	}

	public void setPaidInterestAmt(BigDecimal paidInterestAmt) {
		this.paidInterestAmt = paidInterestAmt;
	}

	public String getMaturityTenure1() {
		return maturityTenure1;
	}

	public void setMaturityTenure1(String maturityTenure1) {
		this.maturityTenure1 = maturityTenure1;
	}

	public String getMaturityTenureUnit1() {
		return maturityTenureUnit1;
	}

	public void setMaturityTenureUnit1(String maturityTenureUnit1) {
		this.maturityTenureUnit1 = maturityTenureUnit1;
	}

	// Returns the text stored; it is not checked against acctNum.
	public String getSttlAcctNo() {
		return sttlAcctNo;
	}

	public void setSttlAcctNo(String sttlAcctNo) {
		this.sttlAcctNo = sttlAcctNo;
	}

	public String getSttlAcctCcy() {
		return sttlAcctCcy;
	}

	public void setSttlAcctCcy(String sttlAcctCcy) {
		this.sttlAcctCcy = sttlAcctCcy;
	}

	public String getSttlAcctTitle() {
		return sttlAcctTitle;
	}

	public void setSttlAcctTitle(String sttlAcctTitle) {
		this.sttlAcctTitle = sttlAcctTitle;
	}

	public String getCollateralIndicator() {
		return collateralIndicator;
	}

	// Stores the marker text as given.
	public void setCollateralIndicator(String collateralIndicator) {
		this.collateralIndicator = collateralIndicator;
	}

	// batchId is not part of the key, so rows with the same key but different batchId are the same
	// entity to JPA.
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

	// Returns whatever error text was set; no length limit is applied here.
	public String getImportError() {
		return importError;
	}

	public void setImportError(String importError) {
		this.importError = importError;
	}

	// Returns the stored Timestamp itself, not a copy, so changing the returned object changes
	// this entity.
	public Timestamp getProcessedTimestamp() {
		return processedTimestamp;
	}

	// Keeps the caller's Timestamp object, so later changes the caller makes to it show up here.
	public void setProcessedTimestamp(Timestamp processedTimestamp) {
		this.processedTimestamp = processedTimestamp;
	}

	// Readable key text, e.g. "lcin: X, acctNum:Y, cntryCde:Z, businessDt:W". Null fields print as null.
	public String getPrimaryIdentifier() {
		// With lcin L1, acctNum A1, cntryCde C1 and businessDt B1 this returns "lcin: L1,
		// acctNum:A1, cntryCde:C1, businessDt:B1". Only the first label has a space after its
		// colon.
		return "lcin: " + this.lcin + ", acctNum:" + this.acctNum + ", cntryCde:" + this.cntryCde + ", businessDt:" + this.businessDt;
	}

	// Has no effect. The identifier is always rebuilt from the key fields.
	public void setPrimaryIdentifier(String primaryIdentifier) {

	}

	// Raw SQL over the key columns by column name (lcin, acct_num, cntry_cde, business_dt), quotes doubled.
	public String getPrimaryCondition() {
		// The result starts with a space. For example, acctNum O'B gives acct_num='O''B', while a
		// null field becomes the text null inside quotes, as in acct_num='null', which matches
		// only that literal text.
		return " lcin='" + escapeSql(lcin) + "' AND acct_num='" + escapeSql(acctNum) + "' AND cntry_cde='" + escapeSql(cntryCde) + "' AND business_dt='" + escapeSql(businessDt) + "'";
	}

	// Has no effect. The condition is always derived from the key fields.
	public void setPrimaryCondition(String primaryCondition) {

	}

	// Doubles single quotes so a value cannot break out of its SQL string literal
	private static String escapeSql(String value) {
		// Returns null for null, so the caller's concatenation prints null. Otherwise each '
		// becomes '', so it's turns into it''s.
		return value == null ? null : value.replace("'", "''");
	}

}
