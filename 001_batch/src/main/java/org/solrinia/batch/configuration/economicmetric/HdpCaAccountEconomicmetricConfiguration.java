/*
 * Builds a multi-threaded Spring Batch step that pages HdpCaAccount entities out through JPA and
 * passes each chunk, unchanged, to HdpCaAccountItemWriter. importStep ties together the reader,
 * writer and executor beans defined below. The chunk size and the reader's page size are read from
 * the same property, so they stay equal. maxThreads bounds both the executor and the step's
 * throttle.
 */
package org.solrinia.batch.configuration.economicmetric;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpCaAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.economicmetric.HdpCaAccountItemWriter;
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
public class HdpCaAccountEconomicmetricConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpCaAccountEconomicmetricConfiguration.class);
	
	@Autowired
	public StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Injected from max-threads-assoc; the same number caps the executor's running threads and the
	 * step's throttle limit, so the two limits agree.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	/**
	 * Starts a new thread per submitted task instead of reusing a pool; once maxThreads tasks are
	 * running, further submissions wait.
	 */
	@Bean
	public TaskExecutor taskExecutorEconomicmetricCaAccount() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}
	
	/**
	 * Not itself a bean, so each call builds a new Step; the bean-method calls inside go through
	 * the configuration proxy and return the one shared reader, writer and executor.
	 */
	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		// The default of 1000 holds unless the property is non-empty; "500" gives 500-item chunks,
		// while a non-integer value makes parseInt throw NumberFormatException before the step
		// exists.
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		// With no processor, every item read reaches the writer as is; allowStartIfComplete lets
		// this step run again on a restarted job even if it already completed.
		return stepBuilder.get("HdpCaAccountImportStep")
				.<HdpCaAccount, HdpCaAccount> chunk(chunkCount)
				.reader(readerEconomicmetricCaAccount())
				.writer(writerEconomicmetricCaAccount())
				.taskExecutor(taskExecutorEconomicmetricCaAccount())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	/**
	 * One writer instance serves every thread of the step, so it may receive chunks concurrently.
	 */
	@Bean
	public HdpCaAccountItemWriter writerEconomicmetricCaAccount() {
		return new HdpCaAccountItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpCaAccount> readerEconomicmetricCaAccount() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		
		JpaPagingItemReader<HdpCaAccount> reader = new JpaPagingItemReader<HdpCaAccount>();
		reader.setEntityManagerFactory(entityManagerFactory); 

		JpaQueryProviderImpl<HdpCaAccount> jpaQueryProvider = new JpaQueryProviderImpl<HdpCaAccount>();
		jpaQueryProvider.setQuery("HdpCaAccount.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// Page size equals chunk size, so at 1000 a single page query supplies about one chunk of
		// items.
		reader.setPageSize(chunkCount);
		reader.setTransacted(false);
		// No read position is kept in the execution context, as suits a reader shared by several
		// threads; a restart reads from the first page again.
		reader.setSaveState(false);
		
		return reader;

	}
	
}
