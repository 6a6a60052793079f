/*
 * Imports pipe-delimited trade account files into the hdp_trade_account table as one
 * multi-threaded, fault-tolerant chunk step. The multi-file reader finds matching files under the
 * configured local import location and empties the table when any exist. It then hands each file
 * to a flat-file reader that skips the header and maps every line to an HdpTradeAccount. Items
 * flow through the injected processor and the writer bean, with the skip policy and step listener
 * attached. importStep must be called to build the step; each call sets a fresh batch id and
 * re-runs the file lookup and the table delete.
 */
package org.solrinia.batch.configuration;

import java.io.IOException;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Query;

import org.solrinia.batch.entity.HdpTradeAccount;
import org.solrinia.batch.listener.step.TradeAccountExecutionListener;
import org.solrinia.batch.processor.HdpTradeAccountItemProcessor;
import org.solrinia.batch.skipper.TradeAccountFileVerificationSkipper;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.StaticResourceLoader;
import org.solrinia.batch.util.UtilMisc;
import org.solrinia.batch.util.UtilValidate;
import org.solrinia.batch.writer.HdpTradeAccountItemWriter;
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
public class HdpTradeAccountConfiguration {

	private static final Logger log = LoggerFactory.getLogger(HdpTradeAccountConfiguration.class);

	@Autowired
	private StepBuilderFactory stepBuilder;
	
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	

	@Autowired
	private HdpTradeAccountItemProcessor processor;

	@Autowired
	private TradeAccountExecutionListener stepExecutionListener;

	/**
	 * Used both as the executor's concurrency limit and as the step's throttle limit, so no more
	 * than this many chunk threads run at once.
	 */
	@Value(value = "${max-threads}")
    private int maxThreads;
	
	/**
	 * Shares the same listener instance that importStep registers on the step, so both see the
	 * same object.
	 */
	@Bean
    public SkipPolicy tradeAccountFileVerificationSkipper() {
      return new TradeAccountFileVerificationSkipper(stepExecutionListener);
    }

	/**
	 * SimpleAsyncTaskExecutor starts a new thread per task and reuses none; the concurrency limit
	 * is what bounds the parallel chunks.
	 */
	@Bean
	public TaskExecutor taskExecutorTradeAccount(){
		SimpleAsyncTaskExecutor taskExecutor = new SimpleAsyncTaskExecutor();
		taskExecutor.setConcurrencyLimit(maxThreads);
		return taskExecutor;
	}

	/**
	 * Not a bean, so each call builds a new step with a new reader. Building the reader runs the
	 * table delete at that moment, not when the step later executes.
	 */
	public Step importStep() {


		// A missing or empty property keeps the default chunk size of 1000; a non-numeric value
		// makes parseInt throw NumberFormatException and the step is not built.
		String executeCompleteChunkCount = PropertiesCache.getInstance().getProperty("execute.complete.chunk.count");
		int chunkCount = 1000;
		if(UtilValidate.isNotEmpty(executeCompleteChunkCount)) {
			chunkCount = Integer.parseInt(executeCompleteChunkCount);
		}

		//adding batch id for process
		processor.setBatchId(UtilMisc.generateBatchId());

		// Inside a @Configuration class, calls to the @Bean methods here return the container's
		// singleton beans rather than new objects. allowStartIfComplete(true) lets the step run
		// again in a job instance where it already completed.
		return stepBuilder.get("HdpTradeAccountStep")
				.<HdpTradeAccount, HdpTradeAccount>chunk(chunkCount)
				.reader(new SynchronizedItemStreamReaderBuilder<HdpTradeAccount>().delegate(multiResourceItemReader()).build())
				.faultTolerant().skipPolicy(tradeAccountFileVerificationSkipper())
				.processor(processor)
				.writer(writerTradeAccount())
				.taskExecutor(taskExecutorTradeAccount())
				.throttleLimit(maxThreads)
				.allowStartIfComplete(true)
				.listener(stepExecutionListener).build();
	}

	/**
	 * Exposed as a bean so importStep gets the container-managed writer instance through the
	 * proxied call.
	 */
	@Bean
	public HdpTradeAccountItemWriter writerTradeAccount() {
		return new HdpTradeAccountItemWriter();
	}

