/*
 * Builds a Spring Batch step that imports pipe-delimited facilities CSV files from a local
 * directory, turns each line into an HdpFacilities entity, runs it through the injected processor
 * and hands it to the writer bean. importStep ties the pieces together. It first stamps a fresh
 * batch id on the processor, then builds a multi-file reader. That reader's single delegate skips
 * each file's header, splits every line into 26 named columns and maps them onto the entity.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

import org.solrinia.batch.entity.HdpFacilities;
import org.solrinia.batch.listener.step.FacilitiesExecutionListener;
import org.solrinia.batch.processor.HdpFacilitiesItemProcessor;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.writer.HdpFacilitiesItemWriter;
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
public class HdpFacilitiesConfiguration {
	private static final Logger log = LoggerFactory.getLogger(HdpFacilitiesConfiguration.class);

	@Autowired
	public StepBuilderFactory stepBuilder;
	
	@PersistenceContext
	public EntityManager entityManager;
	
	@Autowired
	private HdpFacilitiesItemProcessor processor;
	
	@Autowired
    private DataSource dataSource;
	
	@Autowired
	private FacilitiesExecutionListener stepExecutionListener;
	
	public Step importStep() {
		
		// Each call overwrites the batch id on the same injected processor object, so items see
		// the id set by the most recent call to importStep.
		processor.setBatchId(UtilMisc.generateBatchId());
		
		// Chunks of 200 items are written and committed together. allowStartIfComplete(true) lets
		// the step run again even after an earlier execution of it completed, so the matching
		// files are imported again.
		return stepBuilder.get("HdpFacilitFacilitiestStep").chunk(200)
				.reader(multiResourceItemReader())
				.processor(processor)
				.writer(writerFacilities())
				.allowStartIfComplete(true)
				.listener(stepExecutionListener)
				.build();
		
	} 
	
	@Bean
	public HdpFacilitiesItemWriter writerFacilities() {
		
		return new HdpFacilitiesItemWriter();
		
	}
	
	/**
	 * The file list is resolved once, when this method runs, so files that arrive later are only
	 * picked up by a reader built by a later call.
	 */
	public MultiResourceItemReader<HdpFacilities> multiResourceItemReader() {
		MultiResourceItemReader<HdpFacilities> resourceItemReader = new MultiResourceItemReader<HdpFacilities>();
		resourceItemReader.setName("hdpFacilitiesMultiResourceItemReader");
		
		// The configured directory becomes the base resource of the StaticResourceLoader, which
		// the pattern resolver below uses to resolve the relative pattern.
		String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
		Resource baseResource = new FileSystemResource(localImportLocation);
		
		StaticResourceLoader resourceLoader = new StaticResourceLoader();
		resourceLoader.setBaseResource(baseResource);
		
		Resource[] resources = null;
		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
		try {
			// A name needs an underscore directly before "facilities" and must end in .csv:
			// "sg_facilities_01.csv" matches, but "facilities.csv" does not.
			resources = patternResolver.getResources("*_facilities*.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}
		// With the reader's default non-strict setting, an empty match logs a warning and the step
		// reads zero items instead of failing.
		resourceItemReader.setResources(resources);
		// One delegate instance is reopened for each file in turn, so the header skip below
		// applies to every file, not just the first.
		resourceItemReader.setDelegate(reader());
		return resourceItemReader;
	}
	
	public FlatFileItemReader<HdpFacilities> reader() {
		  FlatFileItemReader<HdpFacilities> reader = new FlatFileItemReader<HdpFacilities>();
	      reader.setName("HdpFacilitiesItemReader");
	      reader.setEncoding("UTF-8");
	      reader.setLinesToSkip(1);
	      
	      reader.setLineMapper(new DefaultLineMapper<HdpFacilities>() {
	            {
	                setLineTokenizer(new DelimitedLineTokenizer("|") {
	                    {
	                        // Names are assigned by position, so the file's columns must come in
	                        // exactly this order. Under the tokenizer's default strict mode, a
	                        // line that does not split into exactly 26 tokens raises an exception.
	                        // fac_activated_dt keeps its underscore and must be spelled the same
	                        // way in the mapper.
	                        setNames("lcin","finCif","lcinSeg","facId","facDesc","parentLimit","limitB2kId","finacleLmtPref","finacleLmtSfx","drvGcsLmtCde","facCcy","sancLimGrpCcy","activatedLimGrpCcy","liab","usrMaintLiab","userMaintLiabFromChd","totUtil","osbal","sgdOsbal","subProd","product","busMonth","fac_activated_dt","loadDate","businessDt","cntryCde");
	                    }
	                });
	                
	                // Values are looked up by column name, so the order of these setters does not
	                // depend on the file's column order. finacleLmtPref goes through getLong, the
	                // amount columns through getBigDecimal, and every other column, dates
	                // included, stays a string.
	                setFieldSetMapper(fields -> {
	                	
	                	HdpFacilities entity = new HdpFacilities();
	                	
	        			entity.setLcin(ParamUtil.getString(fields, "lcin"));    
	        			entity.setFinCif(ParamUtil.getString(fields, "finCif"));    
	        			entity.setLcinSeg(ParamUtil.getString(fields, "lcinSeg"));  
	        			entity.setFacId(ParamUtil.getString(fields, "facId"));			    				    				    			
	        			entity.setFacDesc(ParamUtil.getString(fields, "facDesc"));    
	        			entity.setParentLimit(ParamUtil.getString(fields, "parentLimit"));
	        			entity.setLimitB2kId(ParamUtil.getString(fields, "limitB2kId")); 	

	        			entity.setFinacleLmtPref(ParamUtil.getLong(fields, "finacleLmtPref"));		    
	        			entity.setFinacleLmtSfx(ParamUtil.getString(fields, "finacleLmtSfx"));	
	        			entity.setDrvGcsLmtCde(ParamUtil.getString(fields, "drvGcsLmtCde"));		
	        			entity.setFacCcy(ParamUtil.getString(fields, "facCcy"));	
	        			entity.setSancLimGrpCcy(ParamUtil.getBigDecimal(fields, "sancLimGrpCcy"));		
	        			entity.setActivatedLimGrpCcy(ParamUtil.getBigDecimal(fields, "activatedLimGrpCcy"));	
	        			entity.setLiab(ParamUtil.getBigDecimal(fields, "liab"));			    
	        			entity.setUsrMaintLiab(ParamUtil.getBigDecimal(fields, "usrMaintLiab"));		
	        			entity.setUserMaintLiabFromChd(ParamUtil.getBigDecimal(fields, "userMaintLiabFromChd"));
	        			entity.setTotUtil(ParamUtil.getBigDecimal(fields, "totUtil"));		
	        			entity.setOsbal(ParamUtil.getBigDecimal(fields, "osbal"));		    
	        			entity.setSgdOsbal(ParamUtil.getBigDecimal(fields, "sgdOsbal"));	

	        			entity.setSubProd(ParamUtil.getString(fields, "subProd"));
	        			entity.setProduct(ParamUtil.getString(fields, "product"));				    				
	        			entity.setBusMonth(ParamUtil.getString(fields, "busMonth"));
	        			entity.setLoadDate(ParamUtil.getString(fields, "loadDate"));
	        			entity.setBusinessDt(ParamUtil.getString(fields, "businessDt")); 

	        			entity.setCntryCde(ParamUtil.getString(fields, "cntryCde"));	
	        			entity.setFacActivatedDt(ParamUtil.getString(fields, "fac_activated_dt"));
	        			
	        			
	        			return entity;
	                });
	            }
	        });
	      
	        return reader;
	}

}
