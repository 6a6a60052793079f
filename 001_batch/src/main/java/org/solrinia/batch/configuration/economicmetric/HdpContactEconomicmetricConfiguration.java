/*
 * Sets up a parallel chunk step that reads HdpContact entities page by page through JPA and writes
 * each chunk with HdpContactItemWriter, with no processing in between. importStep assembles the
 * step from the reader, writer and executor beans declared here. One property supplies both the
 * chunk size and the page size. The injected maxThreads limits both the thread executor and the
 * step's throttle.
 */
package org.solrinia.batch.configuration.economicmetric;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.economicmetric.HdpContactItemWriter;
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
public class HdpContactEconomicmetricConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpContactEconomicmetricConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Read from max-threads-assoc and used twice: as the executor's concurrency limit and as the
	 * step's throttle limit.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	/**
	 * Each task gets its own newly created thread; the concurrency limit blocks new submissions
	 * while maxThreads tasks are active.
	 */
	@Bean
	public TaskExecutor taskExecutorEconomicmetricContact() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}
	
	/**
	 * Plain method, not a bean, so every call yields a fresh Step, but its calls to the bean
	 * methods below return the container's single instances.
	 */
	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		// Only a non-empty property value replaces 1000; for example "200" yields chunks of 200,
		// and text that parseInt cannot read throws NumberFormatException.
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		// Items pass straight from reader to writer; allowStartIfComplete makes a restarted job
		// execute this step even when it finished before.
		return stepBuilder.get("HdpContactImportStep")
				.<HdpContact, HdpContact> chunk(chunkCount)
				.reader(readerEconomicmetricContact())
				.writer(writerEconomicmetricContact())
				.taskExecutor(taskExecutorEconomicmetricContact())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	/**
	 * Shared by all the step's threads, so this writer may be handed several chunks at the same
	 * time.
	 */
	@Bean
	public HdpContactItemWriter writerEconomicmetricContact() {
		return new HdpContactItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpContact> readerEconomicmetricContact() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		
		JpaPagingItemReader<HdpContact> reader = new JpaPagingItemReader<HdpContact>();
		reader.setEntityManagerFactory(entityManagerFactory); 

		JpaQueryProviderImpl<HdpContact> jpaQueryProvider = new JpaQueryProviderImpl<HdpContact>();
		jpaQueryProvider.setQuery("HdpContact.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// Uses the same figure as the chunk size, so with the default 1000 each page fetch yields
		// roughly one chunk.
		reader.setPageSize(chunkCount);
		reader.setTransacted(false);
		// Keeping no read state fits a reader used from many threads; the cost is that a restart
		// begins again at page one.
		reader.setSaveState(false);
		
		return reader;

	}
	
}
