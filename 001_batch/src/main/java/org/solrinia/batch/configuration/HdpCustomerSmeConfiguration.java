/*
 * Builds a multi-threaded Spring Batch step that loads pipe-delimited customer SME CSV files from
 * a configured local folder into HdpCustomerSme entities. Calling importStep builds the reader
 * chain first: multiResourceItemReader finds the matching files and, if any exist, empties the
 * hdp_customer_sme and data_import_account tables in one committed transaction. It then hands each
 * file in turn to the single FlatFileItemReader from reader(), whose line mapper turns every data
 * row into one entity by column name. A synchronized wrapper lets the threads from
 * taskExecutorCustomerSme share that reader, while the injected processor, the writer bean, the
 * skip policy and the listener handle each chunk. The processor and the listener are single shared
 * objects used by every worker thread, and the processor's batch id is set once per importStep
 * call, before the step is built.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.listener.step.CustomerSmeExecutionListener;
import org.solrinia.batch.processor.HdpCustomerSmeItemProcessor;
import org.solrinia.batch.skipper.CustomerSmeFileVerificationSkipper;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.HdpCustomerSmeItemWriter;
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
public class HdpCustomerSmeConfiguration {
	
	/**
	 * Used only to log how many rows each pre-load delete removed.
	 */
	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeConfiguration.class);
	
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	/**
	 * Used only inside multiResourceItemReader to open a short-lived EntityManager for the delete
	 * that precedes a load; that manager is closed at the end of the method, so no persistence
	 * context from here stays open while the step runs.
	 */
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * A single shared instance serves every worker thread of the step. importStep overwrites its
	 * batch id each time it is called, so all items handled by one built step pass through a
	 * processor holding the id set at that moment.
	 */
	@Autowired
	private HdpCustomerSmeItemProcessor processor;
	
	/**
	 * The same instance is registered as the step listener and passed to the skip policy bean, so
	 * the skip decisions and the step callbacks work with one shared object during an execution.
	 */
	@Autowired
	private CustomerSmeExecutionListener stepExecutionListener;
	
	/**
	 * Resolved from the max-threads property at startup; the placeholder has no default after a
	 * colon, so a missing entry stops the context from starting, and a non-integer value fails
	 * conversion. It sets both the executor's concurrency limit and the step's throttle limit,
	 * e.g. 4 means at most four chunks are being read, processed and written at once.
	 */
	@Value("${max-threads}")
	private int maxThreads;
	
	/**
	 * The policy wraps the shared listener. In the fault-tolerant step, every exception thrown
	 * while reading, processing or writing an item is offered to this policy, which decides
	 * whether that item is skipped or the step fails. importStep reaches this method through the
	 * configuration proxy, so it always attaches this one bean.
	 */
	@Bean
	public SkipPolicy customerSmeFileVerificationSkipper() {
	  return new CustomerSmeFileVerificationSkipper(stepExecutionListener);
	}
	
	/**
	 * SimpleAsyncTaskExecutor starts a new thread for each task instead of reusing a pool; the
	 * concurrency limit makes a submitting thread wait once maxThreads tasks are running. In that
	 * library a limit of -1 lifts the cap and 0 makes each submission fail, so only a positive
	 * max-threads gives a bounded set of workers; e.g. 4 runs four chunk tasks and holds a fifth
	 * until one ends.
	 */
	@Bean
	public TaskExecutor taskExecutorCustomerSme() {
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}
	
	public Step importStep() {
		
		// Chunk size comes from the shared properties cache. An absent or empty value keeps the
		// default of 1000; e.g. "500" commits every 500 items, while a non-numeric value such as
		// "5k" makes Integer.parseInt throw NumberFormatException, so no step is built.
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
		
		// The batch id is generated once here, not per item or per thread, and stored on the
		// shared processor before the step exists; every item processed by this step sees this id,
		// and a later importStep call replaces it on the same instance.
		processor.setBatchId(UtilMisc.generateBatchId());
		
		// faultTolerant() switches to the fault-tolerant builder, which is what accepts
		// skipPolicy, so it must come before it. The reader is wrapped in
		// SynchronizedItemStreamReader because several threads call read() at once while the
		// multi-resource and flat-file readers keep per-file position state; the wrapper
		// serialises read() while processing and writing run in parallel.
		// throttleLimit(maxThreads) matches the executor's limit. allowStartIfComplete(true) lets
		// the step run again in a job instance where it already completed. Chunks commit in no
		// fixed order across threads.
		return stepBuilder.get("HdpCustomerSmeImportStep")
				.<HdpCustomerSme, HdpCustomerSme> chunk(chunkCount)
				.reader(new SynchronizedItemStreamReaderBuilder<HdpCustomerSme>().delegate(multiResourceItemReader()).build())
				.faultTolerant()
				.skipPolicy(customerSmeFileVerificationSkipper())
				.processor(processor)
				.writer(writerCustomerSme())
				.taskExecutor(taskExecutorCustomerSme())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.listener(stepExecutionListener)
				.build();
	}
	
	/**
	 * Built with no arguments here; importStep gets this single instance through the configuration
	 * proxy, so every worker thread writes through the same writer object.
	 */
	@Bean
	public HdpCustomerSmeItemWriter writerCustomerSme() {
		return new HdpCustomerSmeItemWriter();
	}
	
	/**
	 * Finds the input files and, as a side effect, clears the target tables before returning the
	 * reader. The delete runs only when at least one file matches, so a run with no files leaves
	 * earlier data in place. Each call repeats the scan and the delete, and builds a new reader
	 * around a new delegate from reader().
	 */
	public MultiResourceItemReader<HdpCustomerSme> multiResourceItemReader()
	  {

		// A manager opened directly from the factory, not bound to any Spring-managed transaction,
		// so the begin and commit below are handled by hand. getTransaction() needs a
		// resource-local persistence unit; under JTA it throws IllegalStateException.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
	    MultiResourceItemReader<HdpCustomerSme> resourceItemReader = new MultiResourceItemReader<HdpCustomerSme>();
	    // The name prefixes the keys this reader would store in the execution context, kept
	    // distinct from the delegate's own name set in reader().
	    resourceItemReader.setName("hdpCustomerSmeMultiResourceItemReader");
	    
	    // The folder to scan comes from the properties cache. It becomes a FileSystemResource
	    // path, so a relative value resolves against the process's working directory, and a
	    // missing key gives a null path that makes the FileSystemResource constructor throw
	    // IllegalArgumentException.
	    String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");

		Resource baseResource = new FileSystemResource(localImportLocation);
		// The pattern resolver below works through this loader, which holds the configured folder
		// as its base, to obtain the location the file pattern is matched in.
		StaticResourceLoader resourceLoader = new StaticResourceLoader();
		resourceLoader.setBaseResource(baseResource);

		Resource[] resources = null;
		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
		try {
			// Only names ending in .csv that contain "_customer_sme" match: e.g.
			// "east_customer_sme_1.csv" and "_customer_sme.csv" do, while "customer_sme.csv" (no
			// underscore before it) and "east_customer_sme.txt" do not. Matching is
			// case-sensitive, and '*' does not cross a path separator, so files in subfolders are
			// not picked up.
			resources = patternResolver.getResources("*_customer_sme*.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// clear previously imported data before loading new files
	    if (UtilValidate.isNotEmpty(resources) && resources.length > 0 ) {
			
			// Native SQL statements that change data need an active transaction, so begin comes
			// first. Both deletes run in this one transaction and commit together:
			// hdp_customer_sme is cleared first, then data_import_account. Native queries bypass
			// the persistence context, and executeUpdate returns the number of rows removed.
			entityManager.getTransaction().begin();
			Query removeExisting = entityManager.createNativeQuery("DELETE FROM hdp_customer_sme");
			int removeCount = removeExisting.executeUpdate();
			// Logged as, e.g., "removeCount hdp_customer_sme>> 0" when the table was already
			// empty.
			log.info("removeCount hdp_customer_sme>> "+removeCount);
			
			// Reusing the variable is harmless because the first query has already executed.
			// data_import_account is cleared on every load that finds files, alongside the table
			// this step fills.
			removeExisting = entityManager.createNativeQuery("DELETE FROM data_import_account");
			removeCount = removeExisting.executeUpdate();
			log.info("removeCount data_import_account>> "+removeCount);
			
			// The commit happens before the reader is even returned, so both tables are already
			// empty when the first chunk is written; if the load later fails, the earlier rows are
			// gone and only the chunks committed so far remain.
			entityManager.getTransaction().commit();
		}
		
		// Closed whether or not files were found; the manager is not used again, since rows are
		// written through the writer bean.
		entityManager.close();
	    
	    // MultiResourceItemReader sorts the resources by file name with its default comparator and
	    // reads them one after another, so "a_customer_sme.csv" is read before
	    // "b_customer_sme.csv". With an empty array there is nothing to read and the step ends
	    // with no items.
	    resourceItemReader.setResources(resources);
	    // One FlatFileItemReader serves all files: the multi-resource reader sets each file as its
	    // resource in turn and reopens it, so the header skip, encoding and tokenizer apply to
	    // every file alike.
	    resourceItemReader.setDelegate(reader());
	    // No read position is stored in the execution context. With several threads reading, a
	    // saved position would not show which items were committed, so a restart begins again from
	    // the first file, which fits the delete that empties the tables before each rebuilt run.
	    resourceItemReader.setSaveState(false);
	    return resourceItemReader;
	    
	  }
	
	public FlatFileItemReader<HdpCustomerSme> reader() {
		FlatFileItemReader<HdpCustomerSme> reader = new FlatFileItemReader<HdpCustomerSme>();
		// Prefix for the keys this reader writes to the execution context, such as its count of
		// items read, kept apart from the multi-resource reader's name.
		reader.setName("HdpCustomerSmeItemReader");
		// Each file is decoded as UTF-8; a file saved in another encoding may still be read, but
		// non-ASCII characters in names and other text can come out garbled.
		reader.setEncoding("UTF-8");
		// Drops one line at the top of each file, the header row. Because the delegate is reopened
		// per file, a file without a header loses its first data row, and a file holding only a
		// header yields no items.
		reader.setLinesToSkip(1);
		reader.setLineMapper(new DefaultLineMapper<HdpCustomerSme>() {
			{
				// Splits on '|' only, so commas inside values need no quoting, though a field
				// starting with a double quote is still handled as quoted by the tokenizer's
				// default quote character. The tokenizer is strict by default: a line whose field
				// count differs from the number of names below fails, and the reader reports it as
				// a FlatFileParseException that goes to the skip policy.
				setLineTokenizer(new DelimitedLineTokenizer("|") {

					{
						// Tokens are bound to names by position: the first token becomes "lcin",
						// the second "gcin", and so on, so this list must follow the file's column
						// order exactly; "business_dt" and "cntry_cde" are the last two columns.
						// Inserting or removing a name shifts every later column. The mapper below
						// looks values up by these names, so its own order is free, but every name
						// it asks for has to appear here.
						setNames("lcin", "gcin", "cif_id", "customer_fullname", "customer_alternatename",
								"constitution_code", "constitution", "mas_industry_code", "mas_industry_name",
								"dbs_industry_code", "dbs_industry_name", "seg", "segment", "team", "rm",
								"earliest_open_date", "type_of_credit_program", "acrr", "ideal_open_date",
								"ideal_customer", "ideal_customer_type", "oaos_ind", "relationship_to_erp",
								"relationship_to_dbs", "nca_ind", "nca_date", "date_of_registration",
								"year_of_latest_revenue" ,"riskdeterminant" ,"overriddenriskrating" ,"overridenreasons" 
								,"nextbcapreviewdate" ,"npl_indicator" ,"sme_negative_ind" ,"sme_highrisk_ind" 
								,"sme_watchlist_ind" ,"sme_insurance_ind" ,"dealonline_ind" ,"src_sys_cde" 
								,"count_loan_disbursement_txn" ,"amt_loan_disbursement_txn" ,"count_loan_payment_txn"
								,"amt_loan_payment_txn" ,"last_loans_disbursement_date" ,"last_loan_disbursement_amt"
								,"avg_asset_bal" ,"loan_eop_asset_bal" ,"loan_eop_asset_cnt" ,"propertyloan_eop_asset_bal"
								,"longtermloan_eop_asset_bal" ,"shorttermloan_eop_asset_bal" ,"equipmentfinancing_eop_asset_bal"
								,"projectfinancing_eop_asset_bal" ,"overdraft_eop_asset_bal" ,"overdraft_eop_asset_cnt"
								,"trade_eop_asset_bal" ,"trade_eop_asset_cnt" ,"doctrade_eop_asset_bal" ,"scf_eop_asset_bal"
								,"factoring_eop_asset_bal" ,"others_eop_asset_bal" ,"others_eop_asset_cnt" ,"autoloans_eop_asset_bal"
								,"mortgage_eop_asset_bal" ,"cashline_eop_asset_bal" ,"cards_eop_asset_bal" 
								, "liability_eopbalance", "liability_avgbalance", "liability_casa_eopbalance", "liability_casa_avgbalance", 
								"liability_casa_count", "liability_sgdcasa_eopbalance", "liability_sgdcasa_avgbalance", "liability_sgdcasa_count", "liability_fccasa_eopbalance", "liability_fccasa_avgbalance", "liability_fccasa_count", 
								"liability_fixeddeposit_eopbalance", "liability_fixeddeposit_avgbalance", "liability_fixeddeposit_count", "liability_sgdfixeddeposit_eopbalance",
								"liability_sgdfixeddeposit_avgbalance", "liability_sgdfixeddeposit_count", "liability_fcfixeddeposit_eopbalance", 
								"liability_fcfixeddeposit_avgbalance", "liability_fcfixeddeposit_count" 
								,"liability_sgdcasa_avgbalance_m1" ,"liability_sgdcasa_avgbalance_m2" ,"liability_sgdcasa_avgbalance_m3"
								,"liability_sgdcasa_avgbalance_m4" ,"liability_sgdcasa_avgbalance_m5" ,"liability_sgdcasa_avgbalance_m6"
								,"liability_sgdcasa_avgbalance_m7","liability_sgdcasa_avgbalance_m8" ,"liability_sgdcasa_avgbalance_m9"
								,"liability_sgdcasa_avgbalance_m10" ,"liability_sgdcasa_avgbalance_m11" ,"liability_sgdcasa_avgbalance_m12"
								,"liability_fccasa_avgbalance_m1" ,"liability_fccasa_avgbalance_m2" ,"liability_fccasa_avgbalance_m3"
								,"liability_fccasa_avgbalance_m4" ,"liability_fccasa_avgbalance_m5" ,"liability_fccasa_avgbalance_m6"
								,"liability_fccasa_avgbalance_m7" ,"liability_fccasa_avgbalance_m8" ,"liability_fccasa_avgbalance_m9"
								,"liability_fccasa_avgbalance_m10" ,"liability_fccasa_avgbalance_m11" ,"liability_fccasa_avgbalance_m12"
								,"liability_usdcasa_avgbalance_m1" ,"liability_usdcasa_avgbalance_m2" ,"liability_usdcasa_avgbalance_m3"
								,"liability_usdcasa_avgbalance_m4" ,"liability_usdcasa_avgbalance_m5" ,"liability_usdcasa_avgbalance_m6"
								,"liability_usdcasa_avgbalance_m7" ,"liability_usdcasa_avgbalance_m8" ,"liability_usdcasa_avgbalance_m9"
								,"liability_usdcasa_avgbalance_m10" ,"liability_usdcasa_avgbalance_m11" ,"liability_usdcasa_avgbalance_m12"
								,"count_of_arp_transaction_thru_edi" ,"amt_of_arp_transaction_thru_edi" ,"count_of_arp_txn_thru_ideal"
								,"amt_arp_txn_thru_ideal" ,"count_of_arp_txn_thru_tradex" ,"amt_arp_txn_thru_tradex" ,"count_of_arp_txn_thru_ioat"
								,"amt_arp_txn_thru_ioat" ,"count_of_arp_txn_thru_manual" ,"amt_arp_txn_thru_manual"
								,"total_count_of_arp_transactions" ,"total_amount_of_arp_transactions" ,"total_count_doctrade"
								,"total_amt_doctrade" ,"trade_count_of_trade_txn_thru_eform" ,"trade_amt_of_trade_thru_eform"
								,"trade_count_of_trade_thru_ideal" ,"trade_amt_of_trade_thru_ideal" ,"trade_count_of_trade_thru_iscf"
								,"trade_amt_of_trade_thru_iscf" ,"trade_count_of_trade_thru_swift" ,"trade_amt_of_trade_thru_swift"
								,"trade_count_of_trade_thru_manual" ,"trade_amt_of_trade_thru_manual" ,"total_count_scf" ,"total_amt_scf"
								,"count_of_trade_txn_thru_dsg_scf" ,"amt_of_trade_thru_dsg_scf" ,"scf_count_of_trade_txn_thru_eform"
								,"scf_amt_of_trade_thru_eform" ,"scf_count_of_trade_thru_ideal" ,"scf_amt_of_trade_thru_ideal" ,"scf_count_of_trade_thru_iscf"
								,"scf_amt_of_trade_thru_iscf" ,"scf_count_of_trade_thru_swift" ,"scf_amt_of_trade_thru_swift" ,"scf_count_of_trade_thru_manual"
								,"scf_amt_of_trade_thru_manual" 
								, "prev_ytd_total_revenue", "curr_ytd_total_revenue", "prev_ytd_loans_rev", "curr_ytd_loans_rev", 
								"prev_ytd_trade_rev", "curr_ytd_trade_rev", "prev_ytd_arp_rev", "curr_ytd_arp_rev", "prev_ytd_cash_rev", "curr_ytd_cash_rev", 
								"prev_ytd_tandm_rev", "curr_ytd_tandm_rev", "prev_ytd_insurance_rev" , "curr_ytd_insurance_rev" , 
								"prev_ytd_other_products_rev" , "curr_ytd_other_products_rev" , 
								"total_count_of_cash", "total_amt_of_cash", "total_count_of_cheques" , "total_amt_of_cheques" , "total_count_of_giros" , "total_amt_of_giros" , 
								"total_count_of_fast" , "total_amt_of_fast" , "total_count_of_itt" , "total_amt_of_itt" , "total_count_of_ott" , "total_amt_of_ott" , 
								"total_count_of_account_transfer" , "total_amt_of_account_transfer" ,"total_count_of_meps" , "total_amt_of_meps" , 
								"count_of_cash_remit_txn_branch" , "amt_cash_remit_txn_branch" , "count_of_cash_remit_txn_fax" , "amt_cash_remit_txn_fax" , 
								"count_of_cash_remit_txn_paper" , "amt_cash_remit_txn_paper" , "count_of_cash_remit_txn_scan" , "amt_cash_remit_txn_scan" , 
								"total_count_of_cheques_m1" ,   "total_count_of_cheques_m2" ,   "total_count_of_cheques_m3" ,   "total_count_of_cheques_m4" ,   
								"total_count_of_cheques_m5" ,   "total_count_of_cheques_m6" ,   "total_count_of_cheques_m7" ,   "total_count_of_cheques_m8" ,   
								"total_count_of_cheques_m9" ,   "total_count_of_cheques_m10" ,   "total_count_of_cheques_m11" ,   "total_count_of_cheques_m12" ,   
								"total_count_of_giros_m1" ,   "total_count_of_giros_m2" ,   "total_count_of_giros_m3" ,   "total_count_of_giros_m4" ,   
								"total_count_of_giros_m5" ,   "total_count_of_giros_m6" ,   "total_count_of_giros_m7" ,   "total_count_of_giros_m8" , 
								"total_count_of_giros_m9" ,   "total_count_of_giros_m10" ,   "total_count_of_giros_m11" ,   "total_count_of_giros_m12" ,   
								"total_count_of_itt_m1" ,   "total_count_of_itt_m2" ,   "total_count_of_itt_m3" ,   "total_count_of_itt_m4" ,   
								"total_count_of_itt_m5" ,   "total_count_of_itt_m6" ,   "total_count_of_itt_m7" ,   "total_count_of_itt_m8" ,   
								"total_count_of_itt_m9" ,   "total_count_of_itt_m10" ,   "total_count_of_itt_m11" ,   "total_count_of_itt_m12" ,   
								"total_count_of_ott_m1" ,   "total_count_of_ott_m2" ,   "total_count_of_ott_m3" ,   "total_count_of_ott_m4" ,   
								"total_count_of_ott_m5" ,   "total_count_of_ott_m6" ,   "total_count_of_ott_m7" ,   "total_count_of_ott_m8" ,   
								"total_count_of_ott_m9" ,   "total_count_of_ott_m10" ,   "total_count_of_ott_m11" ,   "total_count_of_ott_m12" ,
								"cash_indicator" , "trade_indicator" , "arp_indicator" , "loan_indicator" , "fx_indicator" , "insurance_indicator" , 
								"other_indicator" , "count_of_fx_transaction" , "amount_of_fx_transaction" , "count_of_fx_transaction_dol" , "amount_of_fx_transaction_dol" , 
								"count_of_fx_transaction_manual" , "amount_of_fx_transaction_manual" ,
								"bizcare_number_of_calls" , "top_product_category" , "top_product" , "top_sub_area" , "statement_id" , "other_id"
								,"statementdate","statementmonths","auditmethod","statementtype","sourcecurrency","customer_name","sgd_cash","sgd_interestexpense","sgd_netprofit","sgd_totalnetworth"
								,"sgd_profitbeforetax","sgd_netsales","sgd_overdrafts","sgd_ebida","sgd_ebitda","sgd_fixedassets","sgd_grossprofit","hp_due_wthin_1_yr_amt","intr_expns_fctring_amt"
								,"intr_expns_hp_amt","intr_expns_ln_amt","intr_expns_st_amt","lns_due_wthin_1_yr_amt","ln_due_after_1_yr","selling_expns_amt","trd_crdtors","trd_debtors"
								,"trst_rcpts_blls_pyble","trvl_entrtnmnt_amt","lese_rntl_expns_amt","sgd_interestincome","sgd_interestpayable","sgd_netcashincome","sgd_netfixedassets"
								,"sgd_totalliabs","accessgroup","total_loans_limit","total_loans_ef_limit","total_loans_ltl_limit","total_loans_od_limit","total_loans_other_loans_limit"
								,"total_loans_revolving_limit","total_loans_stl_limit","total_others_limit","total_others_cards_limit","total_others_others_limit","total_tandm_limit"
								,"total_tandm_pce_limit","total_trade_limit","total_trade_arp_limit","total_trade_doctrade_limit","total_trade_scf_limit","total_loans_outstanding"
								,"total_loans_ef_outstanding","total_loans_ltl_outstanding","total_loans_od_outstanding","total_loans_other_loans_outstanding","total_loans_revolving_outstanding"
								,"total_loans_stl_outstanding","total_others_outstanding","total_others_cards_outstanding","total_others_others_outstanding","total_tandm_outstanding"
								,"total_tandm_pce_outstanding","total_trade_outstanding","total_trade_arp_outstanding","total_trade_doctrade_outstanding","total_trade_scf_outstanding"
								,"total_loans_utilization","total_loans_ef_utilization","total_loans_ltl_utilization","total_loans_od_utilization","total_loans_other_loans_utilization"
								,"total_loans_revolving_utilization","total_loans_stl_utilization","total_others_utilization","total_others_cards_utilization","total_others_others_utilization"
								,"total_tandm_utilization","total_tandm_pce_utilization","total_trade_utilization","total_trade_arp_utilization","total_trade_doctrade_utilization"
								,"total_trade_scf_utilization","frgn_exch_gain_div_loss","grosssales" 
								, "total_count_of_meps_m1", "total_count_of_meps_m2", "total_count_of_meps_m3", "total_count_of_meps_m4", 
								"total_count_of_meps_m5", "total_count_of_meps_m6", "total_count_of_meps_m7", "total_count_of_meps_m8", "total_count_of_meps_m9", "total_count_of_meps_m10", 
								"total_count_of_meps_m11", "total_count_of_meps_m12" 
								,"avg_amt_of_ott_3mnths" ,"avg_amt_of_ott_6mnths" ,"avg_amt_of_ott_9mnths" ,"avg_amt_of_ott_12mnths"
								, "rm1bankid", "rm_email", "liability_casa_avgbalance_m1", "liability_casa_avgbalance_m2", "liability_casa_avgbalance_m3", 
								"liability_casa_avgbalance_m4", "liability_casa_avgbalance_m5", "liability_casa_avgbalance_m6", "liability_casa_avgbalance_m7", "liability_casa_avgbalance_m8", 
								"liability_casa_avgbalance_m9", "liability_casa_avgbalance_m10", "liability_casa_avgbalance_m11", "liability_casa_avgbalance_m12" 
								,"liability_sgdcasa_avgbalance2mnths","liability_sgdcasa_avgbalance3mnths","liability_sgdcasa_avgbalance4mnths","liability_sgdcasa_avgbalance5mnths"
								,"liability_sgdcasa_avgbalance6mnths","liability_sgdcasa_avgbalance7mnths","liability_sgdcasa_avgbalance8mnths","liability_sgdcasa_avgbalance9mnths"
								,"liability_sgdcasa_avgbalance10mnths","liability_sgdcasa_avgbalance11mnths","liability_sgdcasa_avgbalance12mnths"
								,"liability_usdcasa_avgbalance2mnths","liability_usdcasa_avgbalance3mnths","liability_usdcasa_avgbalance4mnths","liability_usdcasa_avgbalance5mnths"
								,"liability_usdcasa_avgbalance6mnths","liability_usdcasa_avgbalance7mnths","liability_usdcasa_avgbalance8mnths","liability_usdcasa_avgbalance9mnths"
								,"liability_usdcasa_avgbalance10mnths","liability_usdcasa_avgbalance11mnths","liability_usdcasa_avgbalance12mnths",
								"liability_fccasa_avgbalance2mnths","liability_fccasa_avgbalance3mnths","liability_fccasa_avgbalance4mnths","liability_fccasa_avgbalance5mnths"
								,"liability_fccasa_avgbalance6mnths","liability_fccasa_avgbalance7mnths","liability_fccasa_avgbalance8mnths","liability_fccasa_avgbalance9mnths"
								,"liability_fccasa_avgbalance10mnths","liability_fccasa_avgbalance11mnths","liability_fccasa_avgbalance12mnths"
								,"liability_casa_avgbalance2mnths","liability_casa_avgbalance3mnths","liability_casa_avgbalance4mnths","liability_casa_avgbalance5mnths"
								,"liability_casa_avgbalance6mnths","liability_casa_avgbalance7mnths","liability_casa_avgbalance8mnths","liability_casa_avgbalance9mnths"
								,"liability_casa_avgbalance10mnths","liability_casa_avgbalance11mnths","liability_casa_avgbalance12mnths"
								,"creditapp_caseid","creditapp_casenumber","creditapp_dateofapp","creditapp_status","creditapp_max_dateaccessed"
								,"creditapp_queue_name","creditapp_total_applied_amt","creditapp_total_approval_amt","creditapp_facilityname"
								,"creditapp_new_exist","creditapp_revisedlimit","creditapp_program_type","creditapp_rn","drv_npl_ind","drv_overduetxn_ind"
								,"drv_negativeacct_ind","drv_returnchq_ind","drv_od_excess","drv_liquidation_ind","sme_insurance_firstinceptdate"
								, "load_date" 
								,"business_dt","cntry_cde"
								

								);
					}
				});

				// Runs once per data line, inside the synchronized read, and creates a fresh
				// entity each time, so nothing is shared between lines. Each value is fetched by
				// column name through ParamUtil; the getter chosen (getString, getBigDecimal or
				// getLong) has to match the entity setter's parameter type, so changing a column's
				// type means changing both places together.
				setFieldSetMapper(fields -> {
					HdpCustomerSme customerSme = new HdpCustomerSme();
					
					// Identifier and descriptive columns are read with getString and passed on as
					// text.
					customerSme.setLcin(ParamUtil.getString(fields, "lcin"));
					// business_dt and cntry_cde are the last two columns of each line but are set
					// early here, which works because the mapper reads by name, not by position.
					customerSme.setBusinessDt(ParamUtil.getString(fields, "business_dt"));
					customerSme.setCntryCde(ParamUtil.getString(fields, "cntry_cde"));
					customerSme.setGcin(ParamUtil.getString(fields, "gcin"));
					customerSme.setCifId(ParamUtil.getString(fields, "cif_id"));
					customerSme.setCustomerFullname(ParamUtil.getString(fields, "customer_fullname"));
					customerSme.setCustomerAlternatename(ParamUtil.getString(fields, "customer_alternatename"));
					customerSme.setConstitution(ParamUtil.getString(fields, "constitution"));
					customerSme.setMasIndustryCode(ParamUtil.getString(fields, "mas_industry_code"));
					customerSme.setMasIndustryName(ParamUtil.getString(fields, "mas_industry_name"));
					customerSme.setDbsIndustryCode(ParamUtil.getString(fields, "dbs_industry_code"));
					customerSme.setDbsIndustryName(ParamUtil.getString(fields, "dbs_industry_name"));
					customerSme.setSeg(ParamUtil.getString(fields, "seg"));
					customerSme.setSegment(ParamUtil.getString(fields, "segment"));
					customerSme.setTeam(ParamUtil.getString(fields, "team"));
					customerSme.setRm(ParamUtil.getString(fields, "rm"));
					// Date columns such as earliest_open_date are read with getString, so they
					// reach the entity as text; no date parsing happens in this mapper.
					customerSme.setEarliestOpenDate(ParamUtil.getString(fields, "earliest_open_date"));
					customerSme.setTypeOfCreditProgram(ParamUtil.getString(fields, "type_of_credit_program"));
					customerSme.setAcrr(ParamUtil.getString(fields, "acrr"));
					customerSme.setIdealOpenDate(ParamUtil.getString(fields, "ideal_open_date"));
					customerSme.setIdealCustomer(ParamUtil.getString(fields, "ideal_customer"));
					customerSme.setIdealCustomerType(ParamUtil.getString(fields, "ideal_customer_type"));
					customerSme.setOaosInd(ParamUtil.getString(fields, "oaos_ind"));
					customerSme.setRelationshipToErp(ParamUtil.getString(fields, "relationship_to_erp"));
					customerSme.setRelationshipToDbs(ParamUtil.getString(fields, "relationship_to_dbs"));
					customerSme.setNcaInd(ParamUtil.getString(fields, "nca_ind"));
					customerSme.setNcaDate(ParamUtil.getString(fields, "nca_date"));
					customerSme.setDateOfRegistration(ParamUtil.getString(fields, "date_of_registration"));
					customerSme.setYearOfLatestRevenue(ParamUtil.getString(fields, "year_of_latest_revenue"));
					customerSme.setRiskdeterminant(ParamUtil.getString(fields, "riskdeterminant"));
					customerSme.setOverriddenriskrating(ParamUtil.getString(fields, "overriddenriskrating"));
					customerSme.setOverridenreasons(ParamUtil.getString(fields, "overridenreasons"));
					customerSme.setNextbcapreviewdate(ParamUtil.getString(fields, "nextbcapreviewdate"));
					customerSme.setNplIndicator(ParamUtil.getString(fields, "npl_indicator"));
					customerSme.setSmeNegativeInd(ParamUtil.getString(fields, "sme_negative_ind"));
					customerSme.setSmeHighriskInd(ParamUtil.getString(fields, "sme_highrisk_ind"));
					customerSme.setSmeWatchlistInd(ParamUtil.getString(fields, "sme_watchlist_ind"));
					customerSme.setSmeInsuranceInd(ParamUtil.getString(fields, "sme_insurance_ind"));
					customerSme.setSrcSysCde(ParamUtil.getString(fields, "src_sys_cde"));
					// Loan activity and asset balance columns also go through getString rather
					// than getBigDecimal, so they reach the entity as text; turning one into a
					// number requires the entity setter's type to change as well.
					customerSme.setCountLoanDisbursementTxn(ParamUtil.getString(fields, "count_loan_disbursement_txn"));
					customerSme.setAmtLoanDisbursementTxn(ParamUtil.getString(fields, "amt_loan_disbursement_txn"));
					customerSme.setCountLoanPaymentTxn(ParamUtil.getString(fields, "count_loan_payment_txn"));
					customerSme.setAmtLoanPaymentTxn(ParamUtil.getString(fields, "amt_loan_payment_txn"));
					customerSme.setLastLoansDisbursementDate(ParamUtil.getString(fields, "last_loans_disbursement_date"));
					customerSme.setLastLoanDisbursementAmt(ParamUtil.getString(fields, "last_loan_disbursement_amt"));
					customerSme.setAvgAssetBal(ParamUtil.getString(fields, "avg_asset_bal"));
					customerSme.setLoanEopAssetBal(ParamUtil.getString(fields, "loan_eop_asset_bal"));
					customerSme.setLoanEopAssetCnt(ParamUtil.getString(fields, "loan_eop_asset_cnt"));
					customerSme.setPropertyloanEopAssetBal(ParamUtil.getString(fields, "propertyloan_eop_asset_bal"));
					customerSme.setLongtermloanEopAssetBal(ParamUtil.getString(fields, "longtermloan_eop_asset_bal"));
					customerSme.setShorttermloanEopAssetBal(ParamUtil.getString(fields, "shorttermloan_eop_asset_bal"));
					customerSme.setEquipmentfinancingEopAssetBal(ParamUtil.getString(fields, "equipmentfinancing_eop_asset_bal"));
					customerSme.setProjectfinancingEopAssetBal(ParamUtil.getString(fields, "projectfinancing_eop_asset_bal"));
					customerSme.setOverdraftEopAssetBal(ParamUtil.getString(fields, "overdraft_eop_asset_bal"));
					customerSme.setOverdraftEopAssetCnt(ParamUtil.getString(fields, "overdraft_eop_asset_cnt"));
					customerSme.setTradeEopAssetBal(ParamUtil.getString(fields, "trade_eop_asset_bal"));
					customerSme.setTradeEopAssetCnt(ParamUtil.getString(fields, "trade_eop_asset_cnt"));
					customerSme.setDoctradeEopAssetBal(ParamUtil.getString(fields, "doctrade_eop_asset_bal"));
					customerSme.setScfEopAssetBal(ParamUtil.getString(fields, "scf_eop_asset_bal"));
					customerSme.setFactoringEopAssetBal(ParamUtil.getString(fields, "factoring_eop_asset_bal"));
					customerSme.setOthersEopAssetBal(ParamUtil.getString(fields, "others_eop_asset_bal"));
					customerSme.setOthersEopAssetCnt(ParamUtil.getString(fields, "others_eop_asset_cnt"));
					customerSme.setAutoloansEopAssetBal(ParamUtil.getString(fields, "autoloans_eop_asset_bal"));
					customerSme.setMortgageEopAssetBal(ParamUtil.getString(fields, "mortgage_eop_asset_bal"));
					customerSme.setCashlineEopAssetBal(ParamUtil.getString(fields, "cashline_eop_asset_bal"));
					customerSme.setCardsEopAssetBal(ParamUtil.getString(fields, "cards_eop_asset_bal"));
					
					// From here the liability balances and counts use getBigDecimal, so they
					// arrive as decimal values; what ParamUtil does with blank or non-numeric text
					// decides whether such a line is mapped or fails.
					customerSme.setLiabilityEopbalance(ParamUtil.getBigDecimal(fields, "liability_eopbalance"));
					customerSme.setLiabilityAvgbalance(ParamUtil.getBigDecimal(fields, "liability_avgbalance"));
					customerSme.setLiabilityCasaEopbalance(ParamUtil.getBigDecimal(fields, "liability_casa_eopbalance"));
					customerSme.setLiabilityCasaAvgbalance(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance"));
					customerSme.setLiabilityCasaCount(ParamUtil.getBigDecimal(fields, "liability_casa_count"));
					customerSme.setLiabilitySgdcasaEopbalance(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_eopbalance"));
					customerSme.setLiabilitySgdcasaAvgbalance(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance"));
					customerSme.setLiabilitySgdcasaCount(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_count"));
					customerSme.setLiabilityFccasaEopbalance(ParamUtil.getBigDecimal(fields, "liability_fccasa_eopbalance"));
					customerSme.setLiabilityFccasaAvgbalance(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance"));
					customerSme.setLiabilityFccasaCount(ParamUtil.getBigDecimal(fields, "liability_fccasa_count"));
					
					// The fixed-deposit group repeats that layout: an overall, an sgd and an fc
					// variant, each with its eopbalance, avgbalance and count column, all read as
					// BigDecimal.
					customerSme.setLiabilityFixeddepositEopbalance(ParamUtil.getBigDecimal(fields, "liability_fixeddeposit_eopbalance"));
					customerSme.setLiabilityFixeddepositAvgbalance(ParamUtil.getBigDecimal(fields, "liability_fixeddeposit_avgbalance"));
					customerSme.setLiabilityFixeddepositCount(ParamUtil.getBigDecimal(fields, "liability_fixeddeposit_count"));
					customerSme.setLiabilitySgdfixeddepositEopbalance(ParamUtil.getBigDecimal(fields, "liability_sgdfixeddeposit_eopbalance"));
					customerSme.setLiabilitySgdfixeddepositAvgbalance(ParamUtil.getBigDecimal(fields, "liability_sgdfixeddeposit_avgbalance"));
					customerSme.setLiabilitySgdfixeddepositCount(ParamUtil.getBigDecimal(fields, "liability_sgdfixeddeposit_count"));
					customerSme.setLiabilityFcfixeddepositEopbalance(ParamUtil.getBigDecimal(fields, "liability_fcfixeddeposit_eopbalance"));
					customerSme.setLiabilityFcfixeddepositAvgbalance(ParamUtil.getBigDecimal(fields, "liability_fcfixeddeposit_avgbalance"));
					customerSme.setLiabilityFcfixeddepositCount(ParamUtil.getBigDecimal(fields, "liability_fcfixeddeposit_count"));
					
					// Twelve monthly columns per group, m1 to m12, each mapped one-to-one to its
					// own setter; adding a month means a new name in the tokenizer list at the
					// matching position and a new setter call here.
					customerSme.setLiabilitySgdcasaAvgbalanceM1(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m1"));
					customerSme.setLiabilitySgdcasaAvgbalanceM2(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m2"));
					customerSme.setLiabilitySgdcasaAvgbalanceM3(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m3"));
					customerSme.setLiabilitySgdcasaAvgbalanceM4(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m4"));
					customerSme.setLiabilitySgdcasaAvgbalanceM5(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m5"));
					customerSme.setLiabilitySgdcasaAvgbalanceM6(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m6"));
					customerSme.setLiabilitySgdcasaAvgbalanceM7(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m7"));
					customerSme.setLiabilitySgdcasaAvgbalanceM8(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m8"));
					customerSme.setLiabilitySgdcasaAvgbalanceM9(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m9"));
					customerSme.setLiabilitySgdcasaAvgbalanceM10(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m10"));
					customerSme.setLiabilitySgdcasaAvgbalanceM11(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m11"));
					customerSme.setLiabilitySgdcasaAvgbalanceM12(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance_m12"));
					
					// Same twelve-month layout for the fccasa averages, read as BigDecimal.
					customerSme.setLiabilityFccasaAvgbalanceM1(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m1"));
					customerSme.setLiabilityFccasaAvgbalanceM2(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m2"));
					customerSme.setLiabilityFccasaAvgbalanceM3(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m3"));
					customerSme.setLiabilityFccasaAvgbalanceM4(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m4"));
					customerSme.setLiabilityFccasaAvgbalanceM5(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m5"));
					customerSme.setLiabilityFccasaAvgbalanceM6(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m6"));
					customerSme.setLiabilityFccasaAvgbalanceM7(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m7"));
					customerSme.setLiabilityFccasaAvgbalanceM8(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m8"));
					customerSme.setLiabilityFccasaAvgbalanceM9(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m9"));
					customerSme.setLiabilityFccasaAvgbalanceM10(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m10"));
					customerSme.setLiabilityFccasaAvgbalanceM11(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m11"));
					customerSme.setLiabilityFccasaAvgbalanceM12(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance_m12"));
					
					// Same twelve-month layout for the usdcasa averages, read as BigDecimal.
					customerSme.setLiabilityUsdcasaAvgbalanceM1(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m1"));
					customerSme.setLiabilityUsdcasaAvgbalanceM2(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m2"));
					customerSme.setLiabilityUsdcasaAvgbalanceM3(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m3"));
					customerSme.setLiabilityUsdcasaAvgbalanceM4(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m4"));
					customerSme.setLiabilityUsdcasaAvgbalanceM5(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m5"));
					customerSme.setLiabilityUsdcasaAvgbalanceM6(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m6"));
					customerSme.setLiabilityUsdcasaAvgbalanceM7(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m7"));
					customerSme.setLiabilityUsdcasaAvgbalanceM8(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m8"));
					customerSme.setLiabilityUsdcasaAvgbalanceM9(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m9"));
					customerSme.setLiabilityUsdcasaAvgbalanceM10(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m10"));
					customerSme.setLiabilityUsdcasaAvgbalanceM11(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m11"));
					customerSme.setLiabilityUsdcasaAvgbalanceM12(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance_m12"));
					
					
					// The arp, doctrade and scf counts and amounts are all read as strings, unlike
					// the cash-channel figures further down, which are numeric.
					customerSme.setCountOfArpTransactionThruEdi(ParamUtil.getString(fields, "count_of_arp_transaction_thru_edi"));
					customerSme.setAmtOfArpTransactionThruEdi(ParamUtil.getString(fields, "amt_of_arp_transaction_thru_edi"));
					customerSme.setCountOfArpTxnThruIdeal(ParamUtil.getString(fields, "count_of_arp_txn_thru_ideal"));
					customerSme.setAmtArpTxnThruIdeal(ParamUtil.getString(fields, "amt_arp_txn_thru_ideal"));
					customerSme.setCountOfArpTxnThruTradex(ParamUtil.getString(fields, "count_of_arp_txn_thru_tradex"));
					customerSme.setAmtArpTxnThruTradex(ParamUtil.getString(fields, "amt_arp_txn_thru_tradex"));
					customerSme.setCountOfArpTxnThruIoat(ParamUtil.getString(fields, "count_of_arp_txn_thru_ioat"));
					customerSme.setAmtArpTxnThruIoat(ParamUtil.getString(fields, "amt_arp_txn_thru_ioat"));
					customerSme.setCountOfArpTxnThruManual(ParamUtil.getString(fields, "count_of_arp_txn_thru_manual"));
					customerSme.setAmtArpTxnThruManual(ParamUtil.getString(fields, "amt_arp_txn_thru_manual"));
					customerSme.setTotalCountOfArpTransactions(ParamUtil.getString(fields, "total_count_of_arp_transactions"));
					customerSme.setTotalAmountOfArpTransactions(ParamUtil.getString(fields, "total_amount_of_arp_transactions"));
					customerSme.setTotalCountDoctrade(ParamUtil.getString(fields, "total_count_doctrade"));
					customerSme.setTotalAmtDoctrade(ParamUtil.getString(fields, "total_amt_doctrade"));
					customerSme.setTradeCountOfTradeTxnThruEform(ParamUtil.getString(fields, "trade_count_of_trade_txn_thru_eform"));
					customerSme.setTradeAmtOfTradeThruEform(ParamUtil.getString(fields, "trade_amt_of_trade_thru_eform"));
					customerSme.setTradeCountOfTradeThruIdeal(ParamUtil.getString(fields, "trade_count_of_trade_thru_ideal"));
					customerSme.setTradeAmtOfTradeThruIdeal(ParamUtil.getString(fields, "trade_amt_of_trade_thru_ideal"));
					customerSme.setTradeCountOfTradeThruIscf(ParamUtil.getString(fields, "trade_count_of_trade_thru_iscf"));
					customerSme.setTradeAmtOfTradeThruIscf(ParamUtil.getString(fields, "trade_amt_of_trade_thru_iscf"));
					customerSme.setTradeCountOfTradeThruSwift(ParamUtil.getString(fields, "trade_count_of_trade_thru_swift"));
					customerSme.setTradeAmtOfTradeThruSwift(ParamUtil.getString(fields, "trade_amt_of_trade_thru_swift"));
					customerSme.setTradeCountOfTradeThruManual(ParamUtil.getString(fields, "trade_count_of_trade_thru_manual"));
					customerSme.setTradeAmtOfTradeThruManual(ParamUtil.getString(fields, "trade_amt_of_trade_thru_manual"));
					customerSme.setTotalCountScf(ParamUtil.getString(fields, "total_count_scf"));
					customerSme.setTotalAmtScf(ParamUtil.getString(fields, "total_amt_scf"));
					customerSme.setCountOfTradeTxnThruDsgScf(ParamUtil.getString(fields, "count_of_trade_txn_thru_dsg_scf"));
					customerSme.setAmtOfTradeThruDsgScf(ParamUtil.getString(fields, "amt_of_trade_thru_dsg_scf"));
					customerSme.setScfCountOfTradeTxnThruEform(ParamUtil.getString(fields, "scf_count_of_trade_txn_thru_eform"));
					customerSme.setScfAmtOfTradeThruEform(ParamUtil.getString(fields, "scf_amt_of_trade_thru_eform"));
					customerSme.setScfCountOfTradeThruIdeal(ParamUtil.getString(fields, "scf_count_of_trade_thru_ideal"));
					customerSme.setScfAmtOfTradeThruIdeal(ParamUtil.getString(fields, "scf_amt_of_trade_thru_ideal"));
					customerSme.setScfCountOfTradeThruIscf(ParamUtil.getString(fields, "scf_count_of_trade_thru_iscf"));
					customerSme.setScfAmtOfTradeThruIscf(ParamUtil.getString(fields, "scf_amt_of_trade_thru_iscf"));
					customerSme.setScfCountOfTradeThruSwift(ParamUtil.getString(fields, "scf_count_of_trade_thru_swift"));
					customerSme.setScfAmtOfTradeThruSwift(ParamUtil.getString(fields, "scf_amt_of_trade_thru_swift"));
					customerSme.setScfCountOfTradeThruManual(ParamUtil.getString(fields, "scf_count_of_trade_thru_manual"));
					customerSme.setScfAmtOfTradeThruManual(ParamUtil.getString(fields, "scf_amt_of_trade_thru_manual"));
					
					// Current and previous year-to-date revenue columns are read as BigDecimal;
					// the remaining prev_ytd setters come further down, and both placements work
					// because lookup is by name.
					customerSme.setCurrYtdTotalRevenue(ParamUtil.getBigDecimal(fields, "curr_ytd_total_revenue"));
					customerSme.setCurrYtdLoansRev(ParamUtil.getBigDecimal(fields, "curr_ytd_loans_rev"));
					customerSme.setPrevYtdTradeRev(ParamUtil.getBigDecimal(fields, "prev_ytd_trade_rev"));
					customerSme.setCurrYtdTradeRev(ParamUtil.getBigDecimal(fields, "curr_ytd_trade_rev"));
					customerSme.setCurrYtdArpRev(ParamUtil.getBigDecimal(fields, "curr_ytd_arp_rev"));
					customerSme.setCurrYtdCashRev(ParamUtil.getBigDecimal(fields, "curr_ytd_cash_rev"));
					customerSme.setCurrYtdTandmRev(ParamUtil.getBigDecimal(fields, "curr_ytd_tandm_rev"));
					customerSme.setCurrYtdInsuranceRev(ParamUtil.getBigDecimal(fields, "curr_ytd_insurance_rev"));
					customerSme.setCurrYtdOtherProductsRev(ParamUtil.getBigDecimal(fields, "curr_ytd_other_products_rev"));
					// Count types differ inside this group: total_count_of_cash is a BigDecimal,
					// while the other channel counts from total_count_of_cheques onward use
					// getLong, each paired with a BigDecimal amount.
					customerSme.setTotalCountOfCash(ParamUtil.getBigDecimal(fields, "total_count_of_cash"));
					customerSme.setTotalAmtOfCash(ParamUtil.getBigDecimal(fields, "total_amt_of_cash"));
					customerSme.setTotalCountOfCheques(ParamUtil.getLong(fields, "total_count_of_cheques"));
					customerSme.setTotalAmtOfCheques(ParamUtil.getBigDecimal(fields, "total_amt_of_cheques"));
					customerSme.setTotalCountOfGiros(ParamUtil.getLong(fields, "total_count_of_giros"));
					customerSme.setTotalAmtOfGiros(ParamUtil.getBigDecimal(fields, "total_amt_of_giros"));
					customerSme.setTotalCountOfFast(ParamUtil.getLong(fields, "total_count_of_fast"));
					customerSme.setTotalAmtOfFast(ParamUtil.getBigDecimal(fields, "total_amt_of_fast"));
					customerSme.setTotalCountOfItt(ParamUtil.getLong(fields, "total_count_of_itt"));
					customerSme.setTotalAmtOfItt(ParamUtil.getBigDecimal(fields, "total_amt_of_itt"));
					customerSme.setTotalCountOfOtt(ParamUtil.getLong(fields, "total_count_of_ott"));
					customerSme.setTotalAmtOfOtt(ParamUtil.getBigDecimal(fields, "total_amt_of_ott"));
					customerSme.setTotalCountOfAccountTransfer(ParamUtil.getLong(fields, "total_count_of_account_transfer"));
					customerSme.setTotalAmtOfAccountTransfer(ParamUtil.getBigDecimal(fields, "total_amt_of_account_transfer"));
					customerSme.setTotalCountOfMeps(ParamUtil.getLong(fields, "total_count_of_meps"));
					customerSme.setTotalAmtOfMeps(ParamUtil.getBigDecimal(fields, "total_amt_of_meps"));
					// Cash remittance figures come in count/amount pairs per channel (branch, fax,
					// paper, scan): counts via getLong, amounts via getBigDecimal.
					customerSme.setCountOfCashRemitTxnBranch(ParamUtil.getLong(fields, "count_of_cash_remit_txn_branch"));
					customerSme.setAmtCashRemitTxnBranch(ParamUtil.getBigDecimal(fields, "amt_cash_remit_txn_branch"));
					customerSme.setCountOfCashRemitTxnFax(ParamUtil.getLong(fields, "count_of_cash_remit_txn_fax"));
					customerSme.setAmtCashRemitTxnFax(ParamUtil.getBigDecimal(fields, "amt_cash_remit_txn_fax"));
					customerSme.setCountOfCashRemitTxnPaper(ParamUtil.getLong(fields, "count_of_cash_remit_txn_paper"));
					customerSme.setAmtCashRemitTxnPaper(ParamUtil.getBigDecimal(fields, "amt_cash_remit_txn_paper"));
					customerSme.setCountOfCashRemitTxnScan(ParamUtil.getLong(fields, "count_of_cash_remit_txn_scan"));
					customerSme.setAmtCashRemitTxnScan(ParamUtil.getBigDecimal(fields, "amt_cash_remit_txn_scan"));
					// Monthly counts for cheques, giros, itt and ott run m1 to m12 and use
					// getLong, twelve columns per group.
					customerSme.setTotalCountOfChequesM1(ParamUtil.getLong(fields, "total_count_of_cheques_m1"));
					customerSme.setTotalCountOfChequesM2(ParamUtil.getLong(fields, "total_count_of_cheques_m2"));
					customerSme.setTotalCountOfChequesM3(ParamUtil.getLong(fields, "total_count_of_cheques_m3"));
					customerSme.setTotalCountOfChequesM4(ParamUtil.getLong(fields, "total_count_of_cheques_m4"));
					customerSme.setTotalCountOfChequesM5(ParamUtil.getLong(fields, "total_count_of_cheques_m5"));
					customerSme.setTotalCountOfChequesM6(ParamUtil.getLong(fields, "total_count_of_cheques_m6"));
					customerSme.setTotalCountOfChequesM7(ParamUtil.getLong(fields, "total_count_of_cheques_m7"));
					customerSme.setTotalCountOfChequesM8(ParamUtil.getLong(fields, "total_count_of_cheques_m8"));
					customerSme.setTotalCountOfChequesM9(ParamUtil.getLong(fields, "total_count_of_cheques_m9"));
					customerSme.setTotalCountOfChequesM10(ParamUtil.getLong(fields, "total_count_of_cheques_m10"));
					customerSme.setTotalCountOfChequesM11(ParamUtil.getLong(fields, "total_count_of_cheques_m11"));
					customerSme.setTotalCountOfChequesM12(ParamUtil.getLong(fields, "total_count_of_cheques_m12"));
					customerSme.setTotalCountOfGirosM1(ParamUtil.getLong(fields, "total_count_of_giros_m1"));
					customerSme.setTotalCountOfGirosM2(ParamUtil.getLong(fields, "total_count_of_giros_m2"));
					customerSme.setTotalCountOfGirosM3(ParamUtil.getLong(fields, "total_count_of_giros_m3"));
					customerSme.setTotalCountOfGirosM4(ParamUtil.getLong(fields, "total_count_of_giros_m4"));
					customerSme.setTotalCountOfGirosM5(ParamUtil.getLong(fields, "total_count_of_giros_m5"));
					customerSme.setTotalCountOfGirosM6(ParamUtil.getLong(fields, "total_count_of_giros_m6"));
					customerSme.setTotalCountOfGirosM7(ParamUtil.getLong(fields, "total_count_of_giros_m7"));
					customerSme.setTotalCountOfGirosM8(ParamUtil.getLong(fields, "total_count_of_giros_m8"));
					customerSme.setTotalCountOfGirosM9(ParamUtil.getLong(fields, "total_count_of_giros_m9"));
					customerSme.setTotalCountOfGirosM10(ParamUtil.getLong(fields, "total_count_of_giros_m10"));
					customerSme.setTotalCountOfGirosM11(ParamUtil.getLong(fields, "total_count_of_giros_m11"));
					customerSme.setTotalCountOfGirosM12(ParamUtil.getLong(fields, "total_count_of_giros_m12"));
					customerSme.setTotalCountOfIttM1(ParamUtil.getLong(fields, "total_count_of_itt_m1"));
					customerSme.setTotalCountOfIttM2(ParamUtil.getLong(fields, "total_count_of_itt_m2"));
					customerSme.setTotalCountOfIttM3(ParamUtil.getLong(fields, "total_count_of_itt_m3"));
					customerSme.setTotalCountOfIttM4(ParamUtil.getLong(fields, "total_count_of_itt_m4"));
					customerSme.setTotalCountOfIttM5(ParamUtil.getLong(fields, "total_count_of_itt_m5"));
					customerSme.setTotalCountOfIttM6(ParamUtil.getLong(fields, "total_count_of_itt_m6"));
					customerSme.setTotalCountOfIttM7(ParamUtil.getLong(fields, "total_count_of_itt_m7"));
					customerSme.setTotalCountOfIttM8(ParamUtil.getLong(fields, "total_count_of_itt_m8"));
					customerSme.setTotalCountOfIttM9(ParamUtil.getLong(fields, "total_count_of_itt_m9"));
					customerSme.setTotalCountOfIttM10(ParamUtil.getLong(fields, "total_count_of_itt_m10"));
					customerSme.setTotalCountOfIttM11(ParamUtil.getLong(fields, "total_count_of_itt_m11"));
					customerSme.setTotalCountOfIttM12(ParamUtil.getLong(fields, "total_count_of_itt_m12"));
					customerSme.setTotalCountOfOttM1(ParamUtil.getLong(fields, "total_count_of_ott_m1"));
					customerSme.setTotalCountOfOttM2(ParamUtil.getLong(fields, "total_count_of_ott_m2"));
					customerSme.setTotalCountOfOttM3(ParamUtil.getLong(fields, "total_count_of_ott_m3"));
					customerSme.setTotalCountOfOttM4(ParamUtil.getLong(fields, "total_count_of_ott_m4"));
					customerSme.setTotalCountOfOttM5(ParamUtil.getLong(fields, "total_count_of_ott_m5"));
					customerSme.setTotalCountOfOttM6(ParamUtil.getLong(fields, "total_count_of_ott_m6"));
					customerSme.setTotalCountOfOttM7(ParamUtil.getLong(fields, "total_count_of_ott_m7"));
					customerSme.setTotalCountOfOttM8(ParamUtil.getLong(fields, "total_count_of_ott_m8"));
					customerSme.setTotalCountOfOttM9(ParamUtil.getLong(fields, "total_count_of_ott_m9"));
					customerSme.setTotalCountOfOttM10(ParamUtil.getLong(fields, "total_count_of_ott_m10"));
					customerSme.setTotalCountOfOttM11(ParamUtil.getLong(fields, "total_count_of_ott_m11"));
					customerSme.setTotalCountOfOttM12(ParamUtil.getLong(fields, "total_count_of_ott_m12"));
					
					// Indicator columns are kept as text, so whatever flag values the file uses
					// pass through unchanged.
					customerSme.setCashIndicator(ParamUtil.getString(fields, "cash_indicator"));
					customerSme.setTradeIndicator(ParamUtil.getString(fields, "trade_indicator"));
					customerSme.setArpIndicator(ParamUtil.getString(fields, "arp_indicator"));
					customerSme.setLoanIndicator(ParamUtil.getString(fields, "loan_indicator"));
					customerSme.setFxIndicator(ParamUtil.getString(fields, "fx_indicator"));
					customerSme.setInsuranceIndicator(ParamUtil.getString(fields, "insurance_indicator"));
					customerSme.setOtherIndicator(ParamUtil.getString(fields, "other_indicator"));
					// FX activity comes in count/amount pairs, overall, dol and manual; counts via
					// getLong, amounts via getBigDecimal.
					customerSme.setCountOfFxTransaction(ParamUtil.getLong(fields, "count_of_fx_transaction"));
					customerSme.setAmountOfFxTransaction(ParamUtil.getBigDecimal(fields, "amount_of_fx_transaction"));
					customerSme.setCountOfFxTransactionDol(ParamUtil.getLong(fields, "count_of_fx_transaction_dol"));
					customerSme.setAmountOfFxTransactionDol(ParamUtil.getBigDecimal(fields, "amount_of_fx_transaction_dol"));
					customerSme.setCountOfFxTransactionManual(ParamUtil.getLong(fields, "count_of_fx_transaction_manual"));
					customerSme.setAmountOfFxTransactionManual(ParamUtil.getBigDecimal(fields, "amount_of_fx_transaction_manual"));
					// bizcare_number_of_calls is read as text even though it holds a number of
					// calls, as are the top product columns.
					customerSme.setBizcareNumberOfCalls(ParamUtil.getString(fields, "bizcare_number_of_calls"));
					customerSme.setTopProductCategory(ParamUtil.getString(fields, "top_product_category"));
					customerSme.setTopProduct(ParamUtil.getString(fields, "top_product"));
					customerSme.setTopSubArea(ParamUtil.getString(fields, "top_sub_area"));
					// statement_id and other_id are taken as text alongside the product summary,
					// before the financial statement block.
					customerSme.setStatementId(ParamUtil.getString(fields, "statement_id"));
					customerSme.setOtherId(ParamUtil.getString(fields, "other_id"));
					
					// Financial statement fields, including every sgd_ amount, are read with
					// getString, so no number conversion happens for them during the read.
					customerSme.setStatementdate(ParamUtil.getString(fields, "statementdate"));
					customerSme.setStatementmonths(ParamUtil.getString(fields, "statementmonths"));
					customerSme.setAuditmethod(ParamUtil.getString(fields, "auditmethod"));
					customerSme.setStatementtype(ParamUtil.getString(fields, "statementtype"));
					customerSme.setSourcecurrency(ParamUtil.getString(fields, "sourcecurrency"));
					customerSme.setCustomerName(ParamUtil.getString(fields, "customer_name"));
					customerSme.setSgdCash(ParamUtil.getString(fields, "sgd_cash"));
					customerSme.setSgdInterestexpense(ParamUtil.getString(fields, "sgd_interestexpense"));
					customerSme.setSgdNetprofit(ParamUtil.getString(fields, "sgd_netprofit"));
					customerSme.setSgdTotalnetworth(ParamUtil.getString(fields, "sgd_totalnetworth"));
					customerSme.setSgdProfitbeforetax(ParamUtil.getString(fields, "sgd_profitbeforetax"));
					customerSme.setSgdNetsales(ParamUtil.getString(fields, "sgd_netsales"));
					customerSme.setSgdOverdrafts(ParamUtil.getString(fields, "sgd_overdrafts"));
					customerSme.setSgdEbida(ParamUtil.getString(fields, "sgd_ebida"));
					customerSme.setSgdEbitda(ParamUtil.getString(fields, "sgd_ebitda"));
					customerSme.setSgdFixedassets(ParamUtil.getString(fields, "sgd_fixedassets"));
					customerSme.setSgdGrossprofit(ParamUtil.getString(fields, "sgd_grossprofit"));
					
					// These amount columns with shortened names are also kept as text, so a
					// non-numeric value in them never fails mapping here.
					customerSme.setHpDueWthin1YrAmt(ParamUtil.getString(fields, "hp_due_wthin_1_yr_amt"));
					customerSme.setIntrExpnsFctringAmt(ParamUtil.getString(fields, "intr_expns_fctring_amt"));
					customerSme.setIntrExpnsHpAmt(ParamUtil.getString(fields, "intr_expns_hp_amt"));
					customerSme.setIntrExpnsLnAmt(ParamUtil.getString(fields, "intr_expns_ln_amt"));
					customerSme.setIntrExpnsStAmt(ParamUtil.getString(fields, "intr_expns_st_amt"));
					customerSme.setLnsDueWthin1YrAmt(ParamUtil.getString(fields, "lns_due_wthin_1_yr_amt"));
					customerSme.setLnDueAfter1Yr(ParamUtil.getString(fields, "ln_due_after_1_yr"));
					customerSme.setSellingExpnsAmt(ParamUtil.getString(fields, "selling_expns_amt"));
					customerSme.setTrdCrdtors(ParamUtil.getString(fields, "trd_crdtors"));
					customerSme.setTrdDebtors(ParamUtil.getString(fields, "trd_debtors"));
					customerSme.setTrstRcptsBllsPyble(ParamUtil.getString(fields, "trst_rcpts_blls_pyble"));
					customerSme.setTrvlEntrtnmntAmt(ParamUtil.getString(fields, "trvl_entrtnmnt_amt"));
					customerSme.setLeseRntlExpnsAmt(ParamUtil.getString(fields, "lese_rntl_expns_amt"));
					
					// The last sgd_ statement amounts and accessgroup stay text; the numeric limit
					// columns start right after.
					customerSme.setSgdInterestincome(ParamUtil.getString(fields, "sgd_interestincome"));
					customerSme.setSgdInterestpayable(ParamUtil.getString(fields, "sgd_interestpayable"));
					customerSme.setSgdNetcashincome(ParamUtil.getString(fields, "sgd_netcashincome"));
					customerSme.setSgdNetfixedassets(ParamUtil.getString(fields, "sgd_netfixedassets"));
					customerSme.setSgdTotalliabs(ParamUtil.getString(fields, "sgd_totalliabs"));
					customerSme.setAccessgroup(ParamUtil.getString(fields, "accessgroup"));
					// For each facility group the file gives a limit, an outstanding and a
					// utilization column, all BigDecimal. The utilization is stored as given, e.g.
					// a file value of 0.75 is kept as is rather than computed from outstanding and
					// limit.
					customerSme.setTotalLoansLimit(ParamUtil.getBigDecimal(fields, "total_loans_limit"));
					customerSme.setTotalLoansEfLimit(ParamUtil.getBigDecimal(fields, "total_loans_ef_limit"));
					customerSme.setTotalLoansLtlLimit(ParamUtil.getBigDecimal(fields, "total_loans_ltl_limit"));
					customerSme.setTotalLoansOdLimit(ParamUtil.getBigDecimal(fields, "total_loans_od_limit"));
					customerSme.setTotalLoansOtherLoansLimit(ParamUtil.getBigDecimal(fields, "total_loans_other_loans_limit"));
					customerSme.setTotalLoansRevolvingLimit(ParamUtil.getBigDecimal(fields, "total_loans_revolving_limit"));
					customerSme.setTotalLoansStlLimit(ParamUtil.getBigDecimal(fields, "total_loans_stl_limit"));
					customerSme.setTotalOthersLimit(ParamUtil.getBigDecimal(fields, "total_others_limit"));
					customerSme.setTotalOthersCardsLimit(ParamUtil.getBigDecimal(fields, "total_others_cards_limit"));
					customerSme.setTotalOthersOthersLimit(ParamUtil.getBigDecimal(fields, "total_others_others_limit"));
					customerSme.setTotalTandmLimit(ParamUtil.getBigDecimal(fields, "total_tandm_limit"));
					customerSme.setTotalTandmPceLimit(ParamUtil.getBigDecimal(fields, "total_tandm_pce_limit"));
					customerSme.setTotalTradeLimit(ParamUtil.getBigDecimal(fields, "total_trade_limit"));
					customerSme.setTotalTradeArpLimit(ParamUtil.getBigDecimal(fields, "total_trade_arp_limit"));
					customerSme.setTotalTradeDoctradeLimit(ParamUtil.getBigDecimal(fields, "total_trade_doctrade_limit"));
					customerSme.setTotalTradeScfLimit(ParamUtil.getBigDecimal(fields, "total_trade_scf_limit"));
					// Outstanding amounts follow the same group order as the limits above: loans
					// and its sub-types, others, tandm, then trade and its sub-types.
					customerSme.setTotalLoansOutstanding(ParamUtil.getBigDecimal(fields, "total_loans_outstanding"));
					customerSme.setTotalLoansEfOutstanding(ParamUtil.getBigDecimal(fields, "total_loans_ef_outstanding"));
					customerSme.setTotalLoansLtlOutstanding(ParamUtil.getBigDecimal(fields, "total_loans_ltl_outstanding"));
					customerSme.setTotalLoansOdOutstanding(ParamUtil.getBigDecimal(fields, "total_loans_od_outstanding"));
					customerSme.setTotalLoansOtherLoansOutstanding(ParamUtil.getBigDecimal(fields, "total_loans_other_loans_outstanding"));
					customerSme.setTotalLoansRevolvingOutstanding(ParamUtil.getBigDecimal(fields, "total_loans_revolving_outstanding"));
					customerSme.setTotalLoansStlOutstanding(ParamUtil.getBigDecimal(fields, "total_loans_stl_outstanding"));
					customerSme.setTotalOthersOutstanding(ParamUtil.getBigDecimal(fields, "total_others_outstanding"));
					customerSme.setTotalOthersCardsOutstanding(ParamUtil.getBigDecimal(fields, "total_others_cards_outstanding"));
					customerSme.setTotalOthersOthersOutstanding(ParamUtil.getBigDecimal(fields, "total_others_others_outstanding"));
					customerSme.setTotalTandmOutstanding(ParamUtil.getBigDecimal(fields, "total_tandm_outstanding"));
					customerSme.setTotalTandmPceOutstanding(ParamUtil.getBigDecimal(fields, "total_tandm_pce_outstanding"));
					customerSme.setTotalTradeOutstanding(ParamUtil.getBigDecimal(fields, "total_trade_outstanding"));
					customerSme.setTotalTradeArpOutstanding(ParamUtil.getBigDecimal(fields, "total_trade_arp_outstanding"));
					customerSme.setTotalTradeDoctradeOutstanding(ParamUtil.getBigDecimal(fields, "total_trade_doctrade_outstanding"));
					customerSme.setTotalTradeScfOutstanding(ParamUtil.getBigDecimal(fields, "total_trade_scf_outstanding"));
					// Utilization values follow that same group order and are copied from the
					// file, not derived.
					customerSme.setTotalLoansUtilization(ParamUtil.getBigDecimal(fields, "total_loans_utilization"));
					customerSme.setTotalLoansEfUtilization(ParamUtil.getBigDecimal(fields, "total_loans_ef_utilization"));
					customerSme.setTotalLoansLtlUtilization(ParamUtil.getBigDecimal(fields, "total_loans_ltl_utilization"));
					customerSme.setTotalLoansOdUtilization(ParamUtil.getBigDecimal(fields, "total_loans_od_utilization"));
					customerSme.setTotalLoansOtherLoansUtilization(ParamUtil.getBigDecimal(fields, "total_loans_other_loans_utilization"));
					customerSme.setTotalLoansRevolvingUtilization(ParamUtil.getBigDecimal(fields, "total_loans_revolving_utilization"));
					customerSme.setTotalLoansStlUtilization(ParamUtil.getBigDecimal(fields, "total_loans_stl_utilization"));
					customerSme.setTotalOthersUtilization(ParamUtil.getBigDecimal(fields, "total_others_utilization"));
					customerSme.setTotalOthersCardsUtilization(ParamUtil.getBigDecimal(fields, "total_others_cards_utilization"));
					customerSme.setTotalOthersOthersUtilization(ParamUtil.getBigDecimal(fields, "total_others_others_utilization"));
					customerSme.setTotalTandmUtilization(ParamUtil.getBigDecimal(fields, "total_tandm_utilization"));
					customerSme.setTotalTandmPceUtilization(ParamUtil.getBigDecimal(fields, "total_tandm_pce_utilization"));
					customerSme.setTotalTradeUtilization(ParamUtil.getBigDecimal(fields, "total_trade_utilization"));
					customerSme.setTotalTradeArpUtilization(ParamUtil.getBigDecimal(fields, "total_trade_arp_utilization"));
					customerSme.setTotalTradeDoctradeUtilization(ParamUtil.getBigDecimal(fields, "total_trade_doctrade_utilization"));
					customerSme.setTotalTradeScfUtilization(ParamUtil.getBigDecimal(fields, "total_trade_scf_utilization"));
					// load_date, constitution_code and dealonline_ind sit at different places in
					// the file but are set here; their positions come only from the tokenizer
					// list.
					customerSme.setLoadDate(ParamUtil.getString(fields, "load_date"));
					customerSme.setConstitutionCode(ParamUtil.getString(fields, "constitution_code"));
					customerSme.setDealonlineInd(ParamUtil.getString(fields, "dealonline_ind"));
					// Previous year-to-date revenue columns, read as BigDecimal like the current
					// ones.
					customerSme.setPrevYtdTotalRevenue(ParamUtil.getBigDecimal(fields, "prev_ytd_total_revenue"));
					customerSme.setPrevYtdLoansRev(ParamUtil.getBigDecimal(fields, "prev_ytd_loans_rev"));
					customerSme.setPrevYtdTradeRev(ParamUtil.getBigDecimal(fields, "prev_ytd_trade_rev"));
					customerSme.setPrevYtdArpRev(ParamUtil.getBigDecimal(fields, "prev_ytd_arp_rev"));
					customerSme.setPrevYtdCashRev(ParamUtil.getBigDecimal(fields, "prev_ytd_cash_rev"));
					customerSme.setPrevYtdTandmRev(ParamUtil.getBigDecimal(fields, "prev_ytd_tandm_rev"));
					customerSme.setPrevYtdInsuranceRev(ParamUtil.getBigDecimal(fields, "prev_ytd_insurance_rev"));
					customerSme.setPrevYtdOtherProductsRev(ParamUtil.getBigDecimal(fields, "prev_ytd_other_products_rev"));
					// frgn_exch_gain_div_loss and grosssales stay text, like the other statement
					// amounts.
					customerSme.setFrgnExchGainDivLoss(ParamUtil.getString(fields, "frgn_exch_gain_div_loss"));
					customerSme.setGrosssales(ParamUtil.getString(fields, "grosssales"));
					
					// The monthly meps counts use getBigDecimal, unlike the monthly cheque, giro,
					// itt and ott counts, which use getLong; the entity setters fix which type
					// each needs.
					customerSme.setTotalCountOfMepsM1(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m1"));
					customerSme.setTotalCountOfMepsM2(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m2"));
					customerSme.setTotalCountOfMepsM3(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m3"));
					customerSme.setTotalCountOfMepsM4(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m4"));
					customerSme.setTotalCountOfMepsM5(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m5"));
					customerSme.setTotalCountOfMepsM6(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m6"));
					customerSme.setTotalCountOfMepsM7(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m7"));
					customerSme.setTotalCountOfMepsM8(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m8"));
					customerSme.setTotalCountOfMepsM9(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m9"));
					customerSme.setTotalCountOfMepsM10(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m10"));
					customerSme.setTotalCountOfMepsM11(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m11"));
					customerSme.setTotalCountOfMepsM12(ParamUtil.getBigDecimal(fields, "total_count_of_meps_m12"));
					
					// Averages over 3, 6, 9 and 12 months are taken from the file as BigDecimal;
					// none is computed from the monthly counts.
					customerSme.setAvgAmtOfOtt3mnths(ParamUtil.getBigDecimal(fields, "avg_amt_of_ott_3mnths"));
					customerSme.setAvgAmtOfOtt6mnths(ParamUtil.getBigDecimal(fields, "avg_amt_of_ott_6mnths"));
					customerSme.setAvgAmtOfOtt9mnths(ParamUtil.getBigDecimal(fields, "avg_amt_of_ott_9mnths"));
					customerSme.setAvgAmtOfOtt12mnths(ParamUtil.getBigDecimal(fields, "avg_amt_of_ott_12mnths"));
					
					// rm1bankid and rm_email are copied as text with no format check.
					customerSme.setRm1bankid(ParamUtil.getString(fields, "rm1bankid"));
					customerSme.setRmEmail(ParamUtil.getString(fields, "rm_email"));
					
					// Monthly casa averages, m1 to m12, as BigDecimal, in the same layout as the
					// sgdcasa, fccasa and usdcasa monthly groups.
					customerSme.setLiabilityCasaAvgbalanceM1(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m1"));
					customerSme.setLiabilityCasaAvgbalanceM2(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m2"));
					customerSme.setLiabilityCasaAvgbalanceM3(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m3"));
					customerSme.setLiabilityCasaAvgbalanceM4(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m4"));
					customerSme.setLiabilityCasaAvgbalanceM5(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m5"));
					customerSme.setLiabilityCasaAvgbalanceM6(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m6"));
					customerSme.setLiabilityCasaAvgbalanceM7(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m7"));
					customerSme.setLiabilityCasaAvgbalanceM8(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m8"));
					customerSme.setLiabilityCasaAvgbalanceM9(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m9"));
					customerSme.setLiabilityCasaAvgbalanceM10(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m10"));
					customerSme.setLiabilityCasaAvgbalanceM11(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m11"));
					customerSme.setLiabilityCasaAvgbalanceM12(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance_m12"));
					
					// The multi-month average groups run from 2mnths to 12mnths, eleven columns
					// per group, with no 1mnths column; each is read as BigDecimal.
					customerSme.setLiabilitySgdcasaAvgbalance2mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance2mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance3mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance3mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance4mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance4mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance5mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance5mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance6mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance6mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance7mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance7mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance8mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance8mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance9mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance9mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance10mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance10mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance11mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance11mnths"));
					customerSme.setLiabilitySgdcasaAvgbalance12mnths(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance12mnths"));
					
					// Same eleven-column layout for usdcasa.
					customerSme.setLiabilityUsdcasaAvgbalance2mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance2mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance3mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance3mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance4mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance4mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance5mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance5mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance6mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance6mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance7mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance7mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance8mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance8mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance9mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance9mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance10mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance10mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance11mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance11mnths"));
					customerSme.setLiabilityUsdcasaAvgbalance12mnths(ParamUtil.getBigDecimal(fields, "liability_usdcasa_avgbalance12mnths"));
					
					// Same eleven-column layout for fccasa.
					customerSme.setLiabilityFccasaAvgbalance2mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance2mnths"));
					customerSme.setLiabilityFccasaAvgbalance3mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance3mnths"));
					customerSme.setLiabilityFccasaAvgbalance4mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance4mnths"));
					customerSme.setLiabilityFccasaAvgbalance5mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance5mnths"));
					customerSme.setLiabilityFccasaAvgbalance6mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance6mnths"));
					customerSme.setLiabilityFccasaAvgbalance7mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance7mnths"));
					customerSme.setLiabilityFccasaAvgbalance8mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance8mnths"));
					customerSme.setLiabilityFccasaAvgbalance9mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance9mnths"));
					customerSme.setLiabilityFccasaAvgbalance10mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance10mnths"));
					customerSme.setLiabilityFccasaAvgbalance11mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance11mnths"));
					customerSme.setLiabilityFccasaAvgbalance12mnths(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance12mnths"));
					
					// Same eleven-column layout for the overall casa averages.
					customerSme.setLiabilityCasaAvgbalance2mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance2mnths"));
					customerSme.setLiabilityCasaAvgbalance3mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance3mnths"));
					customerSme.setLiabilityCasaAvgbalance4mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance4mnths"));
					customerSme.setLiabilityCasaAvgbalance5mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance5mnths"));
					customerSme.setLiabilityCasaAvgbalance6mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance6mnths"));
					customerSme.setLiabilityCasaAvgbalance7mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance7mnths"));
					customerSme.setLiabilityCasaAvgbalance8mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance8mnths"));
					customerSme.setLiabilityCasaAvgbalance9mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance9mnths"));
					customerSme.setLiabilityCasaAvgbalance10mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance10mnths"));
					customerSme.setLiabilityCasaAvgbalance11mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance11mnths"));
					customerSme.setLiabilityCasaAvgbalance12mnths(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance12mnths"));
					
					
					// Credit application columns: the three amount columns (total applied, total
					// approval, revised limit) use getBigDecimal, while ids, dates, status and
					// names stay text.
					customerSme.setCreditappCaseid(ParamUtil.getString(fields, "creditapp_caseid"));
					customerSme.setCreditappCasenumber(ParamUtil.getString(fields, "creditapp_casenumber"));
					customerSme.setCreditappDateofapp(ParamUtil.getString(fields, "creditapp_dateofapp"));
					customerSme.setCreditappStatus(ParamUtil.getString(fields, "creditapp_status"));
					customerSme.setCreditappMaxDateaccessed(ParamUtil.getString(fields, "creditapp_max_dateaccessed"));
					customerSme.setCreditappQueueName(ParamUtil.getString(fields, "creditapp_queue_name"));
					customerSme.setCreditappTotalAppliedAmt(ParamUtil.getBigDecimal(fields, "creditapp_total_applied_amt"));
					customerSme.setCreditappTotalApprovalAmt(ParamUtil.getBigDecimal(fields, "creditapp_total_approval_amt"));
					customerSme.setCreditappFacilityname(ParamUtil.getString(fields, "creditapp_facilityname"));
					customerSme.setCreditappNewExist(ParamUtil.getString(fields, "creditapp_new_exist"));
					customerSme.setCreditappRevisedlimit(ParamUtil.getBigDecimal(fields, "creditapp_revisedlimit"));
					customerSme.setCreditappProgramType(ParamUtil.getString(fields, "creditapp_program_type"));
					
					// The drv_ columns, including drv_od_excess, are read as text.
					customerSme.setDrvNplInd(ParamUtil.getString(fields, "drv_npl_ind"));
					customerSme.setDrvOverduetxnInd(ParamUtil.getString(fields, "drv_overduetxn_ind"));
					customerSme.setDrvNegativeacctInd(ParamUtil.getString(fields, "drv_negativeacct_ind"));
					customerSme.setDrvReturnchqInd(ParamUtil.getString(fields, "drv_returnchq_ind"));
					customerSme.setDrvOdExcess(ParamUtil.getString(fields, "drv_od_excess"));
					customerSme.setDrvLiquidationInd(ParamUtil.getString(fields, "drv_liquidation_ind"));
					// creditapp_rn is set apart from the other creditapp fields; order of these
					// calls has no effect because each value is looked up by name.
					customerSme.setCreditappRn(ParamUtil.getString(fields, "creditapp_rn"));
					customerSme.setSmeInsuranceFirstinceptdate(ParamUtil.getString(fields, "sme_insurance_firstinceptdate"));

					// Every data line yields exactly one new entity; nothing is filtered out here,
					// so any dropping of rows can only happen after this mapper.
					return customerSme;
				});
			}
		});

		// Returned unopened and without a resource; the multi-resource reader sets each file and
		// opens it when the step opens the synchronized wrapper around it.
		return reader;
	}

}