	/**
	 * Finds the input files and clears the target table, then returns a reader that reads the
	 * files one after another through reader(). The delete uses its own EntityManager and
	 * transaction, separate from the writer.
	 */
	public MultiResourceItemReader<HdpTradeAccount> multiResourceItemReader() {
		// Used only for the delete below and closed before the method returns, so no persistence
		// context outlives this call.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		MultiResourceItemReader<HdpTradeAccount> resourceItemReader = new MultiResourceItemReader<HdpTradeAccount>();
		resourceItemReader.setName("hdpTradeAccountMultiResourceItemReader");

		// The pattern below is resolved relative to this directory, which the custom loader
		// receives as its base resource.
		String localImportLocation = PropertiesCache.getInstance().getProperty("local.import.location");

		Resource baseResource = new FileSystemResource(localImportLocation);

		StaticResourceLoader resourceLoader = new StaticResourceLoader();
		resourceLoader.setBaseResource(baseResource);

		Resource[] resources = null;
		ResourcePatternResolver patternResolver =  new PathMatchingResourcePatternResolver(resourceLoader);

		try {

			// Matches every CSV whose name contains "_trade_account", e.g.
			// "20_trade_account_sg.csv".
			resources = patternResolver.getResources("*_trade_account*.csv");

		} catch (IOException e) {
			// The exception is only printed; resources stays null, so the delete below is skipped
			// and null is passed to the reader.
			e.printStackTrace();
		}

		// clear previously imported rows when new files are present
		if(UtilValidate.isNotEmpty(resources) && resources.length > 0) {
			// The table is emptied and committed before any new row is read, so a run with files
			// replaces the whole table. With no matching files the existing rows stay.
			entityManager.getTransaction().begin();
			Query removeExisting = entityManager.createNativeQuery("DELETE FROM hdp_trade_account");
			int removeCount = removeExisting.executeUpdate();
			log.info("removeCount>> "+removeCount);
			entityManager.getTransaction().commit();
		}
		
		entityManager.close();
		
		resourceItemReader.setResources(resources);

		// One FlatFileItemReader instance is reused for every file; the multi-resource reader
		// switches its resource each time a file is exhausted.
		resourceItemReader.setDelegate(reader());
		// State is not saved to the execution context, so a restart reads every file again from
		// its beginning rather than from the last position.
		resourceItemReader.setSaveState(false);
		return resourceItemReader;
	}

