/*
 * Builds and launches up to five Spring Batch jobs while the application starts: a base import,
 * then associations, segmentation, attributes and economic metrics. Each job is one split of
 * per-entity flows that run in parallel. executeJobs reads Y/N switches from the properties cache
 * and the application arguments. It passes the import job's execution to importHadoopAssocsJob, so
 * only entities whose import step is active get an association flow. The other builders filter
 * their flows by step name alone, open a private EntityManager for the checks, and return null
 * instead of a job when nothing qualifies.
 */
package org.solrinia.batch.configuration;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;

import org.solrinia.batch.configuration.assoc.HdpCaAccountAssocConfiguration;
import org.solrinia.batch.configuration.assoc.HdpContactAssocConfiguration;
import org.solrinia.batch.configuration.assoc.HdpCustomerSmeAssocConfiguration;
import org.solrinia.batch.configuration.assoc.HdpFacilitiesAssocConfiguration;
import org.solrinia.batch.configuration.assoc.HdpFdAccountAssocConfiguration;
import org.solrinia.batch.configuration.assoc.HdpGcinGpinLinkageAssocConfiguration;
import org.solrinia.batch.configuration.assoc.HdpLoanAccountAssocConfiguration;
import org.solrinia.batch.configuration.assoc.HdpTradeAccountAssocConfiguration;
import org.solrinia.batch.configuration.attribute.HdpCaAccountAttributeConfiguration;
import org.solrinia.batch.configuration.attribute.HdpContactAttributeConfiguration;
import org.solrinia.batch.configuration.attribute.HdpCustomerSmeAttributeConfiguration;
import org.solrinia.batch.configuration.attribute.HdpFacilitiesAttributeConfiguration;
import org.solrinia.batch.configuration.attribute.HdpFdAccountAttributeConfiguration;
import org.solrinia.batch.configuration.attribute.HdpGcinGpinLinkageAttributeConfiguration;
import org.solrinia.batch.configuration.attribute.HdpLoanAccountAttributeConfiguration;
import org.solrinia.batch.configuration.attribute.HdpTradeAccountAttributeConfiguration;
import org.solrinia.batch.configuration.economicmetric.HdpCaAccountEconomicmetricConfiguration;
import org.solrinia.batch.configuration.economicmetric.HdpContactEconomicmetricConfiguration;
import org.solrinia.batch.configuration.economicmetric.HdpCustomerSmeEconomicmetricConfiguration;
import org.solrinia.batch.configuration.economicmetric.HdpFacilitiesEconomicmetricConfiguration;
import org.solrinia.batch.configuration.economicmetric.HdpFdAccountEconomicmetricConfiguration;
import org.solrinia.batch.configuration.economicmetric.HdpGcinGpinLinkageEconomicmetricConfiguration;
import org.solrinia.batch.configuration.economicmetric.HdpLoanAccountEconomicmetricConfiguration;
import org.solrinia.batch.configuration.economicmetric.HdpTradeAccountEconomicmetricConfiguration;
import org.solrinia.batch.configuration.segmentation.HdpCaAccountSegmentationConfiguration;
import org.solrinia.batch.configuration.segmentation.HdpContactSegmentationConfiguration;
import org.solrinia.batch.configuration.segmentation.HdpCustomerSmeSegmentationConfiguration;
import org.solrinia.batch.configuration.segmentation.HdpFacilitiesSegmentationConfiguration;
import org.solrinia.batch.configuration.segmentation.HdpFdAccountSegmentationConfiguration;
import org.solrinia.batch.configuration.segmentation.HdpGcinGpinLinkageSegmentationConfiguration;
import org.solrinia.batch.configuration.segmentation.HdpLoanAccountSegmentationConfiguration;
import org.solrinia.batch.configuration.segmentation.HdpTradeAccountSegmentationConfiguration;
import org.solrinia.batch.decider.AssocJobFlowDecision;
import org.solrinia.batch.listener.job.JobCompletionNotificationListener;
import org.solrinia.batch.task.FileDownloadImmediateTask;
import org.solrinia.batch.task.FileDownloadTask;
import org.solrinia.batch.util.DataHelper;
import org.solrinia.batch.util.ParamUtil;
import org.solrinia.batch.util.PropertiesCache;
import org.solrinia.batch.util.UtilValidate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.batch.core.Job;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.Step;
import org.springframework.batch.core.configuration.annotation.EnableBatchProcessing;
import org.springframework.batch.core.configuration.annotation.JobBuilderFactory;
import org.springframework.batch.core.configuration.annotation.StepBuilderFactory;
import org.springframework.batch.core.job.builder.FlowBuilder;
import org.springframework.batch.core.job.flow.Flow;
import org.springframework.batch.core.launch.JobLauncher;
import org.springframework.batch.core.launch.support.RunIdIncrementer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.ApplicationArguments;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.task.SimpleAsyncTaskExecutor;

