/*
 * Sets up a multithreaded Spring Batch step that pages through all HdpLoanAccount rows with JPA
 * and sends each chunk directly to HdpLoanAccountItemWriter. importStep builds the step from the
 * reader, writer and executor beans. The chunk size and the reader's page size are both taken from
 * execute.complete.assoc.chunk.count, and max-threads-assoc bounds both the executor threads and
 * the throttle limit.
 */
package org.solrinia.batch.configuration.segmentation;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpLoanAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.segmentation.HdpLoanAccountItemWriter;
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
 *  Step configuration for the segmentation import of HdpLoanAccount records
 */
@Configuration
@EnableBatchProcessing
public class HdpLoanAccountSegmentationConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpLoanAccountSegmentationConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
		
	/**
	 * Must resolve to an int, or context startup fails while injecting this field.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	@Bean
	public TaskExecutor taskExecutorSegmentationLoanAccount() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
	  	return taskExecutor;
	}
	
	public Step importStep() {
		
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}

		// throttleLimit matches the executor's concurrency limit, so the step never submits more
		// concurrent chunks than the executor will run.
		return stepBuilder.get("HdpLoanAccountImportStep")
				.<HdpLoanAccount, HdpLoanAccount>chunk(chunkCount)
				.reader(readerSegmentationLoanAccount())
				.writer(writerSegmentationLoanAccount())
				.taskExecutor(taskExecutorSegmentationLoanAccount())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}
	
	@Bean
	public HdpLoanAccountItemWriter writerSegmentationLoanAccount() {
		return new HdpLoanAccountItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpLoanAccount> readerSegmentationLoanAccount() {
		
		// Same property and default as importStep; if they differed, a chunk would span part of
		// one page or several pages.
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		
		JpaPagingItemReader<HdpLoanAccount> reader = new JpaPagingItemReader<HdpLoanAccount>();
		reader.setEntityManagerFactory(entityManagerFactory);
		
		JpaQueryProviderImpl<HdpLoanAccount> jpaQueryProvider = new JpaQueryProviderImpl<HdpLoanAccount>();
		jpaQueryProvider.setQuery("HdpLoanAccount.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		
		reader.setPageSize(chunkCount);
		// The reader opens no transaction of its own around each page query and, through
		// setSaveState(false), keeps no restart position, so each run reads from the beginning.
		reader.setTransacted(false);
		reader.setSaveState(false);
		return reader;
	}	
	
}
