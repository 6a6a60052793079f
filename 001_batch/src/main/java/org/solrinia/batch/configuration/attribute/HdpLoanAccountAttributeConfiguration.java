/*
 * Sets up a multithreaded chunk step in which a JPA paging reader fetches HdpLoanAccount entities
 * with the query HdpLoanAccount.findAll and HdpLoanAccountItemWriter writes each chunk. The
 * reader, writer and executor are each registered once as beans, and importStep is an ordinary
 * method that builds a new Step around them on each call. The thread count from max-threads-assoc
 * limits both the executor and the step throttle.
 */
package org.solrinia.batch.configuration.attribute;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpLoanAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.attribute.HdpLoanAccountItemWriter;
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
public class HdpLoanAccountAttributeConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpLoanAccountAttributeConfiguration.class);

	@Autowired
    private StepBuilderFactory stepBuilder;

    @Autowired
    private EntityManagerFactory entityManagerFactory;
    
    @Value("${max-threads-assoc}")
	private int maxThreads;
    
    @Bean
    public TaskExecutor taskExecutorAttributeLoanAccount() {
    	// No thread pool is used: each task gets a new thread, and the limit makes submitters wait
    	// while maxThreads threads are busy.
    	SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
        taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
    }
    
    public Step importStep() {
    	String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		// The default of 1000 holds when the property is missing or empty; a value of "2000" would
		// give 2000 items per chunk.
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}	
        return stepBuilder.get("HdpLoanAccountImportStep").<HdpLoanAccount, HdpLoanAccount>chunk(chunkCount)
                .reader(readerAttributeLoanAccount()).writer(writerAttributeLoanAccount())
                .taskExecutor(taskExecutorAttributeLoanAccount())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true).build();
    }
    
    @Bean
    public HdpLoanAccountItemWriter writerAttributeLoanAccount() {
        return new HdpLoanAccountItemWriter();
    }

    @Bean
    public JpaPagingItemReader<HdpLoanAccount> readerAttributeLoanAccount() {
    	String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount); 
		}
        JpaPagingItemReader<HdpLoanAccount> reader = new JpaPagingItemReader<>();
        reader.setEntityManagerFactory(entityManagerFactory);
        JpaQueryProviderImpl<HdpLoanAccount> jpaQueryProvider = new JpaQueryProviderImpl<>();
		jpaQueryProvider.setQuery("HdpLoanAccount.findAll");        
        reader.setQueryProvider(jpaQueryProvider);
        // Matches the chunk size computed in importStep, so each page normally fills one chunk.
        reader.setPageSize(chunkCount);
        // The reader opens no transaction of its own around each page query.
        reader.setTransacted(false);
        // The restart position is not recorded because threads share the reader, so a rerun starts
        // again from the first page.
        reader.setSaveState(false);
        return reader;
    }
 
}