	/**
	 * Builds the per-file reader. It tokenizes each line on '|' and maps the named tokens onto a
	 * new HdpTradeAccount.
	 */
	public FlatFileItemReader<HdpTradeAccount> reader() {

		FlatFileItemReader<HdpTradeAccount> reader = new FlatFileItemReader<HdpTradeAccount>();
		reader.setName("HdpTradeAccountItemReader");
		reader.setEncoding("UTF-8");
		// Drops the first line of each file, taken as the header row; the multi-resource reader
		// reopens this delegate for each file, so every file loses its first line.
		reader.setLinesToSkip(1);
		reader.setLineMapper(new DefaultLineMapper<HdpTradeAccount>() {{

			// DelimitedLineTokenizer is strict by default, so a line whose token count differs
			// from the number of names below throws IncorrectTokenCountException. The skip policy
			// then decides whether that line is skipped.
			setLineTokenizer(new DelimitedLineTokenizer("|") {{

				// The order of these names must match the column order in the file, because tokens
				// are bound to names by position.
				setNames(new String[] { "lcin", "srcSysCde","acctNum","acctCcyCdeCustom","acctCcyAmt","acctCcyAvgAmt","glAccountAlt","prinGlNbr","glProduct","hypProduct","acctStatus","opDt","valDt","matDt","dueDate","branchCde","schmTyp","schmCde","acctClDt","disbAmt","legalEntity","localCcyCde","acctName","schmDesc","rm","amortisationType","riskBankId","upfrntInteretInd","baseCcyCde","committedAmount","bsType","intPeriodicity","payDayConvention","amortizingAmt","undrawamt","bookCode","onshoreOffshore","bookingCentre","dealRelType","pcCode","glBu","nplInd","noDayOverdue","countryOfResidence","originalCcy","intBasis","seniority","bookType","offshoreBranchCode","dealExclusionId","lglEntLvl4","riskPartyTyp","upfrontInt","invtint","ptpInd","fixVariable","cntryRisk","riskDomicile","limitNode","moodysIssueRating","moodysIssueRatingDt","snpIssueRating","snpIssueRatingDt","calcDayConvention","brokenPeriodType","paymentDayRule","paymentDayValue","pivotDate","lcNumber","lcIssueDate","lcPayMthd","guaranteeTypeNew","guaranteeForm","goodsCategory","loanGrade","guaranteeType","guaranteePurposeCd","drreCfFlg","entityCde","drfundUser","procSrcSysCde","claimExpDate","lpRate","origDealAmt","advisedBy","deferIntInd","finCif","finType","finDesc","intraGroupDealInd","origDealCcy","repricinfInd","customerRef1","sellDownRefNo","accountDesc","productDesc","loadDate","businessDt","cntryCde" });
			}});
			// Fields are looked up by name, so the order of the setters below need not follow the
			// column order. For example, accountDesc and productDesc come before loadDate in the
			// file but are set last here.
			setFieldSetMapper(fields -> {

				HdpTradeAccount entity = new HdpTradeAccount();

				entity.setLcin(ParamUtil.getString(fields, "lcin"));
				entity.setSrcSysCde(ParamUtil.getString(fields, "srcSysCde"));
				entity.setAcctNum(ParamUtil.getString(fields, "acctNum"));
				entity.setAcctCcyCdeCustom(ParamUtil.getString(fields, "acctCcyCdeCustom"));
				// Amount columns such as this one and disbAmt, lpRate and origDealAmt are read as
				// BigDecimal. committedAmount, amortizingAmt and undrawamt stay strings.
				entity.setAcctCcyAmt(ParamUtil.getBigDecimal(fields, "acctCcyAmt"));
				entity.setAcctCcyAvgAmt(ParamUtil.getBigDecimal(fields, "acctCcyAvgAmt"));
				entity.setGlAccountAlt(ParamUtil.getString(fields, "glAccountAlt"));
				entity.setPrinGlNbr(ParamUtil.getString(fields, "prinGlNbr"));
				entity.setGlProduct(ParamUtil.getString(fields, "glProduct"));
				entity.setHypProduct(ParamUtil.getString(fields, "hypProduct"));
				entity.setAcctStatus(ParamUtil.getString(fields, "acctStatus"));
				entity.setOpDt(ParamUtil.getString(fields, "opDt"));
				entity.setValDt(ParamUtil.getString(fields, "valDt"));
				entity.setMatDt(ParamUtil.getString(fields, "matDt"));
				entity.setDueDate(ParamUtil.getString(fields, "dueDate"));
				// branchCde, legalEntity, payDayConvention, upfrontInt, calcDayConvention and
				// guaranteeForm are read through ParamUtil.getLong; the other code and date
				// columns are kept as strings.
				entity.setBranchCde(ParamUtil.getLong(fields, "branchCde"));
				entity.setSchmTyp(ParamUtil.getString(fields, "schmTyp"));
				entity.setSchmCde(ParamUtil.getString(fields, "schmCde"));
				entity.setAcctClDt(ParamUtil.getString(fields, "acctClDt"));
				entity.setDisbAmt(ParamUtil.getBigDecimal(fields, "disbAmt"));
				entity.setLegalEntity(ParamUtil.getLong(fields, "legalEntity"));
				entity.setLocalCcyCde(ParamUtil.getString(fields, "localCcyCde"));
				entity.setAcctName(ParamUtil.getString(fields, "acctName"));
				entity.setSchmDesc(ParamUtil.getString(fields, "schmDesc"));
				entity.setRm(ParamUtil.getString(fields, "rm"));
				entity.setAmortisationType(ParamUtil.getString(fields, "amortisationType"));
				entity.setRiskBankId(ParamUtil.getString(fields, "riskBankId"));
				entity.setUpfrntInteretInd(ParamUtil.getString(fields, "upfrntInteretInd"));
				entity.setBaseCcyCde(ParamUtil.getString(fields, "baseCcyCde"));
				entity.setCommittedAmount(ParamUtil.getString(fields, "committedAmount"));
				entity.setBsType(ParamUtil.getString(fields, "bsType"));
				entity.setIntPeriodicity(ParamUtil.getString(fields, "intPeriodicity"));
				entity.setPayDayConvention(ParamUtil.getLong(fields, "payDayConvention"));
				entity.setAmortizingAmt(ParamUtil.getString(fields, "amortizingAmt"));
				entity.setUndrawamt(ParamUtil.getString(fields, "undrawamt"));
				entity.setBookCode(ParamUtil.getString(fields, "bookCode"));
				entity.setOnshoreOffshore(ParamUtil.getString(fields, "onshoreOffshore"));
				entity.setBookingCentre(ParamUtil.getString(fields, "bookingCentre"));
				entity.setDealRelType(ParamUtil.getString(fields, "dealRelType"));
				entity.setPcCode(ParamUtil.getString(fields, "pcCode"));
				entity.setGlBu(ParamUtil.getString(fields, "glBu"));
				entity.setNplInd(ParamUtil.getString(fields, "nplInd"));
				entity.setNoDayOverdue(ParamUtil.getString(fields, "noDayOverdue"));
				entity.setCountryOfResidence(ParamUtil.getString(fields, "countryOfResidence"));
				entity.setOriginalCcy(ParamUtil.getString(fields, "originalCcy"));
				entity.setIntBasis(ParamUtil.getString(fields, "intBasis"));
				entity.setSeniority(ParamUtil.getString(fields, "seniority"));
				entity.setBookType(ParamUtil.getString(fields, "bookType"));
				entity.setOffshoreBranchCode(ParamUtil.getString(fields, "offshoreBranchCode"));
				entity.setDealExclusionId(ParamUtil.getString(fields, "dealExclusionId"));
				entity.setLglEntLvl4(ParamUtil.getString(fields, "lglEntLvl4"));
				entity.setRiskPartyTyp(ParamUtil.getString(fields, "riskPartyTyp"));
				entity.setUpfrontInt(ParamUtil.getLong(fields, "upfrontInt"));
				entity.setInvtint(ParamUtil.getString(fields, "invtint"));
				entity.setPtpInd(ParamUtil.getString(fields, "ptpInd"));
				entity.setFixVariable(ParamUtil.getString(fields, "fixVariable"));
				entity.setCntryRisk(ParamUtil.getString(fields, "cntryRisk"));
				entity.setRiskDomicile(ParamUtil.getString(fields, "riskDomicile"));
				entity.setLimitNode(ParamUtil.getString(fields, "limitNode"));
				entity.setMoodysIssueRating(ParamUtil.getString(fields, "moodysIssueRating"));
				entity.setMoodysIssueRatingDt(ParamUtil.getString(fields, "moodysIssueRatingDt"));
				entity.setSnpIssueRating(ParamUtil.getString(fields, "snpIssueRating"));
				entity.setSnpIssueRatingDt(ParamUtil.getString(fields, "snpIssueRatingDt"));
				entity.setCalcDayConvention(ParamUtil.getLong(fields, "calcDayConvention"));
				entity.setBrokenPeriodType(ParamUtil.getString(fields, "brokenPeriodType"));
				entity.setPaymentDayRule(ParamUtil.getString(fields, "paymentDayRule"));
				entity.setPaymentDayValue(ParamUtil.getString(fields, "paymentDayValue"));
				entity.setPivotDate(ParamUtil.getString(fields, "pivotDate"));
				entity.setLcNumber(ParamUtil.getString(fields, "lcNumber"));
				entity.setLcIssueDate(ParamUtil.getString(fields, "lcIssueDate"));
				entity.setLcPayMthd(ParamUtil.getString(fields, "lcPayMthd"));
				entity.setGuaranteeTypeNew(ParamUtil.getString(fields, "guaranteeTypeNew"));
				entity.setGuaranteeForm(ParamUtil.getLong(fields, "guaranteeForm"));
				entity.setGoodsCategory(ParamUtil.getString(fields, "goodsCategory"));
				entity.setLoanGrade(ParamUtil.getString(fields, "loanGrade"));
				entity.setGuaranteeType(ParamUtil.getString(fields, "guaranteeType"));
				entity.setGuaranteePurposeCd(ParamUtil.getString(fields, "guaranteePurposeCd"));
				entity.setDrreCfFlg(ParamUtil.getString(fields, "drreCfFlg"));
				entity.setEntityCde(ParamUtil.getString(fields, "entityCde"));
				entity.setDrfundUser(ParamUtil.getString(fields, "drfundUser"));
				entity.setProcSrcSysCde(ParamUtil.getString(fields, "procSrcSysCde"));
				entity.setClaimExpDate(ParamUtil.getString(fields, "claimExpDate"));
				entity.setLpRate(ParamUtil.getBigDecimal(fields, "lpRate"));
				entity.setOrigDealAmt(ParamUtil.getBigDecimal(fields, "origDealAmt"));
				entity.setAdvisedBy(ParamUtil.getString(fields, "advisedBy"));
				entity.setDeferIntInd(ParamUtil.getString(fields, "deferIntInd"));
				entity.setFinCif(ParamUtil.getString(fields, "finCif"));
				entity.setFinType(ParamUtil.getString(fields, "finType"));
				entity.setFinDesc(ParamUtil.getString(fields, "finDesc"));
				entity.setIntraGroupDealInd(ParamUtil.getString(fields, "intraGroupDealInd"));
				entity.setOrigDealCcy(ParamUtil.getString(fields, "origDealCcy"));
				entity.setRepricinfInd(ParamUtil.getString(fields, "repricinfInd"));
				entity.setCustomerRef1(ParamUtil.getString(fields, "customerRef1"));
				entity.setSellDownRefNo(ParamUtil.getString(fields, "sellDownRefNo"));
				entity.setLoadDate(ParamUtil.getString(fields, "loadDate"));
				entity.setBusinessDt(ParamUtil.getString(fields, "businessDt"));
				entity.setCntryCde(ParamUtil.getString(fields, "cntryCde"));
				entity.setAccountDesc(ParamUtil.getString(fields, "accountDesc"));
				entity.setProductDesc(ParamUtil.getString(fields, "productDesc"));

				// A new entity is built per line, so no mapped object is shared between the
				// threads reading through the synchronized wrapper.
				return entity;
			});
		}});

		return reader;
	}



}
