/*
 * Produces a concurrent chunk step that reads HdpGcinGpinLinkage entities in JPA pages and writes
 * each chunk through HdpGcinGpinLinkageItemWriter. importStep is not itself a bean, but it calls
 * the reader, writer and executor bean methods, which return container singletons in a
 * @Configuration class. Chunk count and page size share the execute.complete.assoc.chunk.count
 * key. Thread parallelism follows max-threads-assoc for both the executor and the step.
 */
package org.solrinia.batch.configuration.assoc;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.assoc.HdpGcinGpinLinkageItemWriter;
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
 * The Class HdpGcinGpinLinkageAssocConfiguration.
 */
@Configuration
@EnableBatchProcessing
public class HdpGcinGpinLinkageAssocConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageAssocConfiguration.class);
	
	@Autowired
    private StepBuilderFactory stepBuilder;
	
	/**
	 * Source of the EntityManager used by the reader's page queries.
	 */
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Has no default, so an unset max-threads-assoc prevents the context from starting.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	@Bean
	public TaskExecutor taskExecutorAssocGcinGpinLinkage() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		// Keeps the thread-per-task executor from running more than maxThreads chunks at the same
		// moment.
		taskExecutor.setConcurrencyLimit(maxThreads); 
		return taskExecutor;
	}
		
	public Step importStep() {
		// Resolved again on each call; for a value of "500", chunkCount becomes 500, and a
		// non-numeric value throws NumberFormatException.
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		// Reader output goes straight to the writer, throttled to maxThreads;
		// allowStartIfComplete(true) allows reruns after a completed execution.
		return stepBuilder.get("HdpGcinGpinLinkageImportStep")
				.<HdpGcinGpinLinkage, HdpGcinGpinLinkage> chunk(chunkCount)
                .reader(readerAssocGcinGpinLinkage())
                .writer(writerAssocGcinGpinLinkage())
                .taskExecutor(taskExecutorAssocGcinGpinLinkage())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
	}

	
	@Bean
	public HdpGcinGpinLinkageItemWriter writerAssocGcinGpinLinkage(){
	    // Receives chunks of HdpGcinGpinLinkage items as the reader returned them.
	    return new HdpGcinGpinLinkageItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpGcinGpinLinkage> readerAssocGcinGpinLinkage() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		JpaPagingItemReader<HdpGcinGpinLinkage> reader = new JpaPagingItemReader<HdpGcinGpinLinkage>();		
		reader.setEntityManagerFactory(entityManagerFactory);		
		JpaQueryProviderImpl<HdpGcinGpinLinkage> jpaQueryProvider = new JpaQueryProviderImpl<HdpGcinGpinLinkage>();	
		jpaQueryProvider.setQuery("HdpGcinGpinLinkage.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// Tied to the chunk size: with 500, 1,100 rows arrive as pages of 500, 500 and 100.
		reader.setPageSize(chunkCount);		
		// No reader-owned transaction wraps each page query.
		reader.setTransacted(false);
		// Restarts begin at the first page because no read position is saved.
		reader.setSaveState(false);		
		return reader;
	}
	
}
