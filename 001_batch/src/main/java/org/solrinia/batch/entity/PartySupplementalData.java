/*
 * JPA entity for the party_supplemental_data table, holding the company name and the industry and
 * ownership enum ids for a party as plain strings.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Party Supplemental Data
 * 
 **/
@Table(name = "party_supplemental_data")
@Entity
public class PartySupplementalData implements Serializable {

	// partyId is the key.
	@Id
	private String partyId;

	/**
	 * With partyId as the only key, each party id has at most one supplemental row. No JPA
	 * relationship to Party is mapped, so any join between them must be written in a query.
	 */
	private String companyName;

	private String industryEnumId;

	private String ownershipEnumId;

	public String getPartyId() {
		return partyId;
	}

	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getIndustryEnumId() {
		return industryEnumId;
	}

	public void setIndustryEnumId(String industryEnumId) {
		this.industryEnumId = industryEnumId;
	}

	public String getOwnershipEnumId() {
		return ownershipEnumId;
	}

	public void setOwnershipEnumId(String ownershipEnumId) {
		this.ownershipEnumId = ownershipEnumId;
	}

}
