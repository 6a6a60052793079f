/*
 * Sets up a multi-threaded chunk step that reads HdpGcinGpinLinkage entities through a JPA paging
 * reader and passes each chunk, unchanged, to HdpGcinGpinLinkageItemWriter. importStep joins the
 * reader, writer and executor beans declared in this class. Both the chunk size and the reader's
 * page size come from execute.complete.assoc.chunk.count, or 1000 when that is empty. maxThreads
 * limits both the executor and the step's throttle, so the two agree.
 */
package org.solrinia.batch.configuration.economicmetric;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.economicmetric.HdpGcinGpinLinkageItemWriter;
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
public class HdpGcinGpinLinkageEconomicmetricConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageEconomicmetricConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Injected from max-threads-assoc and applied twice: to the executor's concurrency limit and
	 * to the step's throttle limit.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	/**
	 * A new thread is created for every task rather than drawn from a pool; with maxThreads tasks
	 * running, further submissions wait for one to finish.
	 */
	@Bean
	public TaskExecutor taskExecutorEconomicmetricGcinGpinLinkage() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}
	
	/**
	 * Not a bean, so each call constructs a new Step, yet the reader, writer and executor it gets
	 * are the shared singletons returned through the configuration proxy.
	 */
	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		// The chunk size stays 1000 unless the property is non-empty; "300" yields 300-item
		// chunks, and text parseInt cannot convert throws NumberFormatException before the step is
		// built.
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		// Items move from reader to writer untouched, since there is no processor;
		// allowStartIfComplete lets this step execute again when the job restarts, even after
		// completing.
		return stepBuilder.get("HdpGcinGpinLinkageImportStep")
				.<HdpGcinGpinLinkage, HdpGcinGpinLinkage> chunk(chunkCount)
				.reader(readerEconomicmetricGcinGpinLinkage())
				.writer(writerEconomicmetricGcinGpinLinkage())
				.taskExecutor(taskExecutorEconomicmetricGcinGpinLinkage())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	/**
	 * All worker threads share this one writer, so it can be given several chunks concurrently.
	 */
	@Bean
	public HdpGcinGpinLinkageItemWriter writerEconomicmetricGcinGpinLinkage() {
		return new HdpGcinGpinLinkageItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpGcinGpinLinkage> readerEconomicmetricGcinGpinLinkage() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
		
		JpaPagingItemReader<HdpGcinGpinLinkage> reader = new JpaPagingItemReader<HdpGcinGpinLinkage>();
		reader.setEntityManagerFactory(entityManagerFactory); 

		JpaQueryProviderImpl<HdpGcinGpinLinkage> jpaQueryProvider = new JpaQueryProviderImpl<HdpGcinGpinLinkage>();
		jpaQueryProvider.setQuery("HdpGcinGpinLinkage.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// Kept equal to the chunk size, so one page fetch provides about one chunk; with the
		// default that is 1000 rows per query.
		reader.setPageSize(chunkCount);
		reader.setTransacted(false);
		// Storing no read position lets several threads share the reader; as a result a restarted
		// step reads from the first page.
		reader.setSaveState(false);
		
		return reader;

	}
	
}
