/*
 * Defines a Spring Batch step that reads HdpCustomerSme entities with a JPA paging reader and
 * writes them in chunks through HdpCustomerSmeItemWriter on several threads. importStep links the
 * reader, writer and task executor beans of this class. Chunk size and page size both come from
 * the execute.complete.assoc.chunk.count property, defaulting to 1000. The maxThreads value limits
 * the executor and the step's throttle alike.
 */
package org.solrinia.batch.configuration.economicmetric;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.economicmetric.HdpCustomerSmeItemWriter;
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
public class HdpCustomerSmeEconomicmetricConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeEconomicmetricConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Taken from max-threads-assoc; it bounds both how many threads the executor runs and how many
	 * chunks the step processes in parallel.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	/**
	 * Not a pooled executor: every task runs on a new thread, and the concurrency limit makes
	 * callers wait while maxThreads tasks are in progress.
	 */
	@Bean
	public TaskExecutor taskExecutorEconomicmetricCustomerSme() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}
	
	/**
	 * Not annotated as a bean, so it returns a new Step on each call; the reader, writer and
	 * executor it obtains are still the container's singletons.
	 */
	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		// 1000 stays unless the property holds a non-empty value; "750" gives chunks of 750 items,
		// and a value that is not an integer makes parseInt throw NumberFormatException.
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		// The step has no processor, so written items are exactly those read; allowStartIfComplete
		// lets it execute again when its job restarts after it completed.
		return stepBuilder.get("HdpCustomerSmeImportStep")
				.<HdpCustomerSme, HdpCustomerSme> chunk(chunkCount)
				.reader(readerEconomicmetricCustomerSme())
				.writer(writerEconomicmetricCustomerSme())
				.taskExecutor(taskExecutorEconomicmetricCustomerSme())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	/**
	 * This single writer is used by every worker thread, so chunks can arrive at it concurrently.
	 */
	@Bean
	public HdpCustomerSmeItemWriter writerEconomicmetricCustomerSme() {
		return new HdpCustomerSmeItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpCustomerSme> readerEconomicmetricCustomerSme() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		
		JpaPagingItemReader<HdpCustomerSme> reader = new JpaPagingItemReader<HdpCustomerSme>();
		reader.setEntityManagerFactory(entityManagerFactory); 

		JpaQueryProviderImpl<HdpCustomerSme> jpaQueryProvider = new JpaQueryProviderImpl<HdpCustomerSme>();
		jpaQueryProvider.setQuery("HdpCustomerSme.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// Matches the chunk size read above; at 1000, one page query provides about one chunk.
		reader.setPageSize(chunkCount);
		// Each page is fetched without the reader starting its own transaction.
		reader.setTransacted(false);
		// Saving no read position suits several threads sharing the reader, but a restarted step
		// starts from the first page.
		reader.setSaveState(false);
		
		return reader;

	}
	
}
