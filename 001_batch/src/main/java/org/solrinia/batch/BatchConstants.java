package org.solrinia.batch;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BatchConstants {

	private BatchConstants() {
	}

	public enum ProcessorType {
		SEGMENTATION, ATTRIBUTE, ECONOMIC_METRIC, COMBINED
	}

	/**
	 * hadoop_hdr_master.hdr_file_type (the file-name fragment the import readers look for) to the
	 * entity that holds the rows of that file.
	 */
	public static final Map<String, String> ENTITY_NAME_BY_FILE_TYPE;

	static {
		Map<String, String> entityNames = new HashMap<String, String>();
		entityNames.put("customer_sme", "HdpCustomerSme");
		entityNames.put("ca_account", "HdpCaAccount");
		entityNames.put("fd_account", "HdpFdAccount");
		entityNames.put("loan_account", "HdpLoanAccount");
		entityNames.put("trade_account", "HdpTradeAccount");
		entityNames.put("facilities", "HdpFacilities");
		entityNames.put("contact", "HdpContact");
		entityNames.put("gcin_gpin_linkage", "HdpGcinGpinLinkage");
		ENTITY_NAME_BY_FILE_TYPE = Collections.unmodifiableMap(entityNames);
	}

}
