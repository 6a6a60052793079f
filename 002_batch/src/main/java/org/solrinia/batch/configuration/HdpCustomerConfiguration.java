/*
 * Builds a Spring Batch step that imports pipe-delimited customer CSV files from a configured
 * local directory as HdpCustomer entities. Data flows from multiResourceItemReader, which gathers
 * every matching file, through the one flat-file reader built by reader, then through the injected
 * processor, and finally into the writer bean, in chunks of 200. Unlike a hand-written mapper,
 * each line's columns are bound onto a new HdpCustomer by property name, so the column names
 * listed in reader must match the entity's properties. importStep stores a fresh batch id on the
 * shared processor before the step is assembled, so it has to run before items are processed.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

import org.solrinia.batch.entity.HdpCustomer;
import org.solrinia.batch.listener.step.CustomerExecutionListener;
import org.solrinia.batch.processor.HdpCustomerItemProcessor;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.writer.HdpCustomerItemWriter;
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
public class HdpCustomerConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpCustomerConfiguration.class);

	@Autowired
	public StepBuilderFactory stepBuilder;
	
	@PersistenceContext
    public EntityManager entityManager;
	
	@Autowired
    private DataSource dataSource;
	
	@Autowired
	private HdpCustomerItemProcessor processor;
	
	@Autowired
	private CustomerExecutionListener stepExecutionListener;
	
	/**
	 * The batch id lives on the injected processor object rather than in the step, so whichever id
	 * was set last is the one the processor holds while items pass through it.
	 */
	public Step importStep() {
		
		processor.setBatchId(UtilMisc.generateBatchId());
		
		// Items are read and processed one by one, and each group of 200 is written and committed
		// together; allowStartIfComplete lets a rerun with the same job parameters execute the
		// step again even if it completed before.
		return stepBuilder.get("HdpCustomerImportStep")
                .<HdpCustomer, HdpCustomer>chunk(200)
                .reader(multiResourceItemReader())
                .processor(processor)
                .writer(writerCustomer())
                .allowStartIfComplete(true)
                .listener(stepExecutionListener)
                .build();
		
	}
	
	@Bean
	public HdpCustomerItemWriter writerCustomer() {
		
		return new HdpCustomerItemWriter();
		
	}
	
    public MultiResourceItemReader<HdpCustomer> multiResourceItemReader() {
        MultiResourceItemReader<HdpCustomer> resourceItemReader = new MultiResourceItemReader<HdpCustomer>();
        resourceItemReader.setName("hdpCustomerMultiResourceItemReader");
        
        // The import directory comes from the properties cache; only files under it are candidates
        // for the pattern below.
        String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
        Resource baseResource = new FileSystemResource(localImportLocation);

        // resolve the file pattern relative to the configured import location
        StaticResourceLoader resourceLoader = new StaticResourceLoader();
        resourceLoader.setBaseResource(baseResource);
        Resource[] resources = null;

        ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
        try {
            // A file matches when its name has "_customer" anywhere before the .csv suffix:
            // b_customer.csv and x_customer_list.csv match, but customer.csv does not because the
            // underscore is required.
            resources = patternResolver.getResources("*_customer*.csv");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // By default the multi-resource reader sorts these resources by file name and reads them
        // in that order.
        resourceItemReader.setResources(resources);

        // The same delegate reads every file; the multi-resource reader gives it the next resource
        // and reopens it for each one.
        resourceItemReader.setDelegate(reader());

        return resourceItemReader;
    }
	
	public FlatFileItemReader<HdpCustomer> reader() {
		
		FlatFileItemReader<HdpCustomer> reader = new FlatFileItemReader<HdpCustomer>();
        reader.setName("HdpCustomerItemReader");
        reader.setEncoding("UTF-8");
        // The skip applies each time the delegate opens a file, so every matched file must begin
        // with one header line.
        reader.setLinesToSkip(1);
        reader.setLineMapper(new DefaultLineMapper() {{
            // Lines are split on the pipe character and tokens are named by position; in the
            // tokenizer's default strict mode, a line whose token count differs from the number of
            // names below throws an exception rather than being mapped.
            setLineTokenizer(new DelimitedLineTokenizer( "|") { 
                {
                    // Positions must follow the file's column order exactly. Each name must also
                    // match a writable HdpCustomer property, because the bean-wrapper mapper binds
                    // fields to properties by these names, so renaming a column here or a property
                    // on the entity breaks binding.
                    setNames(new String[]{"lcin", "gcin", "cifId", "customerFullname", "customerAlternatename", "constitution", "masIndustryCode", "masIndustryName", "dbsIndustryCode", "dbsIndustryName", "seg", "segment", "team", "rm", "earliestOpenDate", "typeOfCreditProgram", "acrr", "idealOpenDate", "idealCustomer", "idealCustomerType", "oaosInd", "relationshipToErp", "relationshipToDbs", "ncaInd", "ncaDate", "dateOfRegistration", "yearOfLatestRevenue", "riskdeterminant", "overriddenriskrating", "overridenreasons", "nplIndicator", "srcSysCde", "countLoanDisbursementTxn", "amtLoanDisbursementTxn", "countLoanPaymentTxn", "amtLoanPaymentTxn", "lastLoansDisbursementDate", "lastLoanDisbursementAmt", "avgAssetBal", "loanEopAssetBal", "loanEopAssetCnt", "propertyloanEopAssetBal", "longtermloanEopAssetBal", "shorttermloanEopAssetBal", "equipmentfinancingEopAssetBal", "projectfinancingEopAssetBal", "overdraftEopAssetBal", "overdraftEopAssetCnt", "tradeEopAssetBal", "tradeEopAssetCnt", "doctradeEopAssetBal", "scfEopAssetBal", "factoringEopAssetBal", "othersEopAssetBal", "othersEopAssetCnt", "autoloansEopAssetBal", "mortgageEopAssetBal", "cashlineEopAssetBal", "cardsEopAssetBal", "liabilityEopbalance", "liabilityAvgbalance", "liabilityCasaEopbalance", "liabilityCasaAvgbalance", "liabilityCasaCount", "liabilitySgdcasaEopbalance", "liabilitySgdcasaAvgbalance", "liabilitySgdcasaCount", "liabilityFccasaEopbalance", "liabilityFccasaAvgbalance", "liabilityFccasaCount", "liabilityFixeddepositEopbalance", "liabilityFixeddepositAvgbalance", "liabilityFixeddepositCount", "liabilitySgdfixeddepositEopbalance", "liabilitySgdfixeddepositAvgbalance", "liabilitySgdfixeddepositCount", "liabilityFcfixeddepositEopbalance", "liabilityFcfixeddepositAvgbalance", "liabilityFcfixeddepositCount", "countOfArpTransactionThruEdi", "amtOfArpTransactionThruEdi", "countOfArpTxnThruIdeal", "amtArpTxnThruIdeal", "countOfArpTxnThruTradex", "amtArpTxnThruTradex", "countOfArpTxnThruIoat", "amtArpTxnThruIoat", "countOfArpTxnThruManual", "amtArpTxnThruManual", "totalCountOfArpTransactions", "totalAmountOfArpTransactions", "totalCountDoctrade", "totalAmtDoctrade", "tradeCountOfTradeTxnThruEform", "tradeAmtOfTradeThruEform", "tradeCountOfTradeThruIdeal", "tradeAmtOfTradeThruIdeal", "tradeCountOfTradeThruIscf", "tradeAmtOfTradeThruIscf", "tradeCountOfTradeThruSwift", "tradeAmtOfTradeThruSwift", "tradeCountOfTradeThruManual", "tradeAmtOfTradeThruManual", "totalCountScf", "totalAmtScf", "countOfTradeTxnThruDsgScf", "amtOfTradeThruDsgScf", "scfCountOfTradeTxnThruEform", "scfAmtOfTradeThruEform", "scfCountOfTradeThruIdeal", "scfAmtOfTradeThruIdeal", "scfCountOfTradeThruIscf", "scfAmtOfTradeThruIscf", "scfCountOfTradeThruSwift", "scfAmtOfTradeThruSwift", "scfCountOfTradeThruManual", "scfAmtOfTradeThruManual", "totalYtdRevenue", "loansRev", "tradeRev", "arpRev", "cashRev", "tandmRev", "insuranceRev", "otherProductsRev", "totalCountOfCash", "totalAmtOfCash", "totalCountOfCheques", "totalAmtOfCheques", "totalCountOfGiros", "totalAmtOfGiros", "totalCountOfFast", "totalAmtOfFast", "totalCountOfItt", "totalAmtOfItt", "totalCountOfOtt", "totalAmtOfOtt", "totalCountOfAccountTransfer", "totalAmtOfAccountTransfer", "totalCountOfMeps", "totalAmtOfMeps", "countOfCashRemitTxnBranch", "amtCashRemitTxnBranch", "countOfCashRemitTxnFax", "amtCashRemitTxnFax", "countOfCashRemitTxnPaper", "amtCashRemitTxnPaper", "countOfCashRemitTxnScan", "amtCashRemitTxnScan", "cashIndicator", "tradeIndicator", "arpIndicator", "loanIndicator", "fxIndicator", "insuranceIndicator", "otherIndicator", "countOfFxTransaction", "amountOfFxTransaction", "countOfFxTransactionDol", "amountOfFxTransactionDol", "countOfFxTransactionManual", "amountOfFxTransactionManual", "bizcareNumberOfCalls", "topProductCategory", "topProduct", "topSubArea", "statementId", "otherId", "statementdate", "statementmonths", "auditmethod", "statementtype", "sourcecurrency", "customerName", "sgdCash", "sgdInterestexpense", "sgdNetprofit", "sgdTotalnetworth", "sgdProfitbeforetax", "sgdNetsales", "sgdOverdrafts", "sgdEbida", "sgdEbitda", "sgdFixedassets", "sgdGrossprofit", "hpDueWthin1yrAmt", "intrExpnsFctringAmt", "intrExpnsHpAmt", "intrExpnsLnAmt", "intrExpnsStAmt", "lnsDueWthin1yrAmt", "lnDueAfter1yr", "sellingExpnsAmt", "trdCrdtors", "trdDebtors", "trstRcptsBllsPyble", "trvlEntrtnmntAmt", "leseRntlExpnsAmt", "sgdInterestincome", "sgdInterestpayable", "sgdNetcashincome", "sgdNetfixedassets", "sgdTotalliabs", "accessgroup", "totalLoansLimit", "totalLoansEfLimit", "totalLoansLtlLimit", "totalLoansOdLimit", "totalLoansOtherLoansLimit", "totalLoansRevolvingLimit", "totalLoansStlLimit", "totalOthersLimit", "totalOthersCardsLimit", "totalOthersOthersLimit", "totalTandmLimit", "totalTandmPceLimit", "totalTradeLimit", "totalTradeArpLimit", "totalTradeDoctradeLimit", "totalTradeScfLimit", "totalLoansOutstanding", "totalLoansEfOutstanding", "totalLoansLtlOutstanding", "totalLoansOdOutstanding", "totalLoansOtherLoansOutstanding", "totalLoansRevolvingOutstanding", "totalLoansStlOutstanding", "totalOthersOutstanding", "totalOthersCardsOutstanding", "totalOthersOthersOutstanding", "totalTandmOutstanding", "totalTandmPceOutstanding", "totalTradeOutstanding", "totalTradeArpOutstanding", "totalTradeDoctradeOutstanding", "totalTradeScfOutstanding", "totalLoansUtilization", "totalLoansEfUtilization", "totalLoansLtlUtilization", "totalLoansOdUtilization", "totalLoansOtherLoansUtilization", "totalLoansRevolvingUtilization", "totalLoansStlUtilization", "totalOthersUtilization", "totalOthersCardsUtilization", "totalOthersOthersUtilization", "totalTandmUtilization", "totalTandmPceUtilization", "totalTradeUtilization", "totalTradeArpUtilization", "totalTradeDoctradeUtilization", "totalTradeScfUtilization", "businessDt", "cntryCde"});
                }
            });
            // For each line, a new instance of the target type is created and every named field is
            // bound to the matching property, with Spring's type conversion turning the text into
            // each property's type. If a value cannot be converted, the mapper throws a
            // BindException for that line.
            setFieldSetMapper(new BeanWrapperFieldSetMapper<HdpCustomer>() {{
                 // Setting the target type, rather than a prototype bean name, makes the mapper
                 // build each HdpCustomer through its no-argument constructor.
                 setTargetType(HdpCustomer.class);
            }});
        }});
		
		return reader;
		
	}

}