@Configuration
@EnableBatchProcessing
public class BatchConfiguration {
	
	private static final Logger log = LoggerFactory.getLogger(BatchConfiguration.class);
	
	// define common objects..................
	
	@Autowired
	private JobBuilderFactory jobBuilder;
		
	/**
	 * Used only by fileDownloadStep; the jobs themselves are assembled from flows through
	 * jobBuilder.
	 */
	@Autowired
	private StepBuilderFactory stepBuilder;
	
	/**
	 * Attached only to importHadoopJob, so the association, segmentation, attribute and
	 * economic-metric jobs run without this listener.
	 */
	@Autowired
	private JobCompletionNotificationListener completeNotification;
		
	/**
	 * Runs only as the tasklet of fileDownloadStep, never directly from this class.
	 */
	@Autowired
	private FileDownloadTask fileDownloadTask;
	
	/**
	 * Called directly from importHadoopJob while the job is being built, outside any step, when
	 * is.sftp.enabled is Y.
	 */
	@Autowired
	private FileDownloadImmediateTask fileDownloadImmediateTask;
	
	// entity import objects................
	
	@Autowired
    private CustomFieldConfiguration customFieldConfiguration;
    
	/**
	 * Each entity configuration supplies the importStep for one branch of importHadoopJob's split;
	 * all eight steps are built on every call.
	 */
	@Autowired
	private HdpCaAccountConfiguration hdpCaAccountConfiguration;
	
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
	 
	// assoc objects................
	
	@Autowired
	private HdpCaAccountAssocConfiguration hdpCaAccountAssocConfiguration;
	
	/**
	 * Each association configuration's importStep becomes one branch of importHadoopAssocsJob,
	 * added only when the matching import step is reported active.
	 */
	@Autowired
	private HdpCustomerSmeAssocConfiguration hdpCustomerSmeAssocConfiguration;
	
	@Autowired
	private HdpFacilitiesAssocConfiguration hdpFacilitiesAssocConfiguration;
	
	@Autowired
	private HdpFdAccountAssocConfiguration hdpFdAccountAssocConfiguration;
	
	@Autowired
	private HdpGcinGpinLinkageAssocConfiguration hdpGcinGpinLinkageAssocConfiguration;
	
	@Autowired
	private HdpLoanAccountAssocConfiguration hdpLoanAccountAssocConfiguration;
	
	@Autowired
	private HdpTradeAccountAssocConfiguration hdpTradeAccountAssocConfiguration;
	
	@Autowired
	private HdpContactAssocConfiguration hdpContactAssocConfiguration;
	
	// segmentation objects................
	
	@Autowired
	private HdpCaAccountSegmentationConfiguration hdpCaAccountSegmentationConfiguration;
	
	/**
	 * Segmentation steps, kept or dropped by the same step-name checks that the attribute and
	 * economic-metric builders use.
	 */
	@Autowired
	private HdpCustomerSmeSegmentationConfiguration hdpCustomerSmeSegmentationConfiguration;
	
	@Autowired
	private HdpFacilitiesSegmentationConfiguration hdpFacilitiesSegmentationConfiguration;
	
	@Autowired
	private HdpFdAccountSegmentationConfiguration hdpFdAccountSegmentationConfiguration;
	
	@Autowired
	private HdpGcinGpinLinkageSegmentationConfiguration hdpGcinGpinLinkageSegmentationConfiguration;
	
	@Autowired
	private HdpLoanAccountSegmentationConfiguration hdpLoanAccountSegmentationConfiguration;
	
	@Autowired
	private HdpTradeAccountSegmentationConfiguration hdpTradeAccountSegmentationConfiguration;
	
	@Autowired
	private HdpContactSegmentationConfiguration hdpContactSegmentationConfiguration;
	
	// attribute objects................
	
	@Autowired
	private HdpCaAccountAttributeConfiguration hdpCaAccountAttributeConfiguration;
	
