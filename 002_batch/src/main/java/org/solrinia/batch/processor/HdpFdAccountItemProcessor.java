/*
 * Each FD account row is prepared on the same instance it arrives as and is never replaced by
 * null, so no row is filtered out here. The log line records lcin, account number, country and
 * business date.
 */
package org.solrinia.batch.processor;

import org.solrinia.batch.entity.HdpFdAccount;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;
import org.springframework.stereotype.Component;

/**
 * Stamps batchId and clears the import status, error and timestamp on each row.
 */
@Component
public class HdpFdAccountItemProcessor implements ItemProcessor<HdpFdAccount, HdpFdAccount> {

	private static final Logger log = LoggerFactory.getLogger(HdpFdAccountItemProcessor.class);

	/**
	 * Null until setBatchId runs. Every row processed afterwards gets the same value, and a null
	 * held here is written onto each row as is.
	 */
	private String batchId;

	@Override
	public HdpFdAccount process(final HdpFdAccount entity) throws Exception {

		entity.setBatchId(batchId);
		entity.setImportStatusId(null);
		entity.setImportError(null);
		entity.setProcessedTimestamp(null);

		log.info("importing HdpFdAccount, lcin: " + entity.getLcin() + ", acctNum:" + entity.getAcctNum() + ", cntryCde:" + entity.getCntryCde() + ", businessDt:" + entity.getBusinessDt());

		return entity;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

}
