/*
 * Maps staged import rows for one party into CRM records: segment classifications, custom field
 * values and economic metric indicators. doProcess takes everything from its context map: the
 * entity manager, the import context holding header configs grouped by file type, the data record,
 * the party id and two flags. For each file type it resolves an entity name and loads the matching
 * staged rows. For each row it reads every configured header column and branches on the header's
 * CRM type. Rows can be flagged as processing before mapping and as imported after it. Any
 * uncaught exception rolls back an open transaction and yields code 500; otherwise the result is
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
import org.solrinia.batch.entity.CustomFieldGroup;
import org.solrinia.batch.entity.CustomFieldMultiValue;
import org.solrinia.batch.entity.CustomFieldPartyClassification;
import org.solrinia.batch.entity.CustomFieldValue;
import org.solrinia.batch.entity.CustomFieldValueConfig;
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
 * Keeps no per-call state in fields; everything doProcess uses arrives through the context map, so
 * the shared instance from getInstance can be reused across calls.
 */
public class CombinedProcessor extends Processor {

	private static final Logger log = LoggerFactory.getLogger(CombinedProcessor.class);

	/**
	 * Created lazily by getInstance, which is synchronized so concurrent first calls create only
	 * one instance; the public constructor still lets callers make their own.
	 */
	private static CombinedProcessor instance;

	public CombinedProcessor() {

	}

	public static synchronized CombinedProcessor getInstance() {
		if (instance == null) {
			instance = new CombinedProcessor();
		}
		return instance;
	}

