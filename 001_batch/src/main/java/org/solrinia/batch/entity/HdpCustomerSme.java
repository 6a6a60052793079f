/*
 * Maps one row of hdp_customer_sme onto a flat object whose fields the JPA provider reads and
 * writes directly, covering customer reference data, balances, limits, revenue, transaction counts
 * and financial statement figures. A caller gets instances through the two named queries or by the
 * lcin, businessDt and cntryCde key, then reads or changes values through getter and setter pairs
 * that store and return exactly what they are given. Each value keeps the Java type chosen for its
 * column: a mix of String, BigDecimal, Long and one Timestamp, so any arithmetic happens at the
 * call site. Two extra getters build a readable label and a native SQL WHERE fragment from the
 * current key fields on every call.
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
 * The persistent class for the hdp_customer_sme database table.
 * 
 * Entity mapped to hdp_customer_sme. Queries below are looked up by their name string, so renaming
 * one breaks every caller that creates it by that name.
 *
 * Entity over table hdp_customer_sme. It holds per-customer figures as plain values with getters
 * and setters and has no logic of its own. Query names must stay unique across the persistence
 * unit. Both queries are JPQL, so they name the entity and its Java fields, not table columns;
 * renaming a field means editing these strings too. findAll has no filter or ordering and loads
 * every row into memory. findOne binds three named parameters, and all three must be set before it
 * runs. Run through getSingleResult, it throws NoResultException when nothing matches. It throws
 * NonUniqueResultException when more than one row shares the same lcin, cntryCde and businessDt.
 * Being Serializable with no explicit serialVersionUID, the class gets a version computed from its
 * shape, so adding or removing a field breaks reading back instances serialized before.
 *
 * Entity for one row of hdp_customer_sme. findOne needs lcin, cntryCde and businessDt all bound,
 * since it matches on the full three-part key.
 */
@Entity
@Table(name = "hdp_customer_sme")
@NamedQueries({
        // Named query names are shared across the whole persistence unit. The class-name prefix
        // keeps these two from clashing with same-named queries on other entities. findAll has no
        // WHERE clause or paging, so it loads every row of hdp_customer_sme into memory.
	// JPQL names the entity HdpCustomerSme, not the table, so renaming the class breaks both query
	// strings. findAll has no filter and loads every country and business date at once. findOne
	// binds the same three fields that are marked @Id. Because businessDt is a String, the bound
	// value must match the stored text exactly; two spellings of the same day find different rows.
		// findAll loads every row with no paging or ordering, so its result grows with the table
		// and comes back in whatever order the database returns. findOne filters on three named
		// parameters, and each must be bound before the query runs. Under getSingleResult, zero
		// matches throw NoResultException and more than one throws NonUniqueResultException.
		// Callers therefore rely on lcin, cntryCde and businessDt together picking out at most one
		// row.
	// Both queries use entity field names, not column names. findAll loads the whole table into
	// one list with no paging, so memory grows with row count. findOne needs all three parameters
	// bound, and it returns every row matching the triple; it yields a single row only if that
	// triple is unique in the table. A null parameter matches nothing, because equality with null
	// is never true in JPQL.
// Has no filter and no ORDER BY. It loads the whole table in one result, and row order is whatever
// the database returns.
        @NamedQuery(name = "HdpCustomerSme.findAll", query = "select p from HdpCustomerSme p"),
        @NamedQuery(name = "HdpCustomerSme.findOne", query = "select p from HdpCustomerSme p "
                + "where p.lcin=:lcin and p.cntryCde=:cntryCde and p.businessDt=:businessDt") })
public class HdpCustomerSme implements Serializable {
	
	// Placing @Id on a field makes the provider use field access for the whole entity. Fields are
	// read and written directly and any accessor methods are bypassed, so logic in them never runs
	// during load or flush.
	// lcin alone does not identify a row. Together with businessDt and cntryCde it forms the key,
	// so the same lcin can recur once per country and business date.
	// lcin, businessDt and cntryCde are all marked as key fields, so a row is identified only by
	// the three together. The same lcin can appear once for each pair of country code and business
	// date.
	@Id
	private String lcin;
	
	// Not part of the key and not named in either query, so a lookup by this value needs a query
	// of its own. Nothing in this mapping stops several rows from sharing one gcin.
	private String gcin;
	
	// Stored exactly as given, with no trimming, padding or case change. ' 123' and '123' are
	// therefore two different values to any equality test or query.
	private String cifId;

	// Independent of customerAlternatename and of customerName, which is declared further down.
	// Setting one leaves the others unchanged, so code that needs them to agree has to set each
	// one itself.
	private String customerFullname;
	
	private String customerAlternatename;
	
	// Kept apart from constitutionCode, which is declared near the key fields. This class never
	// derives one from the other, so after a partial update the two can disagree.
	private String constitution;
	
	// Each industry code and its name are separate fields with no lookup between them. Writing a
	// new code leaves the old name in place until the name is also set. The second code and name
	// pair below works the same way and is not checked against this one.
	private String masIndustryCode;
	
	private String masIndustryName;
	
	private String dbsIndustryCode;
	
	private String dbsIndustryName;
	
	// seg and segment are two separate columns, and neither is computed from the other here.
	private String seg;
	
	private String segment;
	
	private String team;
	
	// rm, rm1bankid and rmEmail are unrelated fields as far as this class is concerned. None of
	// them is filled in from another.
	private String rm;
	
	// Date-like values such as this one, ncaDate, dateOfRegistration and nextbcapreviewdate are
	// held as text. Ordering or range filters on them in JPQL compare strings, not dates.
	// Dates in this entity are plain Strings, so their format is whatever the source column holds.
	// processedTimestamp is the only field with a date-time type.
	private String earliestOpenDate;
	
	// Independent of creditappProgramType further down. The two program fields are never compared
	// or kept in step here.
	private String typeOfCreditProgram;
	
	private String acrr;
	
	// Another date held as text. No code here compares it with earliestOpenDate, so nothing
	// enforces which of the two comes first.
	private String idealOpenDate;
	
	// idealCustomer and idealCustomerType are set independently. A type can be present while the
	// customer field is null or blank.
	private String idealCustomer;
	
	private String idealCustomerType;
	
	// Indicator fields such as this one are Strings, not booleans. A test must compare text with
	// equals, which is case-sensitive. Calling equals on a null field throws NullPointerException,
	// so put the constant first or check for null before testing.
	private String oaosInd;
	
	// Free text with no fixed set of allowed values enforced in this class. The relationship field
	// that follows behaves the same way.
	private String relationshipToErp;
	
	private String relationshipToDbs;
	
	// ncaInd and ncaDate are separate columns. A date can be stored whatever the indicator holds,
	// because no rule here ties them together.
	private String ncaInd;
	
	private String ncaDate;
	
	// To parse this into a date, a caller must supply an explicit pattern that matches the stored
	// text. If the pattern does not match, java.time parsing throws DateTimeParseException rather
	// than returning null.
	private String dateOfRegistration;
	
	// A year held as text. Integer.parseInt throws NumberFormatException on a blank value, on
	// surrounding spaces and on null, so check the value before converting it.
	private String yearOfLatestRevenue;
	
	// Risk fields are free text, and this class knows no ordering or scale for them. Comparing two
	// ratings needs a rule supplied by the caller.
	private String riskdeterminant;
	
	// The overridden rating and its reasons are separate columns. A rating can be stored while the
	// reasons stay null.
	private String overriddenriskrating;
	
	private String overridenreasons;
	
	private String nextbcapreviewdate;
	
	// Separate from drvNplInd near the end of the fields. The two indicators are not reconciled
	// anywhere in this class.
	private String nplIndicator;
	
	// The four sme flags in this run are independent columns. Any combination can be stored,
	// including all four left null.
	private String smeNegativeInd;
	
	private String smeHighriskInd;
	
	private String smeWatchlistInd;
	
	private String smeInsuranceInd;
	
	// Not part of the key. Two source rows that share the lcin, businessDt and cntryCde triple but
	// differ only here therefore cannot both be managed in one persistence context.
	private String srcSysCde;
	
	// The counts, amounts and balances in this block are Strings, unlike the BigDecimal liability
	// figures that follow. Summing or comparing them numerically needs an explicit conversion
	// first.
	// The counts and amounts here are Strings, unlike the BigDecimal totals below. Nothing
	// converts or checks them on load, and any comparison is textual: "10" sorts before "9".
	private String countLoanDisbursementTxn;
	
	// Amounts held as text fail in different ways on conversion. new BigDecimal throws
	// NumberFormatException on blank text or on a value with a separator such as '1,000', and
	// NullPointerException on null.
	private String amtLoanDisbursementTxn;
	
	// Counts held as text. Long.parseLong('12.0') throws NumberFormatException, so a count written
	// with a decimal part has to go through BigDecimal first.
	private String countLoanPaymentTxn;
	
	private String amtLoanPaymentTxn;
	
	// The last disbursement date and amount are two separate text fields. This class sets neither
	// from the other or from the counts above.
	private String lastLoansDisbursementDate;
	
	private String lastLoanDisbursementAmt;
	
	// An average balance stored beside the Eop balances. It is not computed here from them.
	private String avgAssetBal;
	
	private String loanEopAssetBal;
	
	// In count and balance pairs such as loanEopAssetBal and loanEopAssetCnt, both values are
	// text. A zero count stored with a nonzero balance is accepted as is.
	private String loanEopAssetCnt;
	
	// Each per-product balance from here down is a separate column. loanEopAssetBal is stored
	// rather than summed from them, so within this class the parts need not add up to it.
	private String propertyloanEopAssetBal;
	
	private String longtermloanEopAssetBal;
	
	private String shorttermloanEopAssetBal;
	
	private String equipmentfinancingEopAssetBal;
	
	private String projectfinancingEopAssetBal;
	
	private String overdraftEopAssetBal;
	
	private String overdraftEopAssetCnt;
	
	// tradeEopAssetBal is stored as loaded and is not the sum of the doctrade, scf and factoring
	// balances that follow.
	private String tradeEopAssetBal;
	
	private String tradeEopAssetCnt;
	
	private String doctradeEopAssetBal;
	
	private String scfEopAssetBal;
	
	private String factoringEopAssetBal;
	
	// othersEopAssetBal and othersEopAssetCnt form the same kind of text balance and count pair as
	// the loan, overdraft and trade pairs above.
	private String othersEopAssetBal;
	
	private String othersEopAssetCnt;
	
	// The auto loan, mortgage, cashline and cards balances are also text. Adding them to the
	// BigDecimal liability figures below means converting each one first.
	private String autoloansEopAssetBal;
	
	private String mortgageEopAssetBal;
	
	private String cashlineEopAssetBal;
	
	private String cardsEopAssetBal;
	
	// BigDecimal keeps the column's scale and precision as stored, with no binary rounding.
	// Compare values with compareTo rather than equals, because 1.0 and 1.00 are not equal under
	// equals. A NULL column stays null here rather than becoming zero.
	// From here the liability figures are BigDecimal. Test values with compareTo rather than
	// equals, because equals also compares scale: 2 and 2.00 are unequal under equals but
	// compareTo returns 0. The precision and scale of stored values come from the column
	// definition, not from this class.
	private BigDecimal liabilityEopbalance;

	// The average and Eop liability balances are independent columns, and neither is derived from
	// the other here.
	private BigDecimal liabilityAvgbalance;
	
	private BigDecimal liabilityCasaEopbalance;
	
	private BigDecimal liabilityCasaAvgbalance;
	
	// A count held as BigDecimal. intValue drops any fraction and keeps only the low 32 bits of a
	// large value, so 4294967297 becomes 1. intValueExact throws ArithmeticException in those
	// cases instead.
	private BigDecimal liabilityCasaCount;
	
