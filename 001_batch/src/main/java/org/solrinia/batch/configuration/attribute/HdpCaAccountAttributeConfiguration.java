/*
 * Builds a Spring Batch step that reads every HdpCaAccount through a JpaPagingItemReader and
 * writes the entities in chunks with HdpCaAccountItemWriter, with no processing step. Chunks run
 * in parallel on a thread-limited executor. importStep pulls in the reader, writer and executor
 * beans; the @Configuration proxy makes those calls return singletons. The assoc chunk-count
 * property sizes both chunks and pages, and max-threads-assoc caps the threads.
 */
package org.solrinia.batch.configuration.attribute;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpCaAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.attribute.HdpCaAccountItemWriter;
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
public class HdpCaAccountAttributeConfiguration {

    private static final Logger log = LoggerFactory.getLogger(HdpCaAccountAttributeConfiguration.class);

    @Autowired
    public StepBuilderFactory stepBuilder;

    @Autowired
    private EntityManagerFactory entityManagerFactory;


    @Value("${max-threads-assoc}")
    private int maxThreads;


    @Bean
    public TaskExecutor taskExecutorAttributeCaAccount() {
        SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
        // A new thread is started per submitted task rather than reused from a pool. When
        // maxThreads are busy, the next submission waits for one to finish.
        taskExecutor.setConcurrencyLimit(maxThreads);
        return taskExecutor;
    }


    /**
     * This method is not registered as a bean, so each call builds a separate Step around the same
     * shared reader, writer and executor.
     */
    public Step importStep(){
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        // The fallback is used if the property is empty or missing. A setting of "2000" means 2000
        // items per chunk, while a non-numeric setting throws NumberFormatException from parseInt.
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        return stepBuilder.get("HdpCaAccountImportStep")
                .<HdpCaAccount, HdpCaAccount>chunk(chunkCount)
                .reader(readerAttributeCaAccount())
                .writer(writerAttributeCaAccount())
                .taskExecutor(taskExecutorAttributeCaAccount())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
    }

    @Bean
    public HdpCaAccountItemWriter writerAttributeCaAccount() {
        return new HdpCaAccountItemWriter();
    }

    @Bean
    public JpaPagingItemReader<HdpCaAccount> readerAttributeCaAccount() {
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        JpaPagingItemReader<HdpCaAccount> reader = new JpaPagingItemReader<>();
        reader.setEntityManagerFactory(entityManagerFactory);

        JpaQueryProviderImpl<HdpCaAccount> jpaQueryProvider = new JpaQueryProviderImpl<>();
        jpaQueryProvider.setQuery("HdpCaAccount.findAll");

        reader.setQueryProvider(jpaQueryProvider);

        // This matches the chunk size because it reads the same property. The reader bean is
        // created once, so a later change to the property alters only the chunks built afterwards.
        reader.setPageSize(chunkCount);
        reader.setTransacted(false);
        // Saved state is off because the reader is shared across threads. With
        // allowStartIfComplete(true), each run rereads from the first row.
        reader.setSaveState(false);
        return reader;
    }
}
