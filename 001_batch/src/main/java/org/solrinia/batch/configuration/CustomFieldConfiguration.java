/*
 * Builds the chunk-oriented step that imports custom-field definitions from CSV files. importStep
 * wires a multi-file reader, a processor and a writer together, with the step listener attached.
 * multiResourceItemReader finds the attribute-*.csv files through a loader based on the configured
 * local import directory. It hands each file in turn to the single flat-file reader from reader(),
 * which turns each line into a CustomField.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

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
	public CustomFieldExecutionListener stepExecutionListener;
	
	/**
	 * Not a bean itself; each call builds a fresh step with new reader and processor instances.
	 * Ten items are read and processed before the writer receives them as one chunk.
	 * allowStartIfComplete lets the step run again in a later job execution even after it has
	 * completed.
	 */
	public Step importStep() {
		return stepBuilder.get("customFieldImportStep")
				.<CustomField, CustomField>chunk(10)
				.reader(multiResourceItemReader())
				.processor(processor())
				.writer(writerCustomField())
				.allowStartIfComplete(true)
				.listener(stepExecutionListener)
				.build();
    }
	
	/**
	 * As a bean inside a configuration class, repeated calls from importStep return the
	 * container's single writer instance rather than a new one.
	 */
	@Bean
	public CustomFieldItemWriter writerCustomField() {
		return new CustomFieldItemWriter();
	}
	
	public CustomFieldItemProcessor processor() {
		return new CustomFieldItemProcessor();
	}
	
	public MultiResourceItemReader<CustomField> multiResourceItemReader() {
		MultiResourceItemReader<CustomField> resourceItemReader = new MultiResourceItemReader<CustomField>();
		resourceItemReader.setName("customFieldMultiResourceItemReader");
		
		// The import directory is read from the properties each time the reader is built.
		String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
		Resource baseResource = new FileSystemResource(localImportLocation);
		
		StaticResourceLoader resourceLoader = new StaticResourceLoader();
		resourceLoader.setBaseResource(baseResource);
		
		Resource[] resources = null;			
		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
		
		try {
			// The pattern is resolved through the loader that holds the import directory as its
			// base resource.
			resources = patternResolver.getResources("attribute-*.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		resourceItemReader.setResources(resources);
		// One delegate reader serves every file; MultiResourceItemReader points it at each
		// resource in turn.
		resourceItemReader.setDelegate(reader());
		return resourceItemReader;
	}

	 public FlatFileItemReader<CustomField> reader() 
	  {  
	    FlatFileItemReader<CustomField> reader = new FlatFileItemReader<CustomField>();
	    reader.setName("customFieldItemReader");
	    reader.setEncoding("UTF-8");
	    // The first line is treated as a header and skipped in each file, because the delegate is
	    // reopened for every resource.
	    reader.setLinesToSkip(1);
	    
	    
	    DefaultLineMapper<CustomField> customFieldLineMapper = new DefaultLineMapper<CustomField>();
	    
	    // The default delimiter is a comma, and the three names are assigned to the columns in
	    // order. For example, the line "7,Color,text" gives customFieldId 7, customFieldName Color
	    // and customFieldFormat text.
	    customFieldLineMapper.setLineTokenizer(new DelimitedLineTokenizer(){
	      { 
	        setNames(new String[] { "customFieldId","customFieldName","customFieldFormat" });
	      }
	    });
	    
	    // Copies each named field onto the CustomField property of the same name, converting types
	    // as the bean properties require.
	    customFieldLineMapper.setFieldSetMapper(new BeanWrapperFieldSetMapper<CustomField>()
	    {
	      {
	    	  setTargetType(CustomField.class);
	      }
        });
	    
	    reader.setLineMapper(customFieldLineMapper);

	    return reader;
	  }

}