	// The Sgd and Fc casa figures sit beside the overall casa figures. This class does not check
	// that liabilitySgdcasaEopbalance plus liabilityFccasaEopbalance equals
	// liabilityCasaEopbalance.
	private BigDecimal liabilitySgdcasaEopbalance;
	
	private BigDecimal liabilitySgdcasaAvgbalance;
	
	private BigDecimal liabilitySgdcasaCount;
	
	private BigDecimal liabilityFccasaEopbalance;
	
	private BigDecimal liabilityFccasaAvgbalance;
	
	private BigDecimal liabilityFccasaCount;
	
	// Fixed deposit figures follow the same overall, Sgd and Fc split as the casa figures. As
	// there, nothing cross-checks the parts against the total.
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
    
    // The Fc series matches the Sgd series above in layout and in its upper-case column names. The
    // plain casa monthly series further down is declared with lower-case names, and whether the
    // database treats the two spellings alike depends on its identifier rules.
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
    
    // The Usd group has only monthly and window fields. There is no Usd counterpart to
    // liabilitySgdcasaEopbalance or liabilityFccasaEopbalance, so code that handles the three
    // groups alike finds fewer Usd fields to read.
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
	// These fields have no @Column, so JPA maps each one by default to a column derived from its
	// field name. Renaming a field changes the column it reads and writes. Counts and amounts are
	// held as text, so sorting or comparing them directly is by character, not by value: "9" sorts
	// after "10".
	private String countOfArpTransactionThruEdi;
	
	// The count and amount for each channel pair up only by name. The setters do not require both
	// to be set together, so a count can be stored with no amount.
	private String amtOfArpTransactionThruEdi;
	
	private String countOfArpTxnThruIdeal;
	
	private String amtArpTxnThruIdeal;
	
	private String countOfArpTxnThruTradex;
	
	private String amtArpTxnThruTradex;
	
	private String countOfArpTxnThruIoat;
	
	private String amtArpTxnThruIoat;
	
	private String countOfArpTxnThruManual;
	
	private String amtArpTxnThruManual;
	
	// A stored total, not computed from the per-channel counts above, so the channel counts need
	// not add up to it.
	private String totalCountOfArpTransactions;
	
	private String totalAmountOfArpTransactions;
	
	// Doctrade has no per-channel fields in this class. Only this count and the amount below are
	// stored.
	private String totalCountDoctrade;
	
	private String totalAmtDoctrade;
	
	//trade
	private String tradeCountOfTradeTxnThruEform;
	
	// A trade channel amount, paired by name with the count declared just above it. It is stored
	// with no link to tradeEopAssetBal.
	private String tradeAmtOfTradeThruEform;
	
	private String tradeCountOfTradeThruIdeal;
	
	private String tradeAmtOfTradeThruIdeal;
	
	private String tradeCountOfTradeThruIscf;
	
	private String tradeAmtOfTradeThruIscf;
	
	private String tradeCountOfTradeThruSwift;
	
	private String tradeAmtOfTradeThruSwift;
	
	private String tradeCountOfTradeThruManual;
	
	private String tradeAmtOfTradeThruManual;
	
	// The Scf totals are stored columns. Nothing here sums the scf-prefixed channel fields below
	// into them.
	private String totalCountScf;
	
	private String totalAmtScf;
	
	// This count and amount pair has no scf prefix, unlike the channel fields after it. Its
	// accessors differ to match, for example getCountOfTradeTxnThruDsgScf rather than a getScf
	// form.
	private String countOfTradeTxnThruDsgScf;
	
    private String amtOfTradeThruDsgScf;
	
    // The accessors for the scf channel fields are declared near the end of the class, after the
    // credit application and derived indicator accessors. They are not next to the trade channel
    // accessors.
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
	
	// The current year-to-date total and its product parts are separate stored columns. Summing
	// the parts in code can give a different figure from this one.
	private BigDecimal currYtdTotalRevenue;
	
	private BigDecimal currYtdLoansRev;
	
	private BigDecimal currYtdTradeRev;
	
	private BigDecimal currYtdArpRev;
	
	private BigDecimal currYtdCashRev;
	
	private BigDecimal currYtdTandmRev;
	
	private BigDecimal currYtdInsuranceRev;
	
	private BigDecimal currYtdOtherProductsRev;
	
	// The only count in this block held as BigDecimal. The cheque, giro, Fast, Itt, Ott, account
	// transfer and Meps counts are Long, so a combined count needs longValue on this one or
	// BigDecimal.valueOf on the others.
	private BigDecimal totalCountOfCash;
	
	private BigDecimal totalAmtOfCash;
	
	// Long counts begin here and run through the cash remittance fields. This differs from the
	// String counts of the Arp and trade channels, so parsing code for those does not apply here.
	private Long totalCountOfCheques;
	
	// Each Long count is paired with a BigDecimal amount. Mixed arithmetic needs
	// BigDecimal.valueOf(count) before add or multiply, and a null count must be handled before
	// that call.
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
	
	// Held as Long, while its monthly series totalCountOfMepsM1 to M12 is BigDecimal. Comparing
	// the total with the sum of the months therefore needs a conversion in one direction.
	private Long totalCountOfMeps;
	
	private BigDecimal totalAmtOfMeps;
	
	// The branch, fax, paper and scan remittance counts and amounts are separate columns. Nothing
	// here ties them to totalCountOfCash or totalAmtOfCash.
	private Long countOfCashRemitTxnBranch;
	
	private BigDecimal amtCashRemitTxnBranch;
	
	private Long countOfCashRemitTxnFax;
	
	private BigDecimal amtCashRemitTxnFax;
	
	private Long countOfCashRemitTxnPaper;
	
	private BigDecimal amtCashRemitTxnPaper;
	
	private Long countOfCashRemitTxnScan;
	
	private BigDecimal amtCashRemitTxnScan;
	
	// Monthly counts held as Long. Summing the twelve with plain + unboxes each value, so a single
	// null month throws NullPointerException; skip or default null months before adding.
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
	
	// Same Long layout as the cheque series. Each month is read only through its own getter, with
	// no indexed access.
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
	
	// Product indicators are text and are not derived from the counts, amounts or balances in this
	// row. An indicator can disagree with its figures without anything here noticing.
	private String cashIndicator;
	
	private String tradeIndicator;
	
	private String arpIndicator;
	
	private String loanIndicator;
	
	private String fxIndicator;
	
	private String insuranceIndicator;
	
	private String otherIndicator;
	
	// The total Fx count and amount are stored beside the Dol and Manual splits. The total is not
	// summed from them here.
	private Long countOfFxTransaction;
	
	private BigDecimal amountOfFxTransaction;
	
	private Long countOfFxTransactionDol;
	
	private BigDecimal amountOfFxTransactionDol;
	
	private Long countOfFxTransactionManual;
	
	private BigDecimal amountOfFxTransactionManual;
	
	// A count held as String, unlike the Long transaction counts above. It needs parsing before
	// any numeric use.
	private String bizcareNumberOfCalls;
	
	// Top product category, product and sub area are three independent text fields. Changing one
	// does not clear or refresh the others.
	private String topProductCategory;
	
	private String topProduct;
	
	private String topSubArea;
	
	// The statement fields from here to sourcecurrency hold a single set of values per row, all as
	// text. A row can therefore carry the identifiers and attributes of at most one statement.
	private String statementId;
	
	private String otherId;
	
	private String statementdate;
	
	// A number of months held as text. Integer.parseInt is needed before using it as a number, and
	// it throws on blank values.
	private String statementmonths;
	
	private String auditmethod;
	
	private String statementtype;
	
	// Recorded as text only. This class converts nothing, so the sgd-prefixed figures below are
	// stored exactly as loaded, whatever this field holds.
	private String sourcecurrency;
	
	// Separate from customerFullname and customerAlternatename at the top. The three name fields
	// are never copied into one another.
	private String customerName;
	
	// Statement amounts from here to sgdTotalliabs are Strings, so signs, thousands separators and
	// blanks are kept exactly as loaded. new BigDecimal rejects both separators and blanks.
	private String sgdCash;
	
	private String sgdInterestexpense;
	
	private String sgdNetprofit;
	
	private String sgdTotalnetworth;
	
	private String sgdProfitbeforetax;
	
	private String sgdNetsales;
	
	private String sgdOverdrafts;
	
	// sgdEbida and sgdEbitda are separate columns with near-identical names. Each accessor reads
	// and writes only its own field, so calling the wrong getter silently returns the other
	// figure.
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
	
	// Plain text outside the key and outside both named queries. Filtering by it needs a query
	// that names it.
	private String accessgroup;
	
	// Limits and outstanding amounts are BigDecimal and nullable. A null limit and a zero limit
	// are distinct values and should be handled separately.
    // Limit amounts, grouped as loans, others, T and M, and trade, each with a total and
    // sub-amounts. They are BigDecimal wrappers, so a missing column value stays null rather than
    // zero. A caller summing them must handle null first.
	private BigDecimal totalLoansLimit;
	
	// Sub-limits are stored next to totalLoansLimit and are not added up here, so their sum and
	// the total may differ.
	private BigDecimal totalLoansEfLimit;
	
	private BigDecimal totalLoansLtlLimit;
	
	private BigDecimal totalLoansOdLimit;
	
	private BigDecimal totalLoansOtherLoansLimit;
	
	private BigDecimal totalLoansRevolvingLimit;
	
	private BigDecimal totalLoansStlLimit;
	
	// The others group has a cards sub-limit and an others sub-limit. Like the loan group, its
	// total is stored rather than summed from them.
	private BigDecimal totalOthersLimit;
	
	private BigDecimal totalOthersCardsLimit;
	
	private BigDecimal totalOthersOthersLimit;
	
	private BigDecimal totalTandmLimit;
	
	private BigDecimal totalTandmPceLimit;
	
	// The trade limit splits into Arp, Doctrade and Scf sub-limits. The outstanding and
	// utilization groups below mirror this split exactly.
	private BigDecimal totalTradeLimit;
	
	private BigDecimal totalTradeArpLimit;
	
	private BigDecimal totalTradeDoctradeLimit;
	
	private BigDecimal totalTradeScfLimit;
	
	// Outstanding amounts follow the limit layout field for field. Each limit has a matching
	// outstanding amount whose name carries the same group and sub-product.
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
	
	private BigDecimal totalTradeArpOutstanding;
	
	private BigDecimal totalTradeDoctradeOutstanding;
	
	private BigDecimal totalTradeScfOutstanding;
	
	// Utilization is stored, not computed from outstanding and limit. If a caller recomputes it,
	// BigDecimal.divide without a scale or MathContext throws ArithmeticException for a result
	// such as 1 divided by 3, and a zero limit throws as well.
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
	
	// Held as text and set independently of processedTimestamp. Neither field is filled in
	// automatically.
	private String loadDate;
	
	// This is part of the key and is held as text. Equality and ordering are therefore textual,
	// and no date parsing or validation happens on load.
	// businessDt is held as text, so findOne and getPrimaryCondition match it by exact string
	// equality. A value written in a different date format than the stored one finds nothing.
	@Id
	private String businessDt;
	
	// The third key part. getPrimaryCondition writes its column as cntry_cde by hand, so any
	// change to the column name must also be made in that string.
	@Id
	private String cntryCde;
	
	private String constitutionCode;

	private String dealonlineInd;
	
	// The prior year-to-date revenue parts are separate nullable columns. Adding them up to
	// compare with prevYtdTotalRevenue needs the same null handling as the totals above.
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
	
	// A statement figure held as text, placed between the BigDecimal revenue group and the Meps
	// series. Its type matches the sgd statement figures, not the fields around it.
	private String frgnExchGainDivLoss;
	
	// Separate from sgdNetsales, and this class keeps no relation between the two.
	private String grosssales;
	
