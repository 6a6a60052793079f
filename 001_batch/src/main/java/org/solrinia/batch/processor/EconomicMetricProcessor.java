/*
 * Copies configured columns from staged import rows into per-party economic metric indicators.
 * doProcess takes an EntityManager, an import context, the current data object and a party id from
 * the context map. The import context holds header configurations grouped by file type. For each
 * file type it loads the matching import rows, and for each row and each ECONOMIC_METRIC config it
 * resolves a CustomFieldGroup and a CustomField. It then finds or creates the party's
 * PartyMetricIndicator for that pair and stores the column value. Each write commits separately,
 * and any exception yields code 500 instead of 200.
 */
package org.solrinia.batch.processor;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.solrinia.batch.BatchConstants;
import org.solrinia.batch.entity.CustomField;
import org.solrinia.batch.entity.CustomFieldGroup;
import org.solrinia.batch.entity.HadoopHdrMaster;
import org.solrinia.batch.entity.PartyMetricIndicator;
import org.solrinia.batch.util.DataHelper;
import org.solrinia.batch.util.DataUtil;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.QueryUtil;
import org.solrinia.batch.util.UtilDateTime;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processor subclass whose only state is the logger and the shared singleton returned by
 * getInstance.
 */
public class EconomicMetricProcessor extends Processor {

	private static final Logger log = LoggerFactory.getLogger(EconomicMetricProcessor.class);
	
	/**
	 * Built lazily inside the synchronized getInstance, so only one instance is ever created.
	 */
	private static EconomicMetricProcessor instance;

	/**
	 * Create the instance if it does not exist
	 */
	public static synchronized EconomicMetricProcessor getInstance() {

		if (instance == null) {
			instance = new EconomicMetricProcessor();
		}
		return instance;
	}

