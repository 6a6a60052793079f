/*
 * Sets up a multithreaded Spring Batch step that reads every HdpTradeAccount row in pages through
 * JPA and passes each chunk unchanged to HdpTradeAccountItemWriter. importStep combines the
 * reader, writer and executor beans into one step that can rerun after completion. Chunk size and
 * page size share the execute.complete.assoc.chunk.count property with a default of 1000, and
 * max-threads-assoc caps the number of parallel chunks.
 */
package org.solrinia.batch.configuration.segmentation;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpTradeAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.segmentation.HdpTradeAccountItemWriter;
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
 *  Step configuration for the segmentation import of HdpTradeAccount records
 */
@Configuration
@EnableBatchProcessing
public class HdpTradeAccountSegmentationConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpTradeAccountSegmentationConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
		
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	@Bean
	public TaskExecutor taskExecutorSegmentationTradeAccount() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		// With max-threads-assoc set to 4, a fifth concurrent task blocks until one of the four
		// running threads finishes.
		taskExecutor.setConcurrencyLimit(maxThreads);
	  	return taskExecutor;
	}
	
	/**
	 * Not a bean; calling the bean methods inside this Configuration class returns the container's
	 * singletons, so the step shares the same reader instance across all its threads.
	 */
	public Step importStep() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		
		// An empty or missing property keeps 1000; text such as "abc" makes parseInt throw
		// NumberFormatException and the step is not built.
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}

		return stepBuilder.get("HdpTradeAccountImportStep")
				.<HdpTradeAccount, HdpTradeAccount>chunk(chunkCount)
				.reader(readerSegmentationTradeAccount())
				.writer(writerSegmentationTradeAccount())
				.taskExecutor(taskExecutorSegmentationTradeAccount())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	@Bean
	public HdpTradeAccountItemWriter writerSegmentationTradeAccount() {
		return new HdpTradeAccountItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpTradeAccount> readerSegmentationTradeAccount() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		
		JpaPagingItemReader<HdpTradeAccount> reader = new JpaPagingItemReader<HdpTradeAccount>();
		reader.setEntityManagerFactory(entityManagerFactory);
		
		JpaQueryProviderImpl<HdpTradeAccount> jpaQueryProvider = new JpaQueryProviderImpl<HdpTradeAccount>();
		// The provider receives this query string, and the reader runs it once for each page of
		// pageSize rows.
		jpaQueryProvider.setQuery("HdpTradeAccount.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		
		reader.setPageSize(chunkCount);
		reader.setTransacted(false);
		reader.setSaveState(false);
		return reader;
	}	
	
}
