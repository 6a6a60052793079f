/*
 * Spring configuration that, while the context starts, builds and launches up to four Spring Batch
 * jobs chosen by application-argument flags. executeJobs reads the flags and runs, in a fixed
 * order, the import job, then the segmentation, attribute and economic metric jobs. Each job
 * chains the importStep of eight injected per-record-type components in one shared order. The
 * import job may first download files over SFTP, and it alone carries the completion listener.
 */
package org.solrinia.batch.configuration;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.solrinia.batch.listener.job.JobCompletionNotificationListener;
import org.solrinia.batch.task.FileDownloadImmediateTask;
import org.solrinia.batch.task.FileDownloadTask;
import org.solrinia.batch.task.segmentation.HdpCaAccountImportTask;
import org.solrinia.batch.task.segmentation.HdpContactImportTask;
import org.solrinia.batch.task.segmentation.HdpCustomerSmeImportTask;
import org.solrinia.batch.task.segmentation.HdpFacilitiesImportTask;
import org.solrinia.batch.task.segmentation.HdpFdAccountImportTask;
import org.solrinia.batch.task.segmentation.HdpGcinGpinLinkageImportTask;
import org.solrinia.batch.task.segmentation.HdpLoanAccountImportTask;
import org.solrinia.batch.task.segmentation.HdpTradeAccountImportTask;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.JobBuilderFactory;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.batch.core.launch.support.RunIdIncrementer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@EnableBatchProcessing
public class BatchConfiguration {

	private static final Logger log = LoggerFactory.getLogger(BatchConfiguration.class);

	/**
	 * Factories used to build every job and step below.
	 */
	@Autowired
	public JobBuilderFactory jobBuilder;
	
	@Autowired
	public StepBuilderFactory stepBuilder;

	@PersistenceContext
	public EntityManager entityManager;

	/**
	 * Attached only to importHadoopJob; the other three jobs have no job listener.
	 */
	@Autowired
	private JobCompletionNotificationListener completeNotification;
	
	//File Download
	@Autowired
	private FileDownloadTask fileDownloadTask;
	
	//File Download Immediate
	@Autowired
	private FileDownloadImmediateTask fileDownloadImmediateTask;
	
	//Segmentation	
	@Autowired
	private HdpCaAccountImportTask hdpCaAccountSegmentationImportTask;
	
	@Autowired
	private HdpFacilitiesImportTask hdpFacilitiesSegmentationImportTask;
	
	@Autowired
	private HdpFdAccountImportTask hdpFdAccountSegmentationImportTask;
	
	@Autowired
	private HdpGcinGpinLinkageImportTask hdpGcinGpinLinkageSegmentationImportTask;
	
	@Autowired
	private HdpLoanAccountImportTask hdpLoanAccountSegmentationImportTask;
	
	@Autowired
	private HdpTradeAccountImportTask hdpTradeAccountSegmentationImportTask;
	
	@Autowired
	private HdpCustomerSmeImportTask hdpCustomerSmeSegmentationImportTask;
	
	@Autowired
	private HdpContactImportTask hdpContactSegmentationImportTask;
	
	//Attribute
	@Autowired
	private org.solrinia.batch.task.attribute.HdpCaAccountImportTask hdpCaAccountAttributeImportTask;
	
	@Autowired
	private org.solrinia.batch.task.attribute.HdpFacilitiesImportTask hdpFacilitiesAttributeImportTask;
	
	@Autowired
	private org.solrinia.batch.task.attribute.HdpFdAccountImportTask hdpFdAccountAttributeImportTask;
	
	@Autowired
	private org.solrinia.batch.task.attribute.HdpGcinGpinLinkageImportTask hdpGcinGpinLinkageAttributeImportTask;
	
	@Autowired
	private org.solrinia.batch.task.attribute.HdpLoanAccountImportTask hdpLoanAccountAttributeImportTask;
	
	@Autowired
	private org.solrinia.batch.task.attribute.HdpTradeAccountImportTask hdpTradeAccountAttributeImportTask;
	
	@Autowired
	private org.solrinia.batch.task.attribute.HdpCustomerSmeImportTask hdpCustomerSmeAttributeImportTask;
	
	@Autowired
	private org.solrinia.batch.task.attribute.HdpContactImportTask hdpContactAttributeImportTask;
	
