/*
 * Builds a multi-threaded Spring Batch step that reloads the hdp_fd_account table from account
 * files in the configured local import location. importStep assembles the chunk step.
 * multiResourceItemReader finds every file matching *_fd_account*.csv and empties the table when
 * at least one is found. reader turns each pipe-delimited line into an HdpFdAccount by column
 * name. Items then pass through the injected processor and the HdpFdAccountItemWriter bean, with
 * chunks run in parallel up to max-threads. The table is emptied while importStep is building the
 * reader, before the step executes, so building the step is itself destructive whenever matching
 * files exist.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.solrinia.batch.entity.HdpFdAccount;
import org.solrinia.batch.listener.step.FdAccountExecutionListener;
import org.solrinia.batch.processor.HdpFdAccountItemProcessor;
import org.solrinia.batch.skipper.FdAccountFileVerificationSkipper;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.HdpFdAccountItemWriter;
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
public class HdpFdAccountConfiguration {
    
    private static final Logger log = LoggerFactory.getLogger(HdpFdAccountConfiguration.class);

    /**
     * Used only by importStep to name and build the step.
     */
    @Autowired
    private StepBuilderFactory stepBuilder;
    
    /**
     * Used only to open a short-lived EntityManager that clears the target table before any line
     * is read.
     */
    @Autowired
    private EntityManagerFactory entityManagerFactory;

    /**
     * One processor instance is shared by every worker thread of the step. importStep assigns its
     * batch id, so a later call replaces the id for any step still using this instance.
     */
    @Autowired
    private HdpFdAccountItemProcessor processor;

    /**
     * The same listener instance is registered on the step and handed to the skip policy, so both
     * see whatever state it gathers during a run.
     */
    @Autowired
    private FdAccountExecutionListener stepExecutionListener;

	/**
	 * Sets both the executor's concurrency limit and the step's throttle limit, so it bounds how
	 * many chunks run at once; a value of 1 processes one chunk at a time.
	 */
	@Value("${max-threads}")
	private int maxThreads;
	
	/**
	 * Built around the shared step listener, so skip decisions can draw on state that listener
	 * holds; importStep gets this singleton through the configuration proxy.
	 */
	@Bean
	public SkipPolicy fdAccountFileVerificationSkipper() {
		return new FdAccountFileVerificationSkipper(stepExecutionListener);
	}
	
    /**
     * SimpleAsyncTaskExecutor starts a fresh thread per task instead of pooling them. The
     * concurrency limit makes a submission beyond maxThreads block until a running task finishes.
     */
    @Bean
    public TaskExecutor taskExecutorFdAccount() {
    	SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
    	taskExecutor.setConcurrencyLimit(maxThreads);
        return taskExecutor;
    }

    /**
     * This is not a bean, so every call builds a new step and repeats the file lookup and the
     * table delete in multiResourceItemReader. Callers should invoke it once per intended import.
     */
    public Step importStep() {
    	
    	// Chunk size comes from the properties cache, falling back to 1000 when the property is
    	// missing or empty. For example, "500" commits every 500 items on each worker thread. A
    	// non-numeric value makes Integer.parseInt throw NumberFormatException, and no step is
    	// built.
    	String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		int chunkCount = 1000;
		if (UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}
    	
    	
    	// The batch id is set on the shared processor before the step is built, so all items of
    	// the resulting run are processed under this one id.
    	processor.setBatchId(UtilMisc.generateBatchId());
		// The MultiResourceItemReader is wrapped in a synchronized reader because several chunk
		// threads call read on it at once. faultTolerant must precede skipPolicy, since skipPolicy
		// exists only on the fault-tolerant builder. throttleLimit matches the executor limit so
		// the step never queues more chunks than threads. allowStartIfComplete(true) lets the step
		// run again in a job instance where it already completed. The listener is also the one
		// given to the skip policy.
		return stepBuilder
				.get("HdpFdAccountStep")
				.<HdpFdAccount, HdpFdAccount>chunk(chunkCount)
				.reader(new SynchronizedItemStreamReaderBuilder<HdpFdAccount>().delegate(multiResourceItemReader()).build())
				.faultTolerant().skipPolicy(fdAccountFileVerificationSkipper())
				.processor(processor)
				.writer(writerFdAccount()).taskExecutor(taskExecutorFdAccount())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.listener(stepExecutionListener)
				.build();
	}
	
	/**
	 * A singleton writer; importStep receives this same instance through the configuration proxy.
	 */
	@Bean
	public HdpFdAccountItemWriter writerFdAccount() {
	    return new HdpFdAccountItemWriter();
	}

    /**
     * Steps run in a fixed order: resolve the matching files, clear the table only if files were
     * found, then attach the files and the line reader. All of this happens when the step is
     * built, not when it executes.
     */
    public MultiResourceItemReader<HdpFdAccount> multiResourceItemReader() {
    	
    	// A dedicated EntityManager keeps the delete outside any transaction the step later uses;
    	// it is closed once the delete is done.
    	EntityManager entityManager = entityManagerFactory.createEntityManager();
    	
        MultiResourceItemReader<HdpFdAccount> resourceItemReader = new MultiResourceItemReader<HdpFdAccount>();  
        resourceItemReader.setName("hdpFdAccountMultiResourceItemReader");

        // Read on every call, so a changed property takes effect the next time the step is built;
        // the path becomes the base against which the file pattern is resolved.
        String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");
		Resource baseResource = new FileSystemResource(localImportLocation);
		
		// Resolve the file pattern relative to the local import location
		StaticResourceLoader resourceLoader = new StaticResourceLoader();
		resourceLoader.setBaseResource(baseResource);
		
		Resource[] resources = null;
		// The resolver hands the non-wildcard root of the pattern to the static loader, so
		// matching happens against files under the configured base resource.
		ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver(resourceLoader);
        try {
			// The pattern has no directory part, so only names at a single level are matched. For
			// example, a_fd_account.csv and x_fd_account_part2.csv match, but fd_account.csv does
			// not because the underscore before fd is required.
			resources = patternResolver.getResources("*_fd_account*.csv");
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        // The table is cleared only when at least one file matched, so a run with no input files
        // leaves the previous load in place.
        if(UtilValidate.isNotEmpty(resources) && resources.length > 0){
        	// JPA requires an active transaction for executeUpdate on a native query. The delete
        	// is committed here, before any reading, so it is not undone if the step later fails.
        	entityManager.getTransaction().begin();
	        Query removeExisting = entityManager.createNativeQuery("DELETE FROM hdp_fd_account");
	        int removeCount = removeExisting.executeUpdate();
	        // Logs the number of rows removed by the delete.
	        log.info("removeCount>> " + removeCount);
	        entityManager.getTransaction().commit();
        }
        
        // Closed after the optional delete; the reader itself does not use this EntityManager.
        entityManager.close();
        
        // MultiResourceItemReader orders resources by filename by default. With several threads
        // reading, items from one file can still reach the writer interleaved with those of other
        // chunks.
        resourceItemReader.setResources(resources);

        // One delegate is reused for every file. It is closed and reopened with each new resource,
        // so its header skip applies to every file, not just the first.
        resourceItemReader.setDelegate(reader());
        // Read positions are not written to the execution context. A restart therefore reads all
        // files from the beginning, which fits a multi-threaded read whose position has no single
        // meaning.
        resourceItemReader.setSaveState(false);
        return resourceItemReader;
    }

    /**
     * The delegate for each matched file; its resource is set by MultiResourceItemReader rather
     * than here, so it is returned without one.
     */
    public FlatFileItemReader<HdpFdAccount> reader() {
    	FlatFileItemReader<HdpFdAccount> reader = new FlatFileItemReader<>();
        reader.setName("HdpFdAccountItemReader");
        reader.setEncoding("UTF-8");
        // Drops one header line at the top of each file.
        reader.setLinesToSkip(1);
        // Double-brace initialization creates anonymous subclasses, so the tokenizer and mapper
        // are configured inside their own instance initializers.
        reader.setLineMapper(new DefaultLineMapper<HdpFdAccount>() {{
            // Columns are split on the pipe character. DelimitedLineTokenizer is strict by
            // default, so a line whose token count differs from the number of names fails with a
            // parse error, which the fault-tolerant step passes to the skip policy.
            setLineTokenizer(new DelimitedLineTokenizer("|") {{
                // Names are assigned by position, so this list must follow the file's column order
                // exactly. The mapper looks fields up by these names, so a misspelled name here
                // breaks the lookup for that column. The trailing comma adds no element.
                setNames(new String[]{ "lcin", "src_sys_cde", "acct_num", "acct_ccy_cde", "acct_ccy_amt", 
                		"acct_ccy_avg_amt", "gl_account_alt", "prin_gl_nbr", "gl_product", "hyp_product", "acct_status", "op_dt", "val_dt", "mat_dt", 
                		"mat_amt", "branch_cde", "schm_typ", "schm_cde", "acct_cl_dt", "legal_entity", "local_ccy_cde", "acct_name", "schm_desc", "rm", 
                		"org_deposit_amt", "int_basis", "base_ccy_cde", "fix_variable", "bs_type", "int_periodicity", "pay_day_convention", "deal_rel_type", 
                		"pc_code", "book_type", "earmark_amt", "earmark_code", "std_instr_ind", "clearing_with_dbs_ind", "acct_ownership", "pri_acct_ind", 
                		"no_acct_holders", "staff_flag", "freeze_code", "funds_iclearing", "dbt_bal_limit", "mode_of_operation", "holfundt", 
                		"secured_against_colletaral", "broken_period_type", "calc_day_convention", "payment_day_rule", "payment_day_value", "pivot_date", "seniority", "gl_bu", 
                		"offshore_branch_code", "deal_exclusion_id", "lgl_ent_lvl4", "early_wdl_flg", "drre_cf_flg", "early_payment_dt", "seg", "amortisation_type", "undrawamt", 
                		"instrument", "acct_sect", "offshore", "booking_centre", "portf_cde", "desk_cde", "typol_cde", "strategy", "linked_deal_no", "deal_typ", "ext_link", 
                		"liq_typ", "npl_ind", "investment_intent", "bs_ind", "funded_deal", "inter_comp_deal", "secu_ind", "risk_secu_ind", "amort_freq", "offshoredeptcd", 
                		"entity_code", "floor", "cap", "calendar_code", "product_cd1", "product_cd2", "hedge_ind", "src_accruals", "upl", "mtm_trans_amt", "mtm_trans_ccy", 
                		"premium_amt", "pos_init_val", "purpose_cd", "spot_forward_ind", "deliverable_ind", "int_ext_indr", "drfund_user", "proc_src_sys_cde", "contract_ref_addt_1", 
                		"contract_ref_addt_2", "customer_ref1", "customer_ref2", "customer_ref3", "giro_ind", "campaign_code", "underlying_system", "deposit_linked_indicator", "npv",
                		"npcurrency", "mkt_value", "external_reference", "link_trade_type", "link_trade_method", "next_withdraw_date", "notice_flag", "notice_date", "early_wdl_interval",
                		"early_withdrawl_date", "notice_period", "account_desc", "product_desc", "acct_prod_type", "tenor1", "tenor_unit1", "interest_amt", "paid_interest_amt",
                		"maturity_tenure1", "maturity_tenure_unit1", "sttl_acct_no", "sttl_acct_ccy", "sttl_acct_title", "collateral_indicator", "load_date", "business_dt", "cntry_cde",                 		
                });
            }});
            // Builds an entity from the tokenized line by field name, so the order of the setter
            // calls below need not follow the column order. ParamUtil supplies the String,
            // BigDecimal and Long conversions.
            setFieldSetMapper(fields -> {
            	
            	// A new entity for each line, so worker threads never share item objects.
            	HdpFdAccount entity = new HdpFdAccount();
            	
            	entity.setLcin(ParamUtil.getString(fields, "lcin"));
            	entity.setSrcSysCde(ParamUtil.getString(fields, "src_sys_cde"));
            	entity.setAcctNum(ParamUtil.getString(fields, "acct_num"));
            	entity.setAcctCcyCde(ParamUtil.getString(fields, "acct_ccy_cde"));
            	// Amount columns are read as BigDecimal; changing an entity field's type means
            	// changing the ParamUtil getter used here as well.
            	entity.setAcctCcyAmt(ParamUtil.getBigDecimal(fields, "acct_ccy_amt"));
            	entity.setAcctCcyAvgAmt(ParamUtil.getBigDecimal(fields, "acct_ccy_avg_amt"));
            	entity.setGlAccountAlt(ParamUtil.getString(fields, "gl_account_alt"));
            	entity.setPrinGlNbr(ParamUtil.getString(fields, "prin_gl_nbr"));
            	entity.setGlProduct(ParamUtil.getString(fields, "gl_product"));
            	entity.setHypProduct(ParamUtil.getString(fields, "hyp_product"));
            	entity.setAcctStatus(ParamUtil.getString(fields, "acct_status"));
            	entity.setOpDt(ParamUtil.getString(fields, "op_dt"));
            	entity.setValDt(ParamUtil.getString(fields, "val_dt"));
            	entity.setMatDt(ParamUtil.getString(fields, "mat_dt"));
            	entity.setMatAmt(ParamUtil.getBigDecimal(fields, "mat_amt"));
            	// Several code columns, such as branch_cde, legal_entity and mode_of_operation,
            	// are read as Long rather than String.
            	entity.setBranchCde(ParamUtil.getLong(fields, "branch_cde"));
            	entity.setSchmTyp(ParamUtil.getString(fields, "schm_typ"));
            	entity.setSchmCde(ParamUtil.getString(fields, "schm_cde"));
            	entity.setAcctClDt(ParamUtil.getString(fields, "acct_cl_dt"));
            	entity.setLegalEntity(ParamUtil.getLong(fields, "legal_entity"));
            	entity.setLocalCcyCde(ParamUtil.getString(fields, "local_ccy_cde"));
            	entity.setAcctName(ParamUtil.getString(fields, "acct_name"));
            	entity.setSchmDesc(ParamUtil.getString(fields, "schm_desc"));
            	entity.setRm(ParamUtil.getString(fields, "rm"));
            	entity.setOrgDepositAmt(ParamUtil.getBigDecimal(fields, "org_deposit_amt"));
            	entity.setIntBasis(ParamUtil.getString(fields, "int_basis"));
            	entity.setBaseCcyCde(ParamUtil.getString(fields, "base_ccy_cde"));
            	entity.setFixVariable(ParamUtil.getString(fields, "fix_variable"));
            	entity.setBsType(ParamUtil.getString(fields, "bs_type"));
            	entity.setIntPeriodicity(ParamUtil.getString(fields, "int_periodicity"));
            	entity.setPayDayConvention(ParamUtil.getLong(fields, "pay_day_convention"));
            	entity.setDealRelType(ParamUtil.getLong(fields, "deal_rel_type"));
            	entity.setPcCode(ParamUtil.getString(fields, "pc_code"));
            	entity.setBookType(ParamUtil.getString(fields, "book_type"));
            	entity.setEarmarkAmt(ParamUtil.getBigDecimal(fields, "earmark_amt"));
            	entity.setEarmarkCode(ParamUtil.getString(fields, "earmark_code"));
            	entity.setStdInstrInd(ParamUtil.getString(fields, "std_instr_ind"));
            	entity.setClearingWithDbsInd(ParamUtil.getString(fields, "clearing_with_dbs_ind"));
            	entity.setAcctOwnership(ParamUtil.getString(fields, "acct_ownership"));
            	entity.setPriAcctInd(ParamUtil.getString(fields, "pri_acct_ind"));
            	entity.setNoAcctHolders(ParamUtil.getLong(fields, "no_acct_holders"));
            	entity.setStaffFlag(ParamUtil.getString(fields, "staff_flag"));
            	entity.setFreezeCode(ParamUtil.getString(fields, "freeze_code"));
            	entity.setFundsIclearing(ParamUtil.getString(fields, "funds_iclearing"));
            	entity.setDbtBalLimit(ParamUtil.getString(fields, "dbt_bal_limit"));
            	entity.setModeOfOperation(ParamUtil.getLong(fields, "mode_of_operation"));
            	entity.setHolfundt(ParamUtil.getString(fields, "holfundt"));
            	entity.setSecuredAgainstColletaral(ParamUtil.getLong(fields, "secured_against_colletaral"));
            	entity.setBrokenPeriodType(ParamUtil.getString(fields, "broken_period_type"));
            	entity.setCalcDayConvention(ParamUtil.getLong(fields, "calc_day_convention"));
            	entity.setPaymentDayRule(ParamUtil.getString(fields, "payment_day_rule"));
            	entity.setPaymentDayValue(ParamUtil.getString(fields, "payment_day_value"));
            	entity.setPivotDate(ParamUtil.getString(fields, "pivot_date"));
            	entity.setSeniority(ParamUtil.getString(fields, "seniority"));
            	entity.setGlBu(ParamUtil.getString(fields, "gl_bu"));
            	entity.setOffshoreBranchCode(ParamUtil.getString(fields, "offshore_branch_code"));
            	entity.setDealExclusionId(ParamUtil.getString(fields, "deal_exclusion_id"));
            	entity.setLglEntLvl4(ParamUtil.getString(fields, "lgl_ent_lvl4"));
            	entity.setEarlyWdlFlg(ParamUtil.getString(fields, "early_wdl_flg"));
            	entity.setDrreCfFlg(ParamUtil.getString(fields, "drre_cf_flg"));
            	entity.setEarlyPaymentDt(ParamUtil.getString(fields, "early_payment_dt"));
            	entity.setSeg(ParamUtil.getString(fields, "seg"));
            	entity.setAmortisationType(ParamUtil.getString(fields, "amortisation_type"));
            	entity.setUndrawamt(ParamUtil.getString(fields, "undrawamt"));
            	entity.setInstrument(ParamUtil.getString(fields, "instrument"));
            	entity.setAcctSect(ParamUtil.getString(fields, "acct_sect"));
            	entity.setOffshore(ParamUtil.getString(fields, "offshore"));
            	entity.setBookingCentre(ParamUtil.getString(fields, "booking_centre"));
            	entity.setPortfCde(ParamUtil.getString(fields, "portf_cde"));
            	entity.setDeskCde(ParamUtil.getString(fields, "desk_cde"));
            	entity.setTypolCde(ParamUtil.getString(fields, "typol_cde"));
            	entity.setStrategy(ParamUtil.getString(fields, "strategy"));
            	entity.setLinkedDealNo(ParamUtil.getString(fields, "linked_deal_no"));
            	entity.setDealTyp(ParamUtil.getString(fields, "deal_typ"));
            	entity.setExtLink(ParamUtil.getString(fields, "ext_link"));
            	entity.setLiqTyp(ParamUtil.getString(fields, "liq_typ"));
            	entity.setNplInd(ParamUtil.getString(fields, "npl_ind"));
            	entity.setInvestmentIntent(ParamUtil.getString(fields, "investment_intent"));
            	entity.setBsInd(ParamUtil.getString(fields, "bs_ind"));
            	entity.setFundedDeal(ParamUtil.getString(fields, "funded_deal"));
            	entity.setInterCompDeal(ParamUtil.getString(fields, "inter_comp_deal"));
            	entity.setSecuInd(ParamUtil.getString(fields, "secu_ind"));
            	entity.setRiskSecuInd(ParamUtil.getString(fields, "risk_secu_ind"));
            	entity.setAmortFreq(ParamUtil.getString(fields, "amort_freq"));
            	entity.setOffshoredeptcd(ParamUtil.getString(fields, "offshoredeptcd"));
            	entity.setEntityCode(ParamUtil.getString(fields, "entity_code"));
            	entity.setFloor(ParamUtil.getString(fields, "floor"));
            	entity.setCap(ParamUtil.getString(fields, "cap"));
            	entity.setCalendarCode(ParamUtil.getString(fields, "calendar_code"));
            	entity.setProductCd1(ParamUtil.getString(fields, "product_cd1"));
            	entity.setProductCd2(ParamUtil.getString(fields, "product_cd2"));
            	entity.setHedgeInd(ParamUtil.getString(fields, "hedge_ind"));
            	entity.setSrcAccruals(ParamUtil.getString(fields, "src_accruals"));
            	entity.setUpl(ParamUtil.getString(fields, "upl"));
            	entity.setMtmTransAmt(ParamUtil.getString(fields, "mtm_trans_amt"));
            	entity.setMtmTransCcy(ParamUtil.getString(fields, "mtm_trans_ccy"));
            	entity.setPremiumAmt(ParamUtil.getString(fields, "premium_amt"));
            	entity.setPosInitVal(ParamUtil.getString(fields, "pos_init_val"));
            	entity.setPurposeCd(ParamUtil.getString(fields, "purpose_cd"));
            	entity.setSpotForwardInd(ParamUtil.getString(fields, "spot_forward_ind"));
            	entity.setDeliverableInd(ParamUtil.getString(fields, "deliverable_ind"));
            	entity.setIntExtIndr(ParamUtil.getString(fields, "int_ext_indr"));
            	entity.setDrfundUser(ParamUtil.getString(fields, "drfund_user"));
            	entity.setProcSrcSysCde(ParamUtil.getString(fields, "proc_src_sys_cde"));
            	entity.setContractRefAddt1(ParamUtil.getString(fields, "contract_ref_addt_1"));
            	entity.setContractRefAddt2(ParamUtil.getString(fields, "contract_ref_addt_2"));
            	entity.setCustomerRef1(ParamUtil.getString(fields, "customer_ref1"));
            	entity.setCustomerRef2(ParamUtil.getString(fields, "customer_ref2"));
            	entity.setCustomerRef3(ParamUtil.getString(fields, "customer_ref3"));
            	entity.setGiroInd(ParamUtil.getString(fields, "giro_ind"));
            	entity.setCampaignCode(ParamUtil.getString(fields, "campaign_code"));
            	entity.setUnderlyingSystem(ParamUtil.getString(fields, "underlying_system"));
            	entity.setDepositLinkedIndicator(ParamUtil.getString(fields, "deposit_linked_indicator"));
            	entity.setNpv(ParamUtil.getString(fields, "npv"));
            	entity.setNpcurrency(ParamUtil.getString(fields, "npcurrency"));
            	entity.setMktValue(ParamUtil.getString(fields, "mkt_value"));
            	entity.setExternalReference(ParamUtil.getString(fields, "external_reference"));
            	entity.setLinkTradeType(ParamUtil.getString(fields, "link_trade_type"));
            	entity.setLinkTradeMethod(ParamUtil.getString(fields, "link_trade_method"));
            	entity.setNextWithdrawDate(ParamUtil.getString(fields, "next_withdraw_date"));
            	entity.setNoticeFlag(ParamUtil.getString(fields, "notice_flag"));
            	entity.setNoticeDate(ParamUtil.getString(fields, "notice_date"));
            	entity.setEarlyWdlInterval(ParamUtil.getString(fields, "early_wdl_interval"));
            	entity.setEarlyWithdrawlDate(ParamUtil.getString(fields, "early_withdrawl_date"));
            	entity.setNoticePeriod(ParamUtil.getString(fields, "notice_period"));
            	// These three columns sit at the end of the name list but are set before the
            	// description and tenor columns; lookup by name makes the order irrelevant.
            	entity.setLoadDate(ParamUtil.getString(fields, "load_date"));
            	entity.setBusinessDt(ParamUtil.getString(fields, "business_dt"));
            	entity.setCntryCde(ParamUtil.getString(fields, "cntry_cde"));
            	
            	entity.setAccountDesc(ParamUtil.getString(fields, "account_desc"));
            	entity.setProductDesc(ParamUtil.getString(fields, "product_desc"));
            	entity.setAcctProdType(ParamUtil.getString(fields, "acct_prod_type"));
            	entity.setTenor1(ParamUtil.getString(fields, "tenor1"));
            	entity.setTenorUnit1(ParamUtil.getString(fields, "tenor_unit1"));
            	// Interest amounts use getBigDecimal, unlike most later monetary-looking columns
            	// such as mtm_trans_amt and npv, which are kept as strings.
            	entity.setInterestAmt(ParamUtil.getBigDecimal(fields, "interest_amt"));
            	entity.setPaidInterestAmt(ParamUtil.getBigDecimal(fields, "paid_interest_amt"));
            	entity.setMaturityTenure1(ParamUtil.getString(fields, "maturity_tenure1"));
            	entity.setMaturityTenureUnit1(ParamUtil.getString(fields, "maturity_tenure_unit1"));
            	
            	entity.setSttlAcctNo(ParamUtil.getString(fields, "sttl_acct_no"));
            	entity.setSttlAcctCcy(ParamUtil.getString(fields, "sttl_acct_ccy"));
            	entity.setSttlAcctTitle(ParamUtil.getString(fields, "sttl_acct_title"));
            	// This is the last column mapped. Every other column in the name list is copied
            	// onto the entity above.
            	entity.setCollateralIndicator(ParamUtil.getString(fields, "collateral_indicator"));
            	
                // The reader performs no checks beyond tokenizing and conversion; the entity goes
                // straight to the shared processor.
                return entity;
            });
        }});
        // Returned unopened; MultiResourceItemReader sets its resource and opens it for each file
        // in turn.
        return reader;
    }

}
