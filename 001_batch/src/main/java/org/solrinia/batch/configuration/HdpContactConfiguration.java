/*
 * Builds the multi-threaded step that replaces the hdp_contact table with rows read from
 * pipe-delimited contact files. importStep reads its chunk size from the properties and stamps a
 * new batch id on the injected processor. It then combines a synchronized multi-file reader, a
 * skip policy, the writer and a thread-limited executor. Building the reader through
 * multiResourceItemReader deletes every existing hdp_contact row when at least one matching file
 * is found, before any line is read. reader() maps the nineteen pipe-separated columns of each
 * line onto an HdpContact.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.listener.step.ContactExecutionListener;
import org.solrinia.batch.processor.HdpContactItemProcessor;
import org.solrinia.batch.skipper.ContactFileVerificationSkipper;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.HdpContactItemWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.core.step.skip.SkipPolicy;
import org.springframework.batch.item.file.FlatFileItemReader;
import org.springframework.batch.item.file.MultiResourceItemReader;
import org.springframework.batch.item.file.mapping.DefaultLineMapper;
import org.springframework.batch.item.file.transform.DelimitedLineTokenizer;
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
public class HdpContactConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpContactConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	@Autowired
	private HdpContactItemProcessor processor;
	
	@Autowired
	private ContactExecutionListener stepExecutionListener;
	
	/**
	 * Caps both the executor's concurrent tasks and the step's throttle limit.
	 */
	@Value("${max-threads}")
	private int maxThreads;
	
	@Bean
    public SkipPolicy contactFileVerificationSkipper() {
        // The skip policy receives the same listener instance that the step registers.
        return new ContactFileVerificationSkipper(stepExecutionListener);
    }
	
	@Bean
    public TaskExecutor taskExecutorContact() {
        SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
        // Once this many tasks are running, further submissions block until one of them finishes.
        taskExecutor.setConcurrencyLimit(maxThreads);
        return taskExecutor;
    }
	
	public Step importStep() {
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		
		// This default chunk size applies when the property is empty. A non-numeric value makes
		// Integer.parseInt throw NumberFormatException, and the step is not built.
		int chunkCount = 1000;
		
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		
		// The processor is the injected instance, so each call to importStep replaces its batch id
		// for all items processed afterwards.
		processor.setBatchId(UtilMisc.generateBatchId());
		
		return stepBuilder.get("HdpContactImportStep")
				.<HdpContact, HdpContact>chunk(chunkCount)
				.reader(new SynchronizedItemStreamReaderBuilder<HdpContact>().delegate(multiResourceItemReader()).build())
				.faultTolerant()
	            .skipPolicy(contactFileVerificationSkipper())
				.processor(processor)
				.writer(writerContact())
				.taskExecutor(taskExecutorContact())
                .throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.listener(stepExecutionListener)
				.build();
    }
	
	@Bean
	public HdpContactItemWriter writerContact() {
		return new HdpContactItemWriter();
	}
	
	public MultiResourceItemReader<HdpContact> multiResourceItemReader() {
		// A separate EntityManager, used only for the delete below and closed before the reader is
		// returned.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		MultiResourceItemReader<HdpContact> resourceItemReader = new MultiResourceItemReader<HdpContact>();
		resourceItemReader.setName("hdpContactMultiResourceItemReader");
		
		String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
		Resource baseResource = new FileSystemResource(localImportLocation);
		
		StaticResourceLoader resourceLoader = new StaticResourceLoader();
		resourceLoader.setBaseResource(baseResource);
		
		Resource[] resources = null;			
		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
		
		try {
			resources = patternResolver.getResources("*_contact*.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// The delete runs while the step is being built, not when it executes, and only when at
		// least one *_contact*.csv file exists. With no matching files, the table is left
		// untouched.
		if (UtilValidate.isNotEmpty(resources) && resources.length > 0) {
			// Clear previously loaded contacts before importing new files
			entityManager.getTransaction().begin();
	        Query removeExisting = entityManager.createNativeQuery("DELETE FROM hdp_contact");
	        // executeUpdate returns the number of rows removed, which is logged. The commit makes
	        // the removal permanent before any new row is written.
	        int removeCount = removeExisting.executeUpdate();
	        
	        log.info("removeCount hdp_contact>> "+removeCount);
	        
	        entityManager.getTransaction().commit();
		}
        
		entityManager.close();
		
		resourceItemReader.setResources(resources);
		resourceItemReader.setDelegate(reader());
		// No read position is stored in the execution context, so a restarted step reads each file
		// from its beginning. Threads sharing one reader leave no single position worth saving.
		resourceItemReader.setSaveState(false);
		return resourceItemReader;
	}
		
	public FlatFileItemReader<HdpContact> reader() {  
		FlatFileItemReader<HdpContact> reader = new FlatFileItemReader<HdpContact>();
		reader.setName("HdpContactItemReader");
		reader.setEncoding("UTF-8");
		// The header line of each file is skipped.
		reader.setLinesToSkip(1);


		DefaultLineMapper<HdpContact> hdpContactLineMapper = new DefaultLineMapper<HdpContact>();

		// Columns are split on the pipe character. The tokenizer is strict by default, so a line
		// with anything other than 19 fields fails to tokenize and is passed to the skip policy.
		hdpContactLineMapper.setLineTokenizer(new DelimitedLineTokenizer("|") {
			{
				// The names follow the file's column order; for example, the 13th column is
				// rp_bday and the 17th is load_date. The mapper below reads by these names, so
				// reordering them here without reordering the files moves data into the wrong
				// fields.
				setNames(new String[] { "lcin", "rp_identityno", "rp_fullname", "designation_code", "rp_designation",
						"rp_countryofresidence", "rp_idealemailaddress", "rp_ideal_mobileno", "rp_aos_emailaddress",
						"rp_aos_mobileno", "rp_shareholding", "rp_type", "rp_bday", "rp_salutation", "rp_familyname", 
						"rp_nationality", "load_date", "business_dt", "cntry_cde" });
			}
		});

		// Every column is copied as a string through ParamUtil.getString. The setter order differs
		// from the column order, which has no effect because each lookup is by name.
		hdpContactLineMapper.setFieldSetMapper((fields) -> {
			HdpContact entity = new HdpContact();
			entity.setLcin(ParamUtil.getString(fields, "lcin"));
			entity.setRpIdentityno(ParamUtil.getString(fields, "rp_identityno"));
			entity.setRpFullname(ParamUtil.getString(fields, "rp_fullname"));
			entity.setDesignationCode(ParamUtil.getString(fields, "designation_code"));
			entity.setRpDesignation(ParamUtil.getString(fields, "rp_designation"));
			entity.setRpCountryofresidence(ParamUtil.getString(fields, "rp_countryofresidence"));
			entity.setRpIdealemailaddress(ParamUtil.getString(fields, "rp_idealemailaddress"));
			entity.setRpIdealMobileno(ParamUtil.getString(fields, "rp_ideal_mobileno"));
			entity.setRpAosEmailaddress(ParamUtil.getString(fields, "rp_aos_emailaddress"));
			entity.setRpAosMobileno(ParamUtil.getString(fields, "rp_aos_mobileno"));
			entity.setRpShareholding(ParamUtil.getString(fields, "rp_shareholding"));
			entity.setRpType(ParamUtil.getString(fields, "rp_type"));
			entity.setCntryCde(ParamUtil.getString(fields, "cntry_cde"));
			entity.setLoadDate(ParamUtil.getString(fields, "load_date"));
			entity.setBusinessDt(ParamUtil.getString(fields, "business_dt"));
			entity.setRpBday(ParamUtil.getString(fields, "rp_bday"));
			entity.setRpSalutation(ParamUtil.getString(fields, "rp_salutation"));
			entity.setRpFamilyname(ParamUtil.getString(fields, "rp_familyname"));
			entity.setRpNationality(ParamUtil.getString(fields, "rp_nationality"));
			return entity;
		});

		reader.setLineMapper(hdpContactLineMapper);

		return reader;
	}

}
