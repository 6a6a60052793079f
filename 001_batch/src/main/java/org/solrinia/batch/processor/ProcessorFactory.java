package org.solrinia.batch.processor;

import org.solrinia.batch.BatchConstants;

public final class ProcessorFactory {

	private ProcessorFactory() {
	}

	/**
	 * SEGMENTATION and COMBINED share CombinedProcessor: with only segmentation headers loaded,
	 * only its segmentation branch runs.
	 */
	public static Processor getProcessor(BatchConstants.ProcessorType type) {
		switch (type) {
		case SEGMENTATION:
		case COMBINED:
			return CombinedProcessor.getInstance();
		case ATTRIBUTE:
			return AttributeProcessor.getInstance();
		case ECONOMIC_METRIC:
			return EconomicMetricProcessor.getInstance();
		default:
			throw new IllegalArgumentException("no processor for " + type);
		}
	}

}