	/**
	 * Attribute steps for importAttributeJob, filtered by the import step names of their entities.
	 */
	@Autowired
	private HdpCustomerSmeAttributeConfiguration hdpCustomerSmeAttributeConfiguration;
	
	@Autowired
	private HdpFacilitiesAttributeConfiguration hdpFacilitiesAttributeConfiguration;
	
	@Autowired
	private HdpFdAccountAttributeConfiguration hdpFdAccountAttributeConfiguration;
	
	@Autowired
	private HdpGcinGpinLinkageAttributeConfiguration hdpGcinGpinLinkageAttributeConfiguration;
	
	@Autowired
	private HdpLoanAccountAttributeConfiguration hdpLoanAccountAttributeConfiguration;
	
	@Autowired
	private HdpTradeAccountAttributeConfiguration hdpTradeAccountAttributeConfiguration;
	
	@Autowired
	private HdpContactAttributeConfiguration hdpContactAttributeConfiguration;
	
	// economic metric objects................
	
	@Autowired
	private HdpCaAccountEconomicmetricConfiguration hdpCaAccountEconomicmetricConfiguration;
	
	/**
	 * Economic-metric steps for importEconomicMetricJob, filtered the same way as segmentation and
	 * attributes.
	 */
	@Autowired
	private HdpCustomerSmeEconomicmetricConfiguration hdpCustomerSmeEconomicmetricConfiguration;
	
	@Autowired
	private HdpFacilitiesEconomicmetricConfiguration hdpFacilitiesEconomicmetricConfiguration;
	
	@Autowired
	private HdpFdAccountEconomicmetricConfiguration hdpFdAccountEconomicmetricConfiguration;
	
	@Autowired
	private HdpGcinGpinLinkageEconomicmetricConfiguration hdpGcinGpinLinkageEconomicmetricConfiguration;
	
	@Autowired
	private HdpLoanAccountEconomicmetricConfiguration hdpLoanAccountEconomicmetricConfiguration;
	
	@Autowired
	private HdpTradeAccountEconomicmetricConfiguration hdpTradeAccountEconomicmetricConfiguration;
	
	@Autowired
	private HdpContactEconomicmetricConfiguration hdpContactEconomicmetricConfiguration;
	
	@Autowired
	private AssocJobFlowDecision assocJobFlowDecision;
	
	@Autowired
	private JobLauncher jobLauncher;
	
	/**
	 * Command-line arguments that ParamUtil reads the four execute.complete.* switches from.
	 */
	@Autowired
	private ApplicationArguments appArgs;
	
	/**
	 * Each job builder opens one EntityManager from this factory for its isActiveStep checks and
	 * closes it before returning.
	 */
	@Autowired
	private EntityManagerFactory entityManagerFactory;
	
