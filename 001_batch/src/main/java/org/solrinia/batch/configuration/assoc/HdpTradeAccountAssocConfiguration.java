/*
 * Sets up a chunk-oriented Spring Batch step for HdpTradeAccount entities: a paging JPA reader
 * feeds chunks directly to HdpTradeAccountItemWriter, and several threads run chunks at once.
 * importStep combines the three @Bean methods, which the @Configuration proxy resolves to single
 * shared instances. Chunk size and page size both come from execute.complete.assoc.chunk.count,
 * and the thread cap comes from max-threads-assoc.
 */
package org.solrinia.batch.configuration.assoc;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpTradeAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.assoc.HdpTradeAccountItemWriter;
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
public class HdpTradeAccountAssocConfiguration {

    private static final Logger log = LoggerFactory.getLogger(HdpTradeAccountAssocConfiguration.class);

    @Autowired
    private StepBuilderFactory stepBuilder;

    @Autowired
    private EntityManagerFactory entityManagerFactory;


    @Value("${max-threads-assoc}")
    private int maxThreads;


    @Bean
    public TaskExecutor taskExecutorAssocTradeAccount() {
        SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
        // SimpleAsyncTaskExecutor does not pool threads; it creates one per task, and this limit
        // makes callers block while maxThreads tasks are already running.
        taskExecutor.setConcurrencyLimit(maxThreads);
        return taskExecutor;
    }


    /**
     * Each call returns a freshly built Step. The reader, writer and executor it uses are the
     * container's singletons, so they are shared by every Step built here.
     */
    public Step importStep(){
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        // This 1000 applies only when the property is missing or rejected by
        // UtilValidate.isNotEmpty. For example "250" yields 250-item chunks, and text that is not
        // a number makes Integer.parseInt throw.
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        return stepBuilder.get("HdpTradeAccountImportStep")
                .<HdpTradeAccount, HdpTradeAccount>chunk(chunkCount)
                .reader(readerAssocTradeAccount())
                .writer(writerAssocTradeAccount())
                .taskExecutor(taskExecutorAssocTradeAccount())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
    }

    @Bean
    public HdpTradeAccountItemWriter writerAssocTradeAccount() {
        return new HdpTradeAccountItemWriter();
    }

    @Bean
    public JpaPagingItemReader<HdpTradeAccount> readerAssocTradeAccount() {
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        JpaPagingItemReader<HdpTradeAccount> reader = new JpaPagingItemReader<>();
        reader.setEntityManagerFactory(entityManagerFactory);

        JpaQueryProviderImpl<HdpTradeAccount> jpaQueryProvider = new JpaQueryProviderImpl<>();
        jpaQueryProvider.setQuery("HdpTradeAccount.findAll");

        reader.setQueryProvider(jpaQueryProvider);

        // The page size comes from the same key as the chunk size. With 1000, the first query
        // returns rows 0 to 999 and the next returns rows 1000 to 1999, until a page comes back
        // short or empty.
        reader.setPageSize(chunkCount);
        reader.setTransacted(false);
        // Threads share this reader, so no position is kept in the execution context. Every
        // execution, including a rerun of a completed step, starts from the first row.
        reader.setSaveState(false);
        return reader;
    }
}
