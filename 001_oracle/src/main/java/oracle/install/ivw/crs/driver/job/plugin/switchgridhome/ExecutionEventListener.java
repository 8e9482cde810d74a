/*
 * Listens for pilot application events and adjusts a switch-grid-home job run before it starts,
 * unless the "resume" command-line argument was passed. On VARIABLES_LOADED it builds a
 * comma-separated node list from the CRS setup bean's public node names, falling back to the local
 * machine name. It moves local-host entries to the front and stores the result in the NODES global
 * variable. On JOBS_LIST_POPULATED it walks the job settings tree, turns off and hides
 * root-script, switch-grid-home and database start/stop jobs according to SwitchGridHomeHelper
 * checks, then sets localized descriptions on node and root script jobs.
 */
package oracle.install.ivw.crs.driver.job.plugin.switchgridhome;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.pilot.AppOperationEvent;
import oracle.install.commons.pilot.AppOperationListener;
import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobType;
import oracle.install.commons.pilot.bean.VariableSettings;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.CRSImageSetupDriver;
import oracle.install.library.util.MachineInfo;

/**
 * This class is used as Listener to catch the event AppOperationEvent.Type.VARIABLES_LOADED
 * after the variable file is loaded. 
 * On that event it populates the NODES variable in the global variable map.
 * On AppOperationEvent.Type.JOBS_LIST_POPULATED it disables the jobs that cannot run
 * and sets the job descriptions.
 */
public class ExecutionEventListener implements AppOperationListener
{
    private static final Logger logger = 
      Logger.getLogger(ExecutionEventListener.class.getName());
    /**
     * Handles the loaded variables and populated job list events when not resuming.
     */
    @Override

    public void update(AppOperationEvent event) 
    {
        // A null event is ignored entirely.
        if (event != null) {            
            JobContext jobContext = event.getJobContext();
            Map<String, VariableSettings> globalVariables = 
                jobContext.getGlobalVariableMap();
            CommandLineArgumentHandler cmdHandler = CommandLineArgumentHandler.getInstance();
            // The flag is read again on every event, so on a resumed run neither case below
            // changes anything and the checkpointed variables and job flags stay as they were.
            boolean isResume = cmdHandler.isArgumentPassed("resume");           
            CRSSetupBean setupBean = null;
            // setupBean stays null when the setup driver is some other kind; VARIABLES_LOADED then
            // falls back to the local node alone, and JOBS_LIST_POPULATED does nothing.
            if (SetupDriver.getInstance() instanceof CRSImageSetupDriver) {
                CRSImageSetupDriver crsDriver = 
                    (CRSImageSetupDriver) SetupDriver.getInstance();
                setupBean = crsDriver.getSetupBean();
            }
            if (event.getType() != null && jobContext != null) {
                switch (event.getType()) {               
                case VARIABLES_LOADED:
                    if(!isResume){
                        List<String> nodes = null;                    
                        if (setupBean != null) {
                            nodes = 
                                    setupBean.getCrsInstallSettings().getClusterConfig().
                                                                getPublicNodeNames(Boolean.FALSE);
                        }
                        // An empty list returned by the bean is filled in place with the local
                        // machine name, so that list object itself is changed.
                        if(nodes!=null && nodes.isEmpty()){
                            String localNodeName = 
                                MachineInfo.getInstance().getLocalMachineName();
                            nodes.add(localNodeName);
                        }
                        if(nodes == null){
                            String localNodeName = 
                                MachineInfo.getInstance().getLocalMachineName();
                            nodes = new ArrayList<String>();
                            nodes.add(localNodeName);
                        }
                        // For example, [nodeB, nodeA] with nodeA local becomes [nodeA, nodeB],
                        // which joins below to "nodeA,nodeB".
                        nodes = rearrangeNodeList(nodes);
                        String nodeList = String.join(",", nodes);
                        // Relies on a NODES entry being present in the loaded variable map.
                        globalVariables.get("NODES").setValue(nodeList);
                    }
                    break;
                  case JOBS_LIST_POPULATED:
                      if (!isResume && setupBean != null) {
                          // Disabling runs before descriptions are set; both passes walk the same
                          // settings tree and search the same runtime composite job.
                          processJobList(jobContext.getJobs(), setupBean, jobContext.getRunTimeCompositeJob());
                          setDescription(jobContext.getJobs(), setupBean, jobContext.getRunTimeCompositeJob());
                      }
                    break; 
                default:                    
                    break;
                }
            }
        }
    }