	/**
	 * As a boolean bean, this method is invoked while Spring builds the context, so all selected
	 * jobs are launched during startup. The try block covers every launch, so an exception from
	 * any builder or launch skips all the launches after it. The bean still returns true.
	 */
	@Bean
	public boolean executeJobs() {
		
		log.info("executeJobs....................");
		
		try {
			
			// The association switch comes from the properties cache, while the other four
			// switches come from the application arguments through ParamUtil.
			String executeHadoopAssocJob = PropertiesCache.getInstance().getProperty("execute.hadoop.assoc.job");
			String executeCompleteImport = ParamUtil.getServiceStatus("execute.complete.import", appArgs);
			String executeCompleteSegmentation = ParamUtil.getServiceStatus("execute.complete.segmentation", appArgs);
			String executeCompleteAttribute = ParamUtil.getServiceStatus("execute.complete.attribute", appArgs);
			String executeCompleteEconomicMetric = ParamUtil.getServiceStatus("execute.complete.economicMetric", appArgs);
			
			// The equals check is case-sensitive: "Y" runs the import, while null, empty, "y" or
			// "N" skip it together with the association job nested inside.
			if (UtilValidate.isNotEmpty(executeCompleteImport) && executeCompleteImport.equals("Y")) {
				
				// The execution is kept because importHadoopAssocsJob needs its id to decide which
				// association flows to include.
				JobExecution jobExecution = jobLauncher.run(importHadoopJob(), new JobParameters());
				
				// Unlike the other switches, a missing or empty property counts as enabled here;
				// only a non-empty value other than "Y", such as "N", turns the association job
				// off.
				if (UtilValidate.isEmpty(executeHadoopAssocJob) || executeHadoopAssocJob.equals("Y")) {
					
					// Built only after the import launch has returned, so the step lookups use the
					// execution that launch produced.
					Job assocJob = importHadoopAssocsJob(jobExecution);
					// Guards the launch against the null that the builder returns when no import
					// step is active.
					if (UtilValidate.isNotEmpty(assocJob)) {
						jobLauncher.run(assocJob, new JobParameters());
					}
					
				}
				
			}
						
			// Segmentation, attribute and economic-metric runs are each gated by their own switch
			// and do not require the import job to have run in this call.
			if (UtilValidate.isNotEmpty(executeCompleteSegmentation) && executeCompleteSegmentation.equals("Y")) {
				
				Job job = importSegmentationJob();
				// importSegmentationJob returns null when none of its step names is active, and
				// this check skips the launch in that case.
				if (UtilValidate.isNotEmpty(job)) {
					jobLauncher.run(job, new JobParameters());
				}
				
			}
			
			if (UtilValidate.isNotEmpty(executeCompleteAttribute) && executeCompleteAttribute.equals("Y")) {
				
				Job job = importAttributeJob();
				if (UtilValidate.isNotEmpty(job)) {
					jobLauncher.run(job, new JobParameters());
				}
				
			}
			
			if (UtilValidate.isNotEmpty(executeCompleteEconomicMetric) && executeCompleteEconomicMetric.equals("Y")) {
				
				Job job = importEconomicMetricJob();
				if (UtilValidate.isNotEmpty(job)) {
					jobLauncher.run(job, new JobParameters());
				}
				
			}
			
		} catch(Exception e) {
			// The stack trace goes to standard error, not through the class logger.
			e.printStackTrace();
		}
		
		// A constant true; the value carries no information about whether any job ran or
		// succeeded.
		return true;
		
	}
	
    /**
     * Builds the base import job with one flow per entity, all inside a single parallel split.
     * When is.sftp.enabled is exactly Y, fileDownloadImmediateTask.execute() is called here,
     * before any flow is built. The download therefore happens when the job is constructed, not as
     * a step of the job.
     */
    public Job importHadoopJob() {
		
		String isSftpEnabled = PropertiesCache.getInstance().getProperty("is.sftp.enabled");
		if (UtilValidate.isNotEmpty(isSftpEnabled) && isSftpEnabled.equals("Y")) {
			
			fileDownloadImmediateTask.execute();
			
		}
		
		// Despite its name, masterFlow is only one branch of the split and has no ordering over
		// the other seven flows.
		Flow masterFlow = new FlowBuilder<Flow>("masterFlow").start(hdpCustomerSmeConfiguration.importStep()).build();
        Flow flowJob1 = new FlowBuilder<Flow>("flow1").start(hdpCaAccountConfiguration.importStep()).build();
		Flow flowJob2 = new FlowBuilder<Flow>("flow2").start(hdpFacilitiesConfiguration.importStep()).build();
		Flow flowJob3 = new FlowBuilder<Flow>("flow3").start(hdpFdAccountConfiguration.importStep()).build();
		Flow flowJob4 = new FlowBuilder<Flow>("flow4").start(hdpLoanAccountConfiguration.importStep()).build();
		Flow flowJob5 = new FlowBuilder<Flow>("flow5").start(hdpTradeAccountConfiguration.importStep()).build();
		Flow flowJob6 = new FlowBuilder<Flow>("flow6").start(hdpContactConfiguration.importStep()).build();
		Flow flowJob7 = new FlowBuilder<Flow>("flow7").start(hdpGcinGpinLinkageConfiguration.importStep()).build();
		
		// The order of this list only sets the order in which the branches are registered; the
		// split does not run them in this order.
		List<Flow> flows = new ArrayList<>();
		flows.add(masterFlow);
		flows.add(flowJob1);
		flows.add(flowJob2);
		flows.add(flowJob3);
		flows.add(flowJob4);
		flows.add(flowJob5);
		flows.add(flowJob6);
		flows.add(flowJob7);
		
		// run all flows in parallel
		Flow slaveFlow = new FlowBuilder<Flow>("slaveFlow").split(new SimpleAsyncTaskExecutor())
								.add(flows.toArray(new Flow[flows.size()]))
								.build();
				
        // start(flow) opens a flow job builder; the first build() closes the flow definition and
        // the second build() produces the Job. The split completes only after every branch has
        // finished.
        return jobBuilder.get("importHadoopJob")
        							.incrementer(new RunIdIncrementer())
								    .listener(completeNotification)
						            .start(slaveFlow)
						            .build()
						            .build();
		
    }
	