	/**
	 * Reads "entityManager", "importContext", "data", "primaryKeyValue" and the two boolean flags
	 * from the context. A null data or importContext fails inside the try and is reported as code
	 * 500.
	 */
	@Override
	protected Map<String, Object> doProcess(Map<String, Object> context) throws Exception {
		
		Map<String, Object> response = new HashMap<String, Object>();
		
		EntityManager entityManager = (EntityManager) context.get("entityManager");
		Map<String, Object> importContext = (Map<String, Object>) context.get("importContext");

		Object data = context.get("data");
		
		// The party id that scopes every PartyMetricIndicator lookup and insert.
		String partyId = ParamUtil.getString(context, "primaryKeyValue");
		
		// When true, rows are loaded whatever their import status; when false, only rows not
		// processed, failed or with a null status.
		boolean isIgnoreStatusCondition =  ParamUtil.getBoolean(context, "isIgnoreStatusCondition");
		boolean markDataAsImported =  ParamUtil.getBoolean(context, "markDataAsImported");
		
		try {
			
			// Assigned per row only when markDataAsImported is set; the final DATAIMP_IMPORTED
			// update reuses it to target the same row.
			String primaryKeySqlCondition = null;
			
			log.info("Start process economicMetric for "+data.getClass().getSimpleName()+": "+DataUtil.getFieldValue(data, "primaryIdentifier")+", time: "+UtilDateTime.nowTimestamp());
			 
			// With no header configs nothing is imported, and the response is still code 200.
			if(UtilValidate.isNotEmpty(importContext.get("headerConfigList"))) {
				Map<String, List<HadoopHdrMaster>> headerConfigList = (Map<String, List<HadoopHdrMaster>>) importContext.get("headerConfigList");
				for(Map.Entry<String, List<HadoopHdrMaster>> entry : headerConfigList.entrySet()) {
					String key = entry.getKey();
					List<HadoopHdrMaster> headerConfigs = entry.getValue();
	                
					// File types with an empty config list, or without an entity name in
					// ENTITY_NAME_BY_FILE_TYPE, are skipped.
					if(UtilValidate.isEmpty(headerConfigList.get(key))) {
						continue;
					}
					
					String entityName = BatchConstants.ENTITY_NAME_BY_FILE_TYPE.get(key);
					if(UtilValidate.isEmpty(entityName)) {
						continue;
					}

					Query query = null;
					if(!isIgnoreStatusCondition) {
						// createRecordIdentifier adds the condition that ties the query to the
						// current data. prepareQueryParams sets that condition's parameters, using
						// the same entity name and data.
						String mainCond = DataUtil.createRecordIdentifier(entityName, data);
						query = entityManager.createQuery("select p from "+entityName+" p WHERE (importStatusId='DATAIMP_NOT_PROC' OR importStatusId='DATAIMP_FAILED' OR importStatusId is null)"+mainCond);
						DataUtil.prepareQueryParams(entityName, data, query);
					} 
					else {
						String mainCond = DataUtil.createRecordIdentifier(entityName, data);
						// "1=1" stands in for the status filter, so the appended condition follows
						// a complete predicate in both branches.
						query = entityManager.createQuery("select p from "+entityName+" p WHERE 1=1"+mainCond);
						DataUtil.prepareQueryParams(entityName, data, query);
					}
					
					Collection<?> importDataList = query.getResultList();
					
					for(Object importData : importDataList) {
						
						// The row is flagged DATAIMP_PROCESSING and committed before any metric is
						// written. The table comes from the row's class name via
						// javaPropToSqlProp, and the where clause from its primaryCondition value.
						if(markDataAsImported) {
							primaryKeySqlCondition = (String) DataUtil.getFieldValue(importData, "primaryCondition");
							 
							String statusQueryStr = "update "+DataHelper.javaPropToSqlProp(importData.getClass().getSimpleName())+" set import_status_id='DATAIMP_PROCESSING', processed_timestamp=NOW() where "+primaryKeySqlCondition;
							log.info("updateQuery: "+statusQueryStr);
							Query statusQuery = entityManager.createNativeQuery(statusQueryStr);
							 
							entityManager.getTransaction().begin();
							statusQuery.executeUpdate();
							entityManager.getTransaction().commit();
						}
						
						// hdrName gives the column, converted by sqlPropToJavaProp to the row
						// property. An empty value or a read failure skips that config only.
						for (HadoopHdrMaster headerConfig : headerConfigs) {
							
							Object fieldValue = null;
							try {
								fieldValue = DataUtil.getFieldValue(importData, DataHelper.sqlPropToJavaProp(headerConfig.getHdrName()));
								
								if(UtilValidate.isEmpty(fieldValue)) {
									continue;
								}
							} catch (Exception e) {
								log.error("error durigng get fieldValue: "+e.getMessage());
								continue;
							}
							
							// Only configs typed ECONOMIC_METRIC are written; other types are
							// ignored here.
							if(UtilValidate.isNotEmpty(headerConfig.getHdrCrmType()) && headerConfig.getHdrCrmType().equals("ECONOMIC_METRIC")) {
								
								String hdrCrmSrcField = headerConfig.getHdrCrmSrcField();
								String hdrSrcKeyVal = headerConfig.getHdrSrcKeyVal();
								
								// Both ids must be present: hdrCrmSrcField selects the
								// CustomFieldGroup by groupId, and hdrSrcKeyVal selects the
								// CustomField by customFieldId. If either lookup finds nothing,
								// the config is skipped.
								if(UtilValidate.isNotEmpty(hdrCrmSrcField) && UtilValidate.isNotEmpty(hdrSrcKeyVal)) {
									
									query = entityManager.createQuery("select p from CustomFieldGroup p where groupId=:groupId");
									query.setParameter("groupId", hdrCrmSrcField);
									
									CustomFieldGroup economicCode = (CustomFieldGroup) QueryUtil.getSingleResult(query);
									
									if(UtilValidate.isNotEmpty(economicCode)) {
										
										String groupId = economicCode.getGroupId();
										
										query = entityManager.createQuery("select p from CustomField p where customFieldId=:customFieldId");
										query.setParameter("customFieldId", hdrSrcKeyVal);
										
										CustomField economicMetric = (CustomField) QueryUtil.getSingleResult(query);
										
										if(UtilValidate.isNotEmpty(economicMetric)) {
											
											String customFieldId = economicMetric.getCustomFieldId();
											
											// The indicator is keyed by group, field and party
											// together, so the same field under two groups gives
											// two separate indicators.
											query = entityManager.createQuery("select p from PartyMetricIndicator p where groupId=:groupId and customFieldId=:customFieldId and partyId=:partyId");
											query.setParameter("groupId", groupId);
											query.setParameter("customFieldId", customFieldId);
											query.setParameter("partyId", partyId);
											
											PartyMetricIndicator associatedEntity = (PartyMetricIndicator) QueryUtil.getSingleResult(query);
											
											// A missing indicator is inserted and committed
											// straight away with keys and a created stamp; its
											// value is set by the merge below.
											if(UtilValidate.isEmpty(associatedEntity)) {
												
												associatedEntity = new PartyMetricIndicator();
												associatedEntity.setGroupId(groupId);
												associatedEntity.setCustomFieldId(customFieldId);
												associatedEntity.setPartyId(partyId);
												
												associatedEntity.setCreatedStamp(UtilDateTime.nowTimestamp());
												
												entityManager.getTransaction().begin();
												entityManager.persist(associatedEntity);
												entityManager.getTransaction().commit();
										    }
											
									        // For ECONOMIC_METRIC groups, propertyName joins the
									        // two ids with a dot: group "G1" and field "F1" give
									        // "G1.F1".
									        if(economicCode.getGroupType().equals("ECONOMIC_METRIC")) {
												associatedEntity.setPropertyName(groupId+"."+customFieldId);
												
												if(UtilValidate.isNotEmpty(economicCode.getGroupingCode())) {
													
													// The group's groupingCode is an id; this native
													// query swaps it for the grouping_Code text, and a
													// null or empty result leaves the indicator's
													// groupingCode unchanged.
													query = entityManager.createNativeQuery("select grouping_Code from Custom_Field_Grouping_Code where custom_Field_Grouping_Code_Id=:groupingCode");
													query.setParameter("groupingCode", economicCode.getGroupingCode());
													
													String groupingCode = (String) QueryUtil.getSingleResult(query);
													
													if(UtilValidate.isNotEmpty(groupingCode)) {
														
														associatedEntity.setGroupingCode(groupingCode);
														
													}
												}
											}
											
											// The column value is stored as its toString form, and
											// merge makes a repeat import for the same keys
											// overwrite it.
											associatedEntity.setPropertyValue(fieldValue.toString());
											
											associatedEntity.setLastUpdatedStamp(UtilDateTime.nowTimestamp());
											
											entityManager.getTransaction().begin();
											entityManager.merge(associatedEntity);
											entityManager.getTransaction().commit();
											
										}
									}
								}
							}
							
						}
						
						// After all configs, the row is marked DATAIMP_IMPORTED. A failure before
						// this point leaves the committed DATAIMP_PROCESSING status in place.
						if(markDataAsImported) {
							String statusQueryStr = "update "+DataHelper.javaPropToSqlProp(importData.getClass().getSimpleName())+" set import_status_id='DATAIMP_IMPORTED', processed_timestamp=NOW() where "+primaryKeySqlCondition;
							log.info("updateQuery: "+statusQueryStr);
							Query statusQuery = entityManager.createNativeQuery(statusQueryStr);
		        			 
							entityManager.getTransaction().begin();
							statusQuery.executeUpdate();
							entityManager.getTransaction().commit();
						}
					}
				}
			}
			
	        log.info("Start process economicMetric for "+data.getClass().getSimpleName()+": "+DataUtil.getFieldValue(data, "primaryIdentifier")+", time: "+UtilDateTime.nowTimestamp());
			
		} catch (Exception e) {
	        // Only the currently open transaction is undone; writes already committed for earlier
	        // rows or configs remain.
	        if (entityManager.getTransaction().isActive()) {
	        	entityManager.getTransaction().rollback();
	        }
	        
	        e.printStackTrace();
	        
			log.error(e.getMessage());
			
			// On failure the response has code 500 and the exception message; on success it holds
			// only code 200.
			response.put("code", 500);
			response.put("message", e.getMessage());
			return response;
		}
		
		response.put("code", 200);
		return response;
	}

}
