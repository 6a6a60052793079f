/*
 * Builds a Spring Batch step that imports pipe-delimited GCIN/GPIN linkage CSV files from a local
 * directory. Each line is mapped to an HdpGcinGpinLinkage entity, passed through the injected
 * processor and written in chunks of 200. importStep sets a fresh batch id on the processor, then
 * wires a multi-file reader whose delegate maps eight named columns per line.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

import org.solrinia.batch.entity.HdpGcinGpinLinkage;
import org.solrinia.batch.listener.step.GcinGpinLinkageExecutionListener;
import org.solrinia.batch.processor.HdpGcinGpinLinkageItemProcessor;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.writer.HdpGcinGpinLinkageItemWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.item.file.FlatFileItemReader;
import org.springframework.batch.item.file.MultiResourceItemReader;
import org.springframework.batch.item.file.mapping.DefaultLineMapper;
import org.springframework.batch.item.file.transform.DelimitedLineTokenizer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

@Configuration
@EnableBatchProcessing
public class HdpGcinGpinLinkageConfiguration {
private static final Logger log = LoggerFactory.getLogger(HdpGcinGpinLinkageConfiguration.class);
	
	@Autowired
	public StepBuilderFactory stepBuilder;

	@PersistenceContext
	public EntityManager entityManager;

	@Autowired
	private DataSource dataSource;

	@Autowired
	private HdpGcinGpinLinkageItemProcessor processor;

	@Autowired
	private GcinGpinLinkageExecutionListener stepExecutionListener;
	
	public Step importStep() {
		
		// This replaces the batch id on the injected processor object, so the value from the
		// latest importStep call is the one items receive.
		processor.setBatchId(UtilMisc.generateBatchId());
		
		// The explicit type arguments on chunk keep the reader, processor and writer typed to
		// HdpGcinGpinLinkage. allowStartIfComplete(true) lets an already completed step run again
		// when the job is restarted.
		return stepBuilder.get("HdpGcinGpinLinkageStep").<HdpGcinGpinLinkage, HdpGcinGpinLinkage>chunk(200).reader(multiResourceItemReader()).processor(processor)
				.writer(writerGcinGpinLinkage()).allowStartIfComplete(true).listener(stepExecutionListener).build();

	}

	@Bean
	public HdpGcinGpinLinkageItemWriter writerGcinGpinLinkage() {
		return new HdpGcinGpinLinkageItemWriter();
	}

	/**
	 * Matching files are listed once per call. If none match, the non-strict default lets the step
	 * finish with zero items.
	 */
	public MultiResourceItemReader<HdpGcinGpinLinkage> multiResourceItemReader() {
		MultiResourceItemReader<HdpGcinGpinLinkage> resourceItemReader = new MultiResourceItemReader<HdpGcinGpinLinkage>();
		resourceItemReader.setName("hdpGcinGpinLinkageMultiResourceItemReader");

		String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
		Resource baseResource = new FileSystemResource(localImportLocation);

		StaticResourceLoader resourceLoader = new StaticResourceLoader();
		resourceLoader.setBaseResource(baseResource);

		Resource[] resources = null;
		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
		try {
			// The pattern is resolved relative to the local.import.location directory through
			// StaticResourceLoader. It needs "_gcin_gpin_linkage" in the name and a .csv ending,
			// so "x_gcin_gpin_linkage.csv" matches.
			resources = patternResolver.getResources("*_gcin_gpin_linkage*.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}
		resourceItemReader.setResources(resources);
		// The same delegate is reopened per file, so the header-line skip below applies to each
		// file.
		resourceItemReader.setDelegate(reader());
		return resourceItemReader;
	}

	public FlatFileItemReader<HdpGcinGpinLinkage> reader() {
		FlatFileItemReader<HdpGcinGpinLinkage> reader = new FlatFileItemReader<HdpGcinGpinLinkage>();
		reader.setName("HdpGcinGpinLinkageItemReader");
		reader.setEncoding("UTF-8");
		reader.setLinesToSkip(1);

		reader.setLineMapper(new DefaultLineMapper<HdpGcinGpinLinkage>() {
			{
				setLineTokenizer(new DelimitedLineTokenizer("|") {
					{
						// Columns are bound by position. With the default strict tokenizer, a line
						// that does not split on "|" into exactly eight tokens raises an
						// exception.
						setNames("gcin", "gpin", "linkType", "gcinName", "gpinName", "loadDate",
								"businessDt", "cntryCde");
					}
				});

				// Every column, including loadDate and businessDt, is stored as a string looked up
				// by its name above, so the setter order here is free.
				setFieldSetMapper(fields -> {

					HdpGcinGpinLinkage entity = new HdpGcinGpinLinkage();

					entity.setGcin(ParamUtil.getString(fields, "gcin"));
					entity.setGpin(ParamUtil.getString(fields, "gpin"));
					entity.setLinkType(ParamUtil.getString(fields, "linkType"));
					entity.setGcinName(ParamUtil.getString(fields, "gcinName"));
					entity.setGpinName(ParamUtil.getString(fields, "gpinName"));
					entity.setLoadDate(ParamUtil.getString(fields, "loadDate"));
					entity.setBusinessDt(ParamUtil.getString(fields, "businessDt"));
					entity.setCntryCde(ParamUtil.getString(fields, "cntryCde"));

					return entity;
				});
			}
		});

		return reader;
	}
}