    /**
     * Builds the association job from the import execution. All eight assoc steps are built, but a
     * flow is kept only when DataHelper reports the matching step active for jobExecution's id.
     * Example: if only HdpCustomerSmeImportStep and HdpContactImportStep are active, the split
     * holds masterFlow and flow6, and the other six flows are discarded.
     */
    public Job importHadoopAssocsJob(JobExecution jobExecution) {
		
		// This EntityManager is used only for the isActiveStep lookups and is closed once they
		// finish.
		EntityManager entityManager = entityManagerFactory.createEntityManager();
		
		Flow masterFlow = new FlowBuilder<Flow>("masterFlow").start(hdpCustomerSmeAssocConfiguration.importStep()).build();
        Flow flowJob1 = new FlowBuilder<Flow>("flow1").start(hdpCaAccountAssocConfiguration.importStep()).build();
		Flow flowJob2 = new FlowBuilder<Flow>("flow2").start(hdpFacilitiesAssocConfiguration.importStep()).build();
		Flow flowJob3 = new FlowBuilder<Flow>("flow3").start(hdpFdAccountAssocConfiguration.importStep()).build();
		Flow flowJob4 = new FlowBuilder<Flow>("flow4").start(hdpLoanAccountAssocConfiguration.importStep()).build();
		Flow flowJob5 = new FlowBuilder<Flow>("flow5").start(hdpTradeAccountAssocConfiguration.importStep()).build();
		Flow flowJob6 = new FlowBuilder<Flow>("flow6").start(hdpContactAssocConfiguration.importStep()).build();
		Flow flowJob7 = new FlowBuilder<Flow>("flow7").start(hdpGcinGpinLinkageAssocConfiguration.importStep()).build();
		
		// only include flows whose import step was active in the given execution
		List<Flow> flows = new ArrayList<>();
		// Step names are matched as literal strings, so each string must equal the name under
		// which DataHelper finds that step for the execution.
		if (DataHelper.isActiveStep(entityManager, jobExecution.getId(), "HdpCustomerSmeImportStep")) {
			flows.add(masterFlow);
		}
		
		if (DataHelper.isActiveStep(entityManager, jobExecution.getId(), "HdpCaAccountImportStep")) {
			flows.add(flowJob1);
		}
		
		if (DataHelper.isActiveStep(entityManager, jobExecution.getId(), "HdpFacilitiesStep")) {
			flows.add(flowJob2);
		}
		
		if (DataHelper.isActiveStep(entityManager, jobExecution.getId(), "HdpFdAccountStep")) {
			flows.add(flowJob3);
		}
		
		if (DataHelper.isActiveStep(entityManager, jobExecution.getId(), "HdpLoanAccountStep")) {
			flows.add(flowJob4);
		}
		
		if (DataHelper.isActiveStep(entityManager, jobExecution.getId(), "HdpTradeAccountStep")) {
			flows.add(flowJob5);
		}
		
		if (DataHelper.isActiveStep(entityManager, jobExecution.getId(), "HdpContactImportStep")) {
			flows.add(flowJob6);
		}
		
		if (DataHelper.isActiveStep(entityManager, jobExecution.getId(), "HdpGcinGpinLinkageStep")) {
			flows.add(flowJob7);
		}
		
		Flow slaveFlow = new FlowBuilder<Flow>("slaveFlow").split(new SimpleAsyncTaskExecutor())
								.add(flows.toArray(new Flow[flows.size()]))
								.build();
		
		// Closed before the job is returned; the Job built below does not use this EntityManager.
		entityManager.close();
		
		// With no active step, null is returned instead of a job, and executeJobs relies on its
		// isNotEmpty check to skip the launch.
		if (UtilValidate.isEmpty(flows)) {
			log.error("not found any active step for importHadoopAssocsJob....................");
			return null;
		}
				
        // No completion listener is attached here, unlike importHadoopJob.
        return jobBuilder.get("importHadoopAssocsJob").incrementer(new RunIdIncrementer())
						            .start(slaveFlow)
						            .build()
						            .build();
		
    }
	
