/*
 * Stores each chunk of HdpCustomerSme rows with one transaction per row, then passes the accounts
 * on by one of two routes chosen by the trigger.ofbiz.processor property. With the property empty
 * or N, storeAccount writes each saved row straight into the party tables with native SQL, and
 * importAccountAdditional adds enum ids and account manager links. With Y and
 * procedure.account.name unset, the lcin values of the saved rows go in one call to the
 * dataimporter.importAccounts service after the loop. Any other setting stores the staged rows
 * only.
 */
package org.solrinia.batch.writer;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.apache.axiom.om.OMElement;
import org.solrinia.batch.client.ofbiz.DefaultOFBizGateway;
import org.solrinia.batch.client.ofbiz.OFBizGateway;
import org.solrinia.batch.entity.Enumeration;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.entity.PartyRelationship;
import org.solrinia.batch.entity.PartySupplementalData;
import org.solrinia.batch.listener.step.CustomerSmeExecutionListener;
import org.solrinia.batch.util.LogWriter;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.QueryUtil;
import org.solrinia.batch.util.UtilDateTime;
import org.solrinia.batch.util.UtilValidate;
import org.hibernate.exception.ConstraintViolationException;
import org.hibernate.exception.DataException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemWriter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.NestedExceptionUtils;

public class HdpCustomerSmeItemWriter implements ItemWriter<HdpCustomerSme> {

	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeItemWriter.class);
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Autowired
	private CustomerSmeExecutionListener stepExecutionListener;
	
	/**
	 * One EntityManager per chunk is shared by every row's transaction, by storeAccount and by
	 * LogWriter, and is closed after the loop, before any service call.
	 */
	@Override
	public void write(List<? extends HdpCustomerSme> items) throws Exception {
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		// Read once per chunk, so every row of the chunk takes the same route.
		String triggerOfbizProcessor = PropertiesCache.getInstance().getProperty("trigger.ofbiz.processor");
		Set<String> accountIds = new HashSet<String>();
		List<HdpCustomerSme> customers = new ArrayList<HdpCustomerSme>();
		
		// loop through items and persist to database
		log.info("start HdpCustomerSme writer process time: " + UtilDateTime.nowTimestamp());
		for (HdpCustomerSme item : items) {
			try {
				log.info("importing HdpCustomerSme: "+item.getPrimaryIdentifier());
				entityManager.getTransaction().begin();
				entityManager.persist(item);
				entityManager.getTransaction().commit();
				// Detached, so a later row of the chunk with the same key reaches the database and
				// fails there as a duplicate.
				entityManager.detach(item);
				// Only committed rows are collected, so the service never receives an lcin whose
				// row failed; the set also keeps a repeated lcin once.
				accountIds.add(item.getLcin());
				customers.add(item);
				
				// storeAccount runs after the row's own commit and catches its own errors, so a
				// failure in the party tables neither undoes the stored row nor reaches the catch
				// below.
				if (UtilValidate.isEmpty(triggerOfbizProcessor) || triggerOfbizProcessor.equals("N")) {
					storeAccount(entityManager, item);
				}
			} catch (Exception e) {
				// The row's transaction is rolled back, and the exception two causes down decides
				// the log type: a constraint violation gives DUPLICATE, a data error gives
				// PARSING, anything else gives UNKNOWN.
				entityManager.getTransaction().rollback();
				Throwable cause = e.getCause() == null ? null : e.getCause().getCause();
				if (cause instanceof ConstraintViolationException) {
					LogWriter.write(entityManager, stepExecutionListener.getStepExecution().getJobExecutionId(), stepExecutionListener.getStepExecution().getId(), "Duplicate HdpCustomerSme, "+item.getPrimaryIdentifier(), "DUPLICATE");
				} else if (cause instanceof DataException) {
					LogWriter.write(entityManager, stepExecutionListener.getStepExecution().getJobExecutionId(), stepExecutionListener.getStepExecution().getId(), "Parsing error HdpCustomerSme, "+item.getPrimaryIdentifier()+", error: "+e.getCause().getCause().getCause().getMessage(), "PARSING");
				} else {
					LogWriter.write(entityManager, stepExecutionListener.getStepExecution().getJobExecutionId(), stepExecutionListener.getStepExecution().getId(), "Unknown error HdpCustomerSme, "+item.getPrimaryIdentifier()+", error: "+NestedExceptionUtils.getMostSpecificCause(e).getMessage(), "UNKNOWN");
				}
			}
		}
		
		log.info("end   HdpCustomerSme writer process time: " + UtilDateTime.nowTimestamp());
		
		String procedureAccountName = PropertiesCache.getInstance().getProperty("procedure.account.name");
		
		entityManager.close();

		// The call needs the property to be exactly Y and procedure.account.name to be unset; with
		// Y and a procedure name set, neither route runs in this writer.
		if (UtilValidate.isNotEmpty(triggerOfbizProcessor) && triggerOfbizProcessor.equals("Y") && UtilValidate.isEmpty(procedureAccountName)) {
			executeService(accountIds);
		}
		
	}
	
	/**
	 * Sends the whole chunk's lcin set in a single call, and an empty set skips the call. Any
	 * exception from the gateway is logged and swallowed, so the chunk still completes.
	 */
	private void executeService(Set<String> accountIds) {
		try {
			if (UtilValidate.isNotEmpty(accountIds)) {
				OFBizGateway gateway = new DefaultOFBizGateway();
				Map<String, String> serviceInput = new HashMap<String, String>();
				// Set.toString gives "[A1, B2]", and stripping the brackets and spaces yields
				// "A1,B2" for the service; the order follows the HashSet, not the chunk.
				serviceInput.put("accountIds", accountIds.toString().replace("[", "").replace("]", "").replace(" ", ""));

				OMElement response = gateway.callService("dataimporter.importAccounts", serviceInput);
				gateway.checkError(false, response);
			}
		} catch (Exception e) {
			log.error("error ofbiz import: "+e.getMessage());
		}
	}
	
	/**
	 * Creates or updates the account in the party tables, keyed by lcin, in a first transaction,
	 * then in a second one adds enum ids and manager links and flags the staged row as imported.
	 * The first commit stands even if the second part fails; the catch rolls back only the open
	 * transaction, logs, and never rethrows to write.
	 */
	public void storeAccount(EntityManager entityManager, HdpCustomerSme item) {
		try {
			entityManager.getTransaction().begin();
			
			// An EXT_PARTY_ID identification whose value is the lcin marks an account created
			// before; the insert branch writes that row, so on later runs it sends the same lcin
			// down the update path.
			Query queryPartyIdentification = entityManager.createNativeQuery("select count(1) from Party_Identification where party_Identification_Type_Id=:partyIdentificationTypeId and id_Value=:idValue");
			queryPartyIdentification.setParameter("partyIdentificationTypeId", "EXT_PARTY_ID");
			queryPartyIdentification.setParameter("idValue", item.getLcin());
        	
        	// The cast expects the driver to return count(1) as BigInteger.
        	BigInteger count = (BigInteger) queryPartyIdentification.getSingleResult();
        	
        	if (UtilValidate.isNotEmpty(count) && count.intValue() > 0) {
        		// The update path takes the party id to be the lcin, which holds for parties made
        		// by the insert branch, where party_Id, external_Id and id_Value all take the
        		// lcin.
        		Query queryPartyGroup = entityManager.createNativeQuery("update Party_Group set group_Name=:groupName where party_Id=:partyId");
        		queryPartyGroup.setParameter("partyId", item.getLcin());
        		queryPartyGroup.setParameter("groupName", item.getCustomerFullname());
        		queryPartyGroup.executeUpdate();
        		
        		Query queryPartySupData = entityManager.createNativeQuery("select count(1) from Party_Supplemental_Data where party_Id=:partyId");
        		queryPartySupData.setParameter("partyId", item.getLcin());
        		
        		count = (BigInteger) queryPartySupData.getSingleResult();
        		
        		// An existing party may lack supplemental data, so the row is inserted when
        		// absent; either way importAccountAdditional then finds one to put the enum ids
        		// on.
        		if (UtilValidate.isNotEmpty(count) && count.intValue() > 0) {
        			queryPartySupData = entityManager.createNativeQuery("update Party_Supplemental_Data set company_Name=:companyName where party_Id=:partyId");
            		queryPartySupData.setParameter("partyId", item.getLcin());
            		queryPartySupData.setParameter("companyName", item.getCustomerFullname());
            		queryPartySupData.executeUpdate();
        		} else {
        			queryPartySupData = entityManager.createNativeQuery("insert into Party_Supplemental_Data(party_Id, company_Name) values(:partyId, :companyName)");
        			queryPartySupData.setParameter("partyId", item.getLcin());
        			queryPartySupData.setParameter("companyName", item.getCustomerFullname());
        			queryPartySupData.executeUpdate();
        		}
        	} else {
        		// The six inserts share one transaction, so a failure in any of them, such as a
        		// clash with an existing party_Id, rolls back the whole new account.
        		Query queryParty = entityManager.createNativeQuery("insert into Party(party_Id, party_Type_Id, external_Id, created_Date, status_Id) values(:partyId, :partyTypeId, :externalId, :createdDate, :statusId)");
        		queryParty.setParameter("partyId", item.getLcin());
        		queryParty.setParameter("partyTypeId", "PARTY_GROUP");
        		queryParty.setParameter("externalId", item.getLcin());
        		queryParty.setParameter("createdDate", UtilDateTime.nowTimestamp());
        		queryParty.setParameter("statusId", "PARTY_ENABLED");
        		queryParty.executeUpdate();
        		
        		Query queryPartyRole = entityManager.createNativeQuery("insert into Party_Role(party_Id, role_Type_Id) values(:partyId, :roleTypeId)");
        		queryPartyRole.setParameter("partyId", item.getLcin());
        		queryPartyRole.setParameter("roleTypeId", "ACCOUNT");
        		queryPartyRole.executeUpdate();
        		
        		Query queryPartyGroup = entityManager.createNativeQuery("insert into Party_Group(party_Id, group_Name) values(:partyId, :groupName)");
        		queryPartyGroup.setParameter("partyId", item.getLcin());
        		queryPartyGroup.setParameter("groupName", item.getCustomerFullname());
        		queryPartyGroup.executeUpdate();
        		
        		// A new account gets a RESPONSIBLE_FOR link from the fixed party admin in role
        		// EMPLOYEE. importAccountAdditional only touches links whose target role is
        		// ACCOUNT_MANAGER, so it never end-dates this one.
        		Query queryPartyRelationship = entityManager.createNativeQuery("insert into Party_Relationship(party_Id_To, role_Type_Id_To, party_Id_From, role_Type_Id_From, party_Relationship_Type_Id, from_Date) values(:partyIdTo, :roleTypeIdTo, :partyIdFrom, :roleTypeIdFrom, :partyRelationshipTypeId, :fromDate)");
        		queryPartyRelationship.setParameter("partyIdTo", "admin");
        		queryPartyRelationship.setParameter("roleTypeIdTo", "EMPLOYEE");
        		queryPartyRelationship.setParameter("partyIdFrom", item.getLcin());
        		queryPartyRelationship.setParameter("roleTypeIdFrom", "ACCOUNT");
        		queryPartyRelationship.setParameter("partyRelationshipTypeId", "RESPONSIBLE_FOR");
        		queryPartyRelationship.setParameter("fromDate", UtilDateTime.nowTimestamp());
        		queryPartyRelationship.executeUpdate();
        		
        		Query queryPartySupData = entityManager.createNativeQuery("insert into Party_Supplemental_Data(party_Id, company_Name) values(:partyId, :companyName)");
        		queryPartySupData.setParameter("partyId", item.getLcin());
        		queryPartySupData.setParameter("companyName", item.getCustomerFullname());
        		queryPartySupData.executeUpdate();
        		
        		queryPartyIdentification = entityManager.createNativeQuery("insert into Party_Identification(party_Id, party_Identification_Type_Id, id_Value) values(:partyId, :partyIdentificationTypeId, :idValue)");
        		queryPartyIdentification.setParameter("partyId", item.getLcin());
        		queryPartyIdentification.setParameter("partyIdentificationTypeId", "EXT_PARTY_ID");
        		queryPartyIdentification.setParameter("idValue", item.getLcin());
        		queryPartyIdentification.executeUpdate();
        	}
			
        	// The party rows are committed before the second transaction starts, so a later
        	// failure in the enrichment or the status update leaves them in place.
        	entityManager.getTransaction().commit();
        	
        	entityManager.getTransaction().begin();
        	importAccountAdditional(entityManager, item);

        	// The staged row is flagged DATAIMP_IMPORTED, matched on lcin, business date and
        	// country code, in the same transaction as the enrichment, so the flag is set only
        	// when importAccountAdditional succeeds. Rows sent by the service route are not
        	// flagged here.
        	Query queryImportStatus = entityManager.createNativeQuery("update hdp_customer_sme set import_status_id='DATAIMP_IMPORTED', processed_timestamp=NOW() where lcin=:lcin AND business_Dt=:businessDt AND cntry_Cde=:cntryCde");
        	queryImportStatus.setParameter("lcin", item.getLcin());
        	queryImportStatus.setParameter("businessDt", item.getBusinessDt());
        	queryImportStatus.setParameter("cntryCde", item.getCntryCde());
        	queryImportStatus.executeUpdate();
        	
        	entityManager.getTransaction().commit();
		} catch (Exception e) {
			e.printStackTrace();
			log.error("error storeAccount: "+e.getMessage());
			entityManager.getTransaction().rollback();
		}
	}
	
	/**
	 * Runs inside the caller's open transaction and does not commit; an error is rethrown for the
	 * caller to roll back. It maps industry and constitution codes to enum ids on the supplemental
	 * data and keeps RESPONSIBLE_FOR links to ACCOUNT_MANAGER parties in line with rm1bankid.
	 */
	public void importAccountAdditional(EntityManager entityManager, HdpCustomerSme item) {
		try {
			// Loads the supplemental row that storeAccount ensured; when none is found, the enum
			// mapping is skipped and only the manager links are handled.
			Query query = entityManager.createQuery("select p from PartySupplementalData p where partyId=:partyId");
        	query.setParameter("partyId", item.getLcin());
        	
        	PartySupplementalData partySuppData = (PartySupplementalData) QueryUtil.getSingleResult(query);
        	
        	if (UtilValidate.isNotEmpty(partySuppData)) {
            	// Both codes are looked up by enumCode in the same Enumeration table. A code with
            	// no match leaves its field as it was, and the merged entity is written at the
            	// caller's commit.
            	if (UtilValidate.isNotEmpty(item.getDbsIndustryCode())) {
            		query = entityManager.createQuery("select p from Enumeration p where enumCode=:enumCode");
                	query.setParameter("enumCode", item.getDbsIndustryCode());
                	
                	Enumeration enumCode = (Enumeration) QueryUtil.getSingleResult(query);
                	
                	if (UtilValidate.isNotEmpty(enumCode)) {
                		partySuppData.setIndustryEnumId(enumCode.getEnumId());
                	}
            	}
            	
            	if (UtilValidate.isNotEmpty(item.getConstitutionCode())) {
            		query = entityManager.createQuery("select p from Enumeration p where enumCode=:enumCode");
            		query.setParameter("enumCode", item.getConstitutionCode());
                	
                	Enumeration enumCode = (Enumeration) QueryUtil.getSingleResult(query);
                	
                	if (UtilValidate.isNotEmpty(enumCode)) {
                		partySuppData.setOwnershipEnumId(enumCode.getEnumId());
                	}
            	}
            	
            	entityManager.merge(partySuppData);
        	}
        	
        	// The manager link has three outcomes. An rm1bankid that leads to a login's party
        	// makes that party the active ACCOUNT_MANAGER link and ends the others. An rm1bankid
        	// with no party behind it, or no rm1bankid at all, gives every RESPONSIBLE_FOR link to
        	// an ACCOUNT_MANAGER for the account the current timestamp as thruDate.
        	if (UtilValidate.isNotEmpty(item.getRm1bankid())) {
        		query = entityManager.createNativeQuery("select party_Id from User_Login where user_Login_Id=:userLoginId");
        		query.setParameter("userLoginId", item.getRm1bankid());
        		
        		// A login with no party id sends control to the end-dating branch below.
        		String rmPartyId = (String) QueryUtil.getSingleResult(query);
        		
        		if (UtilValidate.isNotEmpty(rmPartyId)) {
        			// Looks for an active relationship to this exact manager and creates one only
        			// when none exists, so reruns do not add duplicates.
        			query = entityManager.createQuery("select p from PartyRelationship p where partyIdFrom=:partyIdFrom AND partyIdTo=:partyIdTo AND roleTypeIdFrom=:roleTypeIdFrom AND roleTypeIdTo=:roleTypeIdTo AND partyRelationshipTypeId=:partyRelationshipTypeId AND thruDate is null");
                	query.setParameter("partyIdFrom", item.getLcin());
                	query.setParameter("partyIdTo", rmPartyId);
                	query.setParameter("roleTypeIdFrom", "ACCOUNT");
                	query.setParameter("roleTypeIdTo", "ACCOUNT_MANAGER");
                	query.setParameter("partyRelationshipTypeId", "RESPONSIBLE_FOR");
                	
                	PartyRelationship responsibleFor = (PartyRelationship) QueryUtil.getSingleResult(query);
                	
                	if (UtilValidate.isEmpty(responsibleFor)) {
                		responsibleFor = new PartyRelationship();
                		responsibleFor.setPartyIdFrom(item.getLcin());
                		responsibleFor.setPartyIdTo(rmPartyId);
                		responsibleFor.setRoleTypeIdFrom("ACCOUNT");
                		responsibleFor.setRoleTypeIdTo("ACCOUNT_MANAGER");
                		responsibleFor.setPartyRelationshipTypeId("RESPONSIBLE_FOR");
                		responsibleFor.setSecurityGroupId("ACCOUNT_OWNER");
                		responsibleFor.setFromDate(UtilDateTime.nowTimestamp());
                		responsibleFor.setCreatedByUserLoginId("admin");
                		
                		entityManager.persist(responsibleFor);
                	}
                	
                	// Active relationships to any other manager are end-dated.
                	query = entityManager.createQuery("select p from PartyRelationship p where partyIdFrom=:partyIdFrom AND partyIdTo<>:partyIdTo AND roleTypeIdFrom=:roleTypeIdFrom AND roleTypeIdTo=:roleTypeIdTo AND partyRelationshipTypeId=:partyRelationshipTypeId AND thruDate is null");
                	query.setParameter("partyIdFrom", item.getLcin());
                	query.setParameter("partyIdTo", rmPartyId);
                	query.setParameter("roleTypeIdFrom", "ACCOUNT");
                	query.setParameter("roleTypeIdTo", "ACCOUNT_MANAGER");
                	query.setParameter("partyRelationshipTypeId", "RESPONSIBLE_FOR");
                	// Example: account L1 is active with manager P1, and rm1bankid now leads to
                	// P2. The lookup above finds no P2 link and persists one, then this loop finds
                	// the P1 link and sets its thruDate. The new P2 link is left out by
                	// partyIdTo<>P2.
                	for (Object other : query.getResultList()) {
                		((PartyRelationship) other).setThruDate(UtilDateTime.nowTimestamp());
                		entityManager.merge(other);
                	}
        		} else {
        			// With no party behind the rm1bankid, the account's manager links are ended
        			// the same way as when rm1bankid is empty.
        			query = entityManager.createQuery("select p from PartyRelationship p where partyIdFrom=:partyIdFrom AND roleTypeIdFrom=:roleTypeIdFrom AND roleTypeIdTo=:roleTypeIdTo AND partyRelationshipTypeId=:partyRelationshipTypeId");
                	query.setParameter("partyIdFrom", item.getLcin());
                	query.setParameter("roleTypeIdFrom", "ACCOUNT");
                	query.setParameter("roleTypeIdTo", "ACCOUNT_MANAGER");
                	query.setParameter("partyRelationshipTypeId", "RESPONSIBLE_FOR");
                	
                	@SuppressWarnings("unchecked")
					List<PartyRelationship> responsibleForList = query.getResultList();
                	
                	if (UtilValidate.isNotEmpty(responsibleForList)) {
                		for (PartyRelationship responsibleFor : responsibleForList) {
                			responsibleFor.setThruDate(UtilDateTime.nowTimestamp());
                    		entityManager.merge(responsibleFor);
                    	}
                	}
        		}
        	} else {
        		query = entityManager.createQuery("select p from PartyRelationship p where partyIdFrom=:partyIdFrom AND roleTypeIdFrom=:roleTypeIdFrom AND roleTypeIdTo=:roleTypeIdTo AND partyRelationshipTypeId=:partyRelationshipTypeId");
            	query.setParameter("partyIdFrom", item.getLcin());
            	query.setParameter("roleTypeIdFrom", "ACCOUNT");
            	query.setParameter("roleTypeIdTo", "ACCOUNT_MANAGER");
            	query.setParameter("partyRelationshipTypeId", "RESPONSIBLE_FOR");
            	
            	@SuppressWarnings("unchecked")
				List<PartyRelationship> responsibleForList = query.getResultList();
            	
            	if (UtilValidate.isNotEmpty(responsibleForList)) {
            		for (PartyRelationship responsibleFor : responsibleForList) {
            			responsibleFor.setThruDate(UtilDateTime.nowTimestamp());
                		entityManager.merge(responsibleFor);
                	}
            	}
        	}
		} catch (Exception e) {
			e.printStackTrace();
			log.error("error storeAccount: "+e.getMessage());
			// Rethrown so that storeAccount's catch rolls back the second transaction, which also
			// leaves the staged row unflagged.
			throw e;
		}
	}

}
