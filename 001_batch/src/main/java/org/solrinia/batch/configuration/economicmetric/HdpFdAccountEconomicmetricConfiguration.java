/*
 * Defines a parallel Spring Batch step that pages HdpFdAccount entities out of JPA and writes each
 * chunk as read through HdpFdAccountItemWriter. importStep combines the reader, writer and
 * executor beans of this class. The chunk size and the page size share one property, falling back
 * to 1000. maxThreads caps both the executor and the number of chunks the step runs at once.
 */
package org.solrinia.batch.configuration.economicmetric;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpFdAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.economicmetric.HdpFdAccountItemWriter;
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
public class HdpFdAccountEconomicmetricConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpFdAccountEconomicmetricConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Set from max-threads-assoc; used as the executor's concurrency limit and as the throttle
	 * limit of the step.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	/**
	 * Runs each task on a freshly started thread; the concurrency limit holds back new tasks while
	 * maxThreads are running.
	 */
	@Bean
	public TaskExecutor taskExecutorEconomicmetricFdAccount() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}
	
	/**
	 * A plain method, so callers get a new Step each time; its calls to the bean methods still
	 * resolve to the single container-managed instances.
	 */
	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		// Only a non-empty property overrides 1000; "250" means chunks of 250 items, while a
		// non-numeric value makes parseInt throw NumberFormatException.
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		// There is no processor, so the writer gets items exactly as read; allowStartIfComplete
		// lets a restarted job run this step again after it completed.
		return stepBuilder.get("HdpFdAccountImportStep")
				.<HdpFdAccount, HdpFdAccount> chunk(chunkCount)
				.reader(readerEconomicmetricFdAccount())
				.writer(writerEconomicmetricFdAccount())
				.taskExecutor(taskExecutorEconomicmetricFdAccount())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	/**
	 * One writer bean handles chunks from all worker threads, possibly at the same time.
	 */
	@Bean
	public HdpFdAccountItemWriter writerEconomicmetricFdAccount() {
		return new HdpFdAccountItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpFdAccount> readerEconomicmetricFdAccount() {
		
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
		// Set to the chunk size, so one page query covers about one chunk; with the default that
		// is 1000 rows.
		reader.setPageSize(chunkCount);
		// Pages are read without the reader opening a transaction of its own.
		reader.setTransacted(false);
		// No position is written to the execution context, fitting a reader shared between
		// threads; a restart therefore reads from the start.
		reader.setSaveState(false);
		
		return reader;

	}
	
}