	// BigDecimal, unlike the Long cheque, giro, Itt and Ott monthly counts. A helper written for
	// one of those series cannot take this one without conversion.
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
  	// The window length is part of the column name, not a parameter. 3, 6, 9 and 12 months are
  	// separate stored values, and none is computed here from the others.
	@Column(name = "AVG_AMT_OF_OTT3MNTHS")
	private BigDecimal avgAmtOfOtt3mnths;
	
	@Column(name = "AVG_AMT_OF_OTT6MNTHS")
	private BigDecimal avgAmtOfOtt6mnths;
	
	@Column(name = "AVG_AMT_OF_OTT9MNTHS")
	private BigDecimal avgAmtOfOtt9mnths;
	
	@Column(name = "AVG_AMT_OF_OTT12MNTHS")
	private BigDecimal avgAmtOfOtt12mnths;
	
	private String rm1bankid;
	
	// Stored exactly as given, and no format check happens in this class.
	private String rmEmail;
	
	// This is a per-index series numbered 1 to 12, distinct from the "mnths" window series that
	// follows and starts at 2.
	// Each month is its own column, M1 through M12, with no collection mapping. Extending the
	// series needs a new column, a new field and a new accessor pair.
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
	// Like the series above, each averaging window is stored, not derived. The number in the
	// suffix is fixed in the column name.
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
	
	// Credit application fields hold a single set of values per row. Identifiers, dates, status
	// and queue are text; the applied, approved and revised amounts are BigDecimal.
	private String creditappCaseid;
	
	private String creditappCasenumber;
	
	// The application date and the max accessed date are text. Comparing them by order needs
	// parsing with a known pattern.
	private String creditappDateofapp;
	
	private String creditappStatus;
	
	private String creditappMaxDateaccessed;
	
	private String creditappQueueName;
	
	// Applied and approved totals are independent columns. Nothing here checks the approved amount
	// against the applied one.
	private BigDecimal creditappTotalAppliedAmt;
	
	private BigDecimal creditappTotalApprovalAmt;
	
	private String creditappFacilityname;
	
	private String creditappNewExist;
	
	// A revised limit stored apart from totalLoansLimit and the other limit fields. Neither side
	// updates the other.
	private BigDecimal creditappRevisedlimit;
	
	private String creditappProgramType;

	// The drv-prefixed fields are stored as loaded. None of them is computed in this class from
	// the balances, limits or counts above.
	private String drvNplInd;
	
	private String drvOverduetxnInd;
	
	private String drvNegativeacctInd;
	
	private String drvReturnchqInd;
	
	// Held as text even though it sits among indicators. It is not compared here with any
	// overdraft limit or outstanding amount.
	private String drvOdExcess;
	
	private String drvLiquidationInd;
	
	// Text, not a number, so it has to be parsed before any numeric ordering.
	private String creditappRn;
	
	private String smeInsuranceFirstinceptdate;

	// batchId, importStatusId and importError are set only by callers, and this class never clears
	// them. A value from an earlier load stays until it is overwritten.
	private String batchId;

	private String importStatusId;

	private String importError;

	// java.sql.Timestamp keeps nanosecond precision. Its equals differs from that of
	// java.util.Date, so compare through getTime or compareTo.
    // processedTimestamp is the only true temporal type in the entity. Its value comes only from
    // callers, because nothing sets it automatically on insert or update.
	private Timestamp processedTimestamp;

	
	/**
	 * @return the lcin
	 */
	public String getLcin() {
		// Returns the field itself. String is immutable, so the key cannot be altered through the
		// returned value.
		return lcin;
	}

