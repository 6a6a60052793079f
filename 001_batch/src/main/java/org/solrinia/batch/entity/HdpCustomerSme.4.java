package org.solrinia.batch.entity;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * The persistent class for the hdp_customer_sme database table.
 * 
 */
@Entity
@Table(name="hdp_customer_sme")
@NamedQueries({
	// Both queries use entity field names, not column names. findAll loads the whole table into
	// one list with no paging, so memory grows with row count. findOne needs all three parameters
	// bound, and it returns every row matching the triple; it yields a single row only if that
	// triple is unique in the table. A null parameter matches nothing, because equality with null
	// is never true in JPQL.
	@NamedQuery(name="HdpCustomerSme.findAll", query="select p from HdpCustomerSme p"),
	@NamedQuery(name="HdpCustomerSme.findOne", query = "select p from HdpCustomerSme p where p.lcin=:lcin and p.cntryCde=:cntryCde and p.businessDt=:businessDt")
})
public class HdpCustomerSme implements Serializable {
	// Each balance series has one BigDecimal field per month index, and the index appears in both
	// the field name and the column name. Adding a month therefore means a new field, a new column
	// and a new accessor pair. Compare balances with compareTo, not equals: 2.0 and 2.00 are not
	// equal under equals because their scales differ.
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
	
	// These fields have no @Column, so JPA maps each one by default to a column derived from its
	// field name. Renaming a field changes the column it reads and writes. Counts and amounts are
	// held as text, so sorting or comparing them directly is by character, not by value: "9" sorts
	// after "10".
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
	
	// The totals are stored as their own columns. Nothing in this class recalculates them from the
	// per-channel fields, so a total can disagree with the sum of its channels unless the caller
	// sets both.
	private String totalCountOfArpTransactions;
	private String totalAmountOfArpTransactions;
	private String totalCountDoctrade;
	private String totalAmtDoctrade;

	//trade
	private String tradeCountOfTradeTxnThruEform;
	// Field names in this group are not uniform (some say TradeTxn, others Trade). Accessor names
	// and default column names follow each field name exactly, so a name must not be "tidied"
	// without also changing the column and every caller.
	private String tradeAmtOfTradeThruEform;
	private String tradeCountOfTradeThruIdeal;
	private String tradeAmtOfTradeThruIdeal;
	private String tradeCountOfTradeThruIscf;
	private String tradeAmtOfTradeThruIscf;
	private String tradeCountOfTradeThruSwift;
	private String tradeAmtOfTradeThruSwift;
	private String tradeCountOfTradeThruManual;
	private String tradeAmtOfTradeThruManual;
	
	// These are stored values with no link to the trade channel fields above, just as the other
	// totals are.
	private String totalCountScf;
	private String totalAmtScf;
	
	private String countOfTradeTxnThruDsgScf;
	private String amtOfTradeThruDsgScf;


	// Accessors neither copy nor validate, and null passes straight through in both directions.
	// Sharing a BigDecimal between entities is harmless because the type is immutable.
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

	// The USD series starts at month 1; the month index means the same thing in both series, so M3
	// here and M3 above describe the same month slot.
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

	// String getters return the raw stored text. Callers that need a number must parse it and
	// handle failure: new BigDecimal("1,250.00") throws NumberFormatException because of the
	// comma, while "1250.00" parses to 1250.00 with scale 2. Both null and empty text must be
	// checked before parsing.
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

	// These getters return the stored total, not a value computed from the channel getters above.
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

}