	/**
	 * Reads the context keys entityManager, importContext, data, primaryKeyValue,
	 * isIgnoreStatusCondition and markDataAsImported. Returns a map whose code is 200 on success,
	 * or 500 with the exception message.
	 */
	@SuppressWarnings("unused")
	@Override
	protected Map<String, Object> doProcess(Map<String, Object> context) throws Exception {
		Map<String, Object> response = new HashMap<>();
		EntityManager entityManager = (EntityManager) context.get("entityManager");
		Map<String, Object> importContext = (Map<String, Object>) context.get("importContext");
		Object data = context.get("data");
		// Every classification, custom value and metric written below is keyed to this party id,
		// which comes from the context and not from the staged rows.
		String partyId = ParamUtil.getString(context, "primaryKeyValue");
		boolean isIgnoreStatusCondition = ParamUtil.getBoolean(context, "isIgnoreStatusCondition");
		boolean markDataAsImported = ParamUtil.getBoolean(context, "markDataAsImported");
		
		try {
			// These locals are reused across all iterations; query is reassigned by nearly every
			// lookup below.
			String updateQuery = null;
			Query query = null;
			// Carries a row's SQL key condition from its DATAIMP_PROCESSING update to its
			// DATAIMP_IMPORTED update; it is set only when markDataAsImported is true.
			String primaryKeySqlCondition = null;
			log.info("Start process segmentation for " + data.getClass().getSimpleName() + ": "
					+ DataUtil.getFieldValue(data, "primaryIdentifier") + ", time: " + UtilDateTime.nowTimestamp());
			// Without header configs, nothing is read or written and the method still returns code
			// 200.
			if (UtilValidate.isNotEmpty(importContext.get("headerConfigList"))) {
				
				Map<String, List<HadoopHdrMaster>> headerConfigList = (Map<String, List<HadoopHdrMaster>>) importContext.get("headerConfigList");
				
				// need to process file wise entity..
				
				for (Map.Entry<String, List<HadoopHdrMaster>> entry : headerConfigList.entrySet()) {
					
					String key = entry.getKey();
					List<HadoopHdrMaster> headerConfigs = entry.getValue();
					
					// A file type whose header list is empty is skipped.
					if(UtilValidate.isEmpty(headerConfigList.get(key))) {
						continue;
					}
					
					// Only file type keys that have an entry in ENTITY_NAME_BY_FILE_TYPE are
					// queried; other keys are skipped.
					String entityName = BatchConstants.ENTITY_NAME_BY_FILE_TYPE.get(key);
					if (UtilValidate.isEmpty(entityName)) {
						continue;
					}
					
					query = null;
					// By default, only rows whose status is not processed, failed or null are
					// picked, so rows already imported are not applied again.
					// isIgnoreStatusCondition drops this filter and reprocesses every row that
					// matches the record identifier.
					if (!isIgnoreStatusCondition) {
						// createRecordIdentifier returns a condition appended after the WHERE
						// clause, and prepareQueryParams then binds its parameters from the same
						// data object and entity name.
						String mainCond = DataUtil.createRecordIdentifier(entityName, data);
						query = entityManager.createQuery("select p from " + entityName + " p WHERE (importStatusId='DATAIMP_NOT_PROC' OR importStatusId='DATAIMP_FAILED' OR importStatusId is null)" + mainCond);
						DataUtil.prepareQueryParams(entityName, data, query);
					}
					else {
						String mainCond = DataUtil.createRecordIdentifier(entityName, data);
						query = entityManager.createQuery("select p from " + entityName + " p WHERE 1=1" + mainCond);
						DataUtil.prepareQueryParams(entityName, data, query);
					}
					
					Collection<?> importDataList = query.getResultList();
					
					for(Object importData : importDataList) {
						
						// Each row is flagged DATAIMP_PROCESSING in its own committed transaction
						// before mapping. The table name comes from the row's class simple name
						// converted to SQL naming, and the WHERE clause comes from the row's
						// primaryCondition field.
						if(markDataAsImported) {
							primaryKeySqlCondition = (String) DataUtil.getFieldValue(importData, "primaryCondition");
							String statusQueryStr = "update " + DataHelper.javaPropToSqlProp(importData.getClass().getSimpleName())+" set import_status_id='DATAIMP_PROCESSING', processed_timestamp=NOW() where " + primaryKeySqlCondition;
							log.info("updateQuery: " + statusQueryStr);
							Query statusQuery = entityManager.createNativeQuery(statusQueryStr);
							entityManager.getTransaction().begin();
							statusQuery.executeUpdate();
							entityManager.getTransaction().commit();	
						}
				
				// Each header config names one column of the staged row, and its hdrName is
				// converted to Java property naming to read the value. An empty value or a read
				// error skips only that header.
				for (HadoopHdrMaster headerConfig : headerConfigs) {
					Object fieldValue = null;
					try {
						fieldValue = DataUtil.getFieldValue(importData,
								DataHelper.sqlPropToJavaProp(headerConfig.getHdrName()));
						if(UtilValidate.isEmpty(fieldValue)){
							continue;
						}
					} catch (Exception e) {
						log.error("error durigng get fieldValue: " + e.getMessage());
						continue;
					}

					// hdrCrmSrcField names the CustomFieldGroup. hdrSrcKeyVal must be non-empty
					// but is not read further in this branch. The group's valueCapture decides how
					// the column value maps to a CustomField.
					if (UtilValidate.isNotEmpty(headerConfig.getHdrCrmType())
							&& headerConfig.getHdrCrmType().equals("SEGMENTATION")) {
						String hdrCrmSrcField = headerConfig.getHdrCrmSrcField();
						String hdrSrcKeyVal = headerConfig.getHdrSrcKeyVal();

						if (UtilValidate.isNotEmpty(hdrCrmSrcField) && UtilValidate.isNotEmpty(hdrSrcKeyVal)) {

							query = entityManager.createQuery("select p from CustomFieldGroup p where groupId=:groupId");
							query.setParameter("groupId", hdrCrmSrcField);
							CustomFieldGroup segmentCode = (CustomFieldGroup) QueryUtil.getSingleResult(query);

							if (UtilValidate.isNotEmpty(segmentCode)) {
								String groupId = segmentCode.getGroupId();

								CustomField segmentValue = null;
								// With SINGLE capture, the column value must equal a configured
								// valueData exactly. On a match, every existing classification of
								// the party in this group is flagged is_removed='Y' first, and the
								// upsert below then clears the flag on the matched field.
								if (UtilValidate.isNotEmpty(segmentCode.getValueCapture())
										&& segmentCode.getValueCapture().equals("SINGLE")) {
									query = entityManager.createQuery(
											"select p from CustomFieldValueConfig p where groupId=:groupId AND valueData=:valueData");
									query.setParameter("groupId", groupId);
									query.setParameter("valueData", fieldValue.toString());
									CustomFieldValueConfig segmentValueConfig = (CustomFieldValueConfig) QueryUtil
											.getSingleResult(query);

									if (UtilValidate.isNotEmpty(segmentValueConfig)) {
										query = entityManager.createQuery(
												"select p from CustomField p where customFieldId=:customFieldId");
										query.setParameter("customFieldId", segmentValueConfig.getCustomFieldId());
										segmentValue = (CustomField) QueryUtil.getSingleResult(query);
										
										// mark any existing classification of this group as removed
										query = entityManager.createQuery(
												"SELECT p from CustomFieldPartyClassification p WHERE groupId=:groupId AND partyId=:partyId");
										query.setParameter("groupId", groupId);
										query.setParameter("partyId", partyId);
										Collection<CustomFieldPartyClassification> associatedEntityList = query.getResultList();
										if (UtilValidate.isNotEmpty(associatedEntityList)) {
											for(CustomFieldPartyClassification associatedEntity : associatedEntityList) {
												updateQuery = "update custom_field_party_classification set is_removed='Y' where GROUP_ID=:groupId AND PARTY_ID=:partyId AND CUSTOM_FIELD_ID=:customFieldId";
												query = entityManager.createNativeQuery(updateQuery);
												query.setParameter("groupId", associatedEntity.getGroupId());
												query.setParameter("customFieldId", associatedEntity.getCustomFieldId());
												query.setParameter("partyId", associatedEntity.getPartyId());
												entityManager.getTransaction().begin();
												query.executeUpdate();
												entityManager.getTransaction().commit();
											}
										}
									}

								}
								else if (UtilValidate.isNotEmpty(segmentCode.getValueCapture())
										&& segmentCode.getValueCapture().equals("MULTIPLE")) {
									query = entityManager.createQuery(
											"select p from CustomFieldValueConfig p where groupId=:groupId AND valueData=:valueData");
									query.setParameter("groupId", groupId);
									query.setParameter("valueData", fieldValue.toString());
									CustomFieldValueConfig segmentValueConfig = (CustomFieldValueConfig) QueryUtil
											.getSingleResult(query);

									if (UtilValidate.isNotEmpty(segmentValueConfig)) {
										query = entityManager.createQuery(
												"select p from CustomField p where customFieldId=:customFieldId");
										query.setParameter("customFieldId", segmentValueConfig.getCustomFieldId());
										segmentValue = (CustomField) QueryUtil.getSingleResult(query);
									}

								}
								else if (UtilValidate.isNotEmpty(segmentCode.getValueCapture())
										&& segmentCode.getValueCapture().equals("RANGE")) {

									query = entityManager.createQuery(
											"select p from CustomFieldValueConfig p where groupId=:groupId");
									query.setParameter("groupId", groupId);
									Collection<CustomFieldValueConfig> segmentValueConfigs = query.getResultList();
									if (UtilValidate.isNotEmpty(segmentValueConfigs)) {
										for(CustomFieldValueConfig config : segmentValueConfigs) {
										
											if (UtilValidate.isNotEmpty(config.getValueMin()) && UtilValidate.isNotEmpty(config.getValueMax()) ) {
												
												double valueMin = Double.parseDouble(config.getValueMin());
												double valueMax = Double.parseDouble(config.getValueMax());
												double actualValue = Double.parseDouble(fieldValue.toString());
											
												if(actualValue >= valueMin && actualValue < valueMax) {
													query = entityManager.createQuery(
															"select p from CustomField p where customFieldId=:customFieldId");
													query.setParameter("customFieldId", config.getCustomFieldId());
													segmentValue = (CustomField) QueryUtil.getSingleResult(query);
													break;
												}
											}
										}
									}
									
									
									// Existing classifications in the group are flagged removed
									// only when some band matched; with no match, they stay as
									// they are.
									if (UtilValidate.isNotEmpty(segmentValue)) {
										// mark any existing classification of this group as removed
										query = entityManager.createQuery(
												"SELECT p from CustomFieldPartyClassification p WHERE groupId=:groupId AND partyId=:partyId");
										query.setParameter("groupId", groupId);
										query.setParameter("partyId", partyId);
										Collection<CustomFieldPartyClassification> associatedEntityList = query.getResultList();
										if (UtilValidate.isNotEmpty(associatedEntityList)) {
											for(CustomFieldPartyClassification associatedEntity : associatedEntityList) {
												updateQuery = "update custom_field_party_classification set is_removed='Y' where GROUP_ID=:groupId AND PARTY_ID=:partyId AND CUSTOM_FIELD_ID=:customFieldId";
												query = entityManager.createNativeQuery(updateQuery);
												query.setParameter("groupId", associatedEntity.getGroupId());
												query.setParameter("customFieldId", associatedEntity.getCustomFieldId());
												query.setParameter("partyId", associatedEntity.getPartyId());
												entityManager.getTransaction().begin();
												query.executeUpdate();
												entityManager.getTransaction().commit();
											}
										}
									}
	
								}

								// Upsert keyed by group, custom field and party. A missing row is
								// created with inception and created stamps. Then the actual value
								// is stored, isRemoved is cleared so a row flagged above becomes
								// active again, and the last-updated stamp is set.
								if (UtilValidate.isNotEmpty(segmentValue)) {
									String customFieldId = segmentValue.getCustomFieldId();

									query = entityManager.createQuery(
											"select p from CustomFieldPartyClassification p"
													+ " where groupId=:groupId and customFieldId=:customFieldId and partyId=:partyId");
									query.setParameter("groupId", groupId);
									query.setParameter("customFieldId", customFieldId);
									query.setParameter("partyId", partyId);
									CustomFieldPartyClassification associatedEntity = (CustomFieldPartyClassification) QueryUtil
											.getSingleResult(query);

									if (UtilValidate.isEmpty(associatedEntity)) {
										associatedEntity = new CustomFieldPartyClassification();
										associatedEntity.setGroupId(groupId);
										associatedEntity.setCustomFieldId(customFieldId);
										associatedEntity.setPartyId(partyId);
										associatedEntity.setInceptionDate(UtilDateTime.nowTimestamp());
										associatedEntity.setCreatedStamp(UtilDateTime.nowTimestamp());
										
										// Each persist, merge and update commits in its own
										// transaction, so writes already committed remain even
										// when a later step fails and the catch block rolls back.
										entityManager.getTransaction().begin();
										entityManager.persist(associatedEntity);
										entityManager.getTransaction().commit();
									}
									
									associatedEntity.setGroupActualValue(fieldValue.toString());
									associatedEntity.setIsRemoved(null);
									associatedEntity.setLastUpdatedStamp(UtilDateTime.nowTimestamp());
									
									entityManager.getTransaction().begin();
									entityManager.merge(associatedEntity);
									entityManager.getTransaction().commit();
									
								}
							}
						}
					}

					// Here hdrCrmSrcField is a customFieldId. One CustomFieldValue per field and
					// party is created if absent, and its fieldValue is overwritten with the
					// column value.
					if (UtilValidate.isNotEmpty(headerConfig.getHdrCrmType())
							&& headerConfig.getHdrCrmType().equals("CUSTOM_FIELD")) {
						String hdrCrmSrcField = headerConfig.getHdrCrmSrcField();

						if (UtilValidate.isNotEmpty(hdrCrmSrcField)) {
							query = entityManager.createQuery("select p from CustomField p where customFieldId=:customFieldId");
							query.setParameter("customFieldId", hdrCrmSrcField);
							CustomField attributeField = (CustomField) QueryUtil.getSingleResult(query);

							if (UtilValidate.isNotEmpty(attributeField)) {
								String customFieldId = attributeField.getCustomFieldId();
								query = entityManager.createQuery(
										"select p from CustomFieldValue p where customFieldId=:customFieldId and partyId=:partyId");
								query.setParameter("customFieldId", customFieldId);
								query.setParameter("partyId", partyId);
								CustomFieldValue associatedEntity = (CustomFieldValue) QueryUtil
										.getSingleResult(query);

								if (UtilValidate.isEmpty(associatedEntity)) {
									associatedEntity = new CustomFieldValue();
									associatedEntity.setCustomFieldId(customFieldId);
									associatedEntity.setPartyId(partyId);
									associatedEntity.setCreatedStamp(UtilDateTime.nowTimestamp());
									
									entityManager.getTransaction().begin();
									entityManager.persist(associatedEntity);
									entityManager.getTransaction().commit();
								}
								
								 
								// For a field of type MULTIPLE, the value is looked up among the
								// field's CustomFieldMultiValue rows. A stored value equal to the
								// column value replaces it; with no match, the column value is
								// kept as is.
								if(attributeField.getCustomFieldType().equals("MULTIPLE")) {
									
									query = entityManager.createQuery(
										"select p from CustomFieldMultiValue p where customFieldId=:customFieldId");
									query.setParameter("customFieldId", attributeField.getCustomFieldId());
									Collection<CustomFieldMultiValue> multiValues = query.getResultList();
									for(CustomFieldMultiValue multiValue : multiValues) {
										if(UtilValidate.isNotEmpty(multiValue.getFieldValue()) && multiValue.getFieldValue().equals(fieldValue)) {
											fieldValue = multiValue.getFieldValue();
											break;
										}
									}
								}
								


								associatedEntity.setFieldValue(fieldValue.toString());
								associatedEntity.setLastUpdatedStamp(UtilDateTime.nowTimestamp());
								
								entityManager.getTransaction().begin();
								entityManager.merge(associatedEntity);
								entityManager.getTransaction().commit();
							}
						}
					}

					// hdrCrmSrcField names the group and hdrSrcKeyVal names the metric's custom
					// field. One PartyMetricIndicator per group, field and party is upserted, with
					// the column value as its propertyValue.
					if (UtilValidate.isNotEmpty(headerConfig.getHdrCrmType())
							&& headerConfig.getHdrCrmType().equals("ECONOMIC_METRIC")) {
						String hdrCrmSrcField = headerConfig.getHdrCrmSrcField();
						String hdrSrcKeyVal = headerConfig.getHdrSrcKeyVal();

						if (UtilValidate.isNotEmpty(hdrCrmSrcField) && UtilValidate.isNotEmpty(hdrSrcKeyVal)) {
							
							query = entityManager.createQuery(
									"select p from CustomFieldGroup p where groupId=:groupId");
							query.setParameter("groupId", hdrCrmSrcField);
							CustomFieldGroup economicCode = (CustomFieldGroup) QueryUtil.getSingleResult(query);
							
							if (UtilValidate.isNotEmpty(economicCode)) {
								String groupId = economicCode.getGroupId();
								
								query = entityManager.createQuery("select p from CustomField p where customFieldId=:customFieldId");
								query.setParameter("customFieldId", hdrSrcKeyVal);
								CustomField economicMetric = (CustomField) QueryUtil.getSingleResult(query);

								if (UtilValidate.isNotEmpty(economicMetric)) {
									String customFieldId = economicMetric.getCustomFieldId();

									query = entityManager.createQuery(
											"select p from PartyMetricIndicator p"
													+ " where groupId=:groupId and customFieldId=:customFieldId and partyId=:partyId");
									query.setParameter("groupId", groupId);
									query.setParameter("customFieldId", customFieldId);
									query.setParameter("partyId", partyId);
									PartyMetricIndicator associatedEntity = (PartyMetricIndicator) QueryUtil
											.getSingleResult(query);

									if (UtilValidate.isEmpty(associatedEntity)) {
										associatedEntity = new PartyMetricIndicator();
										associatedEntity.setGroupId(groupId);
										associatedEntity.setCustomFieldId(customFieldId);
										associatedEntity.setPartyId(partyId);
										associatedEntity.setCreatedStamp(UtilDateTime.nowTimestamp());
										
										entityManager.getTransaction().begin();
										entityManager.persist(associatedEntity);
										entityManager.getTransaction().commit();
									}

									// GROUPING_CODE, PROPERTY_NAME
									if(economicCode.getGroupType().equals("ECONOMIC_METRIC")) {
										associatedEntity.setPropertyName(groupId+"."+customFieldId);
										if(UtilValidate.isNotEmpty(economicCode.getGroupingCode())) {
										
											query = entityManager.createNativeQuery(
												"select grouping_Code from Custom_Field_Grouping_Code where custom_Field_Grouping_Code_Id=:groupingCode");
											query.setParameter("groupingCode", economicCode.getGroupingCode());
											String groupingCode = (String) QueryUtil.getSingleResult(query);
											if(UtilValidate.isNotEmpty(groupingCode)) {
												associatedEntity.setGroupingCode(groupingCode);
											}
										}
									}
									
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
				
				// After every header of the row has run, the row is flagged DATAIMP_IMPORTED using
				// the condition captured before mapping. If an exception escapes the header loop,
				// this step is skipped and the row keeps DATAIMP_PROCESSING.
				if(markDataAsImported) {
					String statusQueryStr = "update " + DataHelper.javaPropToSqlProp(importData.getClass().getSimpleName())+" set import_status_id='DATAIMP_IMPORTED', processed_timestamp=NOW() where " + primaryKeySqlCondition;
					log.info("updateQuery: " + statusQueryStr);
					Query statusQuery = entityManager.createNativeQuery(statusQueryStr);
					entityManager.getTransaction().begin();
					statusQuery.executeUpdate();
					entityManager.getTransaction().commit();	
				}
					} // end of importDataList loop

				}
			}

			log.info("Start process segmentation for " + data.getClass().getSimpleName() + ": "
					+ DataUtil.getFieldValue(data, "primaryIdentifier") + ", time: " + UtilDateTime.nowTimestamp());

		} catch (Exception e) {
			// Only a transaction still open is rolled back. The exception is not rethrown; the
			// caller sees it only as code 500 and its message.
			if (entityManager.getTransaction().isActive()) {
				entityManager.getTransaction().rollback();
			}
			e.printStackTrace();
			log.error(e.getMessage());
			response.put("code", 500);
			response.put("message", e.getMessage());
			return response;
		}

		response.put("code", 200);
		return response;
	}

}
