/*
 * Sets up the HdpFdAccount import: a JPA paging reader produces HdpFdAccount items, and
 * HdpFdAccountItemWriter consumes them in chunks spread across up to max-threads-assoc threads.
 * The executor, reader and writer are beans, and importStep links them. Because the class is a
 * @Configuration, importStep gets the shared bean instances, not fresh ones. The chunk size is
 * read from PropertiesCache under the same key in importStep and in the reader method.
 */
package org.solrinia.batch.configuration.assoc;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpFdAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.assoc.HdpFdAccountItemWriter;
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
 * The Class HdpFdAccountAssocConfiguration.
 */
@Configuration
@EnableBatchProcessing
public class HdpFdAccountAssocConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpFdAccountAssocConfiguration.class);
	
	@Autowired
    private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * Required property with no default; it limits both executor threads and the step throttle.
	 */
	@Value("${max-threads-assoc}")
	private int maxThreads;
	
	@Bean
	public TaskExecutor taskExecutorAssocFdAccount() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		// Caps the number of per-task threads this executor runs simultaneously.
		taskExecutor.setConcurrencyLimit(maxThreads); 
		return taskExecutor;
	}
		
	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		// Applies when the property value fails UtilValidate.isNotEmpty; otherwise parseInt takes
		// over and throws if the value is not an integer.
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		// With max-threads-assoc set to 3 and chunkCount set to 1000, up to three chunks of 1000
		// HdpFdAccount items are in progress at once.
		return stepBuilder.get("HdpFdAccountImportStep")
				.<HdpFdAccount, HdpFdAccount> chunk(chunkCount)
                .reader(readerAssocFdAccount())
                .writer(writerAssocFdAccount())
                .taskExecutor(taskExecutorAssocFdAccount())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
	}

	
	@Bean
	public HdpFdAccountItemWriter writerAssocFdAccount(){
	    // Gets each chunk exactly as read, because no processor is configured for the step.
	    return new HdpFdAccountItemWriter();
	}
	
	@Bean
	public JpaPagingItemReader<HdpFdAccount> readerAssocFdAccount() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		JpaPagingItemReader<HdpFdAccount> reader = new JpaPagingItemReader<HdpFdAccount>();		
		reader.setEntityManagerFactory(entityManagerFactory);		
		// The provider is given the query "HdpFdAccount.findAll" to run for each page.
		JpaQueryProviderImpl<HdpFdAccount> jpaQueryProvider = new JpaQueryProviderImpl<HdpFdAccount>();	
		jpaQueryProvider.setQuery("HdpFdAccount.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		// The same value as the chunk size: 1,200 rows with the default load as pages of 1000 and
		// 200.
		reader.setPageSize(chunkCount);		
		reader.setTransacted(false);
		// The reader keeps no position in the execution context, so a restart reads from the first
		// page.
		reader.setSaveState(false);		
		return reader;
	}
	
}
