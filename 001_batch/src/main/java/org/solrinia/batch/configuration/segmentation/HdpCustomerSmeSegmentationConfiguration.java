/*
 * Provides the import step for HdpCustomerSme entities: a JPA paging reader runs the query string
 * "HdpCustomerSme.findAll", and each chunk of read entities is passed unchanged to
 * HdpCustomerSmeItemWriter. Chunks run in parallel on a SimpleAsyncTaskExecutor, at most
 * max-threads-assoc at once, and the chunk count property sets both the chunk size and the page
 * size.
 */
package org.solrinia.batch.configuration.segmentation;

import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.dao.JpaQueryProviderImpl;
import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.segmentation.HdpCustomerSmeItemWriter;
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
 * Segmentation Configuration Class
 */
@Configuration
@EnableBatchProcessing
public class HdpCustomerSmeSegmentationConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeSegmentationConfiguration.class);

	@Autowired
	private StepBuilderFactory stepBuilder;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Value("${max-threads-assoc}")
	private int maxThreads;

	@Bean
	public TaskExecutor taskExecutorSegmentationCustomerSme() {
		// Spawns a thread per task instead of reusing a pool; the concurrency limit on the next
		// line is what keeps the thread count bounded.
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}

	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		// Input and output types are both HdpCustomerSme and no processor is set, so each item
		// read reaches the writer as is; allowStartIfComplete(true) lets a completed step run
		// again.
		return stepBuilder.get("HdpCustomerSmeImportStep").<HdpCustomerSme, HdpCustomerSme>chunk(chunkCount)
				.reader(readerSegmentationCustomerSme()).writer(writerSegmentationCustomerSme())
				.taskExecutor(taskExecutorSegmentationCustomerSme()).throttleLimit(maxThreads).allowStartIfComplete(true).build();
	}

	@Bean
	public HdpCustomerSmeItemWriter writerSegmentationCustomerSme() {
		return new HdpCustomerSmeItemWriter();
	}

	@Bean
	public JpaPagingItemReader<HdpCustomerSme> readerSegmentationCustomerSme() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.assoc.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		JpaPagingItemReader<HdpCustomerSme> reader = new JpaPagingItemReader<HdpCustomerSme>();
		reader.setEntityManagerFactory(entityManagerFactory);
		JpaQueryProviderImpl<HdpCustomerSme> jpaQueryProvider = new JpaQueryProviderImpl();
		jpaQueryProvider.setQuery("HdpCustomerSme.findAll");
		reader.setQueryProvider(jpaQueryProvider);
		reader.setPageSize(chunkCount);
		reader.setTransacted(false);
		// No state is kept for restart, so a restart reads all rows again from the first page.
		reader.setSaveState(false);
		return reader;
	}

}
