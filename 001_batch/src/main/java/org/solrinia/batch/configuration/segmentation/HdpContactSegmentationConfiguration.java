/*
 * Wires a chunk-oriented step that reads HdpContact entities page by page through the query string
 * "HdpContact.findAll" and writes each chunk with HdpContactItemWriter. importStep combines the
 * three bean methods. The step's chunk size and the reader's page size are looked up separately
 * from the same property and fall back to the same 1000, and max-threads-assoc bounds the step's
 * parallel threads.
 */
package org.solrinia.batch.configuration.segmentation;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.segmentation.HdpContactItemWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.item.database.JpaPagingItemReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.task.SimpleAsyncTaskExecutor;
import org.springframework.core.task.TaskExecutor;

/**
 * Segmentation Configuration Class
 */
@Configuration
@EnableBatchProcessing
public class HdpContactSegmentationConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpContactSegmentationConfiguration.class);

	@Autowired
	private StepBuilderFactory stepBuilder;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	/**
	 * Feeds both the executor's concurrency limit and the throttle limit, which caps how many
	 * chunks the step processes at the same time.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;

	@Bean
	public TaskExecutor taskExecutorSegmentationContact() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}

	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		return stepBuilder.get("HdpContactImportStep").<HdpContact, HdpContact>chunk(chunkCount)
				.reader(readerSegmentationContact()).writer(writerSegmentationContact())
				.taskExecutor(taskExecutorSegmentationContact()).throttleLimit(maxThreads).allowStartIfComplete(true).build();
	}

	@Bean
	public HdpContactItemWriter writerSegmentationContact() {
		return new HdpContactItemWriter();
	}

	@Bean
	public JpaPagingItemReader<HdpContact> readerSegmentationContact() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		// Default page size when UtilValidate reports the property empty; for example a value of
		// "2000" raises it to 2000, and chunkCount in importStep reads the same key, so both
		// change together.
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		JpaPagingItemReader<HdpContact> reader = new JpaPagingItemReader<HdpContact>();
		reader.setEntityManagerFactory(entityManagerFactory);
		JpaQueryProviderImpl<HdpContact> jpaQueryProvider = new JpaQueryProviderImpl();
		jpaQueryProvider.setQuery("HdpContact.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		reader.setPageSize(chunkCount);
		// The reader queries without its own transaction; in this mode JpaPagingItemReader
		// detaches the loaded entities from its EntityManager.
		reader.setTransacted(false);
		reader.setSaveState(false);
		return reader;
	}

}
