/*
 * Sets up a multithreaded Spring Batch step that pages through every HdpFdAccount row with JPA and
 * passes each chunk unchanged to HdpFdAccountItemWriter. importStep wires the reader, writer and
 * executor beans together. The chunk size and the reader's page size come from the same property,
 * so one chunk normally matches one page, and max-threads-assoc caps how many chunks run at once.
 */
package org.solrinia.batch.configuration.segmentation;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpFdAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.segmentation.HdpFdAccountItemWriter;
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
 *  Step configuration for the segmentation import of HdpFdAccount records
 */
@Configuration
@EnableBatchProcessing
public class HdpFdAccountSegmentationConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpFdAccountSegmentationConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
		
	/**
	 * Read from the max-threads-assoc property and used both as the executor's concurrency limit
	 * and as the step's throttle limit; with 4, at most four chunks run in parallel.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	@Bean
	public TaskExecutor taskExecutorSegmentationFdAccount() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
	  	return taskExecutor;
	}
	
	public Step importStep() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		
		// Defaults to 1000 when the property is missing or empty; a non-numeric value makes
		// parseInt throw NumberFormatException.
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}

		// allowStartIfComplete lets this step run again even after it completed in an earlier
		// execution of the same job instance.
		return stepBuilder.get("HdpFdAccountImportStep")
				.<HdpFdAccount, HdpFdAccount>chunk(chunkCount)
				.reader(readerSegmentationFdAccount())
				.writer(writerSegmentationFdAccount())
				.taskExecutor(taskExecutorSegmentationFdAccount())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	@Bean
	public HdpFdAccountItemWriter writerSegmentationFdAccount() {
		return new HdpFdAccountItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpFdAccount> readerSegmentationFdAccount() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		
		JpaPagingItemReader<HdpFdAccount> reader = new JpaPagingItemReader<HdpFdAccount>();
		reader.setEntityManagerFactory(entityManagerFactory);
		
		JpaQueryProviderImpl<HdpFdAccount> jpaQueryProvider = new JpaQueryProviderImpl<HdpFdAccount>();
		jpaQueryProvider.setQuery("HdpFdAccount.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		
		reader.setPageSize(chunkCount);
		// The reader stores no read position in the execution context, so a rerun starts again
		// from the first page.
		reader.setTransacted(false);
		reader.setSaveState(false);
		return reader;
	}	
	
}
