package org.solrinia.batch.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "hdp_customer_sme")
@NamedQueries({
        // Named query names are shared across the whole persistence unit. The class-name prefix
        // keeps these two from clashing with same-named queries on other entities. findAll has no
        // WHERE clause or paging, so it loads every row of hdp_customer_sme into memory.
        @NamedQuery(name = "HdpCustomerSme.findAll", query = "select p from HdpCustomerSme p"),
        @NamedQuery(name = "HdpCustomerSme.findOne", query = "select p from HdpCustomerSme p "
                + "where p.lcin=:lcin and p.cntryCde=:cntryCde and p.businessDt=:businessDt") })
public class HdpCustomerSme implements Serializable {
	
	// Placing @Id on a field makes the provider use field access for the whole entity. Fields are
	// read and written directly and any accessor methods are bypassed, so logic in them never runs
	// during load or flush. lcin alone is the identity: within one persistence context a given
	// lcin resolves to a single instance, and rows sharing an lcin are not told apart.
	@Id
	private String lcin;
	
	// Fields without @Column take the provider's default column name derived from the field name.
	// Renaming such a field therefore changes the column it maps to. Fields that carry an explicit
	// @Column name can be renamed freely.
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
	
	private String segment;
	
	private String team;
	
	private String rm;
	
	// Date-like values such as this one, ncaDate, dateOfRegistration and nextbcapreviewdate are
	// held as text. Ordering or range filters on them in JPQL compare strings, not dates.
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
	
	// The counts, amounts and balances in this block are Strings, unlike the BigDecimal liability
	// figures that follow. Summing or comparing them numerically needs an explicit conversion
	// first.
	private String countLoanDisbursementTxn;
	
	private String amtLoanDisbursementTxn;
	
	private String countLoanPaymentTxn;
	
	private String amtLoanPaymentTxn;
	
	private String lastLoansDisbursementDate;
	
	private String lastLoanDisbursementAmt;
	
	private String avgAssetBal;
	
	private String loanEopAssetBal;
	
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
	
	// BigDecimal keeps the column's scale and precision as stored, with no binary rounding.
	// Compare values with compareTo rather than equals, because 1.0 and 1.00 are not equal under
	// equals. A NULL column stays null here rather than becoming zero.
	private BigDecimal liabilityEopbalance;

	private BigDecimal liabilityAvgbalance;
	
	private BigDecimal liabilityCasaEopbalance;
	
	private BigDecimal liabilityCasaAvgbalance;
	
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
	
	// The M1 to M12 fields form a fixed series of twelve monthly columns per currency group.
	// Adding or removing a month needs a matching column and field, each named with the same _M
	// suffix pattern. The explicit upper-case names pin the mapping regardless of any naming
	// strategy.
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
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M1")
    private BigDecimal liabilityFccasaAvgbalanceM1;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M2")
    private BigDecimal liabilityFccasaAvgbalanceM2;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M3")
    private BigDecimal liabilityFccasaAvgbalanceM3;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M4")
    private BigDecimal liabilityFccasaAvgbalanceM4;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M5")
    private BigDecimal liabilityFccasaAvgbalanceM5;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M6")
    private BigDecimal liabilityFccasaAvgbalanceM6;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M7")
    private BigDecimal liabilityFccasaAvgbalanceM7;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M8")
    private BigDecimal liabilityFccasaAvgbalanceM8;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M9")
    private BigDecimal liabilityFccasaAvgbalanceM9;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M10")
    private BigDecimal liabilityFccasaAvgbalanceM10;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M11")
    private BigDecimal liabilityFccasaAvgbalanceM11;
    
    @Column(name = "LIABILITY_FCCASA_AVGBALANCE_M12")
    private BigDecimal liabilityFccasaAvgbalanceM12;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M1")
    private BigDecimal liabilityUsdcasaAvgbalanceM1;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M2")
    private BigDecimal liabilityUsdcasaAvgbalanceM2;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M3")
    private BigDecimal liabilityUsdcasaAvgbalanceM3;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M4")
    private BigDecimal liabilityUsdcasaAvgbalanceM4;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M5")
    private BigDecimal liabilityUsdcasaAvgbalanceM5;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M6")
    private BigDecimal liabilityUsdcasaAvgbalanceM6;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M7")
    private BigDecimal liabilityUsdcasaAvgbalanceM7;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M8")
    private BigDecimal liabilityUsdcasaAvgbalanceM8;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M9")
    private BigDecimal liabilityUsdcasaAvgbalanceM9;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M10")
    private BigDecimal liabilityUsdcasaAvgbalanceM10;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M11")
    private BigDecimal liabilityUsdcasaAvgbalanceM11;
    