	/**
	 * Follows the same pattern as importHadoopAssocsJob, but calls the two-argument isActiveStep
	 * with only a step name. Because no execution id is passed, this builder does not depend on an
	 * import run in the same call.
	 */
	public Job importSegmentationJob() {
		
		EntityManager entityManager = entityManagerFactory.createEntityManager();
        
		Flow masterFlow = new FlowBuilder<Flow>("masterFlow").start(hdpCustomerSmeSegmentationConfiguration.importStep()).build();
		Flow flowJob1 = new FlowBuilder<Flow>("flow1").start(hdpCaAccountSegmentationConfiguration.importStep()).build();
		Flow flowJob2 = new FlowBuilder<Flow>("flow2").start(hdpFacilitiesSegmentationConfiguration.importStep()).build();
		Flow flowJob3 = new FlowBuilder<Flow>("flow3").start(hdpFdAccountSegmentationConfiguration.importStep()).build();
		Flow flowJob4 = new FlowBuilder<Flow>("flow4").start(hdpLoanAccountSegmentationConfiguration.importStep()).build();
		Flow flowJob5 = new FlowBuilder<Flow>("flow5").start(hdpTradeAccountSegmentationConfiguration.importStep()).build();
		Flow flowJob6 = new FlowBuilder<Flow>("flow6").start(hdpContactSegmentationConfiguration.importStep()).build();
		Flow flowJob7 = new FlowBuilder<Flow>("flow7").start(hdpGcinGpinLinkageSegmentationConfiguration.importStep()).build();
		
		List<Flow> flows = new ArrayList<>();
		// The names checked are base import step names, not segmentation step names, so each
		// segmentation flow is gated by its entity's import step.
		if (DataHelper.isActiveStep(entityManager, "HdpCustomerSmeImportStep")) {
			flows.add(masterFlow);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpCaAccountImportStep")) {
			flows.add(flowJob1);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpFacilitiesImportStep")) {
			flows.add(flowJob2);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpFdAccountImportStep")) {
			flows.add(flowJob3);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpLoanAccountImportStep")) {
			flows.add(flowJob4);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpTradeAccountImportStep")) {
			flows.add(flowJob5);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpContactImportStep")) {
			flows.add(flowJob6);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpGcinGpinLinkageImportStep")) {
			flows.add(flowJob7);
		}
		
		Flow slaveFlow = new FlowBuilder<Flow>("slaveFlow").split(new SimpleAsyncTaskExecutor())
								.add(flows.toArray(new Flow[flows.size()]))
								.build();
				
		// Closed after all eight lookups, whatever their results, and before the emptiness check
		// can return early.
		entityManager.close();
		
		// An empty list yields null; executeJobs checks for it before launching.
		if (UtilValidate.isEmpty(flows)) {
			log.error("not found any active step for importSegmentationJob....................");
			return null;
		}
		
		return jobBuilder.get("importSegmentationJob").incrementer(new RunIdIncrementer())
				.start(slaveFlow)
				.build()
				.build();
		
	}
	
	/**
	 * Has the same structure and the same eight step-name checks as importSegmentationJob; only
	 * the attribute configurations supplying the steps differ.
	 */
	public Job importAttributeJob() {
		
		EntityManager entityManager = entityManagerFactory.createEntityManager();
        
		Flow masterFlow = new FlowBuilder<Flow>("masterFlow").start(hdpCustomerSmeAttributeConfiguration.importStep()).build();
		Flow flowJob1 = new FlowBuilder<Flow>("flow1").start(hdpCaAccountAttributeConfiguration.importStep()).build();
		Flow flowJob2 = new FlowBuilder<Flow>("flow2").start(hdpFacilitiesAttributeConfiguration.importStep()).build();
		Flow flowJob3 = new FlowBuilder<Flow>("flow3").start(hdpFdAccountAttributeConfiguration.importStep()).build();
		Flow flowJob4 = new FlowBuilder<Flow>("flow4").start(hdpLoanAccountAttributeConfiguration.importStep()).build();
		Flow flowJob5 = new FlowBuilder<Flow>("flow5").start(hdpTradeAccountAttributeConfiguration.importStep()).build();
		Flow flowJob6 = new FlowBuilder<Flow>("flow6").start(hdpContactAttributeConfiguration.importStep()).build();
		Flow flowJob7 = new FlowBuilder<Flow>("flow7").start(hdpGcinGpinLinkageAttributeConfiguration.importStep()).build();
		
		List<Flow> flows = new ArrayList<>();
		if (DataHelper.isActiveStep(entityManager, "HdpCustomerSmeImportStep")) {
			flows.add(masterFlow);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpCaAccountImportStep")) {
			flows.add(flowJob1);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpFacilitiesImportStep")) {
			flows.add(flowJob2);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpFdAccountImportStep")) {
			flows.add(flowJob3);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpLoanAccountImportStep")) {
			flows.add(flowJob4);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpTradeAccountImportStep")) {
			flows.add(flowJob5);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpContactImportStep")) {
			flows.add(flowJob6);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpGcinGpinLinkageImportStep")) {
			flows.add(flowJob7);
		}
		
		Flow slaveFlow = new FlowBuilder<Flow>("slaveFlow").split(new SimpleAsyncTaskExecutor())
								.add(flows.toArray(new Flow[flows.size()]))
								.build();
		
		// The EntityManager is released here, so it is not held while the returned job runs.
		entityManager.close();
		
		if (UtilValidate.isEmpty(flows)) {
			log.error("not found any active step for importAttributeJob....................");
			return null;
		}
				
		return jobBuilder.get("importAttributeJob").incrementer(new RunIdIncrementer())
				.start(slaveFlow)
				.build()
				.build();
		
	}
	
