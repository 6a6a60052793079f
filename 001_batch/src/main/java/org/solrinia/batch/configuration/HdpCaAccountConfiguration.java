/*
 * Builds a multi-threaded chunk step that reads every *_ca_account*.csv file in the folder named
 * by local.import.location and passes the parsed rows to HdpCaAccountItemWriter. Building the
 * reader has a side effect: when files match, every row of hdp_ca_account is deleted and committed
 * before a single line is read. All threads pull from one reader behind a synchronized wrapper,
 * and no read position is saved, so a rerun starts again from the first file.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.solrinia.batch.entity.HdpCaAccount;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.HdpCaAccountItemWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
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

/**
 * Loads the *_ca_account*.csv files into hdp_ca_account. The step has no processor, listener or skip policy
 * of its own: a line that does not parse fails the step.
 */
@Configuration
@EnableBatchProcessing
public class HdpCaAccountConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpCaAccountConfiguration.class);

	@Autowired
	private StepBuilderFactory stepBuilder;

	@Autowired
	private EntityManagerFactory entityManagerFactory;

	/**
	 * Read from the max-threads property with no default, so startup fails without it. It sets
	 * both the executor's concurrency limit and the step's throttle limit, keeping the two equal.
	 */
	@Value("${max-threads}")
	private int maxThreads;

	@Bean
	public TaskExecutor taskExecutorCaAccount() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}

	public Step importStep() {

		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		// Used when execute.complete.chunk.count is missing or empty. A value such as 500 commits
		// every 500 items, and non-numeric text makes parseInt throw NumberFormatException.
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}

		return stepBuilder
				.get("HdpCaAccountImportStep")
				.<HdpCaAccount, HdpCaAccount>chunk(chunkCount)
				.reader(new SynchronizedItemStreamReaderBuilder<HdpCaAccount>().delegate(multiResourceItemReader()).build())
				.writer(writerCaAccount()).taskExecutor(taskExecutorCaAccount())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.build();
	}

	@Bean
	public HdpCaAccountItemWriter writerCaAccount() {
		return new HdpCaAccountItemWriter();
	}

	public MultiResourceItemReader<HdpCaAccount> multiResourceItemReader() {

		EntityManager entityManager = entityManagerFactory.createEntityManager();

		MultiResourceItemReader<HdpCaAccount> resourceItemReader = new MultiResourceItemReader<HdpCaAccount>();
		resourceItemReader.setName("hdpCaAccountMultiResourceItemReader");

		String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
		Resource baseResource = new FileSystemResource(localImportLocation);

		StaticResourceLoader resourceLoader = new StaticResourceLoader();
		resourceLoader.setBaseResource(baseResource);

		// Stays null if the lookup throws. The exception is only printed, so no delete runs and
		// the null array is handed to the reader.
		Resource[] resources = null;
		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
		try {
			// Matches names such as a_ca_account_1.csv: any text, then _ca_account, then any text,
			// ending in .csv.
			resources = patternResolver.getResources("*_ca_account*.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}

		// As in the sibling imports, the table is emptied only when files are found.
		if (UtilValidate.isNotEmpty(resources) && resources.length > 0) {
			// executeUpdate on the native DELETE needs this active transaction. The commit makes
			// the emptying final before the step reads anything, so if the step later fails, the
			// old rows are not restored.
			entityManager.getTransaction().begin();
			Query removeExisting = entityManager.createNativeQuery("DELETE FROM hdp_ca_account");
			int removeCount = removeExisting.executeUpdate();
			log.info("removeCount hdp_ca_account>> " + removeCount);
			entityManager.getTransaction().commit();
		}

		entityManager.close();

		resourceItemReader.setResources(resources);
		resourceItemReader.setDelegate(reader());
		resourceItemReader.setSaveState(false);
		return resourceItemReader;
	}

	public FlatFileItemReader<HdpCaAccount> reader() {
		FlatFileItemReader<HdpCaAccount> reader = new FlatFileItemReader<>();
		reader.setName("HdpCaAccountItemReader");
		reader.setEncoding("UTF-8");
		// Applies to each file, because the multi-resource reader reopens this delegate per file:
		// every file's first line is skipped as a header.
		reader.setLinesToSkip(1);
		reader.setLineMapper(new DefaultLineMapper<HdpCaAccount>() {{
			// Pipe-delimited, in this column order.
			setLineTokenizer(new DelimitedLineTokenizer("|") {{
				// Each line must split into exactly these four values. The tokenizer is strict by
				// default, so X|Y|Z or X|Y|Z|W|V throws IncorrectTokenCountException, while
				// X|Y|Z|W gives lcin X, acct_num Y, cntry_cde Z and business_dt W.
				setNames(new String[] { "lcin", "acct_num", "cntry_cde", "business_dt" });
			}});
			// Fills only these four properties from a line and leaves any other property of the
			// entity unset.
			setFieldSetMapper(fields -> {
				HdpCaAccount entity = new HdpCaAccount();
				entity.setLcin(ParamUtil.getString(fields, "lcin"));
				entity.setAcctNum(ParamUtil.getString(fields, "acct_num"));
				entity.setCntryCde(ParamUtil.getString(fields, "cntry_cde"));
				entity.setBusinessDt(ParamUtil.getString(fields, "business_dt"));
				return entity;
			});
		}});
		return reader;
	}

}