    @Column(name = "LIABILITY_USDCASA_AVGBALANCE_M12")
    private BigDecimal liabilityUsdcasaAvgbalanceM12;
	
	// The ARP, doctrade and SCF channel counts and amounts are also text. Any totals derived from
	// them need parsing and a rule for blank or non-numeric values.
	private String countOfArpTransactionThruEdi;
	
	private String amtOfArpTransactionThruEdi;
	
	private String countOfArpTxnThruIdeal;
	
	private String amtArpTxnThruIdeal;
	
	private String countOfArpTxnThruTradex;
	
	private String amtArpTxnThruTradex;
	
	private String countOfArpTxnThruIoat;
	
	private String amtArpTxnThruIoat;
	
	private String countOfArpTxnThruManual;
	
	private String amtArpTxnThruManual;
	
	private String totalCountOfArpTransactions;
	
	private String totalAmountOfArpTransactions;
	
	private String totalCountDoctrade;
	
	private String totalAmtDoctrade;
	
	private String tradeCountOfTradeTxnThruEform;
	
	private String tradeAmtOfTradeThruEform;
	
	private String tradeCountOfTradeThruIdeal;
	
	private String tradeAmtOfTradeThruIdeal;
	
	private String tradeCountOfTradeThruIscf;
	
	private String tradeAmtOfTradeThruIscf;
	
	private String tradeCountOfTradeThruSwift;
	
	private String tradeAmtOfTradeThruSwift;
	
	private String tradeCountOfTradeThruManual;
	
	private String tradeAmtOfTradeThruManual;
	
	private String totalCountScf;
	
	private String totalAmtScf;
	
	private String countOfTradeTxnThruDsgScf;
	
    private String amtOfTradeThruDsgScf;
	
    private String scfCountOfTradeTxnThruEform;
	
    private String scfAmtOfTradeThruEform;
	
    private String scfCountOfTradeThruIdeal;
	
    private String scfAmtOfTradeThruIdeal;
	
    private String scfCountOfTradeThruIscf;
	
    private String scfAmtOfTradeThruIscf;
	
    private String scfCountOfTradeThruSwift;
	
    private String scfAmtOfTradeThruSwift;
	
    private String scfCountOfTradeThruManual;
	
    private String scfAmtOfTradeThruManual;
	
	// Year-to-date revenue figures are BigDecimal and nullable. Code that adds them must treat
	// null as absent, because calling add on a null operand throws NullPointerException.
	private BigDecimal currYtdTotalRevenue;
	
	private BigDecimal currYtdLoansRev;
	
	private BigDecimal currYtdTradeRev;
	
	private BigDecimal currYtdArpRev;
	
	private BigDecimal currYtdCashRev;
	
	private BigDecimal currYtdTandmRev;
	
	private BigDecimal currYtdInsuranceRev;
	
	private BigDecimal currYtdOtherProductsRev;
	
	// totalCountOfCash is a BigDecimal while the other transaction counts below are Long. Code
	// that handles counts generically must allow for both types.
	private BigDecimal totalCountOfCash;
	
	private BigDecimal totalAmtOfCash;
	
	// The counts use boxed Long so that a NULL column maps to null. Auto-unboxing such a value
	// into a long throws NullPointerException, so check for null before arithmetic.
	private Long totalCountOfCheques;
	
	private BigDecimal totalAmtOfCheques;
	
	private Long totalCountOfGiros;
	
	private BigDecimal totalAmtOfGiros;
	
	private Long totalCountOfFast;
	
	private BigDecimal totalAmtOfFast;
	
	private Long totalCountOfItt;
	
	private BigDecimal totalAmtOfItt;
	
	private Long totalCountOfOtt;
	
