/*
 * Builds a multi-threaded, chunk-oriented step that reads HdpCaAccount entities page by page
 * through a JpaPagingItemReader and passes each chunk, unchanged, to HdpCaAccountItemWriter.
 * importStep gets the reader, writer and executor by calling their @Bean methods. Inside a
 * @Configuration class those calls return the container's shared instances, not new objects. The
 * chunk size and the reader's page size come from the same property with the same fallback. The
 * executor's concurrency limit and the step's throttle limit both come from max-threads-assoc.
 */
package org.solrinia.batch.configuration.assoc;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpCaAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.assoc.HdpCaAccountItemWriter;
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
 * The Class HdpCaAccountAssocConfiguration.
 */
@Configuration
@EnableBatchProcessing
public class HdpCaAccountAssocConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpCaAccountAssocConfiguration.class);

	/** The step builder factory. **/
	@Autowired
	public StepBuilderFactory stepBuilder;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	/**
	 * Resolved from max-threads-assoc with no default, so the context fails to start if the
	 * property is missing.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;

	/**
	 * Task executor.
	 *
	 * @return the task executor
	 */
	@Bean
	public TaskExecutor taskExecutorAssocCaAccount() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		// SimpleAsyncTaskExecutor starts a new thread for each task, and this limit bounds how
		// many of those run at once.
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}

	/**
	 * Import step.
	 *
	 * @return the step
	 */
	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance()
				.getProperty("execute.complete.assoc.chunk.count");
		// Fallback used when UtilValidate.isNotEmpty rejects the property value; a non-numeric
		// value makes parseInt throw NumberFormatException instead.
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		// allowStartIfComplete(true) lets the step run again in a job instance whose earlier
		// execution already completed it.
		return stepBuilder.get("HdpCaAccountImportStep").<HdpCaAccount, HdpCaAccount>chunk(chunkCount)
				.reader(readerAssocCaAccount()).writer(writerAssocCaAccount()).taskExecutor(taskExecutorAssocCaAccount())
				.throttleLimit(maxThreads).allowStartIfComplete(true).build();
	}

	/**
	 * Writer.
	 *
	 * @return the item writer
	 */
	@Bean
	public HdpCaAccountItemWriter writerAssocCaAccount() {
		return new HdpCaAccountItemWriter();
	}

	/**
	 * Reader.
	 *
	 * @return the JPA paging item reader
	 */
	@Bean
	public JpaPagingItemReader<HdpCaAccount> readerAssocCaAccount() {
		String executeCompleteChunkCount = PropertiesCache.getInstance()
				.getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		JpaPagingItemReader<HdpCaAccount> reader = new JpaPagingItemReader<HdpCaAccount>();
		reader.setEntityManagerFactory(entityManagerFactory);
		JpaQueryProviderImpl<HdpCaAccount> jpaQueryProvider = new JpaQueryProviderImpl<HdpCaAccount>();
		jpaQueryProvider.setQuery("HdpCaAccount.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// Page size uses the same number as the chunk size: with 1000, 2,500 rows are fetched as
		// pages of 1000, 1000 and 500.
		reader.setPageSize(chunkCount);
		reader.setTransacted(false);
		// No read position is kept in the execution context, so a restarted run begins again from
		// the first page.
		reader.setSaveState(false);
		return reader;
	}

}
