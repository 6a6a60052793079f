/*
 * Passes each CustomField through a batch step unchanged, only logging its id, name and format
 * before the same instance goes on to the writer.
 */
package org.solrinia.batch.processor;

import org.solrinia.batch.entity.CustomField;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;

public class CustomFieldItemProcessor implements ItemProcessor<CustomField, CustomField> {

	private static final Logger log = LoggerFactory.getLogger(CustomFieldItemProcessor.class);
	
	@Override
	public CustomField process(final CustomField customField) throws Exception {
		String customFieldId = customField.getCustomFieldId();
		String customFieldName = customField.getCustomFieldName();
		String customFieldFormat = customField.getCustomFieldFormat();

		// The values are joined by string concatenation, so a missing id, name or format is logged
		// as "null" rather than failing.
		log.info("importing attribute, attributeId: " + customFieldId + ", attributeName: " + customFieldName +", customFieldFormat:"+customFieldFormat);
		
		return customField;
	}

}
