/*
 * Defines one multi-threaded Spring Batch step that loads HdpContact entities page by page via JPA
 * and passes each chunk, unprocessed, to HdpContactItemWriter. importStep links the reader, writer
 * and executor beans; as a @Configuration class, calls to those bean methods return the shared
 * container instances. Chunk and page size share one property, and max-threads-assoc bounds
 * concurrency for both the executor and the step throttle.
 */
package org.solrinia.batch.configuration.attribute;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.attribute.HdpContactItemWriter;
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
public class HdpContactAttributeConfiguration {

    private static final Logger log = LoggerFactory.getLogger(HdpContactAttributeConfiguration.class);

    @Autowired
    private StepBuilderFactory stepBuilder;

    @Autowired
    private EntityManagerFactory entityManagerFactory;


    @Value("${max-threads-assoc}")
    private int maxThreads;


    @Bean
    public TaskExecutor taskExecutorAttributeContact() {
        SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
        // Each task gets a new thread. The concurrency limit blocks further submissions while
        // maxThreads threads are active, which matches the throttleLimit set on the step.
        taskExecutor.setConcurrencyLimit(maxThreads);
        return taskExecutor;
    }


    /**
     * The Step is built anew on every call and is not a bean. Its components are the singleton
     * beans shared by every Step built here.
     */
    public Step importStep(){
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        // The default of 1000 holds unless the property passes UtilValidate.isNotEmpty. A value of
        // "100" gives 100-item chunks, and any non-numeric value throws from parseInt.
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        return stepBuilder.get("HdpContactImportStep")
                .<HdpContact, HdpContact>chunk(chunkCount)
                .reader(readerAttributeContact())
                .writer(writerAttributeContact())
                .taskExecutor(taskExecutorAttributeContact())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
    }

    @Bean
    public HdpContactItemWriter writerAttributeContact() {
        return new HdpContactItemWriter();
    }

    @Bean
    public JpaPagingItemReader<HdpContact> readerAttributeContact() {
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        JpaPagingItemReader<HdpContact> reader = new JpaPagingItemReader<>();
        reader.setEntityManagerFactory(entityManagerFactory);

        JpaQueryProviderImpl<HdpContact> jpaQueryProvider = new JpaQueryProviderImpl<>();
        jpaQueryProvider.setQuery("HdpContact.findAll");

        reader.setQueryProvider(jpaQueryProvider);

        // This comes from the same property as the chunk size. With the default, each page query
        // loads 1000 contacts, roughly one chunk for one thread.
        reader.setPageSize(chunkCount);
        reader.setTransacted(false);
        // With several threads reading from one reader, no position is stored, so each run, and
        // each restart, begins at the first row.
        reader.setSaveState(false);
        return reader;
    }
}