	/**
	 * @param lcin the lcin to set
	 */
	public void setLcin(String lcin) {
		// Changing this key part changes what getPrimaryIdentifier and getPrimaryCondition return
		// straight away. Both read the fields on every call and cache nothing.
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

	// Accessors from here on have no Javadoc but behave like those above. Each one reads or writes
	// a single field directly, with no validation or conversion.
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

	// BigDecimal is immutable, so returning the field directly does not let callers change it in
	// place. Only the setter replaces the value.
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


	public BigDecimal getLiabilityFccasaAvgbalanceM2() {
		return liabilityFccasaAvgbalanceM2;
	}

	public void setLiabilityFccasaAvgbalanceM2(BigDecimal liabilityFccasaAvgbalanceM2) {
		this.liabilityFccasaAvgbalanceM2 = liabilityFccasaAvgbalanceM2;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM3() {
		return liabilityFccasaAvgbalanceM3;
	}

	public void setLiabilityFccasaAvgbalanceM3(BigDecimal liabilityFccasaAvgbalanceM3) {
		this.liabilityFccasaAvgbalanceM3 = liabilityFccasaAvgbalanceM3;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM4() {
		return liabilityFccasaAvgbalanceM4;
	}

	public void setLiabilityFccasaAvgbalanceM4(BigDecimal liabilityFccasaAvgbalanceM4) {
		this.liabilityFccasaAvgbalanceM4 = liabilityFccasaAvgbalanceM4;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM5() {
		return liabilityFccasaAvgbalanceM5;
	}

	public void setLiabilityFccasaAvgbalanceM5(BigDecimal liabilityFccasaAvgbalanceM5) {
		this.liabilityFccasaAvgbalanceM5 = liabilityFccasaAvgbalanceM5;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM6() {
		return liabilityFccasaAvgbalanceM6;
	}

	public void setLiabilityFccasaAvgbalanceM6(BigDecimal liabilityFccasaAvgbalanceM6) {
		this.liabilityFccasaAvgbalanceM6 = liabilityFccasaAvgbalanceM6;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM7() {
		return liabilityFccasaAvgbalanceM7;
	}

	public void setLiabilityFccasaAvgbalanceM7(BigDecimal liabilityFccasaAvgbalanceM7) {
		this.liabilityFccasaAvgbalanceM7 = liabilityFccasaAvgbalanceM7;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM8() {
		return liabilityFccasaAvgbalanceM8;
	}

	public void setLiabilityFccasaAvgbalanceM8(BigDecimal liabilityFccasaAvgbalanceM8) {
		this.liabilityFccasaAvgbalanceM8 = liabilityFccasaAvgbalanceM8;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM9() {
		return liabilityFccasaAvgbalanceM9;
	}

	public void setLiabilityFccasaAvgbalanceM9(BigDecimal liabilityFccasaAvgbalanceM9) {
		this.liabilityFccasaAvgbalanceM9 = liabilityFccasaAvgbalanceM9;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM10() {
		return liabilityFccasaAvgbalanceM10;
	}

	public void setLiabilityFccasaAvgbalanceM10(BigDecimal liabilityFccasaAvgbalanceM10) {
		this.liabilityFccasaAvgbalanceM10 = liabilityFccasaAvgbalanceM10;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM11() {
		return liabilityFccasaAvgbalanceM11;
	}

	public void setLiabilityFccasaAvgbalanceM11(BigDecimal liabilityFccasaAvgbalanceM11) {
		this.liabilityFccasaAvgbalanceM11 = liabilityFccasaAvgbalanceM11;
	}

	public BigDecimal getLiabilityFccasaAvgbalanceM12() {
		return liabilityFccasaAvgbalanceM12;
	}

	public void setLiabilityFccasaAvgbalanceM12(BigDecimal liabilityFccasaAvgbalanceM12) {
		this.liabilityFccasaAvgbalanceM12 = liabilityFccasaAvgbalanceM12;
	}

	// The Usd monthly accessors follow the Fc ones, in the same order as the fields.
	public BigDecimal getLiabilityUsdcasaAvgbalanceM1() {
		return liabilityUsdcasaAvgbalanceM1;
	}

	public void setLiabilityUsdcasaAvgbalanceM1(BigDecimal liabilityUsdcasaAvgbalanceM1) {
		this.liabilityUsdcasaAvgbalanceM1 = liabilityUsdcasaAvgbalanceM1;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM2() {
		return liabilityUsdcasaAvgbalanceM2;
	}

	public void setLiabilityUsdcasaAvgbalanceM2(BigDecimal liabilityUsdcasaAvgbalanceM2) {
		this.liabilityUsdcasaAvgbalanceM2 = liabilityUsdcasaAvgbalanceM2;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM3() {
		return liabilityUsdcasaAvgbalanceM3;
	}

	public void setLiabilityUsdcasaAvgbalanceM3(BigDecimal liabilityUsdcasaAvgbalanceM3) {
		this.liabilityUsdcasaAvgbalanceM3 = liabilityUsdcasaAvgbalanceM3;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM4() {
		return liabilityUsdcasaAvgbalanceM4;
	}

	public void setLiabilityUsdcasaAvgbalanceM4(BigDecimal liabilityUsdcasaAvgbalanceM4) {
		this.liabilityUsdcasaAvgbalanceM4 = liabilityUsdcasaAvgbalanceM4;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM5() {
		return liabilityUsdcasaAvgbalanceM5;
	}

	public void setLiabilityUsdcasaAvgbalanceM5(BigDecimal liabilityUsdcasaAvgbalanceM5) {
		this.liabilityUsdcasaAvgbalanceM5 = liabilityUsdcasaAvgbalanceM5;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM6() {
		return liabilityUsdcasaAvgbalanceM6;
	}

	public void setLiabilityUsdcasaAvgbalanceM6(BigDecimal liabilityUsdcasaAvgbalanceM6) {
		this.liabilityUsdcasaAvgbalanceM6 = liabilityUsdcasaAvgbalanceM6;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM7() {
		return liabilityUsdcasaAvgbalanceM7;
	}

	public void setLiabilityUsdcasaAvgbalanceM7(BigDecimal liabilityUsdcasaAvgbalanceM7) {
		this.liabilityUsdcasaAvgbalanceM7 = liabilityUsdcasaAvgbalanceM7;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM8() {
		return liabilityUsdcasaAvgbalanceM8;
	}

	public void setLiabilityUsdcasaAvgbalanceM8(BigDecimal liabilityUsdcasaAvgbalanceM8) {
		this.liabilityUsdcasaAvgbalanceM8 = liabilityUsdcasaAvgbalanceM8;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM9() {
		return liabilityUsdcasaAvgbalanceM9;
	}

	public void setLiabilityUsdcasaAvgbalanceM9(BigDecimal liabilityUsdcasaAvgbalanceM9) {
		this.liabilityUsdcasaAvgbalanceM9 = liabilityUsdcasaAvgbalanceM9;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM10() {
		return liabilityUsdcasaAvgbalanceM10;
	}

	public void setLiabilityUsdcasaAvgbalanceM10(BigDecimal liabilityUsdcasaAvgbalanceM10) {
		this.liabilityUsdcasaAvgbalanceM10 = liabilityUsdcasaAvgbalanceM10;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM11() {
		return liabilityUsdcasaAvgbalanceM11;
	}

	public void setLiabilityUsdcasaAvgbalanceM11(BigDecimal liabilityUsdcasaAvgbalanceM11) {
		this.liabilityUsdcasaAvgbalanceM11 = liabilityUsdcasaAvgbalanceM11;
	}

	public BigDecimal getLiabilityUsdcasaAvgbalanceM12() {
		return liabilityUsdcasaAvgbalanceM12;
	}

	public void setLiabilityUsdcasaAvgbalanceM12(BigDecimal liabilityUsdcasaAvgbalanceM12) {
		this.liabilityUsdcasaAvgbalanceM12 = liabilityUsdcasaAvgbalanceM12;
	}

	public String getCountOfArpTransactionThruEdi() {
		return countOfArpTransactionThruEdi;
	}

	public void setCountOfArpTransactionThruEdi(String countOfArpTransactionThruEdi) {
		this.countOfArpTransactionThruEdi = countOfArpTransactionThruEdi;
	}

	public String getAmtOfArpTransactionThruEdi() {
		return amtOfArpTransactionThruEdi;
	}

	public void setAmtOfArpTransactionThruEdi(String amtOfArpTransactionThruEdi) {
		this.amtOfArpTransactionThruEdi = amtOfArpTransactionThruEdi;
	}

	public String getCountOfArpTxnThruIdeal() {
		return countOfArpTxnThruIdeal;
	}

	public void setCountOfArpTxnThruIdeal(String countOfArpTxnThruIdeal) {
		this.countOfArpTxnThruIdeal = countOfArpTxnThruIdeal;
	}

	public String getAmtArpTxnThruIdeal() {
		return amtArpTxnThruIdeal;
	}

	public void setAmtArpTxnThruIdeal(String amtArpTxnThruIdeal) {
		this.amtArpTxnThruIdeal = amtArpTxnThruIdeal;
	}

	public String getCountOfArpTxnThruTradex() {
		return countOfArpTxnThruTradex;
	}

	public void setCountOfArpTxnThruTradex(String countOfArpTxnThruTradex) {
		this.countOfArpTxnThruTradex = countOfArpTxnThruTradex;
	}

	public String getAmtArpTxnThruTradex() {
		return amtArpTxnThruTradex;
	}

	public void setAmtArpTxnThruTradex(String amtArpTxnThruTradex) {
		this.amtArpTxnThruTradex = amtArpTxnThruTradex;
	}

	public String getCountOfArpTxnThruIoat() {
		return countOfArpTxnThruIoat;
	}

	public void setCountOfArpTxnThruIoat(String countOfArpTxnThruIoat) {
		this.countOfArpTxnThruIoat = countOfArpTxnThruIoat;
	}

	public String getAmtArpTxnThruIoat() {
		return amtArpTxnThruIoat;
	}

	public void setAmtArpTxnThruIoat(String amtArpTxnThruIoat) {
		this.amtArpTxnThruIoat = amtArpTxnThruIoat;
	}

	public String getCountOfArpTxnThruManual() {
		return countOfArpTxnThruManual;
	}

	public void setCountOfArpTxnThruManual(String countOfArpTxnThruManual) {
		this.countOfArpTxnThruManual = countOfArpTxnThruManual;
	}

	public String getAmtArpTxnThruManual() {
		return amtArpTxnThruManual;
	}

	public void setAmtArpTxnThruManual(String amtArpTxnThruManual) {
		this.amtArpTxnThruManual = amtArpTxnThruManual;
	}

	public String getTotalCountOfArpTransactions() {
		return totalCountOfArpTransactions;
	}

	public void setTotalCountOfArpTransactions(String totalCountOfArpTransactions) {
		this.totalCountOfArpTransactions = totalCountOfArpTransactions;
	}

	public String getTotalAmountOfArpTransactions() {
		return totalAmountOfArpTransactions;
	}

	public void setTotalAmountOfArpTransactions(String totalAmountOfArpTransactions) {
		this.totalAmountOfArpTransactions = totalAmountOfArpTransactions;
	}

	public String getTotalCountDoctrade() {
		return totalCountDoctrade;
	}

	public void setTotalCountDoctrade(String totalCountDoctrade) {
		this.totalCountDoctrade = totalCountDoctrade;
	}

	public String getTotalAmtDoctrade() {
		return totalAmtDoctrade;
	}

	public void setTotalAmtDoctrade(String totalAmtDoctrade) {
		this.totalAmtDoctrade = totalAmtDoctrade;
	}

	public String getTradeCountOfTradeTxnThruEform() {
		return tradeCountOfTradeTxnThruEform;
	}

	public void setTradeCountOfTradeTxnThruEform(String tradeCountOfTradeTxnThruEform) {
		this.tradeCountOfTradeTxnThruEform = tradeCountOfTradeTxnThruEform;
	}

	public String getTradeAmtOfTradeThruEform() {
		return tradeAmtOfTradeThruEform;
	}

	public void setTradeAmtOfTradeThruEform(String tradeAmtOfTradeThruEform) {
		this.tradeAmtOfTradeThruEform = tradeAmtOfTradeThruEform;
	}

	public String getTradeCountOfTradeThruIdeal() {
		return tradeCountOfTradeThruIdeal;
	}

	public void setTradeCountOfTradeThruIdeal(String tradeCountOfTradeThruIdeal) {
		this.tradeCountOfTradeThruIdeal = tradeCountOfTradeThruIdeal;
	}

	public String getTradeAmtOfTradeThruIdeal() {
		return tradeAmtOfTradeThruIdeal;
	}

	public void setTradeAmtOfTradeThruIdeal(String tradeAmtOfTradeThruIdeal) {
		this.tradeAmtOfTradeThruIdeal = tradeAmtOfTradeThruIdeal;
	}

	public String getTradeCountOfTradeThruIscf() {
		return tradeCountOfTradeThruIscf;
	}

	public void setTradeCountOfTradeThruIscf(String tradeCountOfTradeThruIscf) {
		this.tradeCountOfTradeThruIscf = tradeCountOfTradeThruIscf;
	}

	public String getTradeAmtOfTradeThruIscf() {
		return tradeAmtOfTradeThruIscf;
	}

	public void setTradeAmtOfTradeThruIscf(String tradeAmtOfTradeThruIscf) {
		this.tradeAmtOfTradeThruIscf = tradeAmtOfTradeThruIscf;
	}

	public String getTradeCountOfTradeThruSwift() {
		return tradeCountOfTradeThruSwift;
	}

	public void setTradeCountOfTradeThruSwift(String tradeCountOfTradeThruSwift) {
		this.tradeCountOfTradeThruSwift = tradeCountOfTradeThruSwift;
	}

	public String getTradeAmtOfTradeThruSwift() {
		return tradeAmtOfTradeThruSwift;
	}

	public void setTradeAmtOfTradeThruSwift(String tradeAmtOfTradeThruSwift) {
		this.tradeAmtOfTradeThruSwift = tradeAmtOfTradeThruSwift;
	}

	public String getTradeCountOfTradeThruManual() {
		return tradeCountOfTradeThruManual;
	}

	public void setTradeCountOfTradeThruManual(String tradeCountOfTradeThruManual) {
		this.tradeCountOfTradeThruManual = tradeCountOfTradeThruManual;
	}

	public String getTradeAmtOfTradeThruManual() {
		return tradeAmtOfTradeThruManual;
	}

	public void setTradeAmtOfTradeThruManual(String tradeAmtOfTradeThruManual) {
		this.tradeAmtOfTradeThruManual = tradeAmtOfTradeThruManual;
	}

	public String getTotalCountScf() {
		return totalCountScf;
	}

	public void setTotalCountScf(String totalCountScf) {
		this.totalCountScf = totalCountScf;
	}

	public String getTotalAmtScf() {
		return totalAmtScf;
	}

	public void setTotalAmtScf(String totalAmtScf) {
		this.totalAmtScf = totalAmtScf;
	}

	public String getCountOfTradeTxnThruDsgScf() {
		return countOfTradeTxnThruDsgScf;
	}

	public void setCountOfTradeTxnThruDsgScf(String countOfTradeTxnThruDsgScf) {
		this.countOfTradeTxnThruDsgScf = countOfTradeTxnThruDsgScf;
	}

	public String getAmtOfTradeThruDsgScf() {
		return amtOfTradeThruDsgScf;
	}

	public void setAmtOfTradeThruDsgScf(String amtOfTradeThruDsgScf) {
		this.amtOfTradeThruDsgScf = amtOfTradeThruDsgScf;
	}

    // Accessor order jumps here to fields declared near the end of the statement figures. The
    // accessors for the revenue, cash, indicator and statement fields declared before these appear
    // only after the scf accessors near the end of the class.
    public String getTrvlEntrtnmntAmt() {
        return trvlEntrtnmntAmt;
    }

    public void setTrvlEntrtnmntAmt(String trvlEntrtnmntAmt) {
        this.trvlEntrtnmntAmt = trvlEntrtnmntAmt;
    }

    public String getLeseRntlExpnsAmt() {
        return leseRntlExpnsAmt;
    }

    public void setLeseRntlExpnsAmt(String leseRntlExpnsAmt) {
        this.leseRntlExpnsAmt = leseRntlExpnsAmt;
    }

    public String getSgdInterestincome() {
        return sgdInterestincome;
    }

    public void setSgdInterestincome(String sgdInterestincome) {
        this.sgdInterestincome = sgdInterestincome;
    }

    public String getSgdInterestpayable() {
        return sgdInterestpayable;
    }

    public void setSgdInterestpayable(String sgdInterestpayable) {
        this.sgdInterestpayable = sgdInterestpayable;
    }

    public String getSgdNetcashincome() {
        return sgdNetcashincome;
    }

    public void setSgdNetcashincome(String sgdNetcashincome) {
        this.sgdNetcashincome = sgdNetcashincome;
    }

    public String getSgdNetfixedassets() {
        return sgdNetfixedassets;
    }

    public void setSgdNetfixedassets(String sgdNetfixedassets) {
        this.sgdNetfixedassets = sgdNetfixedassets;
    }

    public String getSgdTotalliabs() {
        return sgdTotalliabs;
    }

    public void setSgdTotalliabs(String sgdTotalliabs) {
        this.sgdTotalliabs = sgdTotalliabs;
    }

    public String getAccessgroup() {
        return accessgroup;
    }

    public void setAccessgroup(String accessgroup) {
        this.accessgroup = accessgroup;
    }

    public BigDecimal getTotalLoansLimit() {
        return totalLoansLimit;
    }

    public void setTotalLoansLimit(BigDecimal totalLoansLimit) {
        this.totalLoansLimit = totalLoansLimit;
    }

    public BigDecimal getTotalLoansEfLimit() {
        return totalLoansEfLimit;
    }

    public void setTotalLoansEfLimit(BigDecimal totalLoansEfLimit) {
        this.totalLoansEfLimit = totalLoansEfLimit;
    }

    public BigDecimal getTotalLoansLtlLimit() {
        return totalLoansLtlLimit;
    }

    public void setTotalLoansLtlLimit(BigDecimal totalLoansLtlLimit) {
        this.totalLoansLtlLimit = totalLoansLtlLimit;
    }

    public BigDecimal getTotalLoansOdLimit() {
        return totalLoansOdLimit;
    }

    public void setTotalLoansOdLimit(BigDecimal totalLoansOdLimit) {
        this.totalLoansOdLimit = totalLoansOdLimit;
    }

    public BigDecimal getTotalLoansOtherLoansLimit() {
        return totalLoansOtherLoansLimit;
    }

    public void setTotalLoansOtherLoansLimit(BigDecimal totalLoansOtherLoansLimit) {
        this.totalLoansOtherLoansLimit = totalLoansOtherLoansLimit;
    }

    public BigDecimal getTotalLoansRevolvingLimit() {
        return totalLoansRevolvingLimit;
    }

    public void setTotalLoansRevolvingLimit(BigDecimal totalLoansRevolvingLimit) {
        this.totalLoansRevolvingLimit = totalLoansRevolvingLimit;
    }

    public BigDecimal getTotalLoansStlLimit() {
        return totalLoansStlLimit;
    }

    public void setTotalLoansStlLimit(BigDecimal totalLoansStlLimit) {
        this.totalLoansStlLimit = totalLoansStlLimit;
    }

    public BigDecimal getTotalOthersLimit() {
        return totalOthersLimit;
    }

    public void setTotalOthersLimit(BigDecimal totalOthersLimit) {
        this.totalOthersLimit = totalOthersLimit;
    }

    public BigDecimal getTotalOthersCardsLimit() {
        return totalOthersCardsLimit;
    }

    public void setTotalOthersCardsLimit(BigDecimal totalOthersCardsLimit) {
        this.totalOthersCardsLimit = totalOthersCardsLimit;
    }

    public BigDecimal getTotalOthersOthersLimit() {
        return totalOthersOthersLimit;
    }

    public void setTotalOthersOthersLimit(BigDecimal totalOthersOthersLimit) {
        this.totalOthersOthersLimit = totalOthersOthersLimit;
    }

    public BigDecimal getTotalTandmLimit() {
        return totalTandmLimit;
    }

    public void setTotalTandmLimit(BigDecimal totalTandmLimit) {
        this.totalTandmLimit = totalTandmLimit;
    }

    public BigDecimal getTotalTandmPceLimit() {
        return totalTandmPceLimit;
    }

    public void setTotalTandmPceLimit(BigDecimal totalTandmPceLimit) {
        this.totalTandmPceLimit = totalTandmPceLimit;
    }

    public BigDecimal getTotalTradeLimit() {
        return totalTradeLimit;
    }

    public void setTotalTradeLimit(BigDecimal totalTradeLimit) {
        this.totalTradeLimit = totalTradeLimit;
    }

    public BigDecimal getTotalTradeArpLimit() {
        return totalTradeArpLimit;
    }

    public void setTotalTradeArpLimit(BigDecimal totalTradeArpLimit) {
        this.totalTradeArpLimit = totalTradeArpLimit;
    }

    public BigDecimal getTotalTradeDoctradeLimit() {
        return totalTradeDoctradeLimit;
    }

    public void setTotalTradeDoctradeLimit(BigDecimal totalTradeDoctradeLimit) {
        this.totalTradeDoctradeLimit = totalTradeDoctradeLimit;
    }

    public BigDecimal getTotalTradeScfLimit() {
        return totalTradeScfLimit;
    }

    public void setTotalTradeScfLimit(BigDecimal totalTradeScfLimit) {
        this.totalTradeScfLimit = totalTradeScfLimit;
    }

    public BigDecimal getTotalLoansOutstanding() {
        return totalLoansOutstanding;
    }

    public void setTotalLoansOutstanding(BigDecimal totalLoansOutstanding) {
        this.totalLoansOutstanding = totalLoansOutstanding;
    }

    public BigDecimal getTotalLoansEfOutstanding() {
        return totalLoansEfOutstanding;
    }

    public void setTotalLoansEfOutstanding(BigDecimal totalLoansEfOutstanding) {
        this.totalLoansEfOutstanding = totalLoansEfOutstanding;
    }

    public BigDecimal getTotalLoansLtlOutstanding() {
        return totalLoansLtlOutstanding;
    }

    public void setTotalLoansLtlOutstanding(BigDecimal totalLoansLtlOutstanding) {
        this.totalLoansLtlOutstanding = totalLoansLtlOutstanding;
    }

    public BigDecimal getTotalLoansOdOutstanding() {
        return totalLoansOdOutstanding;
    }

    public void setTotalLoansOdOutstanding(BigDecimal totalLoansOdOutstanding) {
        this.totalLoansOdOutstanding = totalLoansOdOutstanding;
    }

    public BigDecimal getTotalLoansOtherLoansOutstanding() {
        return totalLoansOtherLoansOutstanding;
    }

    public void setTotalLoansOtherLoansOutstanding(BigDecimal totalLoansOtherLoansOutstanding) {
        this.totalLoansOtherLoansOutstanding = totalLoansOtherLoansOutstanding;
    }

    public BigDecimal getTotalLoansRevolvingOutstanding() {
        return totalLoansRevolvingOutstanding;
    }

    public void setTotalLoansRevolvingOutstanding(BigDecimal totalLoansRevolvingOutstanding) {
        this.totalLoansRevolvingOutstanding = totalLoansRevolvingOutstanding;
    }

    public BigDecimal getTotalLoansStlOutstanding() {
        return totalLoansStlOutstanding;
    }

    public void setTotalLoansStlOutstanding(BigDecimal totalLoansStlOutstanding) {
        this.totalLoansStlOutstanding = totalLoansStlOutstanding;
    }

    public BigDecimal getTotalOthersOutstanding() {
        return totalOthersOutstanding;
    }

    public void setTotalOthersOutstanding(BigDecimal totalOthersOutstanding) {
        this.totalOthersOutstanding = totalOthersOutstanding;
    }

    public BigDecimal getTotalOthersCardsOutstanding() {
        return totalOthersCardsOutstanding;
    }

    public void setTotalOthersCardsOutstanding(BigDecimal totalOthersCardsOutstanding) {
        this.totalOthersCardsOutstanding = totalOthersCardsOutstanding;
    }

    public BigDecimal getTotalOthersOthersOutstanding() {
        return totalOthersOthersOutstanding;
    }

    public void setTotalOthersOthersOutstanding(BigDecimal totalOthersOthersOutstanding) {
        this.totalOthersOthersOutstanding = totalOthersOthersOutstanding;
    }

    public BigDecimal getTotalTandmOutstanding() {
        return totalTandmOutstanding;
    }

    public void setTotalTandmOutstanding(BigDecimal totalTandmOutstanding) {
        this.totalTandmOutstanding = totalTandmOutstanding;
    }

    public BigDecimal getTotalTandmPceOutstanding() {
        return totalTandmPceOutstanding;
    }

    public void setTotalTandmPceOutstanding(BigDecimal totalTandmPceOutstanding) {
        this.totalTandmPceOutstanding = totalTandmPceOutstanding;
    }

    public BigDecimal getTotalTradeOutstanding() {
        return totalTradeOutstanding;
    }

    public void setTotalTradeOutstanding(BigDecimal totalTradeOutstanding) {
        this.totalTradeOutstanding = totalTradeOutstanding;
    }

    public BigDecimal getTotalTradeArpOutstanding() {
        return totalTradeArpOutstanding;
    }

    public void setTotalTradeArpOutstanding(BigDecimal totalTradeArpOutstanding) {
        this.totalTradeArpOutstanding = totalTradeArpOutstanding;
    }

    public BigDecimal getTotalTradeDoctradeOutstanding() {
        return totalTradeDoctradeOutstanding;
    }

    public void setTotalTradeDoctradeOutstanding(BigDecimal totalTradeDoctradeOutstanding) {
        this.totalTradeDoctradeOutstanding = totalTradeDoctradeOutstanding;
    }

    public BigDecimal getTotalTradeScfOutstanding() {
        return totalTradeScfOutstanding;
    }

    public void setTotalTradeScfOutstanding(BigDecimal totalTradeScfOutstanding) {
        this.totalTradeScfOutstanding = totalTradeScfOutstanding;
    }

    public BigDecimal getTotalLoansUtilization() {
        return totalLoansUtilization;
    }

    public void setTotalLoansUtilization(BigDecimal totalLoansUtilization) {
        this.totalLoansUtilization = totalLoansUtilization;
    }

    public BigDecimal getTotalLoansEfUtilization() {
        return totalLoansEfUtilization;
    }

    public void setTotalLoansEfUtilization(BigDecimal totalLoansEfUtilization) {
        this.totalLoansEfUtilization = totalLoansEfUtilization;
    }

    public BigDecimal getTotalLoansLtlUtilization() {
        return totalLoansLtlUtilization;
    }

    public void setTotalLoansLtlUtilization(BigDecimal totalLoansLtlUtilization) {
        this.totalLoansLtlUtilization = totalLoansLtlUtilization;
    }

    public BigDecimal getTotalLoansOdUtilization() {
        return totalLoansOdUtilization;
    }

    public void setTotalLoansOdUtilization(BigDecimal totalLoansOdUtilization) {
        this.totalLoansOdUtilization = totalLoansOdUtilization;
    }

    public BigDecimal getTotalLoansOtherLoansUtilization() {
        return totalLoansOtherLoansUtilization;
    }

    public void setTotalLoansOtherLoansUtilization(BigDecimal totalLoansOtherLoansUtilization) {
        this.totalLoansOtherLoansUtilization = totalLoansOtherLoansUtilization;
    }

    public BigDecimal getTotalLoansRevolvingUtilization() {
        return totalLoansRevolvingUtilization;
    }

    public void setTotalLoansRevolvingUtilization(BigDecimal totalLoansRevolvingUtilization) {
        this.totalLoansRevolvingUtilization = totalLoansRevolvingUtilization;
    }

    public BigDecimal getTotalLoansStlUtilization() {
        return totalLoansStlUtilization;
    }

    public void setTotalLoansStlUtilization(BigDecimal totalLoansStlUtilization) {
        this.totalLoansStlUtilization = totalLoansStlUtilization;
    }

    public BigDecimal getTotalOthersUtilization() {
        return totalOthersUtilization;
    }

    public void setTotalOthersUtilization(BigDecimal totalOthersUtilization) {
        this.totalOthersUtilization = totalOthersUtilization;
    }

    public BigDecimal getTotalOthersCardsUtilization() {
        return totalOthersCardsUtilization;
    }

    public void setTotalOthersCardsUtilization(BigDecimal totalOthersCardsUtilization) {
        this.totalOthersCardsUtilization = totalOthersCardsUtilization;
    }

    public BigDecimal getTotalOthersOthersUtilization() {
        return totalOthersOthersUtilization;
    }

    public void setTotalOthersOthersUtilization(BigDecimal totalOthersOthersUtilization) {
        this.totalOthersOthersUtilization = totalOthersOthersUtilization;
    }

    public BigDecimal getTotalTandmUtilization() {
        return totalTandmUtilization;
    }

    public void setTotalTandmUtilization(BigDecimal totalTandmUtilization) {
        this.totalTandmUtilization = totalTandmUtilization;
    }

    public BigDecimal getTotalTandmPceUtilization() {
        return totalTandmPceUtilization;
    }

    public void setTotalTandmPceUtilization(BigDecimal totalTandmPceUtilization) {
        this.totalTandmPceUtilization = totalTandmPceUtilization;
    }

    public BigDecimal getTotalTradeUtilization() {
        return totalTradeUtilization;
    }

    public void setTotalTradeUtilization(BigDecimal totalTradeUtilization) {
        this.totalTradeUtilization = totalTradeUtilization;
    }

    public BigDecimal getTotalTradeArpUtilization() {
        return totalTradeArpUtilization;
    }

    public void setTotalTradeArpUtilization(BigDecimal totalTradeArpUtilization) {
        this.totalTradeArpUtilization = totalTradeArpUtilization;
    }

    public BigDecimal getTotalTradeDoctradeUtilization() {
        return totalTradeDoctradeUtilization;
    }

    public void setTotalTradeDoctradeUtilization(BigDecimal totalTradeDoctradeUtilization) {
        this.totalTradeDoctradeUtilization = totalTradeDoctradeUtilization;
    }

    public BigDecimal getTotalTradeScfUtilization() {
        return totalTradeScfUtilization;
    }

    public void setTotalTradeScfUtilization(BigDecimal totalTradeScfUtilization) {
        this.totalTradeScfUtilization = totalTradeScfUtilization;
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

    // Accepts null or any text without checks. A null here makes getPrimaryCondition emit
    // business_dt='null', a four-letter string literal rather than SQL NULL. It also makes
    // getPrimaryIdentifier show businessDt:null.
    public void setBusinessDt(String businessDt) {
        this.businessDt = businessDt;
    }

    public String getCntryCde() {
        return cntryCde;
    }

    // Like the other key setters, this does no checking. The derived label and condition reflect
    // the new value on their next call.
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

    // Returns the same Timestamp object the entity holds. Timestamp is mutable, so calling setTime
    // or setNanos on the result also changes this entity's value.
    public Timestamp getProcessedTimestamp() {
        return processedTimestamp;
    }

    // Stores the caller's object itself rather than a copy. Later changes the caller makes to that
    // Timestamp also show up in this entity.
    public void setProcessedTimestamp(Timestamp processedTimestamp) {
        this.processedTimestamp = processedTimestamp;
    }

	public String getFrgnExchGainDivLoss() {
		return frgnExchGainDivLoss;
	}

	public void setFrgnExchGainDivLoss(String frgnExchGainDivLoss) {
		this.frgnExchGainDivLoss = frgnExchGainDivLoss;
	}

	public String getGrosssales() {
		return grosssales;
	}

	public void setGrosssales(String grosssales) {
		this.grosssales = grosssales;
	}

	public BigDecimal getTotalCountOfMepsM1() {
		return totalCountOfMepsM1;
	}

	public void setTotalCountOfMepsM1(BigDecimal totalCountOfMepsM1) {
		this.totalCountOfMepsM1 = totalCountOfMepsM1;
	}

	public BigDecimal getTotalCountOfMepsM2() {
		return totalCountOfMepsM2;
	}

	public void setTotalCountOfMepsM2(BigDecimal totalCountOfMepsM2) {
		this.totalCountOfMepsM2 = totalCountOfMepsM2;
	}

	public BigDecimal getTotalCountOfMepsM3() {
		return totalCountOfMepsM3;
	}

	public void setTotalCountOfMepsM3(BigDecimal totalCountOfMepsM3) {
		this.totalCountOfMepsM3 = totalCountOfMepsM3;
	}

	public BigDecimal getTotalCountOfMepsM4() {
		return totalCountOfMepsM4;
	}
  	
   
    
    public void setTotalCountOfMepsM4(BigDecimal totalCountOfMepsM4) {
		this.totalCountOfMepsM4 = totalCountOfMepsM4;
	}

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

	// These scf accessors follow the credit application ones here, even though their fields are
	// declared among the trade fields.
	public String getScfCountOfTradeTxnThruEform() {
		return scfCountOfTradeTxnThruEform;
	}

	public void setScfCountOfTradeTxnThruEform(String scfCountOfTradeTxnThruEform) {
		this.scfCountOfTradeTxnThruEform = scfCountOfTradeTxnThruEform;
	}

	public String getScfAmtOfTradeThruEform() {
		return scfAmtOfTradeThruEform;
	}

	public void setScfAmtOfTradeThruEform(String scfAmtOfTradeThruEform) {
		this.scfAmtOfTradeThruEform = scfAmtOfTradeThruEform;
	}

	public String getScfCountOfTradeThruIdeal() {
		return scfCountOfTradeThruIdeal;
	}

	public void setScfCountOfTradeThruIdeal(String scfCountOfTradeThruIdeal) {
		this.scfCountOfTradeThruIdeal = scfCountOfTradeThruIdeal;
	}

	public String getScfAmtOfTradeThruIdeal() {
		return scfAmtOfTradeThruIdeal;
	}

	public void setScfAmtOfTradeThruIdeal(String scfAmtOfTradeThruIdeal) {
		this.scfAmtOfTradeThruIdeal = scfAmtOfTradeThruIdeal;
	}

	public String getScfCountOfTradeThruIscf() {
		return scfCountOfTradeThruIscf;
	}

	public void setScfCountOfTradeThruIscf(String scfCountOfTradeThruIscf) {
		this.scfCountOfTradeThruIscf = scfCountOfTradeThruIscf;
	}

	public String getScfAmtOfTradeThruIscf() {
		return scfAmtOfTradeThruIscf;
	}

	public void setScfAmtOfTradeThruIscf(String scfAmtOfTradeThruIscf) {
		this.scfAmtOfTradeThruIscf = scfAmtOfTradeThruIscf;
	}

	public String getScfCountOfTradeThruSwift() {
		return scfCountOfTradeThruSwift;
	}

	public void setScfCountOfTradeThruSwift(String scfCountOfTradeThruSwift) {
		this.scfCountOfTradeThruSwift = scfCountOfTradeThruSwift;
	}

	public String getScfAmtOfTradeThruSwift() {
		return scfAmtOfTradeThruSwift;
	}

	public void setScfAmtOfTradeThruSwift(String scfAmtOfTradeThruSwift) {
		this.scfAmtOfTradeThruSwift = scfAmtOfTradeThruSwift;
	}

	public String getScfCountOfTradeThruManual() {
		return scfCountOfTradeThruManual;
	}

	public void setScfCountOfTradeThruManual(String scfCountOfTradeThruManual) {
		this.scfCountOfTradeThruManual = scfCountOfTradeThruManual;
	}

	public String getScfAmtOfTradeThruManual() {
		return scfAmtOfTradeThruManual;
	}

	public void setScfAmtOfTradeThruManual(String scfAmtOfTradeThruManual) {
		this.scfAmtOfTradeThruManual = scfAmtOfTradeThruManual;
	}

	// From here the accessors follow field order again, running from the current year-to-date
	// revenue through cash, cheques, Fx, statement and financial figures.
	public BigDecimal getCurrYtdTotalRevenue() {
		return currYtdTotalRevenue;
	}

	public void setCurrYtdTotalRevenue(BigDecimal currYtdTotalRevenue) {
		this.currYtdTotalRevenue = currYtdTotalRevenue;
	}

	public BigDecimal getCurrYtdLoansRev() {
		return currYtdLoansRev;
	}

	public void setCurrYtdLoansRev(BigDecimal currYtdLoansRev) {
		this.currYtdLoansRev = currYtdLoansRev;
	}

	public BigDecimal getCurrYtdTradeRev() {
		return currYtdTradeRev;
	}

	public void setCurrYtdTradeRev(BigDecimal currYtdTradeRev) {
		this.currYtdTradeRev = currYtdTradeRev;
	}

	public BigDecimal getCurrYtdArpRev() {
		return currYtdArpRev;
	}

	public void setCurrYtdArpRev(BigDecimal currYtdArpRev) {
		this.currYtdArpRev = currYtdArpRev;
	}

	public BigDecimal getCurrYtdCashRev() {
		return currYtdCashRev;
	}

	public void setCurrYtdCashRev(BigDecimal currYtdCashRev) {
		this.currYtdCashRev = currYtdCashRev;
	}

	public BigDecimal getCurrYtdTandmRev() {
		return currYtdTandmRev;
	}

	public void setCurrYtdTandmRev(BigDecimal currYtdTandmRev) {
		this.currYtdTandmRev = currYtdTandmRev;
	}

	public BigDecimal getCurrYtdInsuranceRev() {
		return currYtdInsuranceRev;
	}

	public void setCurrYtdInsuranceRev(BigDecimal currYtdInsuranceRev) {
		this.currYtdInsuranceRev = currYtdInsuranceRev;
	}

	public BigDecimal getCurrYtdOtherProductsRev() {
		return currYtdOtherProductsRev;
	}

	public void setCurrYtdOtherProductsRev(BigDecimal currYtdOtherProductsRev) {
		this.currYtdOtherProductsRev = currYtdOtherProductsRev;
	}

	public BigDecimal getTotalCountOfCash() {
		return totalCountOfCash;
	}

	public void setTotalCountOfCash(BigDecimal totalCountOfCash) {
		this.totalCountOfCash = totalCountOfCash;
	}

	public BigDecimal getTotalAmtOfCash() {
		return totalAmtOfCash;
	}

	public void setTotalAmtOfCash(BigDecimal totalAmtOfCash) {
		this.totalAmtOfCash = totalAmtOfCash;
	}

	// Returns null when the column is NULL. Assigning the result to a primitive long unboxes it
	// and throws NullPointerException in that case.
	public Long getTotalCountOfCheques() {
		return totalCountOfCheques;
	}

	public void setTotalCountOfCheques(Long totalCountOfCheques) {
		this.totalCountOfCheques = totalCountOfCheques;
	}

	public BigDecimal getTotalAmtOfCheques() {
		return totalAmtOfCheques;
	}

	public void setTotalAmtOfCheques(BigDecimal totalAmtOfCheques) {
		this.totalAmtOfCheques = totalAmtOfCheques;
	}

	public Long getTotalCountOfGiros() {
		return totalCountOfGiros;
	}

	public void setTotalCountOfGiros(Long totalCountOfGiros) {
		this.totalCountOfGiros = totalCountOfGiros;
	}

	public BigDecimal getTotalAmtOfGiros() {
		return totalAmtOfGiros;
	}

	public void setTotalAmtOfGiros(BigDecimal totalAmtOfGiros) {
		this.totalAmtOfGiros = totalAmtOfGiros;
	}

	public Long getTotalCountOfFast() {
		return totalCountOfFast;
	}

	public void setTotalCountOfFast(Long totalCountOfFast) {
		this.totalCountOfFast = totalCountOfFast;
	}

	public BigDecimal getTotalAmtOfFast() {
		return totalAmtOfFast;
	}

	public void setTotalAmtOfFast(BigDecimal totalAmtOfFast) {
		this.totalAmtOfFast = totalAmtOfFast;
	}

	public Long getTotalCountOfItt() {
		return totalCountOfItt;
	}

	public void setTotalCountOfItt(Long totalCountOfItt) {
		this.totalCountOfItt = totalCountOfItt;
	}

	public BigDecimal getTotalAmtOfItt() {
		return totalAmtOfItt;
	}

	public void setTotalAmtOfItt(BigDecimal totalAmtOfItt) {
		this.totalAmtOfItt = totalAmtOfItt;
	}

	public Long getTotalCountOfOtt() {
		return totalCountOfOtt;
	}

	public void setTotalCountOfOtt(Long totalCountOfOtt) {
		this.totalCountOfOtt = totalCountOfOtt;
	}

	public BigDecimal getTotalAmtOfOtt() {
		return totalAmtOfOtt;
	}

	public void setTotalAmtOfOtt(BigDecimal totalAmtOfOtt) {
		this.totalAmtOfOtt = totalAmtOfOtt;
	}

	public Long getTotalCountOfAccountTransfer() {
		return totalCountOfAccountTransfer;
	}

	public void setTotalCountOfAccountTransfer(Long totalCountOfAccountTransfer) {
		this.totalCountOfAccountTransfer = totalCountOfAccountTransfer;
	}

	public BigDecimal getTotalAmtOfAccountTransfer() {
		return totalAmtOfAccountTransfer;
	}

	public void setTotalAmtOfAccountTransfer(BigDecimal totalAmtOfAccountTransfer) {
		this.totalAmtOfAccountTransfer = totalAmtOfAccountTransfer;
	}

	public Long getTotalCountOfMeps() {
		return totalCountOfMeps;
	}

	public void setTotalCountOfMeps(Long totalCountOfMeps) {
		this.totalCountOfMeps = totalCountOfMeps;
	}

	public BigDecimal getTotalAmtOfMeps() {
		return totalAmtOfMeps;
	}

	public void setTotalAmtOfMeps(BigDecimal totalAmtOfMeps) {
		this.totalAmtOfMeps = totalAmtOfMeps;
	}

	public Long getCountOfCashRemitTxnBranch() {
		return countOfCashRemitTxnBranch;
	}

	public void setCountOfCashRemitTxnBranch(Long countOfCashRemitTxnBranch) {
		this.countOfCashRemitTxnBranch = countOfCashRemitTxnBranch;
	}

	public BigDecimal getAmtCashRemitTxnBranch() {
		return amtCashRemitTxnBranch;
	}

	public void setAmtCashRemitTxnBranch(BigDecimal amtCashRemitTxnBranch) {
		this.amtCashRemitTxnBranch = amtCashRemitTxnBranch;
	}

	public Long getCountOfCashRemitTxnFax() {
		return countOfCashRemitTxnFax;
	}

	public void setCountOfCashRemitTxnFax(Long countOfCashRemitTxnFax) {
		this.countOfCashRemitTxnFax = countOfCashRemitTxnFax;
	}

	public BigDecimal getAmtCashRemitTxnFax() {
		return amtCashRemitTxnFax;
	}

	public void setAmtCashRemitTxnFax(BigDecimal amtCashRemitTxnFax) {
		this.amtCashRemitTxnFax = amtCashRemitTxnFax;
	}

	public Long getCountOfCashRemitTxnPaper() {
		return countOfCashRemitTxnPaper;
	}

	public void setCountOfCashRemitTxnPaper(Long countOfCashRemitTxnPaper) {
		this.countOfCashRemitTxnPaper = countOfCashRemitTxnPaper;
	}

	public BigDecimal getAmtCashRemitTxnPaper() {
		return amtCashRemitTxnPaper;
	}

	public void setAmtCashRemitTxnPaper(BigDecimal amtCashRemitTxnPaper) {
		this.amtCashRemitTxnPaper = amtCashRemitTxnPaper;
	}

	public Long getCountOfCashRemitTxnScan() {
		return countOfCashRemitTxnScan;
	}

	public void setCountOfCashRemitTxnScan(Long countOfCashRemitTxnScan) {
		this.countOfCashRemitTxnScan = countOfCashRemitTxnScan;
	}

	public BigDecimal getAmtCashRemitTxnScan() {
		return amtCashRemitTxnScan;
	}

	public void setAmtCashRemitTxnScan(BigDecimal amtCashRemitTxnScan) {
		this.amtCashRemitTxnScan = amtCashRemitTxnScan;
	}

	public Long getTotalCountOfChequesM1() {
		return totalCountOfChequesM1;
	}

	public void setTotalCountOfChequesM1(Long totalCountOfChequesM1) {
		this.totalCountOfChequesM1 = totalCountOfChequesM1;
	}

	public Long getTotalCountOfChequesM2() {
		return totalCountOfChequesM2;
	}

	public void setTotalCountOfChequesM2(Long totalCountOfChequesM2) {
		this.totalCountOfChequesM2 = totalCountOfChequesM2;
	}

	public Long getTotalCountOfChequesM3() {
		return totalCountOfChequesM3;
	}

	public void setTotalCountOfChequesM3(Long totalCountOfChequesM3) {
		this.totalCountOfChequesM3 = totalCountOfChequesM3;
	}

	public Long getTotalCountOfChequesM4() {
		return totalCountOfChequesM4;
	}

	public void setTotalCountOfChequesM4(Long totalCountOfChequesM4) {
		this.totalCountOfChequesM4 = totalCountOfChequesM4;
	}

	public Long getTotalCountOfChequesM5() {
		return totalCountOfChequesM5;
	}

	public void setTotalCountOfChequesM5(Long totalCountOfChequesM5) {
		this.totalCountOfChequesM5 = totalCountOfChequesM5;
	}

	public Long getTotalCountOfChequesM6() {
		return totalCountOfChequesM6;
	}

	public void setTotalCountOfChequesM6(Long totalCountOfChequesM6) {
		this.totalCountOfChequesM6 = totalCountOfChequesM6;
	}

	public Long getTotalCountOfChequesM7() {
		return totalCountOfChequesM7;
	}

	public void setTotalCountOfChequesM7(Long totalCountOfChequesM7) {
		this.totalCountOfChequesM7 = totalCountOfChequesM7;
	}

	public Long getTotalCountOfChequesM8() {
		return totalCountOfChequesM8;
	}

	public void setTotalCountOfChequesM8(Long totalCountOfChequesM8) {
		this.totalCountOfChequesM8 = totalCountOfChequesM8;
	}

	public Long getTotalCountOfChequesM9() {
		return totalCountOfChequesM9;
	}

	public void setTotalCountOfChequesM9(Long totalCountOfChequesM9) {
		this.totalCountOfChequesM9 = totalCountOfChequesM9;
	}

	public Long getTotalCountOfChequesM10() {
		return totalCountOfChequesM10;
	}

	public void setTotalCountOfChequesM10(Long totalCountOfChequesM10) {
		this.totalCountOfChequesM10 = totalCountOfChequesM10;
	}

	public Long getTotalCountOfChequesM11() {
		return totalCountOfChequesM11;
	}

	public void setTotalCountOfChequesM11(Long totalCountOfChequesM11) {
		this.totalCountOfChequesM11 = totalCountOfChequesM11;
	}

	public Long getTotalCountOfChequesM12() {
		return totalCountOfChequesM12;
	}

	public void setTotalCountOfChequesM12(Long totalCountOfChequesM12) {
		this.totalCountOfChequesM12 = totalCountOfChequesM12;
	}

	public Long getTotalCountOfGirosM1() {
		return totalCountOfGirosM1;
	}

	public void setTotalCountOfGirosM1(Long totalCountOfGirosM1) {
		this.totalCountOfGirosM1 = totalCountOfGirosM1;
	}

	public Long getTotalCountOfGirosM2() {
		return totalCountOfGirosM2;
	}

	public void setTotalCountOfGirosM2(Long totalCountOfGirosM2) {
		this.totalCountOfGirosM2 = totalCountOfGirosM2;
	}

	public Long getTotalCountOfGirosM3() {
		return totalCountOfGirosM3;
	}

	public void setTotalCountOfGirosM3(Long totalCountOfGirosM3) {
		this.totalCountOfGirosM3 = totalCountOfGirosM3;
	}

	public Long getTotalCountOfGirosM4() {
		return totalCountOfGirosM4;
	}

	public void setTotalCountOfGirosM4(Long totalCountOfGirosM4) {
		this.totalCountOfGirosM4 = totalCountOfGirosM4;
	}

	public Long getTotalCountOfGirosM5() {
		return totalCountOfGirosM5;
	}

	public void setTotalCountOfGirosM5(Long totalCountOfGirosM5) {
		this.totalCountOfGirosM5 = totalCountOfGirosM5;
	}

	public Long getTotalCountOfGirosM6() {
		return totalCountOfGirosM6;
	}

	public void setTotalCountOfGirosM6(Long totalCountOfGirosM6) {
		this.totalCountOfGirosM6 = totalCountOfGirosM6;
	}

	public Long getTotalCountOfGirosM7() {
		return totalCountOfGirosM7;
	}

	public void setTotalCountOfGirosM7(Long totalCountOfGirosM7) {
		this.totalCountOfGirosM7 = totalCountOfGirosM7;
	}

	public Long getTotalCountOfGirosM8() {
		return totalCountOfGirosM8;
	}

	public void setTotalCountOfGirosM8(Long totalCountOfGirosM8) {
		this.totalCountOfGirosM8 = totalCountOfGirosM8;
	}

	public Long getTotalCountOfGirosM9() {
		return totalCountOfGirosM9;
	}

	public void setTotalCountOfGirosM9(Long totalCountOfGirosM9) {
		this.totalCountOfGirosM9 = totalCountOfGirosM9;
	}

	public Long getTotalCountOfGirosM10() {
		return totalCountOfGirosM10;
	}

	public void setTotalCountOfGirosM10(Long totalCountOfGirosM10) {
		this.totalCountOfGirosM10 = totalCountOfGirosM10;
	}

	public Long getTotalCountOfGirosM11() {
		return totalCountOfGirosM11;
	}

	public void setTotalCountOfGirosM11(Long totalCountOfGirosM11) {
		this.totalCountOfGirosM11 = totalCountOfGirosM11;
	}

	public Long getTotalCountOfGirosM12() {
		return totalCountOfGirosM12;
	}

	public void setTotalCountOfGirosM12(Long totalCountOfGirosM12) {
		this.totalCountOfGirosM12 = totalCountOfGirosM12;
	}

	public Long getTotalCountOfIttM1() {
		return totalCountOfIttM1;
	}

	public void setTotalCountOfIttM1(Long totalCountOfIttM1) {
		this.totalCountOfIttM1 = totalCountOfIttM1;
	}

	public Long getTotalCountOfIttM2() {
		return totalCountOfIttM2;
	}

	public void setTotalCountOfIttM2(Long totalCountOfIttM2) {
		this.totalCountOfIttM2 = totalCountOfIttM2;
	}

	public Long getTotalCountOfIttM3() {
		return totalCountOfIttM3;
	}

	public void setTotalCountOfIttM3(Long totalCountOfIttM3) {
		this.totalCountOfIttM3 = totalCountOfIttM3;
	}

	public Long getTotalCountOfIttM4() {
		return totalCountOfIttM4;
	}

	public void setTotalCountOfIttM4(Long totalCountOfIttM4) {
		this.totalCountOfIttM4 = totalCountOfIttM4;
	}

	public Long getTotalCountOfIttM5() {
		return totalCountOfIttM5;
	}

	public void setTotalCountOfIttM5(Long totalCountOfIttM5) {
		this.totalCountOfIttM5 = totalCountOfIttM5;
	}

	public Long getTotalCountOfIttM6() {
		return totalCountOfIttM6;
	}

	public void setTotalCountOfIttM6(Long totalCountOfIttM6) {
		this.totalCountOfIttM6 = totalCountOfIttM6;
	}

	public Long getTotalCountOfIttM7() {
		return totalCountOfIttM7;
	}

	public void setTotalCountOfIttM7(Long totalCountOfIttM7) {
		this.totalCountOfIttM7 = totalCountOfIttM7;
	}

	public Long getTotalCountOfIttM8() {
		return totalCountOfIttM8;
	}

	public void setTotalCountOfIttM8(Long totalCountOfIttM8) {
		this.totalCountOfIttM8 = totalCountOfIttM8;
	}

	public Long getTotalCountOfIttM9() {
		return totalCountOfIttM9;
	}

	public void setTotalCountOfIttM9(Long totalCountOfIttM9) {
		this.totalCountOfIttM9 = totalCountOfIttM9;
	}

	public Long getTotalCountOfIttM10() {
		return totalCountOfIttM10;
	}

	public void setTotalCountOfIttM10(Long totalCountOfIttM10) {
		this.totalCountOfIttM10 = totalCountOfIttM10;
	}

	public Long getTotalCountOfIttM11() {
		return totalCountOfIttM11;
	}

	public void setTotalCountOfIttM11(Long totalCountOfIttM11) {
		this.totalCountOfIttM11 = totalCountOfIttM11;
	}

	public Long getTotalCountOfIttM12() {
		return totalCountOfIttM12;
	}

	public void setTotalCountOfIttM12(Long totalCountOfIttM12) {
		this.totalCountOfIttM12 = totalCountOfIttM12;
	}

	public Long getTotalCountOfOttM1() {
		return totalCountOfOttM1;
	}

	public void setTotalCountOfOttM1(Long totalCountOfOttM1) {
		this.totalCountOfOttM1 = totalCountOfOttM1;
	}

	public Long getTotalCountOfOttM2() {
		return totalCountOfOttM2;
	}

	public void setTotalCountOfOttM2(Long totalCountOfOttM2) {
		this.totalCountOfOttM2 = totalCountOfOttM2;
	}

	public Long getTotalCountOfOttM3() {
		return totalCountOfOttM3;
	}

	public void setTotalCountOfOttM3(Long totalCountOfOttM3) {
		this.totalCountOfOttM3 = totalCountOfOttM3;
	}

	public Long getTotalCountOfOttM4() {
		return totalCountOfOttM4;
	}

	public void setTotalCountOfOttM4(Long totalCountOfOttM4) {
		this.totalCountOfOttM4 = totalCountOfOttM4;
	}

	public Long getTotalCountOfOttM5() {
		return totalCountOfOttM5;
	}

	public void setTotalCountOfOttM5(Long totalCountOfOttM5) {
		this.totalCountOfOttM5 = totalCountOfOttM5;
	}

	public Long getTotalCountOfOttM6() {
		return totalCountOfOttM6;
	}

	public void setTotalCountOfOttM6(Long totalCountOfOttM6) {
		this.totalCountOfOttM6 = totalCountOfOttM6;
	}

	public Long getTotalCountOfOttM7() {
		return totalCountOfOttM7;
	}

	public void setTotalCountOfOttM7(Long totalCountOfOttM7) {
		this.totalCountOfOttM7 = totalCountOfOttM7;
	}

	public Long getTotalCountOfOttM8() {
		return totalCountOfOttM8;
	}

	public void setTotalCountOfOttM8(Long totalCountOfOttM8) {
		this.totalCountOfOttM8 = totalCountOfOttM8;
	}

	public Long getTotalCountOfOttM9() {
		return totalCountOfOttM9;
	}

	public void setTotalCountOfOttM9(Long totalCountOfOttM9) {
		this.totalCountOfOttM9 = totalCountOfOttM9;
	}

	public Long getTotalCountOfOttM10() {
		return totalCountOfOttM10;
	}

	public void setTotalCountOfOttM10(Long totalCountOfOttM10) {
		this.totalCountOfOttM10 = totalCountOfOttM10;
	}

	public Long getTotalCountOfOttM11() {
		return totalCountOfOttM11;
	}

	public void setTotalCountOfOttM11(Long totalCountOfOttM11) {
		this.totalCountOfOttM11 = totalCountOfOttM11;
	}

	public Long getTotalCountOfOttM12() {
		return totalCountOfOttM12;
	}

	public void setTotalCountOfOttM12(Long totalCountOfOttM12) {
		this.totalCountOfOttM12 = totalCountOfOttM12;
	}

	public String getCashIndicator() {
		return cashIndicator;
	}

	public void setCashIndicator(String cashIndicator) {
		this.cashIndicator = cashIndicator;
	}

	public String getTradeIndicator() {
		return tradeIndicator;
	}

	public void setTradeIndicator(String tradeIndicator) {
		this.tradeIndicator = tradeIndicator;
	}

	public String getArpIndicator() {
		return arpIndicator;
	}

	public void setArpIndicator(String arpIndicator) {
		this.arpIndicator = arpIndicator;
	}

	public String getLoanIndicator() {
		return loanIndicator;
	}

	public void setLoanIndicator(String loanIndicator) {
		this.loanIndicator = loanIndicator;
	}

	public String getFxIndicator() {
		return fxIndicator;
	}

	public void setFxIndicator(String fxIndicator) {
		this.fxIndicator = fxIndicator;
	}

	public String getInsuranceIndicator() {
		return insuranceIndicator;
	}

	public void setInsuranceIndicator(String insuranceIndicator) {
		this.insuranceIndicator = insuranceIndicator;
	}

	public String getOtherIndicator() {
		return otherIndicator;
	}

	public void setOtherIndicator(String otherIndicator) {
		this.otherIndicator = otherIndicator;
	}

	public Long getCountOfFxTransaction() {
		return countOfFxTransaction;
	}

	public void setCountOfFxTransaction(Long countOfFxTransaction) {
		this.countOfFxTransaction = countOfFxTransaction;
	}

	public BigDecimal getAmountOfFxTransaction() {
		return amountOfFxTransaction;
	}

	public void setAmountOfFxTransaction(BigDecimal amountOfFxTransaction) {
		this.amountOfFxTransaction = amountOfFxTransaction;
	}

	public Long getCountOfFxTransactionDol() {
		return countOfFxTransactionDol;
	}

	public void setCountOfFxTransactionDol(Long countOfFxTransactionDol) {
		this.countOfFxTransactionDol = countOfFxTransactionDol;
	}

	public BigDecimal getAmountOfFxTransactionDol() {
		return amountOfFxTransactionDol;
	}

	public void setAmountOfFxTransactionDol(BigDecimal amountOfFxTransactionDol) {
		this.amountOfFxTransactionDol = amountOfFxTransactionDol;
	}

	public Long getCountOfFxTransactionManual() {
		return countOfFxTransactionManual;
	}

	public void setCountOfFxTransactionManual(Long countOfFxTransactionManual) {
		this.countOfFxTransactionManual = countOfFxTransactionManual;
	}

	public BigDecimal getAmountOfFxTransactionManual() {
		return amountOfFxTransactionManual;
	}

	public void setAmountOfFxTransactionManual(BigDecimal amountOfFxTransactionManual) {
		this.amountOfFxTransactionManual = amountOfFxTransactionManual;
	}

	public String getBizcareNumberOfCalls() {
		return bizcareNumberOfCalls;
	}

	public void setBizcareNumberOfCalls(String bizcareNumberOfCalls) {
		this.bizcareNumberOfCalls = bizcareNumberOfCalls;
	}

	public String getTopProductCategory() {
		return topProductCategory;
	}

	public void setTopProductCategory(String topProductCategory) {
		this.topProductCategory = topProductCategory;
	}

	public String getTopProduct() {
		return topProduct;
	}

	public void setTopProduct(String topProduct) {
		this.topProduct = topProduct;
	}

	public String getTopSubArea() {
		return topSubArea;
	}

	public void setTopSubArea(String topSubArea) {
		this.topSubArea = topSubArea;
	}

	public String getStatementId() {
		return statementId;
	}

	public void setStatementId(String statementId) {
		this.statementId = statementId;
	}

	public String getOtherId() {
		return otherId;
	}

	public void setOtherId(String otherId) {
		this.otherId = otherId;
	}

	// A statement date held as text. It is separate from businessDt and loadDate and is not
	// compared with either here.
	public String getStatementdate() {
		return statementdate;
	}

	public void setStatementdate(String statementdate) {
		this.statementdate = statementdate;
	}

	public String getStatementmonths() {
		return statementmonths;
	}

	public void setStatementmonths(String statementmonths) {
		this.statementmonths = statementmonths;
	}

	public String getAuditmethod() {
		return auditmethod;
	}

	public void setAuditmethod(String auditmethod) {
		this.auditmethod = auditmethod;
	}

	public String getStatementtype() {
		return statementtype;
	}

	public void setStatementtype(String statementtype) {
		this.statementtype = statementtype;
	}

	public String getSourcecurrency() {
		return sourcecurrency;
	}

	public void setSourcecurrency(String sourcecurrency) {
		this.sourcecurrency = sourcecurrency;
	}

	public String getCustomerName() {
		return customerName;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public String getSgdCash() {
		return sgdCash;
	}

	public void setSgdCash(String sgdCash) {
		this.sgdCash = sgdCash;
	}

	public String getSgdInterestexpense() {
		return sgdInterestexpense;
	}

	public void setSgdInterestexpense(String sgdInterestexpense) {
		this.sgdInterestexpense = sgdInterestexpense;
	}

	public String getSgdNetprofit() {
		return sgdNetprofit;
	}

	public void setSgdNetprofit(String sgdNetprofit) {
		this.sgdNetprofit = sgdNetprofit;
	}

	public String getSgdTotalnetworth() {
		return sgdTotalnetworth;
	}

	public void setSgdTotalnetworth(String sgdTotalnetworth) {
		this.sgdTotalnetworth = sgdTotalnetworth;
	}

	public String getSgdProfitbeforetax() {
		return sgdProfitbeforetax;
	}

	public void setSgdProfitbeforetax(String sgdProfitbeforetax) {
		this.sgdProfitbeforetax = sgdProfitbeforetax;
	}

	public String getSgdNetsales() {
		return sgdNetsales;
	}

	public void setSgdNetsales(String sgdNetsales) {
		this.sgdNetsales = sgdNetsales;
	}

	public String getSgdOverdrafts() {
		return sgdOverdrafts;
	}

	public void setSgdOverdrafts(String sgdOverdrafts) {
		this.sgdOverdrafts = sgdOverdrafts;
	}

	public String getSgdEbida() {
		return sgdEbida;
	}

	public void setSgdEbida(String sgdEbida) {
		this.sgdEbida = sgdEbida;
	}

	public String getSgdEbitda() {
		return sgdEbitda;
	}

	public void setSgdEbitda(String sgdEbitda) {
		this.sgdEbitda = sgdEbitda;
	}

	public String getSgdFixedassets() {
		return sgdFixedassets;
	}

	public void setSgdFixedassets(String sgdFixedassets) {
		this.sgdFixedassets = sgdFixedassets;
	}

	public String getSgdGrossprofit() {
		return sgdGrossprofit;
	}

	public void setSgdGrossprofit(String sgdGrossprofit) {
		this.sgdGrossprofit = sgdGrossprofit;
	}

	public String getHpDueWthin1YrAmt() {
		return hpDueWthin1YrAmt;
	}

	public void setHpDueWthin1YrAmt(String hpDueWthin1YrAmt) {
		this.hpDueWthin1YrAmt = hpDueWthin1YrAmt;
	}

	public String getIntrExpnsFctringAmt() {
		return intrExpnsFctringAmt;
	}

	public void setIntrExpnsFctringAmt(String intrExpnsFctringAmt) {
		this.intrExpnsFctringAmt = intrExpnsFctringAmt;
	}

	public String getIntrExpnsHpAmt() {
		return intrExpnsHpAmt;
	}

	public void setIntrExpnsHpAmt(String intrExpnsHpAmt) {
		this.intrExpnsHpAmt = intrExpnsHpAmt;
	}

	public String getIntrExpnsLnAmt() {
		return intrExpnsLnAmt;
	}

	public void setIntrExpnsLnAmt(String intrExpnsLnAmt) {
		this.intrExpnsLnAmt = intrExpnsLnAmt;
	}

	public String getIntrExpnsStAmt() {
		return intrExpnsStAmt;
	}

	public void setIntrExpnsStAmt(String intrExpnsStAmt) {
		this.intrExpnsStAmt = intrExpnsStAmt;
	}

	public String getLnsDueWthin1YrAmt() {
		return lnsDueWthin1YrAmt;
	}

	public void setLnsDueWthin1YrAmt(String lnsDueWthin1YrAmt) {
		this.lnsDueWthin1YrAmt = lnsDueWthin1YrAmt;
	}

	public String getLnDueAfter1Yr() {
		return lnDueAfter1Yr;
	}

	public void setLnDueAfter1Yr(String lnDueAfter1Yr) {
		this.lnDueAfter1Yr = lnDueAfter1Yr;
	}

	public String getSellingExpnsAmt() {
		return sellingExpnsAmt;
	}

	public void setSellingExpnsAmt(String sellingExpnsAmt) {
		this.sellingExpnsAmt = sellingExpnsAmt;
	}

	public String getTrdCrdtors() {
		return trdCrdtors;
	}

	public void setTrdCrdtors(String trdCrdtors) {
		this.trdCrdtors = trdCrdtors;
	}

	public String getTrdDebtors() {
		return trdDebtors;
	}

	public void setTrdDebtors(String trdDebtors) {
		this.trdDebtors = trdDebtors;
	}

	public String getTrstRcptsBllsPyble() {
		return trstRcptsBllsPyble;
	}

	public void setTrstRcptsBllsPyble(String trstRcptsBllsPyble) {
		this.trstRcptsBllsPyble = trstRcptsBllsPyble;
	}

	// Built fresh from the three key fields on each call by plain concatenation, so a null part
	// prints as null. For lcin L1, cntryCde XX and businessDt D1 it returns lcin: L1, cntryCde:XX,
	// businessDt:D1, with a space after the first colon only. Because the provider maps fields,
	// this getter adds no column.
	public String getPrimaryIdentifier() {
		return "lcin: " + lcin + ", cntryCde:" + cntryCde + ", businessDt:" + businessDt;
	}

	// derived from the key fields; the value passed in is ignored
	public void setPrimaryIdentifier(String primaryIdentifier) {}
	
	// SQL where clause on the composite key, with quotes in the values doubled
	public String getPrimaryCondition() {
		// String.valueOf turns a null key part into the text null, and every single quote is
		// doubled. So lcin AB'C, cntryCde XX and businessDt D1 give lcin='AB''C' AND
		// cntry_cde='XX' AND business_dt='D1', preceded by one space and with nothing after. It
		// names SQL columns rather than entity fields, so it fits native SQL, not JPQL like the
		// named queries.
		return " lcin='"+String.valueOf(lcin).replace("'", "''")+"' AND cntry_cde='"+String.valueOf(cntryCde).replace("'", "''")+"' AND business_dt='"+String.valueOf(businessDt).replace("'", "''")+"'";
	}

	// derived from the key fields; the value passed in is ignored
	public void setPrimaryCondition(String primaryCondition) {}
}
