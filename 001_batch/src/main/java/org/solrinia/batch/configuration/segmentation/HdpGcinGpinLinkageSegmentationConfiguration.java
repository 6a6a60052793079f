/*
 * Sets up a multithreaded Spring Batch step that reads all HdpGcinGpinLinkage rows page by page
 * through JPA and hands each chunk, with no processing step, to HdpGcinGpinLinkageItemWriter.
 * importStep ties the reader, writer and executor beans into one step. Chunk size and page size
 * both come from execute.complete.assoc.chunk.count, defaulting to 1000, and max-threads-assoc
 * limits parallel chunks.
 */
package org.solrinia.batch.configuration.segmentation;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpGcinGpinLinkage;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.segmentation.HdpGcinGpinLinkageItemWriter;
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
 *  Step configuration for the segmentation import of HdpGcinGpinLinkage records
 */
@Configuration
@EnableBatchProcessing
public class HdpGcinGpinLinkageSegmentationConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageSegmentationConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
		
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	@Bean
	public TaskExecutor taskExecutorSegmentationGcinGpinLinkage() {
		// SimpleAsyncTaskExecutor starts a new thread for each task; the concurrency limit makes
		// further submissions wait until a running task ends.
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
	  	return taskExecutor;
	}
	
	/**
	 * Not a bean itself; because the class is a Configuration, the calls to the bean methods below
	 * return the container's single reader, writer and executor instead of fresh objects.
	 */
	public Step importStep() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}

		return stepBuilder.get("HdpGcinGpinLinkageImportStep")
				.<HdpGcinGpinLinkage, HdpGcinGpinLinkage>chunk(chunkCount)
				.reader(readerSegmentationGcinGpinLinkage())
				.writer(writerSegmentationGcinGpinLinkage())
				.taskExecutor(taskExecutorSegmentationGcinGpinLinkage())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	@Bean
	public HdpGcinGpinLinkageItemWriter writerSegmentationGcinGpinLinkage() {
		return new HdpGcinGpinLinkageItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpGcinGpinLinkage> readerSegmentationGcinGpinLinkage() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		
		// Repeats the lookup in importStep, so with a setting of 500 each page query fetches 500
		// rows and each chunk writes 500 items.
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		
		JpaPagingItemReader<HdpGcinGpinLinkage> reader = new JpaPagingItemReader<HdpGcinGpinLinkage>();
		reader.setEntityManagerFactory(entityManagerFactory);
		
		JpaQueryProviderImpl<HdpGcinGpinLinkage> jpaQueryProvider = new JpaQueryProviderImpl<HdpGcinGpinLinkage>();
		// The reader runs the query named by this string through the provider, once per page.
		jpaQueryProvider.setQuery("HdpGcinGpinLinkage.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		
		reader.setPageSize(chunkCount);
		reader.setTransacted(false);
		reader.setSaveState(false);
		return reader;
	}	
	
}
