/*
 * Copies configured columns from staged import rows into per-party custom field values. doProcess
 * takes an EntityManager, an import context, the current data object and a party id from the
 * context map. The import context holds header configurations grouped by file type. For each file
 * type it loads the matching import rows, and for each row and each CUSTOM_FIELD config it finds
 * or creates the party's CustomFieldValue and writes the column value into it. Each database write
 * commits in its own transaction, and any exception turns into a response with code 500 instead of
 * 200.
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
import org.solrinia.batch.entity.CustomFieldMultiValue;
import org.solrinia.batch.entity.CustomFieldValue;
import org.solrinia.batch.entity.HadoopHdrMaster;
import org.solrinia.batch.util.DataHelper;
import org.solrinia.batch.util.DataUtil;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.QueryUtil;
import org.solrinia.batch.util.UtilDateTime;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Processor subclass whose only state is the logger and the shared singleton, so one instance can
 * serve every call.
 */
public class AttributeProcessor extends Processor {

	private static final Logger log = LoggerFactory.getLogger(AttributeProcessor.class);
	
	/**
	 * Created lazily by the synchronized getInstance, so concurrent first calls still produce a
	 * single instance.
	 */
	private static AttributeProcessor instance;

	/**
	 * Create the instance if it does not exist
	 */
	public static synchronized AttributeProcessor getInstance() {

		if (instance == null) {
			instance = new AttributeProcessor();
		}
		return instance;
	}