	private BigDecimal totalAmtOfOtt;
	
	private Long totalCountOfAccountTransfer;
	
	private BigDecimal totalAmtOfAccountTransfer;
	
	private Long totalCountOfMeps;
	
	private BigDecimal totalAmtOfMeps;
	
	private Long countOfCashRemitTxnBranch;
	
	private BigDecimal amtCashRemitTxnBranch;
	
	private Long countOfCashRemitTxnFax;
	
	private BigDecimal amtCashRemitTxnFax;
	
	private Long countOfCashRemitTxnPaper;
	
	private BigDecimal amtCashRemitTxnPaper;
	
	private Long countOfCashRemitTxnScan;
	
	private BigDecimal amtCashRemitTxnScan;
	
	// Monthly cheque, GIRO, ITT and OTT counts follow the same twelve-column pattern as the
	// liability balances. Each series is mapped to columns named TOTAL_COUNT_OF_<type>_M1 through
	// _M12.
	@Column(name = "TOTAL_COUNT_OF_CHEQUES_M1")
    private Long totalCountOfChequesM1;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M2")
    private Long totalCountOfChequesM2;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M3")
    private Long totalCountOfChequesM3;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M4")
    private Long totalCountOfChequesM4;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M5")
    private Long totalCountOfChequesM5;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M6")
    private Long totalCountOfChequesM6;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M7")
    private Long totalCountOfChequesM7;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M8")
    private Long totalCountOfChequesM8;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M9")
    private Long totalCountOfChequesM9;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M10")
    private Long totalCountOfChequesM10;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M11")
    private Long totalCountOfChequesM11;
    
    @Column(name = "TOTAL_COUNT_OF_CHEQUES_M12")
    private Long totalCountOfChequesM12;
	
	@Column(name = "TOTAL_COUNT_OF_GIROS_M1")
    private Long totalCountOfGirosM1;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M2")
    private Long totalCountOfGirosM2;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M3")
    private Long totalCountOfGirosM3;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M4")
    private Long totalCountOfGirosM4;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M5")
    private Long totalCountOfGirosM5;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M6")
    private Long totalCountOfGirosM6;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M7")
    private Long totalCountOfGirosM7;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M8")
    private Long totalCountOfGirosM8;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M9")
    private Long totalCountOfGirosM9;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M10")
    private Long totalCountOfGirosM10;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M11")
    private Long totalCountOfGirosM11;
    
    @Column(name = "TOTAL_COUNT_OF_GIROS_M12")
    private Long totalCountOfGirosM12;
	
	@Column(name = "TOTAL_COUNT_OF_ITT_M1")
    private Long totalCountOfIttM1;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M2")
    private Long totalCountOfIttM2;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M3")
    private Long totalCountOfIttM3;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M4")
    private Long totalCountOfIttM4;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M5")
    private Long totalCountOfIttM5;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M6")
    private Long totalCountOfIttM6;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M7")
    private Long totalCountOfIttM7;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M8")
    private Long totalCountOfIttM8;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M9")
    private Long totalCountOfIttM9;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M10")
    private Long totalCountOfIttM10;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M11")
    private Long totalCountOfIttM11;
    
    @Column(name = "TOTAL_COUNT_OF_ITT_M12")
    private Long totalCountOfIttM12;
	
	@Column(name = "TOTAL_COUNT_OF_OTT_M1")
    private Long totalCountOfOttM1;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M2")
    private Long totalCountOfOttM2;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M3")
    private Long totalCountOfOttM3;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M4")
    private Long totalCountOfOttM4;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M5")
    private Long totalCountOfOttM5;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M6")
    private Long totalCountOfOttM6;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M7")
    private Long totalCountOfOttM7;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M8")
    private Long totalCountOfOttM8;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M9")
    private Long totalCountOfOttM9;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M10")
    private Long totalCountOfOttM10;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M11")
    private Long totalCountOfOttM11;
    
    @Column(name = "TOTAL_COUNT_OF_OTT_M12")
    private Long totalCountOfOttM12;
	
	// The product indicators are free text with no constraint here. Any accepted values are
	// enforced only by whatever loads the table.
	private String cashIndicator;
	
	private String tradeIndicator;
	
