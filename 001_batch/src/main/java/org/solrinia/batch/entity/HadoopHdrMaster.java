/*
 * JPA entity for one row of the hadoop_hdr_master table, keyed by the three fields hdrId,
 * hdrFileType and hdrInputSeq. The named query findOne selects a row by exactly those three
 * values, and findAll returns every row. Beyond plain getters and setters, getPrimaryIdentifier
 * renders the key as text, and the class holds no other logic.
 */
package org.solrinia.batch.entity;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * @Remark Batch Entity Class for Hadoop Header Master
 * 
 **/
@NamedQueries({ @NamedQuery(name = "HadoopHdrMaster.findAll", query = "select p from HadoopHdrMaster p"), @NamedQuery(name = "HadoopHdrMaster.findOne", query = "select p from HadoopHdrMaster p where p.hdrId=:hdrId and p.hdrFileType=:hdrFileType and p.hdrInputSeq=:hdrInputSeq") })
@Table(name = "hadoop_hdr_master")
@Entity
public class HadoopHdrMaster implements Serializable {

	// One of three @Id fields; together with hdrFileType and hdrInputSeq it forms the composite
	// key, and all three must be set before findOne can select a row.
	@Id
	private String hdrId;

	@Id
	private String hdrFileType;
	
	@Id
	private String hdrInputSeq;

	// The two Timestamp fields are the only non-String columns; every other attribute, including
	// flags and sequence numbers, is stored as text.
	private Timestamp hdrChangeDt;

	private Timestamp hdrLastChangeDt;

	private String hdrLastId;

	private String isActive;

	private String hdrName;

	private String hdrUiLabel;

	private String hdrRmVisible;

	// Because this is a String, ordering on it compares text, so "10" sorts before "9".
	private String hdrRmSeqNum;

	private String hdrCrmType;

	private String hdrCrmSrcId;

	private String hdrCrmSrcField;

	private String hdrSrcKeyVal;

	private String hdrNewField;

	private String hdrKeyIndicator;

	// No-argument constructor that JPA needs to instantiate the entity when loading rows; every
	// field starts as null.
	public HadoopHdrMaster() {

	}

	public String getHdrId() {
		return hdrId;
	}

	public void setHdrId(String hdrId) {
		this.hdrId = hdrId;
	}

	public String getHdrFileType() {
		return hdrFileType;
	}

	public void setHdrFileType(String hdrFileType) {
		this.hdrFileType = hdrFileType;
	}

	public String getHdrInputSeq() {
		return hdrInputSeq;
	}

	public void setHdrInputSeq(String hdrInputSeq) {
		this.hdrInputSeq = hdrInputSeq;
	}

	public Timestamp getHdrChangeDt() {
		return hdrChangeDt;
	}

	public void setHdrChangeDt(Timestamp hdrChangeDt) {
		this.hdrChangeDt = hdrChangeDt;
	}

	public Timestamp getHdrLastChangeDt() {
		return hdrLastChangeDt;
	}

	public void setHdrLastChangeDt(Timestamp hdrLastChangeDt) {
		this.hdrLastChangeDt = hdrLastChangeDt;
	}

	public String getHdrLastId() {
		return hdrLastId;
	}

	public void setHdrLastId(String hdrLastId) {
		this.hdrLastId = hdrLastId;
	}

	public String getIsActive() {
		return isActive;
	}

	public void setIsActive(String isActive) {
		this.isActive = isActive;
	}

	public String getHdrName() {
		return hdrName;
	}

	public void setHdrName(String hdrName) {
		this.hdrName = hdrName;
	}

	public String getHdrUiLabel() {
		return hdrUiLabel;
	}

	public void setHdrUiLabel(String hdrUiLabel) {
		this.hdrUiLabel = hdrUiLabel;
	}

	public String getHdrRmVisible() {
		return hdrRmVisible;
	}

	public void setHdrRmVisible(String hdrRmVisible) {
		this.hdrRmVisible = hdrRmVisible;
	}

	public String getHdrRmSeqNum() {
		return hdrRmSeqNum;
	}

	public void setHdrRmSeqNum(String hdrRmSeqNum) {
		this.hdrRmSeqNum = hdrRmSeqNum;
	}

	public String getHdrCrmType() {
		return hdrCrmType;
	}

	public void setHdrCrmType(String hdrCrmType) {
		this.hdrCrmType = hdrCrmType;
	}

	public String getHdrCrmSrcId() {
		return hdrCrmSrcId;
	}

	public void setHdrCrmSrcId(String hdrCrmSrcId) {
		this.hdrCrmSrcId = hdrCrmSrcId;
	}

	public String getHdrCrmSrcField() {
		return hdrCrmSrcField;
	}

	public void setHdrCrmSrcField(String hdrCrmSrcField) {
		this.hdrCrmSrcField = hdrCrmSrcField;
	}

	public String getHdrSrcKeyVal() {
		return hdrSrcKeyVal;
	}

	public void setHdrSrcKeyVal(String hdrSrcKeyVal) {
		this.hdrSrcKeyVal = hdrSrcKeyVal;
	}

	public String getHdrNewField() {
		return hdrNewField;
	}

	public void setHdrNewField(String hdrNewField) {
		this.hdrNewField = hdrNewField;
	}

	public String getHdrKeyIndicator() {
		return hdrKeyIndicator;
	}

	public void setHdrKeyIndicator(String hdrKeyIndicator) {
		this.hdrKeyIndicator = hdrKeyIndicator;
	}

	// Concatenates the three key fields into a readable label. For hdrId "H1", hdrFileType "CSV"
	// and hdrInputSeq "2" it returns "hdrId: H1, hdrFileType:CSV, hdrInputSeq:2". Only the first
	// label has a space after its colon, and a null field prints as null.
	public String getPrimaryIdentifier() {
		return "hdrId: " + this.hdrId + ", hdrFileType:" + this.hdrFileType + ", hdrInputSeq:" + this.hdrInputSeq;
	}

}