	/**
	 * Expects the keys "entityManager", "importContext" and "data" in the context, plus
	 * "primaryKeyValue" and the two boolean flags. A null data or importContext fails inside the
	 * try and comes back as a 500 response.
	 */
	@Override
	protected Map<String, Object> doProcess(Map<String, Object> context) throws Exception {
		
		Map<String, Object> response = new HashMap<String, Object>();
		
		EntityManager entityManager = (EntityManager) context.get("entityManager");
		Map<String, Object> importContext = (Map<String, Object>) context.get("importContext");

		Object data = context.get("data");
		
		// Every CustomFieldValue lookup and insert below is keyed by this party id.
		String partyId = ParamUtil.getString(context, "primaryKeyValue");
		
		// When true, rows are loaded whatever their import status; when false, only rows that are
		// not processed, failed or have no status.
		boolean isIgnoreStatusCondition =  ParamUtil.getBoolean(context, "isIgnoreStatusCondition");
		boolean markDataAsImported =  ParamUtil.getBoolean(context, "markDataAsImported");
		
		try {
			
			// Set per row only when markDataAsImported is on, so that the closing DATAIMP_IMPORTED
			// update targets the same row as the opening DATAIMP_PROCESSING one.
			String primaryKeySqlCondition = null;
			
			log.info("Start process attribute for "+data.getClass().getSimpleName()+": "+DataUtil.getFieldValue(data, "primaryIdentifier")+", time: "+UtilDateTime.nowTimestamp());
			 
			// A missing or empty headerConfigList means no rows are touched and the method still
			// returns code 200.
			if(UtilValidate.isNotEmpty(importContext.get("headerConfigList"))) {
				Map<String, List<HadoopHdrMaster>> headerConfigList = (Map<String, List<HadoopHdrMaster>>) importContext.get("headerConfigList");
				for(Map.Entry<String, List<HadoopHdrMaster>> entry : headerConfigList.entrySet()) {
					String key = entry.getKey();
					List<HadoopHdrMaster> headerConfigs = entry.getValue();
	                
					// Skips file types with no header configs, and those with no entity name in
					// ENTITY_NAME_BY_FILE_TYPE.
					if(UtilValidate.isEmpty(headerConfigList.get(key))) {
						continue;
					}
					
					String entityName = BatchConstants.ENTITY_NAME_BY_FILE_TYPE.get(key);
					if(UtilValidate.isEmpty(entityName)) {
						continue;
					}

					Query query = null;
					if(!isIgnoreStatusCondition) {
						// The condition from createRecordIdentifier is appended after the status
						// filter. prepareQueryParams then sets the query's parameters from the
						// same entity name and data.
						String mainCond = DataUtil.createRecordIdentifier(entityName, data);
						query = entityManager.createQuery("select p from "+entityName+" p WHERE (importStatusId='DATAIMP_NOT_PROC' OR importStatusId='DATAIMP_FAILED' OR importStatusId is null)"+mainCond);
						DataUtil.prepareQueryParams(entityName, data, query);
					} 
					else {
						String mainCond = DataUtil.createRecordIdentifier(entityName, data);
						// "1=1" gives the appended record condition a complete predicate to
						// follow, as the status filter does in the other branch.
						query = entityManager.createQuery("select p from "+entityName+" p WHERE 1=1"+mainCond);
						DataUtil.prepareQueryParams(entityName, data, query);
					}
					
					Collection<?> importDataList = query.getResultList();
					
					for(Object importData : importDataList) {
						
						// The row is marked DATAIMP_PROCESSING and committed before its fields are
						// copied. The table name is the row's simple class name passed through
						// javaPropToSqlProp, and the where clause is the row's primaryCondition
						// value.
						if(markDataAsImported) {
							primaryKeySqlCondition = (String) DataUtil.getFieldValue(importData, "primaryCondition");
							 
							String statusQueryStr = "update "+DataHelper.javaPropToSqlProp(importData.getClass().getSimpleName())+" set import_status_id='DATAIMP_PROCESSING', processed_timestamp=NOW() where "+primaryKeySqlCondition;
							log.info("updateQuery: "+statusQueryStr);
							Query statusQuery = entityManager.createNativeQuery(statusQueryStr);
							 
							entityManager.getTransaction().begin();
							statusQuery.executeUpdate();
							entityManager.getTransaction().commit();
						}
						
						// Each config names a column in hdrName, which sqlPropToJavaProp turns
						// into the property read from the row. An empty value or a read error
						// skips only that config.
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
							
							// Only configs whose hdrCrmType is CUSTOM_FIELD are written; all other
							// configs are passed over for this row.
							if(UtilValidate.isNotEmpty(headerConfig.getHdrCrmType()) && headerConfig.getHdrCrmType().equals("CUSTOM_FIELD")) {
								
								String hdrCrmSrcField = headerConfig.getHdrCrmSrcField();
								
								if(UtilValidate.isNotEmpty(hdrCrmSrcField)) {
									
									// hdrCrmSrcField is matched against customFieldId. When no
									// CustomField has that id, the config is skipped without
									// error.
									query = entityManager.createQuery("select p from CustomField p where customFieldId=:customFieldId");
									query.setParameter("customFieldId", hdrCrmSrcField);
									
									CustomField attributeField = (CustomField) QueryUtil.getSingleResult(query);
									
									if(UtilValidate.isNotEmpty(attributeField)) {
										String customFieldId = attributeField.getCustomFieldId();
										query = entityManager.createQuery("select p from CustomFieldValue p where customFieldId=:customFieldId and partyId=:partyId");
										query.setParameter("customFieldId", customFieldId);
										query.setParameter("partyId", partyId);
										
										CustomFieldValue associatedEntity = (CustomFieldValue) QueryUtil.getSingleResult(query);
										
										// A missing value row is inserted and committed at once
										// with only ids and a created stamp; its value is filled
										// in by the merge below.
										if(UtilValidate.isEmpty(associatedEntity)) {
											
											associatedEntity = new CustomFieldValue();
											associatedEntity.setCustomFieldId(customFieldId);
											associatedEntity.setPartyId(partyId);
											
											associatedEntity.setCreatedStamp(UtilDateTime.nowTimestamp());
											
											entityManager.getTransaction().begin();
											entityManager.persist(associatedEntity);
											entityManager.getTransaction().commit();
									    }
										
										// For a MULTIPLE field, fieldValue is replaced by the
										// equal entry among the field's stored values; with no
										// match, the value read from the row is kept.
										if(attributeField.getCustomFieldType().equals("MULTIPLE")) {
											
											query = entityManager.createQuery("select p from CustomFieldMultiValue p where customFieldId=:customFieldId");
											query.setParameter("customFieldId", attributeField.getCustomFieldId());
											
											Collection<CustomFieldMultiValue> multiValues = query.getResultList();
											
											for(CustomFieldMultiValue multiValue : multiValues) {
												if(UtilValidate.isNotEmpty(multiValue.getFieldValue()) && multiValue.getFieldValue().equals(fieldValue)) {
													fieldValue = multiValue.getFieldValue();
													break;
												}
											}
										}
										
										// The value is stored as its toString form. A later import
										// for the same party and field overwrites it through
										// merge.
										associatedEntity.setFieldValue(fieldValue.toString());
										
										associatedEntity.setLastUpdatedStamp(UtilDateTime.nowTimestamp());
										
										entityManager.getTransaction().begin();
										entityManager.merge(associatedEntity);
										entityManager.getTransaction().commit();
									}
								}
							}
							
						}
						
						// After all configs for the row, it is marked DATAIMP_IMPORTED. If an
						// exception comes first, the row keeps the DATAIMP_PROCESSING status that
						// was already committed.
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
			
	        log.info("Start process attribute for "+data.getClass().getSimpleName()+": "+DataUtil.getFieldValue(data, "primaryIdentifier")+", time: "+UtilDateTime.nowTimestamp());
			
		} catch (Exception e) {
	        // Only the transaction open at the failure is rolled back; earlier committed inserts,
	        // merges and status updates stay in the database.
	        if (entityManager.getTransaction().isActive()) {
	        	entityManager.getTransaction().rollback();
	        }
	        
	        e.printStackTrace();
	        
			log.error(e.getMessage());
			
			// The failure response carries code 500 and the exception message; success at 210
			// carries only code 200.
			response.put("code", 500);
			response.put("message", e.getMessage());
			return response;
		}
		
		response.put("code", 200);
		return response;
	}

}
