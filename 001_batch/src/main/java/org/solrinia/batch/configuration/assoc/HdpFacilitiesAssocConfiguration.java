/*
 * Configures a threaded chunk step that pulls HdpFacilities entities through a JpaPagingItemReader
 * and hands each chunk to HdpFacilitiesItemWriter. importStep combines the reader, writer and
 * executor from the @Bean methods below; calls to them here resolve to the registered singletons.
 * One PropertiesCache key fixes both how many items form a chunk and how many rows each page query
 * loads. max-threads-assoc caps parallel chunks.
 */
package org.solrinia.batch.configuration.assoc;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpFacilities;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.assoc.HdpFacilitiesItemWriter;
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
 * The Class HdpFacilitiesAssocConfiguration.
 */
@Configuration
@EnableBatchProcessing
public class HdpFacilitiesAssocConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpFacilitiesAssocConfiguration.class);
	
	@Autowired
    private StepBuilderFactory stepBuilder;
	
	/**
	 * Gives the reader the EntityManager source for its page queries.
	 */
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Injected from max-threads-assoc, which must be defined because no default is given.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	@Bean
	public TaskExecutor taskExecutorAssocFacilities() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		// Without this limit, SimpleAsyncTaskExecutor would start a new thread for every submitted
		// chunk with no upper bound.
		taskExecutor.setConcurrencyLimit(maxThreads); 
		return taskExecutor;
	}
		
	public Step importStep() {
		// Looked up again on each call; a non-numeric value causes a NumberFormatException in
		// parseInt.
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		// Items pass straight from reader to writer as HdpFacilities, and
		// allowStartIfComplete(true) permits rerunning after completion.
		return stepBuilder.get("HdpFacilitiesImportStep")
				.<HdpFacilities, HdpFacilities> chunk(chunkCount)
                .reader(readerAssocFacilities())
                .writer(writerAssocFacilities())
                .taskExecutor(taskExecutorAssocFacilities())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
	}

	
	@Bean
	public HdpFacilitiesItemWriter writerAssocFacilities(){
	    // Receives each chunk as a list of HdpFacilities as read, since the step has no processor.
	    return new HdpFacilitiesItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpFacilities> readerAssocFacilities() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		JpaPagingItemReader<HdpFacilities> reader = new JpaPagingItemReader<HdpFacilities>();		
		reader.setEntityManagerFactory(entityManagerFactory);		
		JpaQueryProviderImpl<HdpFacilities> jpaQueryProvider = new JpaQueryProviderImpl<HdpFacilities>();	
		jpaQueryProvider.setQuery("HdpFacilities.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// Kept equal to the chunk size, so 3,000 rows with the default of 1000 take three page
		// queries.
		reader.setPageSize(chunkCount);		
		// The reader runs page queries without starting its own transaction around each one.
		reader.setTransacted(false);
		// The read position is not stored, so a restart begins from the first page.
		reader.setSaveState(false);		
		return reader;
	}
	
}
