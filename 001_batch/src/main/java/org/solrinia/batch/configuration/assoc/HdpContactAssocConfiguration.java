/*
 * Defines the HdpContact import step. A paging JPA reader fetches rows, and each chunk goes
 * straight to HdpContactItemWriter, since no processor sits between them. The reader, writer and
 * task executor are @Bean singletons that importStep wires into one step. The thread bound comes
 * from a Spring property injected into a field. The chunk size is looked up from PropertiesCache
 * each time importStep or the reader bean method runs.
 */
package org.solrinia.batch.configuration.assoc;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.assoc.HdpContactItemWriter;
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
 * The Class HdpContactAssocConfiguration.
 */
@Configuration
@EnableBatchProcessing
public class HdpContactAssocConfiguration {

    private static final Logger log = LoggerFactory.getLogger(HdpContactAssocConfiguration.class);

    /**
     * The step builder factory.
     **/
    @Autowired
    private StepBuilderFactory stepBuilder;

    /**
     * The reader creates its EntityManager from this factory to run its page queries.
     */
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    @Value("${max-threads-assoc}")
    private int maxThreads;

    /**
     * Task executor.
     *
     * @return the task executor
     */
    @Bean
    public TaskExecutor taskExecutorAssocContact() {
        // Each chunk runs on a fresh thread, and the limit below keeps at most maxThreads chunks
        // running together.
        SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
        taskExecutor.setConcurrencyLimit(maxThreads);
        return taskExecutor;
    }

    /**
     * Import step.
     *
     * @return the step
     */
    public Step importStep() {
        // Read on every call and not cached; the same key sets the reader's page size, so both
        // lookups must agree.
        String executeCompleteChunkCount = PropertiesCache.getInstance()
                .getProperty("execute.complete.assoc.chunk.count");
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        // With max-threads-assoc set to 4, up to four chunks of chunkCount items each are read and
        // written concurrently by this step.
        return stepBuilder.get("HdpContactImportStep").<HdpContact, HdpContact>chunk(chunkCount)
                .reader(readerAssocContact())
                .writer(writerAssocContact())
                .taskExecutor(taskExecutorAssocContact())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
    }

    /**
     * Writer.
     *
     * @return the item writer
     */
    @Bean
    public HdpContactItemWriter writerAssocContact() {
        // Receives each chunk as a list of HdpContact exactly as the reader returned them, because
        // the step has no processor.
        return new HdpContactItemWriter();
    }

    /**
     * Reader.
     *
     * @return the JPA paging item reader
     */
    @Bean
    public JpaPagingItemReader<HdpContact> readerAssocContact() {
        // Repeats the lookup from importStep so that page size and chunk size stay equal; an empty
        // value falls back to 1000 here as well.
        String executeCompleteChunkCount = PropertiesCache.getInstance()
                .getProperty("execute.complete.assoc.chunk.count");
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        JpaPagingItemReader<HdpContact> reader = new JpaPagingItemReader<>();
        reader.setEntityManagerFactory(entityManagerFactory);
        JpaQueryProviderImpl<HdpContact> jpaQueryProvider = new JpaQueryProviderImpl<HdpContact>();
        jpaQueryProvider.setQuery("HdpContact.findAll");
        reader.setQueryProvider(jpaQueryProvider);
        reader.setPageSize(chunkCount);
        // With this off, the reader does not wrap each page query in a transaction of its own.
        reader.setTransacted(false);
        // Turning off saved state means the reader's position is never written to the execution
        // context, so a restart starts over at the first page.
        reader.setSaveState(false);
        return reader;
    }

}
