/*
 * Assembles a chunk step for HdpCustomerSme that pages entities out through JPA and writes them
 * with HdpCustomerSmeItemWriter on several threads. importStep is a plain method, but the reader,
 * writer and executor it uses are container beans, because this is a @Configuration class. Chunk
 * and page size share one property key with a fallback of 1000. max-threads-assoc bounds both
 * executor and step concurrency.
 */
package org.solrinia.batch.configuration.assoc;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.assoc.HdpCustomerSmeItemWriter;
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
 * The Class HdpCustomerSmeAssocConfiguration.
 */
@Configuration
@EnableBatchProcessing
public class HdpCustomerSmeAssocConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeAssocConfiguration.class);

	@Autowired
	private StepBuilderFactory stepBuilder;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	/**
	 * Placeholder with no default, so startup fails when max-threads-assoc is undefined.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;

	@Bean
	public TaskExecutor taskExecutorAssocCustomerSme() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		// Bounds the number of threads that SimpleAsyncTaskExecutor has running at once, each of
		// which it creates per task.
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}

	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance()
				.getProperty("execute.complete.assoc.chunk.count");
		// Stays 1000 unless the property value passes UtilValidate.isNotEmpty; a value such as
		// "abc" makes parseInt throw.
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		// throttleLimit equals the executor limit, and allowStartIfComplete(true) lets the step
		// rerun even after a completed execution.
		return stepBuilder.get("HdpCustomerSmeImportStep").<HdpCustomerSme, HdpCustomerSme>chunk(chunkCount)
				.reader(readerAssocCustomerSme()).writer(writerAssocCustomerSme())
				.taskExecutor(taskExecutorAssocCustomerSme()).throttleLimit(maxThreads).allowStartIfComplete(true).build();
	}

	@Bean
	public HdpCustomerSmeItemWriter writerAssocCustomerSme() {
		// Gets whole chunks of HdpCustomerSme items with no processing applied before writing.
		return new HdpCustomerSmeItemWriter();
	}

	@Bean
	public JpaPagingItemReader<HdpCustomerSme> readerAssocCustomerSme() {
		String executeCompleteChunkCount = PropertiesCache.getInstance()
				.getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		JpaPagingItemReader<HdpCustomerSme> reader = new JpaPagingItemReader<HdpCustomerSme>();
		reader.setEntityManagerFactory(entityManagerFactory);
		JpaQueryProviderImpl<HdpCustomerSme> jpaQueryProvider = new JpaQueryProviderImpl<HdpCustomerSme>();
		jpaQueryProvider.setQuery("HdpCustomerSme.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// Matches the chunk size: with a property value of 200, 450 rows load as pages of 200, 200
		// and 50.
		reader.setPageSize(chunkCount);
		reader.setTransacted(false);
		// State saving is disabled, so a restart rereads from the first page instead of resuming
		// mid-way.
		reader.setSaveState(false);
		return reader;
	}

}