	/**
	 * Has the same structure and step-name checks as importSegmentationJob and importAttributeJob,
	 * using the economic-metric configurations.
	 */
	public Job importEconomicMetricJob() {
		
		EntityManager entityManager = entityManagerFactory.createEntityManager();
        
		Flow masterFlow = new FlowBuilder<Flow>("masterFlow").start(hdpCustomerSmeEconomicmetricConfiguration.importStep()).build();
		Flow flowJob1 = new FlowBuilder<Flow>("flow1").start(hdpCaAccountEconomicmetricConfiguration.importStep()).build();
		Flow flowJob2 = new FlowBuilder<Flow>("flow2").start(hdpFacilitiesEconomicmetricConfiguration.importStep()).build();
		Flow flowJob3 = new FlowBuilder<Flow>("flow3").start(hdpFdAccountEconomicmetricConfiguration.importStep()).build();
		Flow flowJob4 = new FlowBuilder<Flow>("flow4").start(hdpLoanAccountEconomicmetricConfiguration.importStep()).build();
		Flow flowJob5 = new FlowBuilder<Flow>("flow5").start(hdpTradeAccountEconomicmetricConfiguration.importStep()).build();
		Flow flowJob6 = new FlowBuilder<Flow>("flow6").start(hdpContactEconomicmetricConfiguration.importStep()).build();
		Flow flowJob7 = new FlowBuilder<Flow>("flow7").start(hdpGcinGpinLinkageEconomicmetricConfiguration.importStep()).build();
		
		List<Flow> flows = new ArrayList<>();
		if (DataHelper.isActiveStep(entityManager, "HdpCustomerSmeImportStep")) {
			flows.add(masterFlow);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpCaAccountImportStep")) {
			flows.add(flowJob1);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpFacilitiesImportStep")) {
			flows.add(flowJob2);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpFdAccountImportStep")) {
			flows.add(flowJob3);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpLoanAccountImportStep")) {
			flows.add(flowJob4);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpTradeAccountImportStep")) {
			flows.add(flowJob5);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpContactImportStep")) {
			flows.add(flowJob6);
		}
		
		if (DataHelper.isActiveStep(entityManager, "HdpGcinGpinLinkageImportStep")) {
			flows.add(flowJob7);
		}
		
		Flow slaveFlow = new FlowBuilder<Flow>("slaveFlow").split(new SimpleAsyncTaskExecutor())
								.add(flows.toArray(new Flow[flows.size()]))
								.build();
		
		entityManager.close();
		
		// Returns null when no step qualifies, matching the other filtered builders.
		if (UtilValidate.isEmpty(flows)) {
			log.error("not found any active step for importEconomicMetricJob....................");
			return null;
		}
		
		return jobBuilder.get("importEconomicMetricJob").incrementer(new RunIdIncrementer())
				.start(slaveFlow)
				.build()
				.build();
		
	}
	
    /**
     * Wraps fileDownloadTask as a single tasklet step. With allowStartIfComplete(false), a restart
     * of the same job instance skips this step once it has completed.
     */
    public Step fileDownloadStep() {
        return stepBuilder.get("fileDownloadStep")
								           .tasklet(fileDownloadTask)
								           .allowStartIfComplete(false)
								           .build();
    }
    
}