    /**
     * Searches the runtime job tree depth first for ids equal to jobSettingId, ignoring case, and
     * hides every match; it keeps descending into children even after a match.
     */
    private void hideJob(final String jobSettingId, final Job job) 
    {
        if (job != null) {
            String currentJobId = null;
            Object id = job.getId();
            if (id != null) {
                currentJobId = id.toString();
            }
            if (currentJobId != null && jobSettingId.equalsIgnoreCase(currentJobId)) {
                job.setHidden(true);
            }
            if (job instanceof CompositeJob) {
                List<Job> subJobs = ((CompositeJob)job).getJobs();
                if (subJobs != null && !subJobs.isEmpty()) {
                    for (Job subJob: subJobs) {
                        hideJob(jobSettingId, subJob);
                    }
                }
            }
        }        
    }
    
    /**
     * The settings flag stops the job from running, while hiding acts on the separate runtime job
     * tree, which is searched from its root by id.
     */
    private void disableJob(JobSettings jobSetting, final Job runtimeCompositeJob) 
    {
        //Job will disabled, also need to hidden.
        jobSetting.setExecute(false);
        hideJob(jobSetting.getId(), runtimeCompositeJob);
    }
    
    /**
     * A null or empty list only logs a warning, which also happens for a composite job whose child
     * list is empty.
     */
    private void processJobList(List<JobSettings> jobSettingsList, 
                                final CRSSetupBean setupBean, 
                                final Job runtimeCompositeJob) 
    {
        if (jobSettingsList != null && !jobSettingsList.isEmpty()) {
            for (JobSettings jobSetting: jobSettingsList) {
                processJobList(jobSetting, setupBean, runtimeCompositeJob);
            }
        } else {
            logger.log(Level.WARNING, "Invalid job list value, skipping processing.");
        }
    }
    private void processJobList(JobSettings jobSetting, 
                                final CRSSetupBean setupBean, 
                                final Job runtimeCompositeJob) 
    {
        if (jobSetting != null && jobSetting.getId() != null) {
            String jobName = jobSetting.getId().toLowerCase();
            logger.log(Level.INFO, "Updating jobName: " + jobName);
            // Only jobs still set to run and not already SUCCEEDED are considered, so a job that
            // succeeded earlier is never disabled here; its children are still visited below.
            if ((jobSetting.isExecute()) && (jobSetting.getStatus() != Status.SUCCEEDED)) {
                // The prompt job and the switch_grid_home-<node> jobs are mutually exclusive: the
                // prompt is disabled when the root script can run, and the node jobs are disabled
                // when it cannot.
                if (jobName.equalsIgnoreCase("rootscript_prompt")) {
                    //If the root script job can run, rootscript_prompt is not required
                    //Job will disabled, also need to hidden.
                    if(SwitchGridHomeHelper.canRunRootScriptJob(setupBean)) {
                        disableJob(jobSetting, runtimeCompositeJob);
                    }                      
                } else if (jobName.startsWith("switch_grid_home-")) {
                    //If No Root Config, switch_grid_home-<node> should not run.
                    if (!SwitchGridHomeHelper.canRunRootScriptJob(setupBean)) {
                        disableJob(jobSetting, runtimeCompositeJob);                        
                    }
                } else if ((jobName.startsWith("stop_databases-") || 
                            jobName.startsWith("start_databases-"))) {
                    //If No database or not up to date to stop/start, ignore them.
                    if (!SwitchGridHomeHelper.canRunDatabaseJob(setupBean)) {
                        disableJob(jobSetting, runtimeCompositeJob);                        
                    }
                }
            }                        
            // Children are processed whether or not the parent composite was just disabled.
            if (jobSetting.getType() != null && jobSetting.getType() == JobType.COMPOSITE_JOB) {            
                processJobList(jobSetting.getChildJobs(), setupBean, runtimeCompositeJob);
            }
        }
    }
    
