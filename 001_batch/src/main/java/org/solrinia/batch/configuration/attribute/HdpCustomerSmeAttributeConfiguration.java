/*
 * Runs HdpCustomerSme entities through a multi-threaded Spring Batch step: a JpaPagingItemReader
 * loads them page by page and HdpCustomerSmeItemWriter writes each chunk directly, with no
 * processor. importStep assembles the reader, writer and executor bean methods, which the
 * @Configuration proxy turns into shared singletons. Both chunk size and page size follow
 * execute.complete.assoc.chunk.count, and max-threads-assoc sets how many threads may work at
 * once.
 */
package org.solrinia.batch.configuration.attribute;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.attribute.HdpCustomerSmeItemWriter;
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
public class HdpCustomerSmeAttributeConfiguration {

    private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeAttributeConfiguration.class);

    @Autowired
    private StepBuilderFactory stepBuilder;

    @Autowired
    private EntityManagerFactory entityManagerFactory;


    @Value("${max-threads-assoc}")
    private int maxThreads;


    @Bean
    public TaskExecutor taskExecutorAttributeCustomerSme() {
        SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
        // SimpleAsyncTaskExecutor starts a thread for every task. With this limit, a submission
        // made while maxThreads tasks are running waits until one finishes.
        taskExecutor.setConcurrencyLimit(maxThreads);
        return taskExecutor;
    }


    /**
     * This is not a bean method, so calling it twice yields two Step objects that share one
     * reader, writer and executor.
     */
    public Step importStep(){
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        // The default holds when the property is missing or empty. For example "750" sets 750-item
        // chunks; a value that is not a number makes Integer.parseInt throw before the step is
        // built.
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        return stepBuilder.get("HdpCustomerSmeImportStep")
                .<HdpCustomerSme, HdpCustomerSme>chunk(chunkCount)
                .reader(readerAttributeCustomerSme())
                .writer(writerAttributeCustomerSme())
                .taskExecutor(taskExecutorAttributeCustomerSme())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
    }

    @Bean
    public HdpCustomerSmeItemWriter writerAttributeCustomerSme() {
        return new HdpCustomerSmeItemWriter();
    }

    @Bean
    public JpaPagingItemReader<HdpCustomerSme> readerAttributeCustomerSme() {
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        JpaPagingItemReader<HdpCustomerSme> reader = new JpaPagingItemReader<>();
        reader.setEntityManagerFactory(entityManagerFactory);

        JpaQueryProviderImpl<HdpCustomerSme> jpaQueryProvider = new JpaQueryProviderImpl<>();
        jpaQueryProvider.setQuery("HdpCustomerSme.findAll");

        reader.setQueryProvider(jpaQueryProvider);

        // The page size is read from the same key as the chunk size, so each query fetches about
        // one chunk's worth of rows. This reader reads the value only when the bean is created.
        reader.setPageSize(chunkCount);
        reader.setTransacted(false);
        // Because threads share this reader, no restart position is saved. Every run of the step
        // reads again from the first row.
        reader.setSaveState(false);
        return reader;
    }
}
