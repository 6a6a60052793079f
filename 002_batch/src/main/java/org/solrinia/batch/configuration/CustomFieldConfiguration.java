/*
 * Defines a chunk-oriented Spring Batch step that loads CustomField records from CSV files. The
 * reader side finds every attribute-*.csv file under the configured local import directory and
 * reads each through a shared flat-file delegate, skipping its header. Items then go through
 * CustomFieldItemProcessor and are written by the CustomFieldItemWriter bean, with
 * CustomFieldExecutionListener attached to the step.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

import org.solrinia.batch.entity.CustomField;
import org.solrinia.batch.listener.step.CustomFieldExecutionListener;
import org.solrinia.batch.processor.CustomFieldItemProcessor;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.writer.CustomFieldItemWriter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.item.file.FlatFileItemReader;
import org.springframework.batch.item.file.MultiResourceItemReader;
import org.springframework.batch.item.file.mapping.BeanWrapperFieldSetMapper;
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
public class CustomFieldConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(CustomFieldConfiguration.class);

	@Autowired
	public StepBuilderFactory stepBuilder;

	@PersistenceContext
	public EntityManager entityManager;

	@Autowired
    private DataSource dataSource;
	
	@Autowired
	public CustomFieldExecutionListener stepExecutionListener;
	
	public Step importStep() {
		// Items are read, processed and written in chunks of ten, one transaction per chunk.
		// allowStartIfComplete(true) lets the step run again even after it completed in an earlier
		// run of the same job instance.
		return stepBuilder.get("customFieldImportStep").<CustomField, CustomField>chunk(10)
				.reader(multiResourceItemReader()).processor(processor()).writer(writerCustomField())
				.allowStartIfComplete(true)
				.listener(stepExecutionListener)
				.build();
	}

	@Bean
	public CustomFieldItemWriter writerCustomField() {
		return new CustomFieldItemWriter();
	}

	/**
	 * Unlike the writer, a new processor is created each time importStep is called.
	 */
	public CustomFieldItemProcessor processor() {
		return new CustomFieldItemProcessor();
	}

	public MultiResourceItemReader<CustomField> multiResourceItemReader() {
		MultiResourceItemReader<CustomField> resourceItemReader = new MultiResourceItemReader<CustomField>();
		resourceItemReader.setName("customFieldMultiResourceItemReader");

		// Base directory for the file search; a missing property leaves it null.
		String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");

		Resource baseResource = new FileSystemResource(localImportLocation);

		StaticResourceLoader resourceLoader = new StaticResourceLoader();
		resourceLoader.setBaseResource(baseResource);

		// Stays null if the pattern lookup throws, and the error is only printed.
		Resource[] resources = null;
		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
		try {
			// Pattern resolved through the StaticResourceLoader set up with the import directory
			// as its base, so only files in that location named like attribute-1.csv match.
			resources = patternResolver.getResources("attribute-*.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}

		resourceItemReader.setResources(resources);
		// One delegate reads every matched file in turn, and MultiResourceItemReader hands it one
		// resource at a time.
		resourceItemReader.setDelegate(reader());
		return resourceItemReader;
	}

	public FlatFileItemReader<CustomField> reader() {
		FlatFileItemReader<CustomField> reader = new FlatFileItemReader<>();
		reader.setName("customFieldItemReader");
		reader.setEncoding("UTF-8");

		// Applied to each file separately, so the header line of every CSV file is skipped, not
		// just the first.
		reader.setLinesToSkip(1);
		reader.setLineMapper(new DefaultLineMapper<CustomField>() {
			{
				setLineTokenizer(new DelimitedLineTokenizer() {
					{
						// Uses the default comma delimiter; the three columns map by position to
						// these property names.
						setNames(new String[] {"customFieldId", "customFieldName", "customFieldFormat" });
					}
				});
				// Sets each named field on a new CustomField through its setters.
				setFieldSetMapper(new BeanWrapperFieldSetMapper<CustomField>() {
					{
						setTargetType(CustomField.class);
					}
				});
			}
		});
		return reader;
	}
	
}