	//Economic Metric
	@Autowired
	private org.solrinia.batch.task.economicmetric.HdpCaAccountImportTask hdpCaAccountEconomicMetricImportTask;
	
	@Autowired
	private org.solrinia.batch.task.economicmetric.HdpFacilitiesImportTask hdpFacilitiesEconomicMetricImportTask;
	
	@Autowired
	private org.solrinia.batch.task.economicmetric.HdpFdAccountImportTask hdpFdAccountEconomicMetricImportTask;
	
	@Autowired
	private org.solrinia.batch.task.economicmetric.HdpGcinGpinLinkageImportTask hdpGcinGpinLinkageEconomicMetricImportTask;
	
	@Autowired
	private org.solrinia.batch.task.economicmetric.HdpLoanAccountImportTask hdpLoanAccountEconomicMetricImportTask;
	
	@Autowired
	private org.solrinia.batch.task.economicmetric.HdpTradeAccountImportTask hdpTradeAccountEconomicMetricImportTask;
	
	@Autowired
	private org.solrinia.batch.task.economicmetric.HdpCustomerSmeImportTask hdpCustomerSmeEconomicMetricImportTask;
	
	@Autowired
	private org.solrinia.batch.task.economicmetric.HdpContactImportTask hdpContactEconomicMetricImportTask;
	
	@Autowired
	private CustomFieldConfiguration customFieldConfiguration;
	
	/**
	 * Each of these supplies one importStep for importHadoopJob.
	 */
	@Autowired
	private HdpCaAccountConfiguration hdpCaAccountConfiguration;
	
	@Autowired
	private HdpCustomerConfiguration hdpCustomerConfiguration;
	
	@Autowired
	private HdpCustomerSmeConfiguration hdpCustomerSmeConfiguration;
	
	@Autowired
	private HdpFacilitiesConfiguration hdpFacilitiesConfiguration;
	
	@Autowired
	private HdpFdAccountConfiguration hdpFdAccountConfiguration;
	
	@Autowired
	private HdpGcinGpinLinkageConfiguration hdpGcinGpinLinkageConfiguration;
	
	@Autowired
	private HdpLoanAccountConfiguration hdpLoanAccountConfiguration;
	
	@Autowired
	private HdpTradeAccountConfiguration hdpTradeAccountConfiguration;
	
	@Autowired
	private HdpContactConfiguration hdpContactConfiguration;
	
	@Autowired
	private JobLauncher jobLauncher;
	
	/**
	 * Command-line arguments of the Boot application, read for the job flags.
	 */
	@Autowired
	private ApplicationArguments appArgs;
	
