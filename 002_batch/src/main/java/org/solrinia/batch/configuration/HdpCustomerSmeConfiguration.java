/*
 * Builds a Spring Batch step that reads pipe-delimited files matching *_customer_sme*.csv from a
 * configured local directory and turns each data line into an HdpCustomerSme. Each item then runs
 * through the injected processor and reaches HdpCustomerSmeItemWriter in chunks of 200. importStep
 * stamps a new batch id on the processor, then wires the reader, processor, writer bean and
 * listener into one step. multiResourceItemReader resolves the files and feeds them in turn to the
 * single-file reader from reader(). That reader skips each header line, names the columns and maps
 * them by name, reading each value as a string, a BigDecimal or a long.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.sql.DataSource;

import org.solrinia.batch.entity.HdpCustomerSme;
import org.solrinia.batch.listener.step.CustomerSmeExecutionListener;
import org.solrinia.batch.processor.HdpCustomerSmeItemProcessor;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.writer.HdpCustomerSmeItemWriter;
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
public class HdpCustomerSmeConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpCustomerSmeConfiguration.class);
	
	@Autowired
	public StepBuilderFactory stepBuilder;
	
	@PersistenceContext
    public EntityManager entityManager;
	
	@Autowired
    private DataSource dataSource;
	
	/**
	 * The same processor instance is handed to every step that importStep builds. The batch id set
	 * there lives on this one object, and each later call to importStep replaces it rather than
	 * adding a second one.
	 */
	@Autowired
    private HdpCustomerSmeItemProcessor processor;
	
	/**
	 * Passed to the step builder's listener method, which registers it for whichever step
	 * callbacks its type implements. Nothing else in this class configures or calls it.
	 */
	@Autowired
    private CustomerSmeExecutionListener stepExecutionListener;
	
	public Step importStep() {
		
		// Runs once per importStep call, before the builder chain, so every item this step
		// processes passes through a processor that already holds the same id. The id is not
		// regenerated per chunk or per file, even when several files are read in one run.
		processor.setBatchId(UtilMisc.generateBatchId());
		
		// chunk(200) reads and processes items one by one and hands them to the writer in lists of
		// up to 200, committing each chunk in one transaction. For example, 450 data rows across
		// all files give writes of 200, 200 and 50, and a failure rolls back only the chunk in
		// progress. The step name is the key the job repository records executions under.
		// allowStartIfComplete(true) makes a restarted job instance run this step again even after
		// a completed execution.
		return stepBuilder.get("HdpCustomerSmeImportStep")
				            .<HdpCustomerSme, HdpCustomerSme> chunk(200)
				            .reader(multiResourceItemReader())
				            .processor(processor)
				            .writer(writerCustomerSme())
				            .allowStartIfComplete(true)
				            .listener(stepExecutionListener)
				            .build();
		
	}
    
    @Bean
    public HdpCustomerSmeItemWriter writerCustomerSme() {
        // Built with no arguments. Any dependencies the writer declares for injection are filled
        // in by Spring after this method returns, because the returned object becomes a bean.
        return new HdpCustomerSmeItemWriter();
    }
    
	/**
	 * Wraps one FlatFileItemReader so the step sees all matching files as a single stream of
	 * items. When the delegate runs out of lines in one file, the next resource is set on it and
	 * reading continues, so one chunk of 200 can hold the tail of one file and the start of the
	 * next.
	 */
	public MultiResourceItemReader<HdpCustomerSme> multiResourceItemReader () {
        
		// Instantiated with a raw type. The parameterized variable fixes HdpCustomerSme as the
		// item type for the rest of the method and for the return value.
		MultiResourceItemReader<HdpCustomerSme> resourceItemReader = new MultiResourceItemReader();
        // The name prefixes the keys this reader stores in the step's ExecutionContext, such as
        // the index of the file in progress, so a restart can resume at that file. The delegate
        // stores its own line position under the separate name set in reader().
        resourceItemReader.setName("hdpCustomerSmeMultiResourceItemReader");

        // Looked up each time this method runs, so each new reader uses the location current at
        // that moment. If the lookup yields null, the FileSystemResource constructor rejects it
        // with an IllegalArgumentException before any file is searched.
        String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
        // The configured location becomes the base resource for pattern resolution.
        // FileSystemResource does not check that the path exists, so a wrong location only shows
        // up when the pattern is resolved.
        Resource baseResource = new FileSystemResource(localImportLocation);
        // The loader is given the base directory before the resolver is built. The resolver asks
        // this loader for the root of the pattern, so which directory is searched depends on how
        // StaticResourceLoader answers for the base resource set here.
        StaticResourceLoader resourceLoader = new StaticResourceLoader();
        resourceLoader.setBaseResource(baseResource);
        // Stays null unless the resolution below succeeds.
        Resource[] resources = null;
        
        // The resolver takes the root of a pattern, which is the part before the first wildcard
        // segment, from its loader and then walks that location for matching names. This pattern
        // starts with a wildcard, so the root is the empty path and the loader's answer for it
        // decides the directory.
        ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
        
        try {
			// The wildcards match within a single path segment only, so files in subdirectories
			// are not picked up. For example, a_customer_sme_01.csv and _customer_sme.csv match.
			// customer_sme.csv does not match because it lacks the underscore before customer, and
			// a_customer_sme.csv.gz does not match because the name must end in .csv. Matching is
			// case-sensitive, so A_CUSTOMER_SME.CSV is skipped.
			resources = patternResolver.getResources("*_customer_sme*.csv");
		} catch (IOException e) {
			// On IOException the stack trace is printed and execution continues, leaving resources
			// null when it reaches setResources below.
			e.printStackTrace();
		}
        
        // The multi-resource reader sorts these by file name when it opens, so files are processed
        // in name order regardless of the order the resolver returned. With an empty array and its
        // default non-strict mode, it logs a warning and the step reads no items instead of
        // failing.
        resourceItemReader.setResources(resources);
        // One delegate serves every file in turn, so settings made in reader() apply per file. In
        // particular, the one-line skip removes the header of each file, not just the first file's
        // header.
        resourceItemReader.setDelegate(reader());
        
        // Returned unopened. The step builder registers it as a stream, and the step opens it when
        // execution starts; that is when the files are sorted and the first one is assigned to the
        // delegate.
        return resourceItemReader;
    }
	
    /**
     * Builds the per-file reader that multiResourceItemReader uses as its delegate. It sets no
     * resource of its own, because the multi-resource reader assigns one before each file is
     * opened.
     */
    public FlatFileItemReader<HdpCustomerSme> reader() {
		
        FlatFileItemReader<HdpCustomerSme> reader = new FlatFileItemReader<HdpCustomerSme>();
        
        // The line count of the current file is saved in the ExecutionContext under this name. On
        // restart, that count lets the reader skip lines it has already returned.
        reader.setName("HdpCustomerSmeItemReader");
        // Bytes are decoded as UTF-8 whatever the platform default is. A file in another
        // single-byte encoding can still split into the right columns but give altered characters
        // in the text fields.
        reader.setEncoding("UTF-8");
        
        // Skips the first line of every file it opens, so a file holding only a header yields no
        // items. A file without a header would lose its first data line.
        reader.setLinesToSkip(1);
        
        // Each double-brace block creates an anonymous subclass whose initializer calls the
        // setters, and both anonymous classes keep a reference to this configuration object. For
        // each line, the line mapper first runs the tokenizer and then passes the resulting
        // FieldSet to the mapper set below.
        reader.setLineMapper(new DefaultLineMapper<HdpCustomerSme>() {{
            // Splits on '|' instead of the default comma. A field wrapped in the default
            // double-quote character may contain '|' without being split. Empty fields are kept,
            // so 'a||c' gives three tokens with an empty middle one.
            setLineTokenizer(new DelimitedLineTokenizer("|") {{
                // Names are given to tokens by position, so this list must follow the files'
                // column order exactly, including columns the mapper below does not read. The
                // tokenizer is strict by default: a line whose token count differs from the number
                // of names is rejected with an IncorrectTokenCountException. One stray unquoted
                // '|' inside a value is enough to cause that rejection.
                setNames(new String[] { 
                		               "lcin", "gcin", "cif_id", "customer_fullname", "customer_alternatename", "constitution_code", "constitution", "mas_industry_code", 
                		               "mas_industry_name", "dbs_industry_code", "dbs_industry_name", "seg", "segment", "team", "rm", "earliest_open_date", "type_of_credit_program", 
                		               "acrr", "ideal_open_date", "ideal_customer", "ideal_customer_type", "oaos_ind", "relationship_to_erp", "relationship_to_dbs", "nca_ind", 
                		               "nca_date", "date_of_registration", "year_of_latest_revenue", "riskdeterminant", "overriddenriskrating", "overridenreasons", "nextbcapreviewdate", 
                		               "npl_indicator", "sme_negative_ind", "sme_highrisk_ind", "sme_watchlist_ind", "sme_insurance_ind", "dealonline_ind", "src_sys_cde", "count_loan_disbursement_txn", 
                		               "amt_loan_disbursement_txn", "count_loan_payment_txn", "amt_loan_payment_txn", "last_loans_disbursement_date", "last_loan_disbursement_amt", "avg_asset_bal",
                		               "loan_eop_asset_bal", "loan_eop_asset_cnt", "propertyloan_eop_asset_bal", "longtermloan_eop_asset_bal", "shorttermloan_eop_asset_bal", "equipmentfinancing_eop_asset_bal",
                		               "projectfinancing_eop_asset_bal", "overdraft_eop_asset_bal", "overdraft_eop_asset_cnt", "trade_eop_asset_bal", "trade_eop_asset_cnt", "doctrade_eop_asset_bal",
                		               "scf_eop_asset_bal", "factoring_eop_asset_bal", "others_eop_asset_bal", "others_eop_asset_cnt", "autoloans_eop_asset_bal", "mortgage_eop_asset_bal",
                		               "cashline_eop_asset_bal", "cards_eop_asset_bal", "liability_eopbalance", "liability_avgbalance", "liability_casa_eopbalance", "liability_casa_avgbalance",
                		               "liability_casa_count", "liability_sgdcasa_eopbalance", "liability_sgdcasa_avgbalance", "liability_sgdcasa_count", "liability_fccasa_eopbalance", 
                		               "liability_fccasa_avgbalance", "liability_fccasa_count", "liability_fixeddeposit_eopbalance", "liability_fixeddeposit_avgbalance", "liability_fixeddeposit_count", 
                		               "liability_sgdfixeddeposit_eopbalance", "liability_sgdfixeddeposit_avgbalance", "liability_sgdfixeddeposit_count", "liability_fcfixeddeposit_eopbalance",
                		               "liability_fcfixeddeposit_avgbalance", "liability_fcfixeddeposit_count", "liability_sgdcasa_avgbalance_m1", "liability_sgdcasa_avgbalance_m2", 
                		               "liability_sgdcasa_avgbalance_m3", "liability_sgdcasa_avgbalance_m4", "liability_sgdcasa_avgbalance_m5", "liability_sgdcasa_avgbalance_m6", "liability_sgdcasa_avgbalance_m7",
                		               "liability_sgdcasa_avgbalance_m8", "liability_sgdcasa_avgbalance_m9", "liability_sgdcasa_avgbalance_m10", "liability_sgdcasa_avgbalance_m11", "liability_sgdcasa_avgbalance_m12", 
                		               "liability_fccasa_avgbalance_m1", "liability_fccasa_avgbalance_m2", "liability_fccasa_avgbalance_m3", "liability_fccasa_avgbalance_m4", "liability_fccasa_avgbalance_m5", 
                		               "liability_fccasa_avgbalance_m6", "liability_fccasa_avgbalance_m7", "liability_fccasa_avgbalance_m8", "liability_fccasa_avgbalance_m9", "liability_fccasa_avgbalance_m10",
                		               "liability_fccasa_avgbalance_m11", "liability_fccasa_avgbalance_m12", "liability_usdcasa_avgbalance_m1", "liability_usdcasa_avgbalance_m2", "liability_usdcasa_avgbalance_m3", 
                		               "liability_usdcasa_avgbalance_m4", "liability_usdcasa_avgbalance_m5", "liability_usdcasa_avgbalance_m6", "liability_usdcasa_avgbalance_m7", "liability_usdcasa_avgbalance_m8", 
                		               "liability_usdcasa_avgbalance_m9", "liability_usdcasa_avgbalance_m10", "liability_usdcasa_avgbalance_m11", "liability_usdcasa_avgbalance_m12", "count_of_arp_transaction_thru_edi", 
                		               "amt_of_arp_transaction_thru_edi", "count_of_arp_txn_thru_ideal", "amt_arp_txn_thru_ideal", "count_of_arp_txn_thru_tradex", "amt_arp_txn_thru_tradex", "count_of_arp_txn_thru_ioat", 
                		               "amt_arp_txn_thru_ioat", "count_of_arp_txn_thru_manual", "amt_arp_txn_thru_manual", "total_count_of_arp_transactions", "total_amount_of_arp_transactions", "total_count_doctrade",
                		               "total_amt_doctrade", "trade_count_of_trade_txn_thru_eform", "trade_amt_of_trade_thru_eform", "trade_count_of_trade_thru_ideal", "trade_amt_of_trade_thru_ideal", "trade_count_of_trade_thru_iscf", 
                		               "trade_amt_of_trade_thru_iscf", "trade_count_of_trade_thru_swift", "trade_amt_of_trade_thru_swift", "trade_count_of_trade_thru_manual", "trade_amt_of_trade_thru_manual", "total_count_scf", "total_amt_scf",
                		               "count_of_trade_txn_thru_dsg_scf", "amt_of_trade_thru_dsg_scf", "scf_count_of_trade_txn_thru_eform", "scf_amt_of_trade_thru_eform", "scf_count_of_trade_thru_ideal", "scf_amt_of_trade_thru_ideal",
                		               "scf_count_of_trade_thru_iscf", "scf_amt_of_trade_thru_iscf", "scf_count_of_trade_thru_swift", "scf_amt_of_trade_thru_swift", "scf_count_of_trade_thru_manual", "scf_amt_of_trade_thru_manual", 
                		               "prev_ytd_total_revenue", "total_ytd_revenue", "prev_ytd_loans_rev", "loans_rev", "prev_ytd_trade_rev", "trade_rev", "prev_ytd_arp_rev", "arp_rev", "prev_ytd_cash_rev", "cash_rev", "prev_ytd_tandm_rev",
                		               "tandm_rev", "prev_ytd_insurance_rev", "insurance_rev", "prev_ytd_other_products_rev", "other_products_rev", "total_count_of_cash", "total_amt_of_cash", "total_count_of_cheques", 
                		               "total_amt_of_cheques", "total_count_of_giros", "total_amt_of_giros", "total_count_of_fast", "total_amt_of_fast", "total_count_of_itt", "total_amt_of_itt", "total_count_of_ott", "total_amt_of_ott",
                		               "total_count_of_account_transfer", "total_amt_of_account_transfer", "total_count_of_meps", "total_amt_of_meps", "count_of_cash_remit_txn_branch", "amt_cash_remit_txn_branch", "count_of_cash_remit_txn_fax",
                		               "amt_cash_remit_txn_fax", "count_of_cash_remit_txn_paper", "amt_cash_remit_txn_paper", "count_of_cash_remit_txn_scan", "amt_cash_remit_txn_scan", "total_count_of_cheques_m1", "total_count_of_cheques_m2",
                		               "total_count_of_cheques_m3", "total_count_of_cheques_m4", "total_count_of_cheques_m5", "total_count_of_cheques_m6", "total_count_of_cheques_m7", "total_count_of_cheques_m8", "total_count_of_cheques_m9",
                		               "total_count_of_cheques_m10", "total_count_of_cheques_m11", "total_count_of_cheques_m12", "total_count_of_giros_m1", "total_count_of_giros_m2", "total_count_of_giros_m3", "total_count_of_giros_m4", 
                		               "total_count_of_giros_m5", "total_count_of_giros_m6", "total_count_of_giros_m7", "total_count_of_giros_m8", "total_count_of_giros_m9", "total_count_of_giros_m10", "total_count_of_giros_m11",
                		               "total_count_of_giros_m12", "total_count_of_itt_m1", "total_count_of_itt_m2", "total_count_of_itt_m3", "total_count_of_itt_m4", "total_count_of_itt_m5", "total_count_of_itt_m6", "total_count_of_itt_m7",
                		               "total_count_of_itt_m8", "total_count_of_itt_m9", "total_count_of_itt_m10", "total_count_of_itt_m11", "total_count_of_itt_m12", "total_count_of_ott_m1", "total_count_of_ott_m2", "total_count_of_ott_m3",
                		               "total_count_of_ott_m4", "total_count_of_ott_m5", "total_count_of_ott_m6", "total_count_of_ott_m7", "total_count_of_ott_m8", "total_count_of_ott_m9", "total_count_of_ott_m10","total_count_of_ott_m11",
                		               "total_count_of_ott_m12", "cash_indicator", "trade_indicator", "arp_indicator", "loan_indicator", "fx_indicator", "insurance_indicator", "other_indicator", "count_of_fx_transaction", "amount_of_fx_transaction",
                		               "count_of_fx_transaction_dol", "amount_of_fx_transaction_dol", "count_of_fx_transaction_manual", "amount_of_fx_transaction_manual", "bizcare_number_of_calls", "top_product_category", "top_product", "top_sub_area", 
                		               "statement_id", "other_id", "statementdate", "statementmonths", "auditmethod", "statementtype", "sourcecurrency", "customer_name", "sgd_cash", "sgd_interestexpense", 
                		               "sgd_netprofit", "sgd_totalnetworth", "sgd_profitbeforetax", "sgd_netsales", "sgd_overdrafts", "sgd_ebida", "sgd_ebitda", "sgd_fixedassets", "sgd_grossprofit", "hp_due_wthin_1_yr_amt", 
                		               "intr_expns_fctring_amt", "intr_expns_hp_amt", "intr_expns_ln_amt", "intr_expns_st_amt", "lns_due_wthin_1_yr_amt", "ln_due_after_1_yr", "selling_expns_amt", "trd_crdtors", "trd_debtors", "trst_rcpts_blls_pyble", 
                		               "trvl_entrtnmnt_amt", "lese_rntl_expns_amt", "sgd_interestincome", "sgd_interestpayable", "sgd_netcashincome", "sgd_netfixedassets", "sgd_totalliabs", "accessgroup", "total_loans_limit", "total_loans_ef_limit", 
                		               "total_loans_ltl_limit", "total_loans_od_limit", "total_loans_other_loans_limit", "total_loans_revolving_limit", "total_loans_stl_limit", "total_others_limit", "total_others_cards_limit", "total_others_others_limit", 
                		               "total_tandm_limit", "total_tandm_pce_limit", "total_trade_limit", "total_trade_arp_limit", "total_trade_doctrade_limit", "total_trade_scf_limit", "total_loans_outstanding", "total_loans_ef_outstanding", 
                		               "total_loans_ltl_outstanding", "total_loans_od_outstanding", "total_loans_other_loans_outstanding", "total_loans_revolving_outstanding", "total_loans_stl_outstanding", "total_others_outstanding", 
                		               "total_others_cards_outstanding", "total_others_others_outstanding", "total_tandm_outstanding", "total_tandm_pce_outstanding", "total_trade_outstanding", "total_trade_arp_outstanding", 
                		               "total_trade_doctrade_outstanding", "total_trade_scf_outstanding", "total_loans_utilization", "total_loans_ef_utilization", "total_loans_ltl_utilization", "total_loans_od_utilization", 
                		               "total_loans_other_loans_utilization", "total_loans_revolving_utilization", "total_loans_stl_utilization", "total_others_utilization", "total_others_cards_utilization", "total_others_others_utilization", 
                		               "total_tandm_utilization", "total_tandm_pce_utilization", "total_trade_utilization", "total_trade_arp_utilization", "total_trade_doctrade_utilization", "total_trade_scf_utilization", "frgn_exch_gain_div_loss", 
                		               "grosssales", "total_count_of_meps_m1", "total_count_of_meps_m2", "total_count_of_meps_m3", "total_count_of_meps_m4", "total_count_of_meps_m5", "total_count_of_meps_m6", "total_count_of_meps_m7",
                		               "total_count_of_meps_m8", "total_count_of_meps_m9", "total_count_of_meps_m10", "total_count_of_meps_m11", "total_count_of_meps_m12", "avg_amt_of_ott_3mnths", "avg_amt_of_ott_6mnths", "avg_amt_of_ott_9mnths",
                		               "avg_amt_of_ott_12mnths", "rm1bankid", "rm_email", "liability_casa_avgbalance_m1", "liability_casa_avgbalance_m2", "liability_casa_avgbalance_m3", "liability_casa_avgbalance_m4", "liability_casa_avgbalance_m5",
                		               "liability_casa_avgbalance_m6", "liability_casa_avgbalance_m7", "liability_casa_avgbalance_m8", "liability_casa_avgbalance_m9", "liability_casa_avgbalance_m10", "liability_casa_avgbalance_m11", "liability_casa_avgbalance_m12", 
                		               "liability_sgdcasa_avgbalance2mnths", "liability_sgdcasa_avgbalance3mnths", "liability_sgdcasa_avgbalance4mnths", "liability_sgdcasa_avgbalance5mnths", "liability_sgdcasa_avgbalance6mnths", "liability_sgdcasa_avgbalance7mnths", 
                		               "liability_sgdcasa_avgbalance8mnths", "liability_sgdcasa_avgbalance9mnths", "liability_sgdcasa_avgbalance10mnths", "liability_sgdcasa_avgbalance11mnths", "liability_sgdcasa_avgbalance12mnths", "liability_usdcasa_avgbalance2mnths",
                		               "liability_usdcasa_avgbalance3mnths", "liability_usdcasa_avgbalance4mnths", "liability_usdcasa_avgbalance5mnths", "liability_usdcasa_avgbalance6mnths", "liability_usdcasa_avgbalance7mnths", "liability_usdcasa_avgbalance8mnths", 
                		               "liability_usdcasa_avgbalance9mnths", "liability_usdcasa_avgbalance10mnths", "liability_usdcasa_avgbalance11mnths", "liability_usdcasa_avgbalance12mnths", "liability_fccasa_avgbalance2mnths", "liability_fccasa_avgbalance3mnths", 
                		               "liability_fccasa_avgbalance4mnths", "liability_fccasa_avgbalance5mnths", "liability_fccasa_avgbalance6mnths", "liability_fccasa_avgbalance7mnths", "liability_fccasa_avgbalance8mnths", "liability_fccasa_avgbalance9mnths",
                		               "liability_fccasa_avgbalance10mnths", "liability_fccasa_avgbalance11mnths", "liability_fccasa_avgbalance12mnths", "liability_casa_avgbalance2mnths", "liability_casa_avgbalance3mnths", "liability_casa_avgbalance4mnths", 
                		               "liability_casa_avgbalance5mnths", "liability_casa_avgbalance6mnths", "liability_casa_avgbalance7mnths", "liability_casa_avgbalance8mnths", "liability_casa_avgbalance9mnths", "liability_casa_avgbalance10mnths",
                		               "liability_casa_avgbalance11mnths", "liability_casa_avgbalance12mnths", "creditapp_caseid", "creditapp_casenumber", "creditapp_dateofapp", "creditapp_status", "creditapp_max_dateaccessed", "creditapp_queue_name",
                		               "creditapp_total_applied_amt", "creditapp_total_approval_amt", "creditapp_facilityname", "creditapp_new_exist", "creditapp_revisedlimit", "creditapp_program_type", "creditapp_rn", "drv_npl_ind", "drv_overduetxn_ind",
                		               "drv_negativeacct_ind", "drv_returnchq_ind", "drv_od_excess", "drv_liquidation_ind", "sme_insurance_firstinceptdate", "load_date", "business_dt", "cntry_cde"});
            }});
            // Runs once per data line. Every value is fetched by column name, so the setter calls
            // below are independent of each other and of the order of the names array. Any
            // exception from here or from the tokenizer leaves the reader as a
            // FlatFileParseException carrying the input line and its line number. With no skip
            // policy, that exception ends the step.
            setFieldSetMapper(fields -> {
            	// A fresh object per line, so nothing carries over between lines. Fields for
            	// columns that are not set below keep whatever default the entity gives them.
            	HdpCustomerSme customerSme = new HdpCustomerSme();
            	
            	// All text columns in this mapper go through ParamUtil.getString, so whatever
            	// handling of blank or padded values that helper applies is the same for every one
            	// of them.
            	customerSme.setLcin(ParamUtil.getString(fields, "lcin"));
            	
            	// business_dt and cntry_cde are the last two names in the array but are set here.
            	// A column's position in the file and its place in this mapper are unrelated,
            	// because lookup is by name.
            	customerSme.setBusinessDt(ParamUtil.getString(fields, "business_dt"));
            	customerSme.setCntryCde(ParamUtil.getString(fields, "cntry_cde"));
            	// Identifier columns are carried as text rather than numbers, so leading zeros in
            	// values such as gcin or cif_id are not dropped by number conversion here.
            	customerSme.setGcin(ParamUtil.getString(fields, "gcin"));
            	customerSme.setCifId(ParamUtil.getString(fields, "cif_id"));
            	customerSme.setCustomerFullname(ParamUtil.getString(fields, "customer_fullname"));
            	customerSme.setCustomerAlternatename(ParamUtil.getString(fields, "customer_alternatename"));
            	customerSme.setConstitution(ParamUtil.getString(fields, "constitution"));
                
            	// Code and name pairs for industry, segment and team are stored side by side as
            	// given. No lookup or consistency check between a code and its name happens in
            	// this mapper.
            	customerSme.setMasIndustryCode(ParamUtil.getString(fields, "mas_industry_code"));

            	customerSme.setMasIndustryName(ParamUtil.getString(fields, "mas_industry_name"));
            	customerSme.setDbsIndustryCode(ParamUtil.getString(fields, "dbs_industry_code"));
            	customerSme.setDbsIndustryName(ParamUtil.getString(fields, "dbs_industry_name"));
            	customerSme.setSeg(ParamUtil.getString(fields, "seg"));
            	customerSme.setSegment(ParamUtil.getString(fields, "segment"));
            	customerSme.setTeam(ParamUtil.getString(fields, "team"));
            	customerSme.setRm(ParamUtil.getString(fields, "rm"));
            	// Date columns such as earliest_open_date, ideal_open_date and nca_date are passed
            	// on as text without being parsed as dates. A change of date format in the file
            	// therefore reaches the entity unchanged.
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
            	// The risk columns are copied as text. overriddenriskrating and overridenreasons
            	// must match the spellings in the names array exactly, since a lookup with any
            	// other spelling does not find the column.
            	customerSme.setRiskdeterminant(ParamUtil.getString(fields, "riskdeterminant"));
            	customerSme.setOverriddenriskrating(ParamUtil.getString(fields, "overriddenriskrating"));
            	customerSme.setOverridenreasons(ParamUtil.getString(fields, "overridenreasons"));
            	customerSme.setNextbcapreviewdate(ParamUtil.getString(fields, "nextbcapreviewdate"));
            	// Indicator columns are kept as text, and this mapper enforces no fixed set of
            	// values for them.
            	customerSme.setNplIndicator(ParamUtil.getString(fields, "npl_indicator"));
            	customerSme.setSmeNegativeInd(ParamUtil.getString(fields, "sme_negative_ind"));
            	customerSme.setSmeHighriskInd(ParamUtil.getString(fields, "sme_highrisk_ind"));
            	customerSme.setSmeWatchlistInd(ParamUtil.getString(fields, "sme_watchlist_ind"));
            	customerSme.setSmeInsuranceInd(ParamUtil.getString(fields, "sme_insurance_ind"));
            	customerSme.setSrcSysCde(ParamUtil.getString(fields, "src_sys_cde"));

            	// The columns from count_loan_disbursement_txn through cards_eop_asset_bal go
            	// through getString, so these counts and balances are not parsed as numbers here.
            	// This differs from the liability block that starts with liability_eopbalance.
            	// Moving one of these fields to a numeric type means changing both the entity and
            	// this call.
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
            	// From liability_eopbalance onward, the values go through ParamUtil.getBigDecimal,
            	// which keeps decimal amounts exact instead of rounding them to binary fractions
            	// as a double would. How an empty column is treated depends on that helper.
            	customerSme.setLiabilityEopbalance(ParamUtil.getBigDecimal(fields, "liability_eopbalance"));
            	customerSme.setLiabilityAvgbalance(ParamUtil.getBigDecimal(fields, "liability_avgbalance"));
            	customerSme.setLiabilityCasaEopbalance(ParamUtil.getBigDecimal(fields, "liability_casa_eopbalance"));
            	customerSme.setLiabilityCasaAvgbalance(ParamUtil.getBigDecimal(fields, "liability_casa_avgbalance"));
            	// Count columns in this group, such as liability_casa_count, are also read through
            	// getBigDecimal rather than readLong. They follow the helper's rules for each
            	// value instead of readLong's strict whole-number rule.
            	customerSme.setLiabilityCasaCount(ParamUtil.getBigDecimal(fields, "liability_casa_count"));
            	customerSme.setLiabilitySgdcasaEopbalance(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_eopbalance"));
            	customerSme.setLiabilitySgdcasaAvgbalance(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_avgbalance"));
            	customerSme.setLiabilitySgdcasaCount(ParamUtil.getBigDecimal(fields, "liability_sgdcasa_count"));
            	customerSme.setLiabilityFccasaEopbalance(ParamUtil.getBigDecimal(fields, "liability_fccasa_eopbalance"));
            	customerSme.setLiabilityFccasaAvgbalance(ParamUtil.getBigDecimal(fields, "liability_fccasa_avgbalance"));
            	customerSme.setLiabilityFccasaCount(ParamUtil.getBigDecimal(fields, "liability_fccasa_count"));
            	// The fixed deposit columns repeat the same eop, avg and count triple as the casa
            	// columns above, for the total and for the sgd and fc variants, all read as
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
            	// Each series has twelve columns, _m1 to _m12, with one setter each. A series
            	// added to the file needs its names inserted above in file order and its setters
            	// added here.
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
            	// The fccasa series follows the same twelve-column pattern, read as BigDecimal.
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
            	// The usdcasa series completes this run of three twelve-column series. It has no
            	// matching eop or count columns earlier in the file.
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
            	// The transaction columns from count_of_arp_transaction_thru_edi to
            	// scf_amt_of_trade_thru_manual are read with getString, so the counts and the
            	// amounts in this stretch are both carried as text.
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
            	// Doctrade totals are text here, like the per-channel trade counts and amounts
            	// that follow.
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
            	// count_of_trade_txn_thru_dsg_scf and its amount sit between total_amt_scf and the
            	// scf_* channel columns in the file. They are mapped here in that same position,
            	// although position does not matter for lookup.
            	customerSme.setCountOfTradeTxnThruDsgScf(ParamUtil.getString(fields, "count_of_trade_txn_thru_dsg_scf"));
            	customerSme.setAmtOfTradeThruDsgScf(ParamUtil.getString(fields, "amt_of_trade_thru_dsg_scf"));
            	// The scf_* channel columns mirror the trade_* ones above, column for column, and
            	// are read the same way as text.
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
            	
            	// Revenue columns are read as BigDecimal. The current-period values are set here,
            	// and most prev_ytd_* values are set further down after load_date. This grouping
            	// has no effect, because each call looks its column up by name.
            	customerSme.setTotalYtdRevenue(ParamUtil.getBigDecimal(fields, "total_ytd_revenue"));
            	customerSme.setLoansRev(ParamUtil.getBigDecimal(fields, "loans_rev"));
            	customerSme.setPrevYtdTradeRev(ParamUtil.getBigDecimal(fields, "prev_ytd_trade_rev"));
            	customerSme.setTradeRev(ParamUtil.getBigDecimal(fields, "trade_rev"));
            	customerSme.setArpRev(ParamUtil.getBigDecimal(fields, "arp_rev"));
            	customerSme.setCashRev(ParamUtil.getBigDecimal(fields, "cash_rev"));
            	customerSme.setTandmRev(ParamUtil.getBigDecimal(fields, "tandm_rev"));
            	customerSme.setInsuranceRev(ParamUtil.getBigDecimal(fields, "insurance_rev"));
            	customerSme.setOtherProductsRev(ParamUtil.getBigDecimal(fields, "other_products_rev"));
            	
            	// total_count_of_cash is a count but goes through getBigDecimal, unlike the other
            	// total_count_of_* columns around it that use readLong.
            	customerSme.setTotalCountOfCash(ParamUtil.getBigDecimal(fields, "total_count_of_cash"));
            	customerSme.setTotalAmtOfCash(ParamUtil.getBigDecimal(fields, "total_amt_of_cash"));
            	// FieldSet.readLong trims the value and parses it with Long.parseLong, so ' 42 '
            	// gives 42. An empty column, '42.0', '1,000' or a value above 9223372036854775807
            	// throws NumberFormatException and fails the line. A name absent from the names
            	// array throws IllegalArgumentException. Every column read this way must hold a
            	// whole number on every line.
            	customerSme.setTotalCountOfCheques(fields.readLong("total_count_of_cheques"));
            	customerSme.setTotalAmtOfCheques(ParamUtil.getBigDecimal(fields, "total_amt_of_cheques"));
            	customerSme.setTotalCountOfGiros(fields.readLong("total_count_of_giros"));
            	// Each channel here is a readLong count followed by a BigDecimal amount, so an
            	// empty amount depends on the helper's rules while an empty count always fails the
            	// line.
            	customerSme.setTotalAmtOfGiros(ParamUtil.getBigDecimal(fields, "total_amt_of_giros"));
            	customerSme.setTotalCountOfFast(fields.readLong("total_count_of_fast"));
            	customerSme.setTotalAmtOfFast(ParamUtil.getBigDecimal(fields, "total_amt_of_fast"));
            	customerSme.setTotalCountOfItt(fields.readLong("total_count_of_itt"));
            	customerSme.setTotalAmtOfItt(ParamUtil.getBigDecimal(fields, "total_amt_of_itt"));
            	customerSme.setTotalCountOfOtt(fields.readLong("total_count_of_ott"));
            	customerSme.setTotalAmtOfOtt(ParamUtil.getBigDecimal(fields, "total_amt_of_ott"));
            	customerSme.setTotalCountOfAccountTransfer(fields.readLong("total_count_of_account_transfer"));
            	customerSme.setTotalAmtOfAccountTransfer(ParamUtil.getBigDecimal(fields, "total_amt_of_account_transfer"));
            	customerSme.setTotalCountOfMeps(fields.readLong("total_count_of_meps"));
            	customerSme.setTotalAmtOfMeps(ParamUtil.getBigDecimal(fields, "total_amt_of_meps"));
            	// Only the amount is set for the branch cash remittance. Its count column,
            	// count_of_cash_remit_txn_branch, still needs its slot in the names array so that
            	// the fax, paper and scan columns after it keep their positions.
            	customerSme.setAmtCashRemitTxnBranch(ParamUtil.getBigDecimal(fields, "amt_cash_remit_txn_branch"));
            	// The fax, paper and scan remittance counts use readLong, so they are subject to
            	// its whole-number rule.
            	customerSme.setCountOfCashRemitTxnFax(fields.readLong("count_of_cash_remit_txn_fax"));
            	customerSme.setAmtCashRemitTxnFax(ParamUtil.getBigDecimal(fields, "amt_cash_remit_txn_fax"));
            	customerSme.setCountOfCashRemitTxnPaper(fields.readLong("count_of_cash_remit_txn_paper"));
            	customerSme.setAmtCashRemitTxnPaper(ParamUtil.getBigDecimal(fields, "amt_cash_remit_txn_paper"));
            	customerSme.setCountOfCashRemitTxnScan(fields.readLong("count_of_cash_remit_txn_scan"));
            	customerSme.setAmtCashRemitTxnScan(ParamUtil.getBigDecimal(fields, "amt_cash_remit_txn_scan"));
            	// The cheque, giro, itt and ott series that follow make 48 readLong columns. A
            	// blank value in any one of them fails the whole line, not just that field.
            	customerSme.setTotalCountOfChequesM1(fields.readLong("total_count_of_cheques_m1"));
            	customerSme.setTotalCountOfChequesM2(fields.readLong("total_count_of_cheques_m2"));
            	customerSme.setTotalCountOfChequesM3(fields.readLong("total_count_of_cheques_m3"));
            	customerSme.setTotalCountOfChequesM4(fields.readLong("total_count_of_cheques_m4"));
            	customerSme.setTotalCountOfChequesM5(fields.readLong("total_count_of_cheques_m5"));
            	customerSme.setTotalCountOfChequesM6(fields.readLong("total_count_of_cheques_m6"));
            	customerSme.setTotalCountOfChequesM7(fields.readLong("total_count_of_cheques_m7"));
            	customerSme.setTotalCountOfChequesM8(fields.readLong("total_count_of_cheques_m8"));
            	customerSme.setTotalCountOfChequesM9(fields.readLong("total_count_of_cheques_m9"));
            	customerSme.setTotalCountOfChequesM10(fields.readLong("total_count_of_cheques_m10"));
            	customerSme.setTotalCountOfChequesM11(fields.readLong("total_count_of_cheques_m11"));
            	customerSme.setTotalCountOfChequesM12(fields.readLong("total_count_of_cheques_m12"));
            	// The giro series uses the same twelve readLong columns as the cheque series.
            	customerSme.setTotalCountOfGirosM1(fields.readLong("total_count_of_giros_m1"));
            	customerSme.setTotalCountOfGirosM2(fields.readLong("total_count_of_giros_m2"));
            	customerSme.setTotalCountOfGirosM3(fields.readLong("total_count_of_giros_m3"));
            	customerSme.setTotalCountOfGirosM4(fields.readLong("total_count_of_giros_m4"));
            	customerSme.setTotalCountOfGirosM5(fields.readLong("total_count_of_giros_m5"));
            	customerSme.setTotalCountOfGirosM6(fields.readLong("total_count_of_giros_m6"));
            	customerSme.setTotalCountOfGirosM7(fields.readLong("total_count_of_giros_m7"));
            	customerSme.setTotalCountOfGirosM8(fields.readLong("total_count_of_giros_m8"));
            	customerSme.setTotalCountOfGirosM9(fields.readLong("total_count_of_giros_m9"));
            	customerSme.setTotalCountOfGirosM10(fields.readLong("total_count_of_giros_m10"));
            	customerSme.setTotalCountOfGirosM11(fields.readLong("total_count_of_giros_m11"));
            	customerSme.setTotalCountOfGirosM12(fields.readLong("total_count_of_giros_m12"));
            	// The itt series uses the same twelve readLong columns.
            	customerSme.setTotalCountOfIttM1(fields.readLong("total_count_of_itt_m1"));
            	customerSme.setTotalCountOfIttM2(fields.readLong("total_count_of_itt_m2"));
            	customerSme.setTotalCountOfIttM3(fields.readLong("total_count_of_itt_m3"));
            	customerSme.setTotalCountOfIttM4(fields.readLong("total_count_of_itt_m4"));
            	customerSme.setTotalCountOfIttM5(fields.readLong("total_count_of_itt_m5"));
            	customerSme.setTotalCountOfIttM6(fields.readLong("total_count_of_itt_m6"));
            	customerSme.setTotalCountOfIttM7(fields.readLong("total_count_of_itt_m7"));
            	customerSme.setTotalCountOfIttM8(fields.readLong("total_count_of_itt_m8"));
            	customerSme.setTotalCountOfIttM9(fields.readLong("total_count_of_itt_m9"));
            	customerSme.setTotalCountOfIttM10(fields.readLong("total_count_of_itt_m10"));
            	customerSme.setTotalCountOfIttM11(fields.readLong("total_count_of_itt_m11"));
            	customerSme.setTotalCountOfIttM12(fields.readLong("total_count_of_itt_m12"));
            	// The ott series uses the same twelve readLong columns. It ends the stretch of
            	// readLong calls; the next readLong-free block starts with the indicators.
            	customerSme.setTotalCountOfOttM1(fields.readLong("total_count_of_ott_m1"));
            	customerSme.setTotalCountOfOttM2(fields.readLong("total_count_of_ott_m2"));
            	customerSme.setTotalCountOfOttM3(fields.readLong("total_count_of_ott_m3"));
            	customerSme.setTotalCountOfOttM4(fields.readLong("total_count_of_ott_m4"));
            	customerSme.setTotalCountOfOttM5(fields.readLong("total_count_of_ott_m5"));
            	customerSme.setTotalCountOfOttM6(fields.readLong("total_count_of_ott_m6"));
            	customerSme.setTotalCountOfOttM7(fields.readLong("total_count_of_ott_m7"));
            	customerSme.setTotalCountOfOttM8(fields.readLong("total_count_of_ott_m8"));
            	customerSme.setTotalCountOfOttM9(fields.readLong("total_count_of_ott_m9"));
            	customerSme.setTotalCountOfOttM10(fields.readLong("total_count_of_ott_m10"));
            	customerSme.setTotalCountOfOttM11(fields.readLong("total_count_of_ott_m11"));
            	customerSme.setTotalCountOfOttM12(fields.readLong("total_count_of_ott_m12"));
            	
            	// Product indicators are carried as text.
            	customerSme.setCashIndicator(ParamUtil.getString(fields, "cash_indicator"));
            	customerSme.setTradeIndicator(ParamUtil.getString(fields, "trade_indicator"));
            	customerSme.setArpIndicator(ParamUtil.getString(fields, "arp_indicator"));
            	customerSme.setLoanIndicator(ParamUtil.getString(fields, "loan_indicator"));
            	customerSme.setFxIndicator(ParamUtil.getString(fields, "fx_indicator"));
            	customerSme.setInsuranceIndicator(ParamUtil.getString(fields, "insurance_indicator"));
            	customerSme.setOtherIndicator(ParamUtil.getString(fields, "other_indicator"));

            	// Only the three amount_of_fx_transaction columns are set here. The
            	// count_of_fx_transaction columns are not read, but they must keep their places in
            	// the names array so that the columns after them line up.
            	customerSme.setAmountOfFxTransaction(ParamUtil.getBigDecimal(fields, "amount_of_fx_transaction"));
            	customerSme.setAmountOfFxTransactionDol(ParamUtil.getBigDecimal(fields, "amount_of_fx_transaction_dol"));
            	customerSme.setAmountOfFxTransactionManual(ParamUtil.getBigDecimal(fields, "amount_of_fx_transaction_manual"));
            	// bizcare_number_of_calls is read with getString, not readLong, so the
            	// whole-number rule does not apply to it.
            	customerSme.setBizcareNumberOfCalls(ParamUtil.getString(fields, "bizcare_number_of_calls"));
            	customerSme.setTopProductCategory(ParamUtil.getString(fields, "top_product_category"));
            	customerSme.setTopProduct(ParamUtil.getString(fields, "top_product"));
            	customerSme.setTopSubArea(ParamUtil.getString(fields, "top_sub_area"));
            	// The statement columns, and every financial figure after them up to accessgroup,
            	// are read as text, amounts included. Arithmetic on them later would first need a
            	// conversion.
            	customerSme.setStatementId(ParamUtil.getString(fields, "statement_id"));
            	customerSme.setOtherId(ParamUtil.getString(fields, "other_id"));
            	customerSme.setStatementdate(ParamUtil.getString(fields, "statementdate"));
            	customerSme.setStatementmonths(ParamUtil.getString(fields, "statementmonths"));
            	customerSme.setAuditmethod(ParamUtil.getString(fields, "auditmethod"));
            	customerSme.setStatementtype(ParamUtil.getString(fields, "statementtype"));
            	customerSme.setSourcecurrency(ParamUtil.getString(fields, "sourcecurrency"));
            	customerSme.setCustomerName(ParamUtil.getString(fields, "customer_name"));
            	// The sgd_* figures here are strings. The sgd_interestincome to sgd_totalliabs
            	// values further down are strings as well.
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
            	// The abbreviated column names in this stretch must match the names array
            	// character for character, since lookup is by exact name.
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
            	customerSme.setSgdInterestincome(ParamUtil.getString(fields, "sgd_interestincome"));
            	customerSme.setSgdInterestpayable(ParamUtil.getString(fields, "sgd_interestpayable"));
            	customerSme.setSgdNetcashincome(ParamUtil.getString(fields, "sgd_netcashincome"));
            	customerSme.setSgdNetfixedassets(ParamUtil.getString(fields, "sgd_netfixedassets"));
            	customerSme.setSgdTotalliabs(ParamUtil.getString(fields, "sgd_totalliabs"));
            	customerSme.setAccessgroup(ParamUtil.getString(fields, "accessgroup"));
            	// The limit, outstanding and utilization columns, 48 in all, are read as
            	// BigDecimal. Fractional values such as a utilization of 0.75 keep their exact
            	// decimal form.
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
            	// Outstanding amounts follow the same sixteen sub-categories as the limits, in the
            	// same order.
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
            	// Utilization values arrive ready-made in the file. The mapper does not derive
            	// them from the limit and outstanding amounts above.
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
            	// load_date, constitution_code and dealonline_ind come from different parts of the
            	// file but are set together here. The order of these calls carries no meaning.
            	customerSme.setLoadDate(ParamUtil.getString(fields, "load_date"));
            	customerSme.setConstitutionCode(ParamUtil.getString(fields, "constitution_code"));
            	customerSme.setDealonlineInd(ParamUtil.getString(fields, "dealonline_ind"));
            	// The prev_ytd_* revenue columns are read as BigDecimal, matching their
            	// current-period counterparts above.
            	customerSme.setPrevYtdTotalRevenue(ParamUtil.getBigDecimal(fields, "prev_ytd_total_revenue"));
            	customerSme.setPrevYtdLoansRev(ParamUtil.getBigDecimal(fields, "prev_ytd_loans_rev"));
            	customerSme.setPrevYtdTradeRev(ParamUtil.getBigDecimal(fields, "prev_ytd_trade_rev"));
            	customerSme.setPrevYtdArpRev(ParamUtil.getBigDecimal(fields, "prev_ytd_arp_rev"));
            	customerSme.setPrevYtdCashRev(ParamUtil.getBigDecimal(fields, "prev_ytd_cash_rev"));
            	customerSme.setPrevYtdTandmRev(ParamUtil.getBigDecimal(fields, "prev_ytd_tandm_rev"));
            	customerSme.setPrevYtdInsuranceRev(ParamUtil.getBigDecimal(fields, "prev_ytd_insurance_rev"));
            	customerSme.setPrevYtdOtherProductsRev(ParamUtil.getBigDecimal(fields, "prev_ytd_other_products_rev"));
            	// frgn_exch_gain_div_loss and grosssales are read as text, unlike the revenue
            	// columns around them.
            	customerSme.setFrgnExchGainDivLoss(ParamUtil.getString(fields, "frgn_exch_gain_div_loss"));
            	customerSme.setGrosssales(ParamUtil.getString(fields, "grosssales"));
            	// The total_count_of_meps_m1 to _m12 series goes through getBigDecimal, whereas
            	// total_count_of_meps itself uses readLong. The strict whole-number rule therefore
            	// applies to the total but not to these twelve columns.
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
            	// The avg_amt_of_ott_* values are taken as given from the file. The mapper
            	// computes none of them from the ott counts above.
            	customerSme.setAvgAmtOfOtt3mnths(ParamUtil.getBigDecimal(fields, "avg_amt_of_ott_3mnths"));
            	customerSme.setAvgAmtOfOtt6mnths(ParamUtil.getBigDecimal(fields, "avg_amt_of_ott_6mnths"));
            	customerSme.setAvgAmtOfOtt9mnths(ParamUtil.getBigDecimal(fields, "avg_amt_of_ott_9mnths"));
            	customerSme.setAvgAmtOfOtt12mnths(ParamUtil.getBigDecimal(fields, "avg_amt_of_ott_12mnths"));
            	// rm1bankid and rm_email are plain text, and this mapper does not check their
            	// format.
            	customerSme.setRm1bankid(ParamUtil.getString(fields, "rm1bankid"));
            	customerSme.setRmEmail(ParamUtil.getString(fields, "rm_email"));
            	// The liability_casa_avgbalance_m1 to _m12 series comes late in the file, after
            	// rm_email, even though related liability columns come much earlier. Only the
            	// names array needs to reflect that position.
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
            	// The ...2mnths to ...12mnths columns form eleven-column series, starting at 2,
            	// for sgdcasa, usdcasa, fccasa and casa. All are read as BigDecimal, and none are
            	// computed here from the _m columns.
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
            	// The usdcasa series has the same eleven columns.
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
            	// The fccasa series has the same eleven columns.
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
            	// The casa series has the same eleven columns and closes this group of 44
            	// BigDecimal reads.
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
            	// Credit application identifiers, dates, status and queue name are text. Only the
            	// applied, approval and revised limit amounts go through getBigDecimal.
            	customerSme.setCreditappCaseid(ParamUtil.getString(fields, "creditapp_caseid"));
            	customerSme.setCreditappCasenumber(ParamUtil.getString(fields, "creditapp_casenumber"));
            	customerSme.setCreditappDateofapp(ParamUtil.getString(fields, "creditapp_dateofapp"));
            	customerSme.setCreditappStatus(ParamUtil.getString(fields, "creditapp_status"));
            	customerSme.setCreditappMaxDateaccessed(ParamUtil.getString(fields, "creditapp_max_dateaccessed"));
            	customerSme.setCreditappQueueName(ParamUtil.getString(fields, "creditapp_queue_name"));
            	
            	// The applied and approval totals are BigDecimal, so amounts with decimals keep
            	// their exact value.
            	customerSme.setCreditappTotalAppliedAmt(ParamUtil.getBigDecimal(fields, "creditapp_total_applied_amt"));
            	customerSme.setCreditappTotalApprovalAmt(ParamUtil.getBigDecimal(fields, "creditapp_total_approval_amt"));
            	customerSme.setCreditappFacilityname(ParamUtil.getString(fields, "creditapp_facilityname"));
            	// creditapp_new_exist is text, so its value is stored as the file spells it.
            	customerSme.setCreditappNewExist(ParamUtil.getString(fields, "creditapp_new_exist"));
            	
            	// The revised limit is read as BigDecimal like the two totals above, even though
            	// it sits among text columns in the file.
            	customerSme.setCreditappRevisedlimit(ParamUtil.getBigDecimal(fields, "creditapp_revisedlimit"));
            	customerSme.setCreditappProgramType(ParamUtil.getString(fields, "creditapp_program_type"));
            	
            	// The drv_* columns are text, including drv_od_excess, which is not parsed as an
            	// amount here.
            	customerSme.setDrvNplInd(ParamUtil.getString(fields, "drv_npl_ind"));
            	customerSme.setDrvOverduetxnInd(ParamUtil.getString(fields, "drv_overduetxn_ind"));
            	customerSme.setDrvNegativeacctInd(ParamUtil.getString(fields, "drv_negativeacct_ind"));
            	customerSme.setDrvReturnchqInd(ParamUtil.getString(fields, "drv_returnchq_ind"));
            	customerSme.setDrvOdExcess(ParamUtil.getString(fields, "drv_od_excess"));
            	customerSme.setDrvLiquidationInd(ParamUtil.getString(fields, "drv_liquidation_ind"));
            	// creditapp_rn is set here, after the drv_* columns, although it comes before them
            	// in the file.
            	customerSme.setCreditappRn(ParamUtil.getString(fields, "creditapp_rn"));
            	// sme_insurance_firstinceptdate is a date column carried as text, like the other
            	// dates in this mapper.
            	customerSme.setSmeInsuranceFirstinceptdate(ParamUtil.getString(fields, "sme_insurance_firstinceptdate"));
            	
                // The returned object becomes the item passed to the processor; the line mapper
                // adds nothing further to it.
                return customerSme;
            });
        }});
        
        // Returned with no resource and unopened. Its files come only from the multi-resource
        // reader, which also opens and closes it for each one.
        return reader;
    }
}