	private String arpIndicator;
	
	private String loanIndicator;
	
	private String fxIndicator;
	
	private String insuranceIndicator;
	
	private String otherIndicator;
	
	// FX counts and amounts are paired: the plain fields, the Dol fields and the Manual fields
	// each hold one count as Long and one amount as BigDecimal.
	private Long countOfFxTransaction;
	
	private BigDecimal amountOfFxTransaction;
	
	private Long countOfFxTransactionDol;
	
	private BigDecimal amountOfFxTransactionDol;
	
	private Long countOfFxTransactionManual;
	
	private BigDecimal amountOfFxTransactionManual;
	
	private String bizcareNumberOfCalls;
	
	private String topProductCategory;
	
	private String topProduct;
	
	private String topSubArea;
	
	// The statement and financial figures from here on are Strings, including the sgd-prefixed
	// amounts. Parse them before any ratio or total is computed from them.
	private String statementId;
	
	private String otherId;
	
	private String statementdate;
	
	private String statementmonths;
	
	private String auditmethod;
	
	private String statementtype;
	
	private String sourcecurrency;
	
	private String customerName;
	
	private String sgdCash;
	
	private String sgdInterestexpense;
	
	private String sgdNetprofit;
	
	private String sgdTotalnetworth;
	
	private String sgdProfitbeforetax;
	
	private String sgdNetsales;
	
	private String sgdOverdrafts;
	
	private String sgdEbida;
	
	private String sgdEbitda;
	
	private String sgdFixedassets;
	
	private String sgdGrossprofit;
	
	private String hpDueWthin1YrAmt;
	
	private String intrExpnsFctringAmt;
	
	private String intrExpnsHpAmt;
	
	private String intrExpnsLnAmt;
	
	private String intrExpnsStAmt;
	
	private String lnsDueWthin1YrAmt;
	
	private String lnDueAfter1Yr;
	
	private String sellingExpnsAmt;
	
	private String trdCrdtors;
	
	private String trdDebtors;
	
	private String trstRcptsBllsPyble;
	
	private String trvlEntrtnmntAmt;
	
	private String leseRntlExpnsAmt;
	
	private String sgdInterestincome;
	
	private String sgdInterestpayable;
	
	private String sgdNetcashincome;
	
	private String sgdNetfixedassets;
	
	private String sgdTotalliabs;
	
	private String accessgroup;
	
	// Limits and outstanding amounts are BigDecimal and nullable. A null limit and a zero limit
	// are distinct values and should be handled separately.
	private BigDecimal totalLoansLimit;
	
	private BigDecimal totalLoansEfLimit;
	
	private BigDecimal totalLoansLtlLimit;
	
	private BigDecimal totalLoansOdLimit;
	
	private BigDecimal totalLoansOtherLoansLimit;
	
	private BigDecimal totalLoansRevolvingLimit;
	
	private BigDecimal totalLoansStlLimit;
	
	private BigDecimal totalOthersLimit;
	
	private BigDecimal totalOthersCardsLimit;
	
	private BigDecimal totalOthersOthersLimit;
	
	private BigDecimal totalTandmLimit;
	
	private BigDecimal totalTandmPceLimit;
	
	private BigDecimal totalTradeLimit;
	
	private BigDecimal totalTradeArpLimit;
	
	private BigDecimal totalTradeDoctradeLimit;
	
	private BigDecimal totalTradeScfLimit;
	
	private BigDecimal totalLoansOutstanding;
	
	private BigDecimal totalLoansEfOutstanding;
	
	private BigDecimal totalLoansLtlOutstanding;
	
	private BigDecimal totalLoansOdOutstanding;
	
	private BigDecimal totalLoansOtherLoansOutstanding;
	
	private BigDecimal totalLoansRevolvingOutstanding;
	
	private BigDecimal totalLoansStlOutstanding;
	
	private BigDecimal totalOthersOutstanding;
	
	private BigDecimal totalOthersCardsOutstanding;
	
	private BigDecimal totalOthersOthersOutstanding;
	
	private BigDecimal totalTandmOutstanding;
	
	private BigDecimal totalTandmPceOutstanding;
	
	private BigDecimal totalTradeOutstanding;
}
