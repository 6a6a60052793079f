/*
 * Builds a chunk-oriented Spring Batch step for HdpFacilities: a paging JPA reader supplies
 * entities and HdpFacilitiesItemWriter writes each chunk as read, with several threads working in
 * parallel. importStep gathers the reader, writer and executor beans, and the @Configuration proxy
 * makes each of them a single shared instance. One property controls chunk and page size, and
 * max-threads-assoc caps concurrent threads in both the executor and the step.
 */
package org.solrinia.batch.configuration.attribute;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpFacilities;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.attribute.HdpFacilitiesItemWriter;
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
public class HdpFacilitiesAttributeConfiguration {

    private static final Logger log = LoggerFactory.getLogger(HdpFacilitiesAttributeConfiguration.class);

    @Autowired
    private StepBuilderFactory stepBuilder;

    @Autowired
    private EntityManagerFactory entityManagerFactory;


    @Value("${max-threads-assoc}")
    private int maxThreads;


    @Bean
    public TaskExecutor taskExecutorAttributeFacilities() {
        SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
        // No thread pool is used; each task runs on a new thread, and at maxThreads active tasks
        // any further submission blocks until a slot frees up.
        taskExecutor.setConcurrencyLimit(maxThreads);
        return taskExecutor;
    }


    /**
     * Each invocation constructs a separate Step that is not managed as a bean, yet always wraps
     * the same singleton reader, writer and executor.
     */
    public Step importStep(){
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        // The default of 1000 applies when the property is absent or empty. "300" would give
        // 300-item chunks, while a non-numeric string fails in parseInt and stops step creation.
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        return stepBuilder.get("HdpFacilitiesImportStep")
                .<HdpFacilities, HdpFacilities>chunk(chunkCount)
                .reader(readerAttributeFacilities())
                .writer(writerAttributeFacilities())
                .taskExecutor(taskExecutorAttributeFacilities())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
    }

    @Bean
    public HdpFacilitiesItemWriter writerAttributeFacilities() {
        return new HdpFacilitiesItemWriter();
    }

    @Bean
    public JpaPagingItemReader<HdpFacilities> readerAttributeFacilities() {
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        JpaPagingItemReader<HdpFacilities> reader = new JpaPagingItemReader<>();
        reader.setEntityManagerFactory(entityManagerFactory);

        JpaQueryProviderImpl<HdpFacilities> jpaQueryProvider = new JpaQueryProviderImpl<>();
        jpaQueryProvider.setQuery("HdpFacilities.findAll");

        reader.setQueryProvider(jpaQueryProvider);

        // This is the same setting as the chunk size. With 1000, the first query returns rows 0 to
        // 999 and the second returns rows 1000 to 1999, until a short or empty page ends the read.
        reader.setPageSize(chunkCount);
        reader.setTransacted(false);
        // No read position is saved for this shared, multi-threaded reader, so each run, including
        // a rerun after completion, starts from the first row.
        reader.setSaveState(false);
        return reader;
    }
}
