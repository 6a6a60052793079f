/*
 * Each trade account row is returned as the very object passed in, never null, so this step drops
 * nothing. The info log names the row by lcin, account number, country and business date.
 */
package org.solrinia.batch.processor;

import org.solrinia.batch.entity.HdpTradeAccount;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.item.ItemProcessor;
import org.springframework.stereotype.Component;

/**
 * Stamps batchId and clears the import status, error and timestamp on each row.
 */
@Component
public class HdpTradeAccountItemProcessor implements ItemProcessor<HdpTradeAccount, HdpTradeAccount> {

	private static final Logger log = LoggerFactory.getLogger(HdpTradeAccountItemProcessor.class);

	/**
	 * Shared by every call of process, so all rows handled after one setBatchId carry that single
	 * id. If it is never set, rows get a null batch id.
	 */
	private String batchId;

	@Override
	public HdpTradeAccount process(final HdpTradeAccount entity) throws Exception {

		entity.setBatchId(batchId);
		entity.setImportStatusId(null);
		entity.setImportError(null);
		entity.setProcessedTimestamp(null);

		log.info("importing HdpTradeAccount, lcin: " + entity.getLcin() + ", acctNum:" + entity.getAcctNum() + ", cntryCde:" + entity.getCntryCde() + ", businessDt:" + entity.getBusinessDt());

		return entity;
	}

	public String getBatchId() {
		return batchId;
	}

	public void setBatchId(String batchId) {
		this.batchId = batchId;
	}

}