    private void setDescription(List<JobSettings> jobSettingsList, 
                                final CRSSetupBean setupBean, 
                                final Job runtimeCompositeJob) 
    {
        if (jobSettingsList != null && !jobSettingsList.isEmpty()) {
            for (JobSettings jobSetting: jobSettingsList) {
                setDescription(jobSetting, setupBean, runtimeCompositeJob);
            }
        } else {
            logger.log(Level.WARNING, "Invalid job list value, skipping processing.");
        }
    }
    /**
     * Sets display text from the job id; unlike the disable rules, these prefix checks are
     * case-sensitive.
     */
    private void setDescription(JobSettings jobSetting, 
                                final CRSSetupBean setupBean, 
                                final Job runtimeCompositeJob) 
    {
        if (jobSetting != null && jobSetting.getId() != null) {
            String jobName = jobSetting.getId().toLowerCase();
            logger.log(Level.INFO, "Updating jobName:" + jobName);
            String jobSettingId = jobSetting.getId();
            if (jobSettingId != null && !jobSettingId.isBlank() && !jobSettingId.isEmpty()) {
                if (jobSettingId.startsWith("switch_grid_home")) {
                    int pos = jobSettingId.indexOf("-");
                    // With "switch_grid_home-node1", pos is 16 and jobSettingNode is "node1",
                    // giving "Configure Node node1" with the default text. An id without a hyphen
                    // keeps its existing description.
                    if (pos > 0) {                        
                        String jobSettingNode = jobSettingId.substring(pos+1);
                        Resource resource = 
                            Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID");
                        String description = 
                            resource.getString("oracle.crs.pilot.switchgridhome.lbl_configure_node", 
                                               "Configure Node {0}");
                        description = MessageFormat.format(description, jobSettingNode);
                        jobSetting.setDescription(description);
                    }
                }                
                // Any id starting with "rootscript-" gets the same fixed text, whatever follows
                // the hyphen.
                if (jobSettingId.startsWith("rootscript-")) {
                    Resource resource = Application.getInstance().getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID");
                    String description = 
                        resource.getString("oracle.crs.pilot.switchgridhome.lbl_run_configuration_script", 
                                           "Run Configuration Script");
                    jobSetting.setDescription(description);
                }   
            }
            // Nested jobs go through the disable rules a second time here before their
            // descriptions are set.
            if (jobSetting.getType() != null && jobSetting.getType() == JobType.COMPOSITE_JOB) {            
                processJobList(jobSetting.getChildJobs(), setupBean, runtimeCompositeJob);
                setDescription(jobSetting.getChildJobs(), setupBean, runtimeCompositeJob);
            }
        }
    }
    
    /*
     * Moves the local node to the first position of the node list.
    */
    private List<String> rearrangeNodeList(List<String> nodes) {
      // Each local-host entry is inserted at index 0 and the others are appended, so non-local
      // nodes keep their relative order; if several entries match, the last of them ends up first.
      // A new list is returned, while null or empty input is returned unchanged.
      if(nodes != null && !nodes.isEmpty()) {
          logger.log(Level.INFO, "Nodes list before rearrange: " + nodes);
          List<String> auxNodes = new ArrayList();
          MachineInfo machineInfo = MachineInfo.getInstance();
          for (String node : nodes) {
              if (machineInfo.isLocalHost(node)) {
                  auxNodes.add(0, node);
              } else {
                  auxNodes.add(node);
              }
          }
          
          nodes = auxNodes;
          logger.log(Level.INFO, "Nodes after moving local node to first position: " + nodes);
      } else {
         logger.log(Level.INFO, "Node list is null, nothing to rearrange.");
      }
      
      return nodes;
    }
}
