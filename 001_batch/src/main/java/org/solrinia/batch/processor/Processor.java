package org.solrinia.batch.processor;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Applies the header configuration of importContext to the rows that belong to the context's
 * data. Subclasses are shared by all step threads and keep no state.
 */
public abstract class Processor {

	private static final Logger log = LoggerFactory.getLogger(Processor.class);

	public Map<String, Object> process(Map<String, Object> context) throws Exception {
		long start = System.currentTimeMillis();
		try {
			return doProcess(context);
		} finally {
			log.info(getClass().getSimpleName() + " took " + (System.currentTimeMillis() - start) + " ms");
		}
	}

	protected abstract Map<String, Object> doProcess(Map<String, Object> context) throws Exception;

}
