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
 * Entity mapped to hdp_customer_sme. Queries below are looked up by their name string, so renaming
 * one breaks every caller that creates it by that name.
 */
@NamedQueries({
// Has no filter and no ORDER BY. It loads the whole table in one result, and row order is whatever
// the database returns.
@NamedQuery(name = "HdpCustomerSme.findAll", query = "select p from HdpCustomerSme p"),
@NamedQuery(name = "HdpCustomerSme.findOne", query = "select p from HdpCustomerSme p where p.lcin=:lcin and p.cntryCde=:cntryCde and p.businessDt=:businessDt")
})
@Table(name = "hdp_customer_sme")
@Entity
public class HdpCustomerSme implements Serializable {

    // businessDt and cntryCde are both marked as the identifier, so a row is identified by the
    // pair. Two rows for the same country on the same business date share one identity.
    @Id
    private String businessDt;

    @Id
    private String cntryCde;

    // The figures from here down to grosssales are held as text, not numbers. No numeric check
    // happens when a row is read or written, and code doing arithmetic must parse them and decide
    // what null or blank means.
    private String trvlEntrtnmntAmt;
    private String leseRntlExpnsAmt;
    private String sgdInterestincome;
    private String sgdInterestpayable;
    private String sgdNetcashincome;
    private String sgdNetfixedassets;
    private String sgdTotalliabs;
    private String frgnExchGainDivLoss;
    private String grosssales;
    // accessgroup is free text as well. The entity neither validates nor normalises it.
    private String accessgroup;

    // Limit amounts, grouped as loans, others, T and M, and trade, each with a total and
    // sub-amounts. They are BigDecimal wrappers, so a missing column value stays null rather than
    // zero. A caller summing them must handle null first.
    private BigDecimal totalLoansLimit;
    // Nothing here ties a total to its parts. For example, totalLoansLimit is stored exactly as
    // set and is not computed from the Ef, Ltl, Od, OtherLoans, Revolving and Stl limits.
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

    // Outstanding amounts use the same grouping and null behaviour as the limits above.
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

    // Utilization values are stored as given, not derived from outstanding and limit. If either of
    // those changes, this value stays the same until it is set again.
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

    // The four MEPS counts are the only fields with an explicit column name. Every other field
    // maps through the provider's default naming, so renaming such a field can change its column,
    // while these four stay pinned.
    @Column(name = "TOTAL_COUNT_OF_MEPS_M1")
    private BigDecimal totalCountOfMepsM1;
    
    @Column(name = "TOTAL_COUNT_OF_MEPS_M2")
	private BigDecimal totalCountOfMepsM2;
    
    @Column(name = "TOTAL_COUNT_OF_MEPS_M3")
	private BigDecimal totalCountOfMepsM3;
    
    @Column(name = "TOTAL_COUNT_OF_MEPS_M4")
	private BigDecimal totalCountOfMepsM4;

    // loadDate is text, like businessDt. Its format is whatever the writer supplies, and nothing
    // here parses or checks it.
    private String loadDate;
    // batchId, importStatusId and importError are plain columns written by callers. The entity
    // never fills, clears or checks them.
    private String batchId;
    private String importStatusId;
    private String importError;

    // processedTimestamp is the only true temporal type in the entity. Its value comes only from
    // callers, because nothing sets it automatically on insert or update.
    private Timestamp processedTimestamp;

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

    // Stores the string exactly as given. A differently formatted date is kept as a different
    // value.
    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    // Part of the identifier. The named lookup matches it by exact equality, so the caller must
    // pass the same text format the stored rows use.
    public String getBusinessDt() {
        return businessDt;
    }

    // Set this before the entity is persisted. JPA does not allow an identifier to change on a
    // managed instance, so changing it later is not a way to move a row to another date.
    public void setBusinessDt(String businessDt) {
        this.businessDt = businessDt;
    }

    // Part of the identifier. It is compared as plain text in queries, so a code in a different
    // case or with padding does not match.
    public String getCntryCde() {
        return cntryCde;
    }

    // The same rule as the business date applies. Set it before persist and leave it unchanged
    // while the entity is managed.
    public void setCntryCde(String cntryCde) {
        this.cntryCde = cntryCde;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    // The value is plain text, and the entity defines no set of allowed statuses.
    public String getImportStatusId() {
        return importStatusId;
    }

    public void setImportStatusId(String importStatusId) {
        this.importStatusId = importStatusId;
    }

    // It may hold any length of text the caller supplies. No truncation happens here before it is
    // written.
    public String getImportError() {
        return importError;
    }

    public void setImportError(String importError) {
        this.importError = importError;
    }

    // Returns the stored Timestamp instance itself. Calling setTime on the result changes this
    // entity's state without going through the setter.
    public Timestamp getProcessedTimestamp() {
        return processedTimestamp;
    }

    // Keeps the caller's instance rather than a copy. Later changes to that object by the caller
    // show up in this entity.
    public void setProcessedTimestamp(Timestamp processedTimestamp) {
        this.processedTimestamp = processedTimestamp;
    }

	// The value is text like the other financial figures above, so a sign or a decimal separator
	// is kept exactly as received.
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

}