	/**
	 * Declared as a bean so it runs while the context is built. The boolean it returns is always
	 * true and carries no outcome.
	 */
	@Bean
	public boolean executeJobs() {
		System.out.println("executeJobs....................");
		try {

			// Each flag is looked up by its key and may be empty or null.
			String executeCompleteImport = ParamUtil.getServiceStatus("execute.complete.import", appArgs);
			String executeCompleteSegmentation = ParamUtil.getServiceStatus("execute.complete.segmentation", appArgs);
			String executeCompleteAttribute = ParamUtil.getServiceStatus("execute.complete.attribute", appArgs);
			String executeCompleteEconomicMetric = ParamUtil.getServiceStatus("execute.complete.economicMetric", appArgs);

			// Only the exact uppercase value "Y" runs a job; "y" or "yes" skip it.
			if(UtilValidate.isNotEmpty(executeCompleteImport) && executeCompleteImport.equals("Y")) {
				
				// Each launch passes new, empty JobParameters.
				jobLauncher.run(importHadoopJob(), new JobParameters());
			}
			if(UtilValidate.isNotEmpty(executeCompleteSegmentation) && executeCompleteSegmentation.equals("Y")) {

				jobLauncher.run(importSegmentationJob(), new JobParameters());

			}
			if(UtilValidate.isNotEmpty(executeCompleteAttribute) && executeCompleteAttribute.equals("Y")) {

				jobLauncher.run(importAttributeJob(), new JobParameters());

			}
			if(UtilValidate.isNotEmpty(executeCompleteEconomicMetric) && executeCompleteEconomicMetric.equals("Y")) {

				jobLauncher.run(importEconomicMetricJob(), new JobParameters());

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}
	
	/*
	 * Importing data in configured database.
	 */
	public Job importHadoopJob() {
		
		// When enabled, files are downloaded right here while the job is built, before it is
		// launched, so the import steps can read them.
		String isSftpEnabled = PropertiesCache.getInstance().getProperty("is.sftp.enabled");
		
		if(UtilValidate.isNotEmpty(isSftpEnabled) && isSftpEnabled.equals("Y")) {
			
			fileDownloadImmediateTask.execute();	
		}

		// Steps run in this order, each after the one before: CaAccount, CustomerSme, Facilities,
		// FdAccount, GcinGpinLinkage, LoanAccount, TradeAccount, Contact.
		return jobBuilder.get("importHadoopJob").incrementer(new RunIdIncrementer())
				.listener(completeNotification)
				.start(hdpCaAccountConfiguration.importStep())
				.next(hdpCustomerSmeConfiguration.importStep())
				.next(hdpFacilitiesConfiguration.importStep())
				.next(hdpFdAccountConfiguration.importStep())
				.next(hdpGcinGpinLinkageConfiguration.importStep())
				.next(hdpLoanAccountConfiguration.importStep())
				.next(hdpTradeAccountConfiguration.importStep())
				.next(hdpContactConfiguration.importStep())
				.build();
	}

	/*
	 * Segmentation tasks.
	 */
	public Job importSegmentationJob() {

		// Same record-type order as the import job, using the segmentation tasks.
		return jobBuilder.get("importSegmentationJob").incrementer(new RunIdIncrementer())
				.start(hdpCaAccountSegmentationImportTask.importStep())
				.next(hdpCustomerSmeSegmentationImportTask.importStep())
				.next(hdpFacilitiesSegmentationImportTask.importStep())
				.next(hdpFdAccountSegmentationImportTask.importStep())
				.next(hdpGcinGpinLinkageSegmentationImportTask.importStep())
				.next(hdpLoanAccountSegmentationImportTask.importStep())
				.next(hdpTradeAccountSegmentationImportTask.importStep())
				.next(hdpContactSegmentationImportTask.importStep())
				.build();
	}
	
	/*
	 * Attribute tasks.
	 */
	public Job importAttributeJob() {

		// Same record-type order, using the attribute tasks.
		return jobBuilder.get("importAttributeJob").incrementer(new RunIdIncrementer())
				.start(hdpCaAccountAttributeImportTask.importStep())
				.next(hdpCustomerSmeAttributeImportTask.importStep())
				.next(hdpFacilitiesAttributeImportTask.importStep())
				.next(hdpFdAccountAttributeImportTask.importStep())
				.next(hdpGcinGpinLinkageAttributeImportTask.importStep())
				.next(hdpLoanAccountAttributeImportTask.importStep())
				.next(hdpTradeAccountAttributeImportTask.importStep())
				.next(hdpContactAttributeImportTask.importStep())
				.build();
	}
	
	/*
	 * Economic Metric tasks.
	 */
	public Job importEconomicMetricJob() {

		// Same record-type order, using the economic metric tasks.
		return jobBuilder.get("importEconomicMetricJob").incrementer(new RunIdIncrementer())
				.start(hdpCaAccountEconomicMetricImportTask.importStep())
				.next(hdpCustomerSmeEconomicMetricImportTask.importStep())
				.next(hdpFacilitiesEconomicMetricImportTask.importStep())
				.next(hdpFdAccountEconomicMetricImportTask.importStep())
				.next(hdpGcinGpinLinkageEconomicMetricImportTask.importStep())
				.next(hdpLoanAccountEconomicMetricImportTask.importStep())
				.next(hdpTradeAccountEconomicMetricImportTask.importStep())
				.next(hdpContactEconomicMetricImportTask.importStep())
				.build();
	}

	/*
	 * Downloading data from sftp server.
	 * In this step used custom tasklet 
	 */
	public Step fileDownloadStep() {
		
		// A tasklet step that, once completed, is not run again when the same job instance
		// restarts.
		return stepBuilder.get("fileDownloadStep")
				.tasklet(fileDownloadTask)
				.allowStartIfComplete(false)
				.build();
	}

}
