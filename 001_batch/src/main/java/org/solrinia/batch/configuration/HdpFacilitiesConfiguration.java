/*
 * Builds a multi-threaded Spring Batch step that loads pipe-delimited facility CSV files from a
 * local import directory into HdpFacilities entities. importStep stamps a new batch id on the
 * shared processor, then wires a synchronized multi-file reader, the processor, the writer, the
 * skip policy and a thread-capped executor. Building the reader has a side effect: if any matching
 * files are found, every row of hdp_facilities is deleted in its own transaction before a line is
 * read. Each file's header line is skipped, and the remaining lines are mapped to entity fields by
 * column name.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.solrinia.batch.entity.HdpFacilities;
import org.solrinia.batch.listener.step.FacilitiesExecutionListener;
import org.solrinia.batch.processor.HdpFacilitiesItemProcessor;
import org.solrinia.batch.skipper.FacilitiesFileVerificationSkipper;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.HdpFacilitiesItemWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.core.step.builder.AbstractTaskletStepBuilder;
import org.springframework.batch.core.step.skip.SkipPolicy;
import org.springframework.batch.item.file.FlatFileItemReader;
import org.springframework.batch.item.file.MultiResourceItemReader;
import org.springframework.batch.item.file.mapping.DefaultLineMapper;
import org.springframework.batch.item.file.transform.DelimitedLineTokenizer;
import org.springframework.batch.item.file.transform.FieldSet;
import org.springframework.batch.item.support.builder.SynchronizedItemStreamReaderBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.core.task.SimpleAsyncTaskExecutor;
import org.springframework.core.task.TaskExecutor;

@Configuration
@EnableBatchProcessing
public class HdpFacilitiesConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(HdpFacilitiesConfiguration.class);

	
	@Autowired
	private StepBuilderFactory stepBuilder;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	@Autowired
	private HdpFacilitiesItemProcessor processor;
	
	@Autowired
	private FacilitiesExecutionListener stepExecutionListener;
	
    /**
     * Used both as the executor's concurrency limit and as the step's throttle limit, so a value
     * of 4 lets at most 4 chunk threads run at once.
     */
    @Value("${max-threads}")
    private int maxThreads;

	/**
	 * The skip policy gets the same listener instance that importStep registers on the step, so
	 * both see the same state.
	 */
	@Bean
	public SkipPolicy facilitiesFileVerificationSkipper() {
		return new FacilitiesFileVerificationSkipper(stepExecutionListener);
	}

	@Bean
	public TaskExecutor taskExecutorFacilities() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		// SimpleAsyncTaskExecutor starts a new thread per task; the limit makes further
		// submissions wait until a running thread finishes.
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}

	/**
	 * Not a bean, so each call generates a new batch id and builds a new reader, which repeats the
	 * table delete in multiResourceItemReader.
	 */
	public Step importStep() {

		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		int chunkCount = 1000;
		
		// Chunk size defaults to 1000 when the property is empty; a non-numeric value such as "1k"
		// makes parseInt throw and stops the step from being built.
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount))
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		
		// The processor is a shared singleton, so every worker thread of this step uses the batch
		// id set here.
		processor.setBatchId(UtilMisc.generateBatchId());

		// MultiResourceItemReader is wrapped so that read calls from the executor's threads are
		// serialized. allowStartIfComplete(true) lets the step run again even after a completed
		// execution.
		return stepBuilder.get("HdpFacilitiesStep").<HdpFacilities, HdpFacilities>chunk(chunkCount)
				.reader(new SynchronizedItemStreamReaderBuilder<HdpFacilities>().delegate(multiResourceItemReader()).build())
				.faultTolerant()
				.skipPolicy(facilitiesFileVerificationSkipper())
				.processor(processor)
				.writer(writerFacilities())
				.taskExecutor(taskExecutorFacilities())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true).listener(stepExecutionListener)
				.build();
	}
	
	 @Bean
	    public HdpFacilitiesItemWriter writerFacilities() {
	        return new HdpFacilitiesItemWriter();
	    }

	public MultiResourceItemReader<HdpFacilities> multiResourceItemReader() {

		// This entity manager exists only for the delete below and is closed before the reader is
		// returned.
		EntityManager entityManager = entityManagerFactory.createEntityManager();

		MultiResourceItemReader<HdpFacilities> resourceItemReader = new MultiResourceItemReader<HdpFacilities>();

		resourceItemReader.setName("hdpFacilitiesMultiResourceItemReader");

		String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");

		Resource baseResource = new FileSystemResource(localImportLocation);

		StaticResourceLoader resourceLoader = new StaticResourceLoader();

		resourceLoader.setBaseResource(baseResource);

		Resource[] resources = null;

		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);

		try {
			// The pattern is resolved against the import directory, so a file such as
			// branch_facilities_01.csv matches. On IOException, resources stays null, no delete
			// runs and the reader is given null.
			resources = patternResolver.getResources("*_facilities*.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Clear the previous load before importing new facility files
		if (UtilValidate.isNotEmpty(resources) && resources.length > 0) {

			// The delete runs in its own transaction and is committed here, before any writer
			// transaction, so it cannot be rolled back if the import later fails.
			entityManager.getTransaction().begin();

			Query removeExisting = entityManager.createNativeQuery("DELETE FROM hdp_facilities");

			int removeCount = removeExisting.executeUpdate();

			log.info("removeCount>> " + removeCount);

			entityManager.getTransaction().commit();

		}

		entityManager.close();

		// MultiResourceItemReader orders these resources by filename before reading them in turn.
		resourceItemReader.setResources(resources);

		resourceItemReader.setDelegate(reader());

		// No read position is kept in the execution context, so a restarted step reads every file
		// from the start.
		resourceItemReader.setSaveState(false);

		return resourceItemReader;

	}

	public FlatFileItemReader<HdpFacilities> reader() {

		FlatFileItemReader<HdpFacilities> reader = new FlatFileItemReader<HdpFacilities>();

		reader.setName("HdpFacilitiesItemReader");

		reader.setEncoding("UTF-8");

		// The delegate is reopened for each resource, so the first line of every file is skipped,
		// not only the first file's.
		reader.setLinesToSkip(1);

		reader.setLineMapper(new DefaultLineMapper<HdpFacilities>() {
			{

				// The tokenizer is strict by default, so a line without exactly 26 fields raises a
				// parse error, which the fault-tolerant step hands to the skip policy.
				setLineTokenizer(new DelimitedLineTokenizer("|") {
					{
						// These names must follow the files' column order, and they are the keys
						// the mapper below looks up, so a rename here needs the same rename there.
						setNames(new String[] { "lcin", "finCif", "lcinSeg", "facId", "facDesc", "parentLimit", "limitB2kId",
								"finacleLmtPref", "finacleLmtSfx", "drvGcsLmtCde", "facCcy", "sancLimGrpCcy",
								"activatedLimGrpCcy", "liab", "usrMaintLiab", "userMaintLiabFromChd", "totUtil",
								"osbal", "sgdOsbal", "subProd", "product", "busMonth", "fac_activated_dt", "loadDate", "businessDt", "cntryCde" });

					}
				});

				// finacleLmtPref is read as a long and the eight amount columns as BigDecimal. The
				// dates and all other columns stay strings.
				setFieldSetMapper((FieldSet fieldSet) -> {

					HdpFacilities entity = new HdpFacilities();

					 entity.setLcin(ParamUtil.getString(fieldSet, "lcin"));
					 entity.setFinCif(ParamUtil.getString(fieldSet, "finCif"));
					 entity.setLcinSeg(ParamUtil.getString(fieldSet, "lcinSeg"));
					 entity.setFacId(ParamUtil.getString(fieldSet, "facId"));
					 entity.setFacDesc(ParamUtil.getString(fieldSet, "facDesc"));
					 entity.setParentLimit(ParamUtil.getString(fieldSet, "parentLimit"));
					 entity.setLimitB2kId(ParamUtil.getString(fieldSet, "limitB2kId"));
					 entity.setFinacleLmtPref(ParamUtil.getLong(fieldSet, "finacleLmtPref"));
					 entity.setFinacleLmtSfx(ParamUtil.getString(fieldSet, "finacleLmtSfx"));
					 entity.setDrvGcsLmtCde(ParamUtil.getString(fieldSet, "drvGcsLmtCde"));
					 entity.setFacCcy(ParamUtil.getString(fieldSet, "facCcy"));
					 entity.setSancLimGrpCcy(ParamUtil.getBigDecimal(fieldSet, "sancLimGrpCcy"));
					 entity.setActivatedLimGrpCcy(ParamUtil.getBigDecimal(fieldSet, "activatedLimGrpCcy"));
					 entity.setLiab(ParamUtil.getBigDecimal(fieldSet, "liab"));
					 entity.setUsrMaintLiab(ParamUtil.getBigDecimal(fieldSet, "usrMaintLiab"));
					 entity.setUserMaintLiabFromChd(ParamUtil.getBigDecimal(fieldSet, "userMaintLiabFromChd"));
					 entity.setTotUtil(ParamUtil.getBigDecimal(fieldSet, "totUtil"));
					 entity.setOsbal(ParamUtil.getBigDecimal(fieldSet, "osbal"));
					 entity.setSgdOsbal(ParamUtil.getBigDecimal(fieldSet, "sgdOsbal"));
					 entity.setSubProd(ParamUtil.getString(fieldSet, "subProd"));
					 entity.setProduct(ParamUtil.getString(fieldSet, "product"));
					 entity.setBusMonth(ParamUtil.getString(fieldSet, "busMonth"));
					 entity.setLoadDate(ParamUtil.getString(fieldSet, "loadDate"));
					 entity.setBusinessDt(ParamUtil.getString(fieldSet, "businessDt"));
					 entity.setCntryCde(ParamUtil.getString(fieldSet, "cntryCde"));
					 // This lookup must use the underscored name exactly as it is spelled in the
					 // tokenizer.
					 entity.setFacActivatedDt(ParamUtil.getString(fieldSet, "fac_activated_dt"));
					 
					return entity;

				});

			}
		});

		return reader;

	}
}
