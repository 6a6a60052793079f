/*
 * Builds a multi-threaded Spring Batch step that pages through HdpLoanAccount entities with a
 * JpaPagingItemReader and hands each chunk straight to HdpLoanAccountItemWriter, with no processor
 * between them. importStep wires the reader, writer and executor beans together, and because the
 * class is a @Configuration those calls return the shared singletons. One property sets both chunk
 * size and page size, and max-threads-assoc sets the thread count.
 */
package org.solrinia.batch.configuration.assoc;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpLoanAccount;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.assoc.HdpLoanAccountItemWriter;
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
public class HdpLoanAccountAssocConfiguration {

    private static final Logger log = LoggerFactory.getLogger(HdpLoanAccountAssocConfiguration.class);

    @Autowired
    private StepBuilderFactory stepBuilder;

    @Autowired
    private EntityManagerFactory entityManagerFactory;


    @Value("${max-threads-assoc}")
    private int maxThreads;


    @Bean
    public TaskExecutor taskExecutorAssocLoanAccount() {
        SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
        // The executor starts a new thread for each task. Once maxThreads are running, further
        // submissions wait. The step's throttleLimit uses the same cap, so the two limits always
        // agree.
        taskExecutor.setConcurrencyLimit(maxThreads);
        return taskExecutor;
    }


    /**
     * This method is not a bean, so each call builds a new Step, but every such Step uses the same
     * reader, writer and executor singletons.
     */
    public Step importStep(){
        
        String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
        // The default stays when the property is absent or fails UtilValidate.isNotEmpty. A value
        // of "500" gives 500-item chunks, while a non-numeric value makes parseInt throw, and no
        // step is built.
        int chunkCount = 1000;
        if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
            chunkCount = Integer.parseInt(executeCompleteChunkCount);
        }
        return stepBuilder.get("HdpLoanAccountImportStep")
                .<HdpLoanAccount, HdpLoanAccount>chunk(chunkCount)
                .reader(readerAssocLoanAccount())
                .writer(writerAssocLoanAccount())
                .taskExecutor(taskExecutorAssocLoanAccount())
                .throttleLimit(maxThreads)
                .allowStartIfComplete(true)
                .build();
    }

    @Bean
    public HdpLoanAccountItemWriter writerAssocLoanAccount() {
        return new HdpLoanAccountItemWriter();
    }

    @Bean
    public JpaPagingItemReader<HdpLoanAccount> readerAssocLoanAccount() {
        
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

        // This reads the same key as the chunk size, so with the default each page query fetches
        // 1000 rows, about one chunk's worth. The value is read once, when this bean is created.
        reader.setPageSize(chunkCount);
        reader.setTransacted(false);
        // No read position is saved, since several threads share this reader. Together with
        // allowStartIfComplete(true), every run, restarts included, reads again from the first
        // row.
        reader.setSaveState(false);
        return reader;
    }
}
