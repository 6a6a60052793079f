/*
 * Builds a Spring Batch step that loads pipe-delimited trade account files from a local directory
 * as HdpTradeAccount entities, passes each one through an injected processor and writes them with
 * HdpTradeAccountItemWriter. importStep gives the processor a new batch id and then wires the
 * chain together. multiResourceItemReader finds every matching file under the configured import
 * location and hands each file in turn to the FlatFileItemReader from reader(). That reader skips
 * a header line, splits each line on "|" into named fields, and maps the fields onto a new entity
 * through ParamUtil conversions. The processor is an injected field, so the batch id it holds is
 * whatever the most recent importStep call set.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

import org.solrinia.batch.entity.HdpTradeAccount;
import org.solrinia.batch.listener.step.TradeAccountExecutionListener;
import org.solrinia.batch.processor.HdpTradeAccountItemProcessor;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.writer.HdpTradeAccountItemWriter;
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
public class HdpTradeAccountConfiguration {

    private static final Logger log = LoggerFactory.getLogger(HdpTradeAccountConfiguration.class);

    /**
     * Used only by importStep to build the named step.
     */
    @Autowired
    public StepBuilderFactory stepBuilder;
    
    @PersistenceContext
    public EntityManager entityManager;

    @Autowired
    private DataSource dataSource;
    
    /**
     * Receives a fresh batch id each time importStep runs, then processes every item the reader
     * yields.
     */
    @Autowired
    private HdpTradeAccountItemProcessor processor;
    
    /**
     * Attached to the step, so it sees the step's start and end around all files and chunks.
     */
    @Autowired
	private TradeAccountExecutionListener stepExecutionListener;

    public Step importStep() {
    	// Set before the step is built and run, so every item processed in this step carries the
    	// same id.
    	processor.setBatchId(UtilMisc.generateBatchId());
    	
        // chunk(200) reads and processes up to 200 items and then passes them to the writer in one
        // transaction, so 450 rows become chunks of 200, 200 and 50.
        return stepBuilder.get("HdpTradeAccountStep")
                .<HdpTradeAccount, HdpTradeAccount> chunk(200)
                .reader(multiResourceItemReader()).processor(processor).writer(writerTradeAccount()).allowStartIfComplete(true).listener(stepExecutionListener)
                .build();
    }
    
    @Bean
    public HdpTradeAccountItemWriter writerTradeAccount() {
    	return new HdpTradeAccountItemWriter();
    }
    
	/**
	 * Not a bean: each call resolves the file list again and creates new reader objects, so files
	 * must already be in place when importStep is called.
	 */
	public MultiResourceItemReader<HdpTradeAccount> multiResourceItemReader() {
		MultiResourceItemReader<HdpTradeAccount> resourceItemReader = new MultiResourceItemReader<>();
		// Spring Batch uses the reader name as the key prefix for the state it saves in the
		// execution context. Renaming it means a restart does not pick up the old position.
		resourceItemReader.setName("hdpTradeAccountMultiResourceItemReader");
		// The import directory comes from the cached properties rather than from job parameters,
		// so it is fixed for the process.
		String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
		Resource baseResource = new FileSystemResource(localImportLocation);
        // Gives the pattern resolver a loader seeded with the import directory as its base
        // resource, which the relative pattern below is meant to be resolved against.
        StaticResourceLoader resourceLoader = new StaticResourceLoader();
        resourceLoader.setBaseResource(baseResource);
		Resource[] resources = null;
		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
		
        try {
        	// The "*" wildcards can match empty text, but an underscore must come before
        	// "trade_account". So "hk_trade_account_part1.csv" and "x_trade_account.csv" match,
        	// while "trade_account.csv" does not.
        	resources = patternResolver.getResources("*_trade_account*.csv");
        } catch (IOException e) {
            e.printStackTrace();
        }
		resourceItemReader.setResources(resources);
		// One delegate instance is shared across all files. MultiResourceItemReader gives it each
		// resource in turn and opens and closes it per file, so header skipping and state reset
		// apply to every file.
		resourceItemReader.setDelegate(reader());
		return resourceItemReader;
		
	}
    
    /**
     * Returned unopened with no resource set; only the multi-resource reader above supplies the
     * file.
     */
    public FlatFileItemReader<HdpTradeAccount> reader(){
        FlatFileItemReader<HdpTradeAccount> reader = new FlatFileItemReader<HdpTradeAccount>();
        reader.setName("HdpTradeAccountItemReader");
        reader.setEncoding("UTF-8");
        // Applies per file because the delegate is reopened for each resource, so every file must
        // begin with exactly one header line.
        reader.setLinesToSkip(1);

        // The double braces create anonymous subclasses whose instance initializers call the
        // setters, configuring the mapper and tokenizer inline.
        reader.setLineMapper(new DefaultLineMapper<HdpTradeAccount>() {{
            // Columns are split on "|" even though the files end in .csv. The tokenizer is strict
            // by default, so a line whose token count differs from the number of names below fails
            // with an incorrect-token-count error instead of being padded.
            setLineTokenizer(new DelimitedLineTokenizer("|") {{
                // A name's position binds it to the token at the same position, so this list must
                // follow the file's column order exactly. Inserting or removing a column means
                // changing it at the same index here.
                setNames(new String[] {"lcin",
"srcSysCde",
"acctNum",
"acctCcyCdeCustom",
"acctCcyAmt",
"acctCcyAvgAmt",
"glAccountAlt",
"prinGlNbr",
"glProduct",
"hypProduct",
"acctStatus",
"opDt",
"valDt",
"matDt",
"dueDate",
"branchCde",
"schmTyp",
"schmCde",
"acctClDt",
"disbAmt",
"legalEntity",
"localCcyCde",
"acctName",
"schmDesc",
"rm",
"amortisationType",
"riskBankId",
"upfrntInteretInd",
"baseCcyCde",
"committedAmount",
"bsType",
"intPeriodicity",
"payDayConvention",
"amortizingAmt",
"undrawamt",
"bookCode",
"onshoreOffshore",
"bookingCentre",
"dealRelType",
"pcCode",
"glBu",
"nplInd",
"noDayOverdue",
"countryOfResidence",
"originalCcy",
"intBasis",
"seniority",
"bookType",
"offshoreBranchCode",
"dealExclusionId",
"lglEntLvl4",
"riskPartyTyp",
"upfrontInt",
"invtint",
"ptpInd",
"fixVariable",
"cntryRisk",
"riskDomicile",
"limitNode",
"moodysIssueRating",
"moodysIssueRatingDt",
"snpIssueRating",
"snpIssueRatingDt",
"calcDayConvention",
"brokenPeriodType",
"paymentDayRule",
"paymentDayValue",
"pivotDate",
"lcNumber",
"lcIssueDate",
"lcPayMthd",
"guaranteeTypeNew",
"guaranteeForm",
"goodsCategory",
"loanGrade",
"guaranteeType",
"guaranteePurposeCd",
"drreCfFlg",
"entityCde",
"drfundUser",
"procSrcSysCde",
"claimExpDate",
"lpRate",
"origDealAmt",
"advisedBy",
"deferIntInd",
"finCif",
"finType",
"finDesc",
"intraGroupDealInd",
"origDealCcy",
"repricinfInd",
"customerRef1",
"sellDownRefNo",
"accountDesc",
"productDesc",
"loadDate",
"businessDt",
"cntryCde" });
            }});
            // Runs once per data line. Each field is fetched by its name from the list above, so
            // the order of the setters does not matter. The ParamUtil helper chosen for each field
            // must match the entity setter's type.
            setFieldSetMapper(fields -> {
                HdpTradeAccount entity = new HdpTradeAccount();
                
                entity.setLcin( ParamUtil.getString(fields, "lcin") );
                entity.setSrcSysCde( ParamUtil.getString(fields, "srcSysCde") );
                entity.setAcctNum( ParamUtil.getString(fields, "acctNum") );
                entity.setAcctCcyCdeCustom( ParamUtil.getString(fields, "acctCcyCdeCustom") );
                // Monetary columns like this one, along with disbAmt, lpRate and origDealAmt, are
                // read as BigDecimal to keep decimal precision.
                entity.setAcctCcyAmt( ParamUtil.getBigDecimal(fields, "acctCcyAmt") );
                entity.setAcctCcyAvgAmt( ParamUtil.getBigDecimal(fields, "acctCcyAvgAmt") );
                entity.setGlAccountAlt( ParamUtil.getString(fields, "glAccountAlt") );
                entity.setPrinGlNbr( ParamUtil.getString(fields, "prinGlNbr") );
                entity.setGlProduct( ParamUtil.getString(fields, "glProduct") );
                entity.setHypProduct( ParamUtil.getString(fields, "hypProduct") );
                entity.setAcctStatus( ParamUtil.getString(fields, "acctStatus") );
                // Date-like columns, for example opDt, valDt and matDt, are stored as text without
                // parsing, so their format is passed through as the file gives it.
                entity.setOpDt( ParamUtil.getString(fields, "opDt") );
                entity.setValDt( ParamUtil.getString(fields, "valDt") );
                entity.setMatDt( ParamUtil.getString(fields, "matDt") );
                entity.setDueDate( ParamUtil.getString(fields, "dueDate") );
                // branchCde, legalEntity, payDayConvention, upfrontInt, calcDayConvention and
                // guaranteeForm are converted to Long. Conversion of blank or non-numeric text is
                // left to ParamUtil.
                entity.setBranchCde( ParamUtil.getLong(fields, "branchCde") );
                entity.setSchmTyp( ParamUtil.getString(fields, "schmTyp") );
                entity.setSchmCde( ParamUtil.getString(fields, "schmCde") );
                entity.setAcctClDt ( ParamUtil.getString(fields, "acctClDt") );
                entity.setDisbAmt( ParamUtil.getBigDecimal(fields, "disbAmt") );
                entity.setLegalEntity( ParamUtil.getLong(fields, "legalEntity") );
                entity.setLocalCcyCde( ParamUtil.getString(fields, "localCcyCde") );
                entity.setAcctName( ParamUtil.getString(fields, "acctName") );
                entity.setSchmDesc( ParamUtil.getString(fields, "schmDesc") );
                entity.setRm( ParamUtil.getString(fields, "rm") );
                entity.setAmortisationType( ParamUtil.getString(fields, "amortisationType") );
                entity.setRiskBankId( ParamUtil.getString(fields, "riskBankId") );
                entity.setUpfrntInteretInd( ParamUtil.getString(fields, "upfrntInteretInd") );
                entity.setBaseCcyCde( ParamUtil.getString(fields, "baseCcyCde") );
                // committedAmount, amortizingAmt and undrawamt are taken as text, unlike the
                // BigDecimal amounts above. Switching one to a number also means changing the
                // entity setter's type.
                entity.setCommittedAmount( ParamUtil.getString(fields, "committedAmount") );
                entity.setBsType( ParamUtil.getString(fields, "bsType") );
                entity.setIntPeriodicity( ParamUtil.getString(fields, "intPeriodicity") );
                entity.setPayDayConvention( ParamUtil.getLong(fields, "payDayConvention") );
                entity.setAmortizingAmt( ParamUtil.getString(fields, "amortizingAmt") );
                entity.setUndrawamt( ParamUtil.getString(fields, "undrawamt") );
                entity.setBookCode( ParamUtil.getString(fields, "bookCode") );
                entity.setOnshoreOffshore( ParamUtil.getString(fields, "onshoreOffshore") );
                entity.setBookingCentre( ParamUtil.getString(fields, "bookingCentre") );
                entity.setDealRelType( ParamUtil.getString(fields, "dealRelType") );
                entity.setPcCode( ParamUtil.getString(fields, "pcCode") );
                entity.setGlBu( ParamUtil.getString(fields, "glBu") );
                entity.setNplInd( ParamUtil.getString(fields, "nplInd") );
                entity.setNoDayOverdue( ParamUtil.getString(fields, "noDayOverdue") );
                entity.setCountryOfResidence( ParamUtil.getString(fields, "countryOfResidence") );
                entity.setOriginalCcy( ParamUtil.getString(fields, "originalCcy") );
                entity.setIntBasis( ParamUtil.getString(fields, "intBasis") );
                entity.setSeniority( ParamUtil.getString(fields, "seniority") );
                entity.setBookType( ParamUtil.getString(fields, "bookType") );
                entity.setOffshoreBranchCode( ParamUtil.getString(fields, "offshoreBranchCode") );
                entity.setDealExclusionId( ParamUtil.getString(fields, "dealExclusionId") );
                entity.setLglEntLvl4( ParamUtil.getString(fields, "lglEntLvl4") );
                entity.setRiskPartyTyp( ParamUtil.getString(fields, "riskPartyTyp") );
                entity.setUpfrontInt( ParamUtil.getLong(fields, "upfrontInt") );
                entity.setInvtint( ParamUtil.getString(fields, "invtint") );
                entity.setPtpInd( ParamUtil.getString(fields, "ptpInd") );
                entity.setFixVariable( ParamUtil.getString(fields, "fixVariable") );
                entity.setCntryRisk( ParamUtil.getString(fields, "cntryRisk") );
                entity.setRiskDomicile( ParamUtil.getString(fields, "riskDomicile") );
                entity.setLimitNode( ParamUtil.getString(fields, "limitNode") );
                entity.setMoodysIssueRating( ParamUtil.getString(fields, "moodysIssueRating") );
                entity.setMoodysIssueRatingDt( ParamUtil.getString(fields, "moodysIssueRatingDt") );
                entity.setSnpIssueRating( ParamUtil.getString(fields, "snpIssueRating") );
                entity.setSnpIssueRatingDt( ParamUtil.getString(fields, "snpIssueRatingDt") );
                entity.setCalcDayConvention( ParamUtil.getLong(fields, "calcDayConvention") );
                entity.setBrokenPeriodType( ParamUtil.getString(fields, "brokenPeriodType") );
                entity.setPaymentDayRule( ParamUtil.getString(fields, "paymentDayRule") );
                entity.setPaymentDayValue( ParamUtil.getString(fields, "paymentDayValue") );
                entity.setPivotDate( ParamUtil.getString(fields, "pivotDate") );
                entity.setLcNumber( ParamUtil.getString(fields, "lcNumber") );
                entity.setLcIssueDate( ParamUtil.getString(fields, "lcIssueDate") );
                entity.setLcPayMthd( ParamUtil.getString(fields, "lcPayMthd") );
                entity.setGuaranteeTypeNew( ParamUtil.getString(fields, "guaranteeTypeNew") );
                entity.setGuaranteeForm( ParamUtil.getLong(fields, "guaranteeForm") );
                entity.setGoodsCategory( ParamUtil.getString(fields, "goodsCategory") );
                entity.setLoanGrade( ParamUtil.getString(fields, "loanGrade") );
                entity.setGuaranteeType( ParamUtil.getString(fields, "guaranteeType") );
                entity.setGuaranteePurposeCd( ParamUtil.getString(fields, "guaranteePurposeCd") );
                entity.setDrreCfFlg( ParamUtil.getString(fields, "drreCfFlg") );
                entity.setEntityCde( ParamUtil.getString(fields, "entityCde") );
                entity.setDrfundUser( ParamUtil.getString(fields, "drfundUser") );
                entity.setProcSrcSysCde( ParamUtil.getString(fields, "procSrcSysCde") );
                entity.setClaimExpDate( ParamUtil.getString(fields, "claimExpDate") );
                entity.setLpRate( ParamUtil.getBigDecimal(fields, "lpRate") );
                entity.setOrigDealAmt( ParamUtil.getBigDecimal(fields, "origDealAmt") );
                entity.setAdvisedBy( ParamUtil.getString(fields, "advisedBy") );
                entity.setDeferIntInd( ParamUtil.getString(fields, "deferIntInd") );
                entity.setFinCif( ParamUtil.getString(fields, "finCif") );
                entity.setFinType( ParamUtil.getString(fields, "finType") );
                entity.setFinDesc( ParamUtil.getString(fields, "finDesc") );
                entity.setIntraGroupDealInd( ParamUtil.getString(fields, "intraGroupDealInd") );
                entity.setOrigDealCcy( ParamUtil.getString(fields, "origDealCcy") );
                entity.setRepricinfInd( ParamUtil.getString(fields, "repricinfInd") );
                entity.setCustomerRef1( ParamUtil.getString(fields, "customerRef1") );
                entity.setSellDownRefNo( ParamUtil.getString(fields, "sellDownRefNo") );
                entity.setLoadDate( ParamUtil.getString(fields, "loadDate") );
                entity.setBusinessDt( ParamUtil.getString(fields, "businessDt") );
                entity.setCntryCde( ParamUtil.getString(fields, "cntryCde") );
                
                // accountDesc and productDesc sit between sellDownRefNo and loadDate in the column
                // list. Setting them last is harmless because the lookup is by name.
                entity.setAccountDesc( ParamUtil.getString(fields, "accountDesc") );
                entity.setProductDesc( ParamUtil.getString(fields, "productDesc") );
                
                // One entity per line, which the step then collects into chunks for the processor
                // and writer.
                return entity;
            });
        }});
        // The line mapper is attached, but the reader is not yet opened; MultiResourceItemReader
        // opens it when it assigns the first file.
        return reader;
    }
}
