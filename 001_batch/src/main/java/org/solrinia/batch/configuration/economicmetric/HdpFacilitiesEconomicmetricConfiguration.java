/*
 * Wires a multi-threaded chunk step that pulls HdpFacilities entities page by page through JPA and
 * passes each chunk, unchanged, to HdpFacilitiesItemWriter. importStep assembles it from the
 * reader, writer and executor beans below. The chunk size and page size are read from the same
 * property, with 1000 as the fallback. maxThreads sets both the executor's concurrency limit and
 * the step's throttle.
 */
package org.solrinia.batch.configuration.economicmetric;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpFacilities;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.economicmetric.HdpFacilitiesItemWriter;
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

@Configuration
@EnableBatchProcessing
public class HdpFacilitiesEconomicmetricConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpFacilitiesEconomicmetricConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Comes from max-threads-assoc; it serves as both the executor's concurrency limit and the
	 * step's throttle limit, keeping them equal.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	/**
	 * Creates a new thread for every task; submissions beyond maxThreads running tasks block until
	 * one finishes.
	 */
	@Bean
	public TaskExecutor taskExecutorEconomicmetricFacilities() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}
	
	/**
	 * Each call builds a new Step because this is not a bean, though the bean methods it calls
	 * hand back the shared singleton reader, writer and executor.
	 */
	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		// Without a non-empty property the chunk size stays 1000; "100" gives 100-item chunks, and
		// a value parseInt rejects throws NumberFormatException.
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		// Read items go straight to the writer; allowStartIfComplete re-runs this step in a
		// restarted job even if it completed last time.
		return stepBuilder.get("HdpFacilitiesImportStep")
				.<HdpFacilities, HdpFacilities> chunk(chunkCount)
				.reader(readerEconomicmetricFacilities())
				.writer(writerEconomicmetricFacilities())
				.taskExecutor(taskExecutorEconomicmetricFacilities())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	/**
	 * A single writer shared across the worker threads, which may call it concurrently.
	 */
	@Bean
	public HdpFacilitiesItemWriter writerEconomicmetricFacilities() {
		return new HdpFacilitiesItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpFacilities> readerEconomicmetricFacilities() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		
		JpaPagingItemReader<HdpFacilities> reader = new JpaPagingItemReader<HdpFacilities>();
		reader.setEntityManagerFactory(entityManagerFactory); 

		JpaQueryProviderImpl<HdpFacilities> jpaQueryProvider = new JpaQueryProviderImpl<HdpFacilities>();
		jpaQueryProvider.setQuery("HdpFacilities.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// Equal to the chunk size, so each page fetched holds about one chunk of items; with the
		// default, 1000 rows per page.
		reader.setPageSize(chunkCount);
		reader.setTransacted(false);
		// Because no read position is stored, several threads can share the reader, and a restart
		// reads again from page one.
		reader.setSaveState(false);
		
		return reader;

	}
	
}
