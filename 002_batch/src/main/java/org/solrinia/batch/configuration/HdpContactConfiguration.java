/*
 * Builds a Spring Batch step that imports pipe-delimited contact CSV files from a configured local
 * directory as HdpContact entities. importStep joins a multi-file reader, the injected processor
 * and the writer bean into chunks of 200. multiResourceItemReader finds the matching files and
 * hands each one in turn to the single flat-file reader from reader, whose line mapper splits each
 * line and copies the named columns into a new entity. Before the step is built, importStep stores
 * a fresh batch id on the shared processor.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

import org.solrinia.batch.entity.HdpContact;
import org.solrinia.batch.listener.step.ContactExecutionListener;
import org.solrinia.batch.processor.HdpContactItemProcessor;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.writer.HdpContactItemWriter;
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
public class HdpContactConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpContactConfiguration.class);

	@Autowired
	public StepBuilderFactory stepBuilder;
	
	@PersistenceContext
    public EntityManager entityManager;
	
	@Autowired
    private DataSource dataSource;
	
	@Autowired
	private HdpContactItemProcessor processor;
	
	@Autowired
	private ContactExecutionListener stepExecutionListener;
	
	/**
	 * The batch id is set on the injected processor object, not on the step, so it is the
	 * processor's current id that applies when items are processed.
	 */
	public Step importStep() {
		
		processor.setBatchId(UtilMisc.generateBatchId());
		
		// Items are read and processed one at a time and written in groups of 200, each group
		// committed in its own transaction; allowStartIfComplete lets the step run again even
		// after an earlier execution with the same job parameters completed.
		return stepBuilder.get("HdpContactImportStep")
                .<HdpContact, HdpContact>chunk(200)
                .reader(multiResourceItemReader())
                .processor(processor)
                .writer(writerContact())
                .allowStartIfComplete(true)
                .listener(stepExecutionListener)
                .build();
		
	}
	
	@Bean
	public HdpContactItemWriter writerContact() {
		
		return new HdpContactItemWriter();
		
	}
	
    public MultiResourceItemReader<HdpContact> multiResourceItemReader() {
        MultiResourceItemReader<HdpContact> resourceItemReader = new MultiResourceItemReader<HdpContact>();
        resourceItemReader.setName("hdpContactMultiResourceItemReader");
        
        // Only files under this configured directory are seen by the pattern below.
        String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
        Resource baseResource = new FileSystemResource(localImportLocation);

        // resolve the file pattern relative to the configured import location
        StaticResourceLoader resourceLoader = new StaticResourceLoader();
        resourceLoader.setBaseResource(baseResource);
        Resource[] resources = null;

        ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
        try {
            // The pattern needs the literal "_contact" before the .csv suffix, so a_contact.csv
            // and x_contact_2.csv match, while contact.csv does not.
            resources = patternResolver.getResources("*_contact*.csv");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // By default the multi-resource reader sorts these by file name and reads them one after
        // another.
        resourceItemReader.setResources(resources);

        // One delegate is shared by every file; the multi-resource reader sets the next resource
        // on it and reopens it for each file.
        resourceItemReader.setDelegate(reader());

        return resourceItemReader;
    }
	
	public FlatFileItemReader<HdpContact> reader() {
		
		FlatFileItemReader<HdpContact> reader = new FlatFileItemReader<HdpContact>();
        reader.setName("HdpContactItemReader");
        reader.setEncoding("UTF-8");
        // The skip applies each time the delegate opens a file, so each file is expected to start
        // with exactly one header line.
        reader.setLinesToSkip(1);
        
        reader.setLineMapper(new DefaultLineMapper<HdpContact>() {{
            // Lines are split on the pipe character and the tokens named by position; in the
            // tokenizer's default strict mode, a line whose token count differs from these 19
            // names raises an exception.
            setLineTokenizer(new DelimitedLineTokenizer( "|") { 
                {
                    setNames(new String[]{"lcin","rp_identityno","rp_fullname","designation_code","rp_designation","rp_countryofresidence","rp_idealemailaddress","rp_ideal_mobileno","rp_aos_emailaddress","rp_aos_mobileno","rp_shareholding","rp_type","rp_bday","rp_salutation","rp_familyname","rp_nationality","load_date","business_dt","cntry_cde"});
                }
            });
             // Fields are looked up by the names set above, so these setter calls need not follow
             // column order; each value goes through ParamUtil.getString before it is set.
             setFieldSetMapper(fields -> {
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
        }});
		
		return reader;
		
	}

}
