/*
 * Builds and runs the job list for a grid setup session driven by an image already unpacked in the
 * home. `prepareJob` checks command-line arguments and the install option in the setup bean, then
 * puts together one `CompositeJob`. That job mixes jobs from a clone driver (local home), a node
 * scaler driver (remote nodes), the parent configuration driver and jobs built here for remote
 * copy, diagnostics, root scripts and database stop/start. Hidden zero-weight load and unload jobs
 * wrap each delegate's jobs, because they set up and then clear the system properties and driver
 * state those jobs read. `setup` runs the prepared jobs one after another on the calling thread
 * and stops at the first required job that does not succeed. The fields `isSwOnly` and
 * `isMultiNode` and many system properties carry state from job preparation to job execution, so
 * `load` must run before `setup`.
 */
package oracle.install.ivw.crs.driver;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.install.InstallException;
import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.commons.base.driver.common.SetupDriverEvent;
import oracle.install.commons.base.driver.common.SetupDriverException;
import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.bean.OracleCloneBean;
import oracle.install.commons.pilot.bean.ExecutionInfo;
import oracle.install.commons.pilot.bean.JobSettings;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.Console;
import oracle.install.commons.util.HelpManager;
import oracle.install.commons.util.LogManager;
import oracle.install.commons.util.Resource;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.StringUtils;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.ProgressModel;
import oracle.install.commons.util.progress.Status;
import oracle.install.driver.oui.DriverConstants;
import oracle.install.driver.oui.InventoryInfo;
import oracle.install.driver.oui.RemoteInventoryInfo;
import oracle.install.driver.oui.RootScriptJob;
import oracle.install.driver.oui.SessionDetails;
import oracle.install.driver.oui.SetupJob;
import oracle.install.driver.oui.UpdateNodelistJob;
import oracle.install.driver.oui.resource.StringResourceBundle;
import oracle.install.driver.util.ConfigToolsManager;
import oracle.install.driver.util.RemoteCopyJob;
import oracle.install.ivw.common.bean.CentralInventorySettings;
import oracle.install.ivw.common.bean.DBSettings;
import oracle.install.ivw.common.bean.RootConfigurationSettings;
import oracle.install.ivw.common.driver.DiagsetupToolJob;
import oracle.install.ivw.common.driver.OracleCloneDriver;
import oracle.install.ivw.common.driver.VCRedToolJob;
import oracle.install.ivw.common.resource.CommonDialogLabelResID;
import oracle.install.ivw.common.util.PreferenceHelper;
import oracle.install.ivw.common.util.WizardHelper;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.CRSNodeScalerBean;
import oracle.install.ivw.crs.bean.CRSSetupBean;
import oracle.install.ivw.crs.driver.job.CRSConfigJob;
import oracle.install.ivw.crs.driver.job.CRSDiagsetupToolJob;
import oracle.install.ivw.crs.driver.job.CRSPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.CRSRootExecutionJob;
import oracle.install.ivw.crs.driver.job.CRSRootScriptJob;
import oracle.install.ivw.crs.driver.job.CRSSetupJob;
import oracle.install.ivw.crs.driver.job.CRSVCRedToolJob;
import oracle.install.ivw.crs.driver.job.GridPatchStartDatabasesJob;
import oracle.install.ivw.crs.driver.job.GridPatchStopDatabasesJob;
import oracle.install.ivw.crs.driver.job.GridUpdateNodeListJob;
import oracle.install.ivw.crs.driver.job.HAConfigJob;
import oracle.install.ivw.crs.driver.job.HAPrepareConfigJob;
import oracle.install.ivw.crs.driver.job.HARootScriptJob;
import oracle.install.ivw.crs.driver.job.SwitchGridHomeInstallerPilotJob;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.ivw.crs.util.CRSPilotConfigToolsManager;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.library.crs.CRSInfo;
import oracle.install.library.util.FileInfo;
import oracle.install.library.util.GoldImageInfo;
import oracle.install.library.util.GoldImageUtil;
import oracle.install.library.util.InstallConstants;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.PlatformInfo;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterSupport;
import oracle.install.library.util.cluster.MultiClusterNode;
import oracle.install.library.util.cluster.SingleClusterNode;
import oracle.sysman.oii.oiif.oiifm.OiifmIRootShInfo;
import oracle.sysman.oii.oiif.oiifm.OiifmRootShInfo;
import oracle.sysman.oii.oiif.oiifr.OiifrProgressPhases;

public class CRSImageSetupDriver extends CRSConfigDriver
{
  /**
   * Class name passed to the logger's `entering` and `exiting` calls. The nested job classes
   * declare their own `CLASS_NAME` and `logger`, which hide these two inside them.
   */
  private static final String CLASS_NAME = CRSImageSetupDriver.class.getName();
  private static final Logger logger = Logger.getLogger(CLASS_NAME);
  /**
   * Clone driver that lays down the local home. The same instance is handed to every
   * `CloneDriverLoadJob` and `CloneDriverUnLoadJob` built in this class, so unload always acts on
   * the driver that load prepared.
   */
  private OracleCloneDriver cloneDelegate;
  /**
   * Node scaler driver used for remote nodes. Its setup bean is replaced by `getCRSNodeScalerBean`
   * each time add-node jobs are prepared, and `getSessionDetails(ADDNODE)` is answered by it.
   */
  private CRSNodeScalerDriver addNodeDelegate;
  /**
   * Read once when the class loads. It decides whether VC runtime jobs are added, which
   * root-script description is used, and whether root-script execution is forced on.
   */
  private static final boolean isWinPlatform = PlatformInfo.getInstance().isWindows();
  /**
   * Set to true by the software-only, patch and rollback paths before `getCRSNodeScalerBean` is
   * called, which then leaves out node roles and most sites. This class never sets it back to
   * false, so a later `prepareJob` on the same instance keeps the value.
   */
  private boolean isSwOnly = false; // Software-only installation.
  /**
   * Passed to `CRSSetupJob` in the patch and rollback paths. Each path sets it to true only when
   * at least one remote node is found, except `CRS_SWONLY`, which sets it from the size of the
   * node list.
   */
  private boolean isMultiNode = false; // Multi node installation (install to multiple nodes)?


  /**
   * Default Constructor
   */
  public CRSImageSetupDriver()
  {
    super();
    // Replaces whatever bean the parent constructor left in the inherited `setupBean` field, so
    // every later lookup reads the grid-specific bean.
    this.setupBean = new CRSSetupBean();
    this.cloneDelegate = new OracleCloneDriver();
    // The clone delegate gets its own empty bean. Its settings are not shared with `setupBean`,
    // and the clone session details are injected later through `setSessionDetails` on the clone
    // setup job.
    cloneDelegate.setSetupBean(new OracleCloneBean());

    // The add-node delegate starts without a bean. It gets one from `getCRSNodeScalerBean` just
    // before its `prepareJob` is called.
    this.addNodeDelegate = new CRSNodeScalerDriver();
  }


  /**
   * Overridden load() method. Load CRS ImageSetupBean and load parent bean.
   */
  @Override
  public void load() throws SetupDriverException
  {
    // Display a waiting message
    String startingMsg =
      Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                             "gridsetupwizard.starting.message"),
                                          "Launching Oracle Grid Infrastructure Setup Wizard...\n",
                                          new Object[] { });
    // The starting message goes both to standard output and to the log, so it appears on the
    // console even in silent mode.
    System.out.println(startingMsg);
    logger.info(startingMsg);

    logger.entering(CLASS_NAME, "load");
    /*
     * Load the parent before loading ourselves because we need an Application instance. The load method on the parent,
     * calls Application.load().
     */
    super.load();

    //  Update the help topics.
    if (!Application.isCommandLineSwitchEnabled("-silent"))
    {
      // Help topics are only registered when the `-silent` switch is absent, because no dialogs
      // that could show them appear in silent mode.
      updateHelpTopics();
    }

    // `ORACLE_HOME` must be set as a system property: `new File(OhLoc)` in the `KFOD_ORACLE_HOME`
    // step throws `NullPointerException` when it is null. The two `kfod` properties point at the
    // home's `bin` directory and at the home itself, as absolute paths.
    String OhLoc= System.getProperty("ORACLE_HOME");
    // Set the required system properties
    System.setProperty("oracle.install.asm.util.kfod.PATH",
                       new File(OhLoc, "bin").getAbsolutePath());
    System.setProperty("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME",
                       new File(OhLoc).getAbsolutePath());
    logger.finest("oracle.install.asm.util.kfod.PATH=" +
                  System.getProperty("oracle.install.asm.util.kfod.PATH"));
    logger.finest("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME=" +
                  System.getProperty("oracle.install.asm.util.kfod.KFOD_ORACLE_HOME"));

    // Check for standalone remote copy flag
    String standaloneRemoteCopy = System.getProperty("oracle.installer.remotecopy.standalone");
    // A non-empty value is trimmed and written back because `Boolean.getBoolean` later compares
    // the whole string with "true", ignoring case. For example, " true" would read as false
    // without the trim. An unset or empty flag defaults to "true", so standalone remote copy is on
    // unless turned off explicitly.
    if (standaloneRemoteCopy != null && standaloneRemoteCopy.length() > 0)
    {
      standaloneRemoteCopy = standaloneRemoteCopy.trim();
      System.setProperty("oracle.installer.remotecopy.standalone", standaloneRemoteCopy);
    }
    else
    {
      System.setProperty("oracle.installer.remotecopy.standalone", Boolean.TRUE.toString());
    }

    // Registers the config tools manager by class name, so the configuration tool jobs built later
    // use the grid-specific implementation.
    ConfigToolsManager.registerConfigToolsManager(CRSPilotConfigToolsManager.class.getName());
    logger.exiting(CLASS_NAME, "load");
  }

  /**
   * Overridden unload() method. Unload CRS ImageSetupBean and unload parent bean.
   */
  @Override
  public void unload() throws SetupDriverException
  {
    logger.entering(CLASS_NAME, "unload");
    // `unload` only delegates to the parent. The clone and add-node delegates are unloaded by
    // their own hidden jobs during `setup`, not here.
    super.unload();
    logger.exiting(CLASS_NAME, "unload");
  }

  /**
   * Perform the install by executing the jobs in the contained within the CompositeJob This overriden method is in
   * addition to the method present on the parent, as there are jobs that are to be run which are not to be shown on the
   * progress UI
   *
   * @throws SetupDriverException
   */
  @Override
  public void setup() throws SetupDriverException
  {
    logger.entering(CLASS_NAME, "setUp");

    // `prepareJob` may return a job list built by a different driver when a command-line mode such
    // as `-executeConfigTools`, `-downgrade` or `-rollback` is set. The list is calibrated before
    // it is read, so the weightages logged below are the calibrated ones.
    CompositeJob oJob = prepareJob();
    oJob.calibrate();
    List<Job> jobs = oJob.getJobs();


    // The listener forwards only status changes whose source is the top-level composite, not those
    // of its children. The driver therefore fires a single `SetupDriverEvent` stream that tracks
    // the overall status.
    oJob.addPropertyChangeListener("Job.status", new PropertyChangeListener()
    {
      @Override
      public void propertyChange(PropertyChangeEvent evt)
      {
        Object source = evt.getSource();

        if (source == oJob)
        {
          CRSImageSetupDriver.this.fireSetupDriverEvent(new SetupDriverEvent(CRSImageSetupDriver.this,
                                                                             oJob.getStatus()));
        }
      }
    });

    // `progressUI` is null when there is no progress window. In that case no exception handlers
    // are loaded and no model is set, but the jobs still run below.
    if (progressUI != null)
    // If a progress UI has been defined, then update it with the required information
    {
      // Register the exception and anomaly handler
      Object owner = progressUI.getOwner();
      // The exception and anomaly handlers need a `Component` to parent their dialogs. An owner of
      // any other type leaves them unregistered.
      if (owner instanceof Component)
      {
        loadHandlers((Component) owner);
      }

      // Set the model
      ProgressModel progressModel = progressUI.getProgressModel();
      if (progressModel != null)
      {
        // The model is cleared first, so a model that already held jobs ends up showing only this
        // composite.
        progressModel.clear();
        progressModel.setCompositeJobs(new CompositeJob[] { oJob });
      }
    }

    if (Application.isCommandLineSwitchEnabled("-silent"))
    {
      // Silent handlers are registered in addition to any UI handlers loaded above, since a
      // progress UI and the `-silent` switch are checked independently.
      loadSilentHandlers(); // Register the silent mode handlers
    }


    /*
     * First make sure that no other inventory operation is in progress.
     */
    assertCentralInventoryNotLocked();
    // Print the job summary
    logger.log(Level.INFO, "-----------Job Distribution------------");
    // Logs each top-level job with its actual weightage as one line of the job distribution table.
    // This happens before any job runs, so the log shows the plan even if execution stops early.
    for (Job job : jobs)
    {
      logger.log(Level.INFO, "{0} : {1}",
                 new Object[]{job.getDescription(), job.getActualWeightage()});
    }
    logger.log(Level.INFO, "---------------------------------------");

    // Jobs run one at a time in list order on the calling thread. Each job's `getWork().call()` is
    // invoked directly, without going through the composite, so the order set by `prepareJob` is
    // the execution order.
    for (int i = 0; i < jobs.size(); i++)
    // Now start executing jobs
    {
      Job job = jobs.get(i);
      long startTime = 0;
      long endTime = 0;
      Object jobID = job.getId();
      try
      {
        // Timing is measured only when FINEST is enabled, yet the times are written at INFO. If
        // FINEST is off, `startTime` stays 0 and nothing is logged.
        if(logger.isLoggable(Level.FINEST))
        {
          Date date = JobHelper.getDateTime();
          logger.log(Level.INFO,
                     "Job :" + jobID + "[ Start Time : " +
                     JobHelper.dateFormat.format(date) + "]");
          startTime = date.getTime();
        }
        // Any exception from the work is passed to the job's own `handleException` and does not
        // end the loop by itself. Whether to continue is decided from the status read after the
        // `finally` block.
        job.getWork().call();
      }
      catch (Exception e)
      {
        job.handleException(e);
      }
      finally
      {
        if(logger.isLoggable(Level.FINEST))
        {
          Date date = JobHelper.getDateTime();
          logger.log(Level.INFO,
                     "Job : " + jobID + "[ End Time : " +
                     JobHelper.dateFormat.format(date) + "]");
          endTime = date.getTime();
          // Integer division truncates to whole seconds. For example, a start at 1 000 ms and an
          // end at 126 400 ms logs 125 seconds.
          logger.log(Level.INFO,
                     "Job : " + jobID + " - Time Elapsed : " +
                     (endTime - startTime) / 1000 + "seconds.");
        }
      }

      Status s = job.getStatus();
      logger.finest("Job:" + job.getDescription() + " completed with the status:" +s);

      // A job that ends in any state other than `SUCCEEDED` or `SUCCEEDED_PARTIALLY` stops the run
      // only if it is required. For example, if a required clone job fails, the exit status gets
      // `FAILURE` and the later root-script jobs are never called, while a failed optional
      // diagnostics job is passed over.
      if (s != Status.SUCCEEDED && s != Status.SUCCEEDED_PARTIALLY)
      {
        if(job.isRequired())
        {
          Application.addExitStatus(Application.CommonExitStatus.FAILURE);
          break;
        }
      }
    }


    // After a downgrade, the path of the default log file is printed to standard output. Nothing
    // is printed when that path is null or empty.
    if (CommandLineArgumentHandler.getInstance().isArgumentPassed("downgrade"))
    {
      LogManager logManager = LogManager.getInstance();
      File defaultLogFile = logManager.getDefaultLogFile();
      String logLocation = defaultLogFile.getPath();

      if ((logLocation != null) && (!logLocation.isEmpty()))
      {
        Application application = Application.getInstance();
        Resource resource =
          application.getResource("oracle.install.ivw.common.resource.CommonDialogLabelResID");
        System.out.println(resource.getString("downgrade.logLocation",
                                              "Refer to the log for more information. \n{0}",
                           new Object[]{logLocation}));
      }
    }

    // The whole job tree, with statuses, is logged at FINEST after the loop, including jobs
    // skipped because of an early break.
    logger.finest(JobHelper.getJobTreeAsString(oJob));
    logger.exiting(CLASS_NAME, "setUp");
  }

  /*
   * Method Name: updateCloneJobsDescription 
   * Description: This method updates job descriptions
   */
  private void updateCloneJobsDescription(SetupJob cloneSetupJob)
  {
      // Takes no action for null. Otherwise it renames the clone setup job and, inside any direct
      // child that is a `CompositeJob` with id "clone", renames the sub-job whose id equals
      // `INSTALL_PHASE`. Only these two levels are searched; deeper jobs keep their descriptions.
      if (cloneSetupJob != null)
      {
          // Update setup job description.
          cloneSetupJob.setDescription(Application.getInstance().getString(
                  ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                          "gridsetupwizard.configure.local.node.text"),
                  "Configure Local Node",
                  new Object[]{}));
          // A setup job with no children, or a null child list, keeps only the new top-level
          // description.
          List<Job> jobs = cloneSetupJob.getJobs();
          if (jobs != null && !jobs.isEmpty())
          {
              Resource resource =
                      Application.getInstance().getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
              // The null check comes before `instanceof` here, although `instanceof` already
              // rejects null. `job.getId()` must not be null for the `equals` call to succeed.
              for (Job job : jobs)
              {
                  // Clone job (copy files to OH)
                  if (job != null && job instanceof CompositeJob && job.getId().equals("clone"))
                  {
                      // sub jobs of the clone job
                      List<Job> subJobs = ((CompositeJob)job).getJobs();
                      if (subJobs != null && !subJobs.isEmpty())
                      {

                          for (Job subJob : subJobs)
                          {
                              // The sub-job id is compared against the phase constant with
                              // `subJob.getId().equals(...)`, so a sub-job with a null id would
                              // throw here.
                              if (subJob.getId().equals(OiifrProgressPhases.INSTALL_PHASE))
                              {
                                  subJob.setDescription(resource.getString("gridsetupwizard.setupJob.install.copy.text",
                                                                           "Prepare",
                                                                           new Object[]{}));
                              }
                          }
                      }
                  }
              }
          }
      }
  } // end updateCloneJobsDescription()

  /*
   * Method Name: updateAddnodeJobsDescription 
   * Description: This method updates job descriptions
   */
  private void updateAddnodeJobsDescription(SetupJob addNodeJob)
  {
      // Mirrors the clone-job relabelling, but for the add-node setup job. Inside the direct child
      // `CompositeJob` with id "Add node", it renames the instantiate, copy and save-inventory
      // phase sub-jobs. Other phases and any deeper jobs keep their descriptions.
      if (addNodeJob != null)
      {
          // Update AddNode job description.
          addNodeJob.setDescription(Application.getInstance().getString(
                  ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                          "gridsetupwizard.ADDNODE_JOB_DESCRIPTION"),
                  "Configure Remote Nodes",
                  new Object[]{}));
          List<Job> jobs = addNodeJob.getJobs();
          if (jobs != null && !jobs.isEmpty())
          {
              Resource resource =
                      Application.getInstance().getResource(DriverConstants.STRING_RESOURCE_BUNDLE_NAME);
              for (Job job : jobs)
              {
                  // Add node job
                  if (job != null && job instanceof CompositeJob && job.getId().equals("Add node"))
                  {
                      // sub jobs of the add node job
                      List<Job> subJobs = ((CompositeJob)job).getJobs();
                      if (subJobs != null && !subJobs.isEmpty())
                      {
                          for (Job subJob : subJobs)
                          {
                              // The three phase ids are tested in an `else-if` chain, so each
                              // sub-job gets at most one of the three new labels.
                              if (subJob.getId().equals(OiifrProgressPhases.ADD_NODE_INSTANTIATE_PHASE))
                              {
                                  subJob.setDescription(resource.getString("gridsetupwizard.ADDNODE_INSTANTIATE_FILES_DESC",
                                                                           "Prepare",
                                                                           new Object[]{}));
                              }
                              else if (subJob.getId().equals(OiifrProgressPhases.ADD_NODE_COPY_PHASE))
                              {
                                  subJob.setDescription(resource.getString("gridsetupwizard.ADDNODE_COPY_FILES_DESC",
                                                                           "Copy files",
                                                                           new Object[]{}));
                              }
                              else if (subJob.getId().equals(OiifrProgressPhases.ADD_NODE_SAVE_INV_PHASE))
                              {
                                  subJob.setDescription(resource.getString("gridsetupwizard.ADDNODE_SAVE_CLUSTER_INVENTORY_DESC",
                                                                           "Setup",
                                                                           new Object[]{}));
                              }
                          }
                      }
                  }
              }
              
          }
      }
  } // end updateAddnodeJobsDescription()

  /**
   *
   * @return CompositeJob
   * @throws SetupDriverException
   */
  @Override
  protected CompositeJob prepareJob() throws SetupDriverException
  {
    // Resolves the job list in a fixed priority. The command-line modes `executeConfigTools`,
    // `createGoldImage`, `downgrade` and `rollback` are checked in that order and the first match
    // returns another driver's jobs. Only when none is passed does the install option in the bean
    // choose the branch.
    logger.entering(CLASS_NAME, "prepareJob");
    /*
      * Command-line argument handler.
      */
    CommandLineArgumentHandler cmdLineArgumentHandler = CommandLineArgumentHandler.getInstance();

    /*
     * Check if the '-executeConfigTools' command-line option has been used. If yes, then we simply invoke CRSConfigToolsDriver
     * to perform the configuration and return.
     */
    if ((cmdLineArgumentHandler != null) &&
        cmdLineArgumentHandler.isArgumentPassed("executeConfigTools"))
    {
      // Configuration-tools-only runs get their whole job list from `CRSConfigToolsDriver`, built
      // from the same setup bean, and none of the jobs below are created.
      CRSConfigToolsDriver crsConfigToolsDriver = new CRSConfigToolsDriver(setupBean);
      return crsConfigToolsDriver.prepareJob();
    }
    else if ((cmdLineArgumentHandler != null) &&
             cmdLineArgumentHandler.isArgumentPassed("createGoldImage"))
    {
        // The gold image driver is given only the progress UI, not the setup bean.
        CRSCreateGoldImageDriver createGoldImageDriver = new CRSCreateGoldImageDriver(progressUI);
        return createGoldImageDriver.prepareJob();
    }
    else if ((cmdLineArgumentHandler != null) &&
             cmdLineArgumentHandler.isArgumentPassed("downgrade"))
    {
        CRSDowngradeDriver downgradeDriver = new CRSDowngradeDriver(setupBean, progressUI);
        return downgradeDriver.prepareJob();
    }
    else if ((cmdLineArgumentHandler != null) && cmdLineArgumentHandler.isArgumentPassed("rollback"))
    {
      // Rollback is handled before the install option is read, so any option stored in the bean is
      // ignored for a `-rollback` run.
      return prepareGridPatchRollbackJob();
    }

    // `Boolean.getBoolean` is true only when the system property equals "true", ignoring case. An
    // unset property means a normal image setup, where the clone and load jobs are added.
    boolean isGridConfig = Boolean.getBoolean("oracle.installer.gridConfig");
    // `instOpt` and `installOption` hold the same value from the bean. One drives the delete-node
    // check and the other the switch.
    CRSSetupBean.InstallOption instOpt = setupBean.getInstallOption();
    CRSInfo crsInfo = CRSInfo.getInstance();
    CRSSetupBean.InstallOption installOption = setupBean.getInstallOption();

    // Delete-node returns before the inventory property is set and before any clone or add-node
    // job is built.
    if (installOption == CRSSetupBean.InstallOption.CRS_DELETE_NODE)
    {
      CRSDeleteNodeSetupDriver deleteNodeDriver =
        new CRSDeleteNodeSetupDriver(setupBean, progressUI);
      return deleteNodeDriver.prepareJob();
    }

    CompositeJob crsSetupJob = new CompositeJob();

    CloneDriverLoadJob cdLoadJob = null;
    CompositeJob cloneJob = null;
    CloneDriverUnLoadJob cdUnloadJob = null;
    SetupJob cloneSetupJob = null;
    CentralInventorySettings cinventory = setupBean.getCentralInventory();
    // `System.setProperty` rejects a null value, so the central inventory location must already be
    // set in the bean by this point.
    String invLoc = cinventory.getInventoryLocation();
    System.setProperty("oracle.installer.inventory_location", invLoc);
    logger.log(Level.INFO, "oracle.installer.inventory_location=" +
               System.getProperty("oracle.installer.inventory_location"));
    logger.log(Level.INFO, "Selected Install Options is " + instOpt.toString());

    switch (instOpt)
    {
    // `HA_SWONLY`: the local home is laid down by the clone delegate. For each `SetupJob` in its
    // list, the clone setup job is wrapped by a hidden load job before it and a hidden unload job
    // after it. The clone's `RootScriptJob` is kept only to reuse its description and custom
    // message.
    case HA_SWONLY:
      {
      isSwOnly = true;
      logger.finest("Preparing clone job.");
      cloneJob = cloneDelegate.prepareJob();
      RootScriptJob rootScriptJob = null;
      for (Job cJob:cloneJob.getJobs())
      {
        if (cJob instanceof SetupJob)
        {
          // add load job
          cdLoadJob =
              new CloneDriverLoadJob(cloneDelegate, setupBean.getCentralInventory().getInventoryLocation());
          cdLoadJob.setHidden(true);             // Hide the load job
          cdLoadJob.setWeightage(0.0f);
          // The load job is added first because the clone setup job reads the system properties
          // and driver state that `CloneDriverLoadJob` sets when it runs.
          crsSetupJob.add(cdLoadJob, true);

          cloneSetupJob = (SetupJob)cJob;
          logger.finest("Updating clone job's session details.");
          // Clone session details are replaced with the grid session details, which include the
          // home name computed by `setOracleHomeName`.
          cloneSetupJob.setSessionDetails(getCRSDetails());
          cloneSetupJob.setWeightage(0.075f);
          updateCloneJobsDescription(cloneSetupJob);
          crsSetupJob.add(cloneSetupJob, true);

          // add unload job
          cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
          cdUnloadJob.setHidden(true);           // Hide the unload job
          cdUnloadJob.setWeightage(0.0f);
          crsSetupJob.add(cdUnloadJob, true);
        }
        else if (cJob instanceof RootScriptJob)
        {
          rootScriptJob = (RootScriptJob) cJob;
        }
      }

      // Add the VC runtime install tool.
      if (isWinPlatform)
      {
        String oracleHome = setupBean.getHaInstallSettings().getOracleHome();
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        List<String> nodes = new ArrayList<String>();
        nodes.add(localNode);
        VCRedToolJob vcRedToolJob = new VCRedToolJob(oracleHome, nodes);
        vcRedToolJob.setHidden(true);
        vcRedToolJob.setWeightage(0.0f);
        crsSetupJob.add(vcRedToolJob, true);
      }

      // Add the diag setup tool job.
      String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
      // The diagnostics setup job takes both node arguments as null here, which differs from the
      // remote-node path where the local node and full node list are passed.
      String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
      DiagsetupToolJob diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, null, null);
      diagsetupToolJob.setWeightage(0.35f);
      crsSetupJob.add(diagsetupToolJob, true);
      
      // Add root script job.
      if (rootScriptJob!=null)
      {
        // The root-script job exists only when the clone delegate produced a `RootScriptJob`. Its
        // complete node list is just the local machine, so on non-Windows platforms its script
        // list is orainstRoot.sh when needed plus the home's root.sh on that one node.
        CRSImageRootScriptJob crsImageRootScriptJob = 
          new CRSImageRootScriptJob(cloneSetupJob,
                                    rootScriptJob.getDescription(), 
                                    setupBean.getRootConfigurationSettings().isExecuteRootScript(), 
                                    setupBean,
                                    rootScriptJob.getCustomRootScriptMessage(),
                                    Arrays.asList(MachineInfo.getInstance().getLocalMachineName()));
        // Weights like 0.075, 0.35 and 0.25 are relative. The composite is calibrated in `setup`
        // before the actual weightages are read.
        crsImageRootScriptJob.setWeightage(0.25f);
        crsSetupJob.add(crsImageRootScriptJob, true);
      }
      }
      break;

    // `CRS_SWONLY`: the nodes listed in the cluster configuration are split into the local node
    // and remote nodes. The clone delegate runs only when the local node is in the list, and the
    // add-node delegate runs only when there are remote nodes.
    case CRS_SWONLY:
      {
      isSwOnly = true;
      CRSSetupBean crsConfigBean = getSetupBean();
      CRSInstallSettings crsSettings = crsConfigBean.getCrsInstallSettings();
      List<String> nodes = crsSettings.getClusterConfig().getPublicNodeNames(false);
      boolean isLocalNodeSpecified = false;
      List<String> remoteNodes = new ArrayList<String>();
      if (nodes != null && !nodes.isEmpty())
      {
        // Divide the local node and the remote nodes.
        for (String node : nodes)
        {
          // A node is treated as local by `isLocalHost`, not by name comparison, so an alias of
          // the local machine also counts as local.
          if (MachineInfo.getInstance().isLocalHost(node))
          {
            isLocalNodeSpecified = true;
          }
          else
          {
            remoteNodes.add(node);
          }
        }
      }
      // Add local node to the list of nodes
      List<String> allNodes = new ArrayList<String>();
      // `allNodes` always starts with the local machine name, even when the local node was not
      // selected. For example, `nodes` [n1 (local), n2, n3] gives `remoteNodes` [n2, n3] and
      // `allNodes` [local name, n2, n3].
      allNodes.add(MachineInfo.getInstance().getLocalMachineName());
      allNodes.addAll(remoteNodes);

      RootScriptJob rootScriptJob = null;
      // Without the local node in the list, no clone, load or unload job is added, `cloneSetupJob`
      // and `rootScriptJob` stay null, and no root-script job is added later.
      if (isLocalNodeSpecified)
      {
        logger.finest("Preparing clone job.");
        cloneJob = cloneDelegate.prepareJob();
        for (Job cJob:cloneJob.getJobs())
        {
          if (cJob instanceof SetupJob)
          {
            // add load job
            cdLoadJob =
                new CloneDriverLoadJob(cloneDelegate, setupBean.getCentralInventory().getInventoryLocation());
            cdLoadJob.setHidden(true);             // Hide the load job
            cdLoadJob.setWeightage(0.0f);
            crsSetupJob.add(cdLoadJob, true);

            cloneSetupJob = (SetupJob)cJob;
            logger.finest("Updating clone job's session details.");
            cloneSetupJob.setSessionDetails(getCRSDetails());
            cloneSetupJob.setWeightage(0.075f);
            updateCloneJobsDescription(cloneSetupJob);
            crsSetupJob.add(cloneSetupJob, true);

            // add unload job
            cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
            cdUnloadJob.setHidden(true);           // Hide the unload job
            cdUnloadJob.setWeightage(0.0f);
            crsSetupJob.add(cdUnloadJob, true);
          }
          else if (cJob instanceof RootScriptJob)
          {
            rootScriptJob = (RootScriptJob) cJob;
          }

        }
      }

      if (!remoteNodes.isEmpty())
      {
        // Counts every selected node, so a single remote-only node such as [n2] leaves
        // `isMultiNode` false even though copying goes to a remote host.
        isMultiNode = nodes.size() > 1;
        SetupJob addNodeSetupJob = null;

        // Remote copy is queued only when the standalone flag is true (the default set in `load`),
        // the home is not on a path shared by `allNodes`, and `-noCopy` was not given.
        if (Boolean.getBoolean("oracle.installer.remotecopy.standalone"))
        {
          boolean ohOnCfs = false;
          String localNodeName = MachineInfo.getInstance().getLocalMachineName();
          // Check whether the Oracle home is on a shared path.
          ohOnCfs = crsInfo.isSharedPath(crsSettings.getOracleHome(), allNodes, localNodeName);

          if(!ohOnCfs && !Application.isCommandLineSwitchEnabled("-noCopy"))
          {
            String oracleHome = crsSettings.getOracleHome();
            String oracleBase = crsSettings.getOracleBase();
            // The exclude list is read from `crs/install/install.excl` under the home being
            // copied.
            String excludeFilePath =
              oracleHome + File.separator + "crs" + File.separator + "install" + File.separator +
              "install.excl";
            String description =
              Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                     "remotecopyJob.description"),
                                                  "Copy files to remote nodes", new Object[] { });
            // Node trimming is enabled only when the local node was also selected, as the inline
            // comment says. Remote-only copies keep every node-specific file.
            boolean nodeTrimming = isLocalNodeSpecified; // Perform node trimming if local host is
                                                         // also specified along with remote hosts.
            RemoteCopyJob rcp =
              new RemoteCopyJob("remotecopy", description, 0.2f, oracleHome, oracleBase,
                                remoteNodes.toArray(new String[] { }), excludeFilePath, nodeTrimming);
            rcp.setProgressBar(SetupDriver.getInstance().getProgressUI());
            crsSetupJob.add(rcp, true);
          }
        }

        // Load the add node driver.
        CRSAddNodeLoadJob addNodeloadJob =
          new CRSAddNodeLoadJob(addNodeDelegate, setupBean.getCentralInventory().getInventoryLocation(), setupBean, isSwOnly);
        // This load job is created before the add-node setup job exists. `setAddNodeSetupJob`
        // links the two once the delegate's jobs have been scanned below.
        addNodeloadJob.setHidden(true);        // Hide the load job
        addNodeloadJob.setWeightage(0.0f);
        crsSetupJob.add(addNodeloadJob, true);

        // The bean is built with `isSwOnly` true, so `getCRSNodeScalerBean` leaves node roles and
        // extended-cluster sites out of it.
        CRSNodeScalerBean addNodeBean = getCRSNodeScalerBean(getSetupBean(), isSwOnly);

        addNodeDelegate.setSetupBean(addNodeBean);
        logger.log(Level.FINEST, "Start AddNode jobs prepartion.");
        CompositeJob addNodeJobs = addNodeDelegate.prepareJob();
        List<Job> addNodeJobList = addNodeJobs.getJobs();
        for (Job addNodejob : addNodeJobList)
        {
          // Only the delegate's `SetupJob` children that are not `AddNodeSetupJob` are taken. If
          // several match, the last one becomes `addNodeSetupJob`, although all of them are added.
          if (addNodejob instanceof SetupJob &&
              !(addNodejob instanceof CRSNodeScalerDriver.AddNodeSetupJob))
            {
            addNodeSetupJob = (SetupJob) addNodejob;
            addNodejob.setWeightage(0.05f);
            
            // Update AddNode jobs description.
            updateAddnodeJobsDescription((SetupJob)addNodejob);
            crsSetupJob.add(addNodejob, true);
          }
        }
        // When the delegate offered no usable setup job, a local `ADDNODE`-mode setup job is built
        // instead. This happens only with `-noCopy` and when none of the remote nodes already has
        // this home registered. Otherwise `addNodeSetupJob` stays null.
        if (addNodeSetupJob == null)
        {
          boolean noCopy = Application.isCommandLineSwitchEnabled("-noCopy");
          // Check whether at least one of the selected remote nodes were earlier added to the cluster.
          boolean areRemoteNodesRegistered = true;
          List<String> nodesWithRegisteredHome =
            WizardHelper.getInstance().getNodesWithRegisteredHome(crsSettings.getOracleHome(), remoteNodes);
          // A null or empty result from `getNodesWithRegisteredHome` both count as "not
          // registered".
          if (nodesWithRegisteredHome == null || nodesWithRegisteredHome.size() == 0)
            areRemoteNodesRegistered = false;

          if (noCopy && !areRemoteNodesRegistered) // Proceed if the remote nodes are not registered.
          {
            String localNode = MachineInfo.getInstance().getLocalMachineName();
            boolean ohOnCfs = false;

            // Check whether the Oracle home is on a shared path.
            ohOnCfs = crsInfo.isSharedPath(crsSettings.getOracleHome(), allNodes, localNode);
            // The `ADDNODE` session details come from `getSessionDetails`, which hands `ADDNODE`
            // straight to the add-node delegate. The shared-home flag is passed as the last
            // argument.
            addNodeSetupJob =
                new SetupJob("Add Node",
                             Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                                    "ADDNODE_JOB_DESC"),
                                                                 "Oracle Addnode Configuration",
                                                                 new Object[] { }), 0.90f,
                             getSessionDetails(SetupJob.OUISetupMode.ADDNODE), SetupJob.OUISetupMode.ADDNODE, true,
                             ohOnCfs); 
            // The 0.90 weight given to the constructor is replaced at once by 0.02, so this
            // fallback job carries the same small share as the delegate's setup job would.
            addNodeSetupJob.setWeightage(0.02f);
            
            // Update AddNode jobs description.
            updateAddnodeJobsDescription(addNodeSetupJob);
            crsSetupJob.add(addNodeSetupJob, true);
          }
        }

        // May pass null, when neither the delegate nor the fallback produced a setup job. The load
        // job then skips its bad-node session update.
        addNodeloadJob.setAddNodeSetupJob(addNodeSetupJob);
        logger.log(Level.FINEST, "Completed AddNode jobs preparation.");
        // The unload job comes after every add-node job, so the node scaler driver stays loaded
        // while they run.
        CRSAddNodeUnLoadJob addNodeUnoadJob = new CRSAddNodeUnLoadJob(addNodeDelegate);
        addNodeUnoadJob.setHidden(true);
        addNodeUnoadJob.setWeightage(0.0f);
        crsSetupJob.add(addNodeUnoadJob, true);

        // Add the VC runtime install tool.
        if (isWinPlatform)
        {
          String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
          CRSVCRedToolJob crsVCRedToolJob = new CRSVCRedToolJob(oracleHome);
          crsVCRedToolJob.setHidden(true);
          crsVCRedToolJob.setWeightage(0.0f);
          crsSetupJob.add(crsVCRedToolJob, true);
        }

        // Add the diag setup tool job.
        String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
        String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        DiagsetupToolJob diagsetupToolJob;
        // With the local node selected, the grid-specific diagnostics job is used. Otherwise the
        // plain one gets the full node list and `skipcreate=true`.
        if (isLocalNodeSpecified)
        {
          diagsetupToolJob = new CRSDiagsetupToolJob(oracleHome, oracleBase, localNode);
        }
        else
        {
          diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, localNode, allNodes);
          diagsetupToolJob.setOptionalArgs("skipcreate=true");
        }
        diagsetupToolJob.setWeightage(0.25f);
        crsSetupJob.add(diagsetupToolJob, true);

        // The node list update job is added only when the preference
        // "oracle.install.crs.enableNodelistJob" parses as true. A missing preference leaves it
        // out.
        boolean enableNodelistJobFeature =
          Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableNodelistJob"));

        if (enableNodelistJobFeature)
        {
          boolean isShared = false;
          isShared = crsInfo.isSharedPath(oracleHome, allNodes, localNode);
          GridUpdateNodeListJob gridUpdateNodeListJob = new GridUpdateNodeListJob(setupBean, oracleHome, localNode, isShared);
          gridUpdateNodeListJob.setWeightage(0.35f);
          crsSetupJob.add(gridUpdateNodeListJob, true);
        }

        RootConfigurationSettings rootConfigSettings =
          setupBean.getRootConfigurationSettings();
        boolean executeRootScript = rootConfigSettings.isExecuteRootScript();
        // Add the root script configuration job.
        String description = "";
        if (!isWinPlatform)
        {
          description =
              Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                     "rootScriptJob.text"),
                                                  "Run Root Scripts", new Object[] { });
        }
        else
        {
          // Windows always runs its configuration step automatically, so the user's choice about
          // running root scripts is overridden.
          executeRootScript = true; // Force the execution of root script for Windows.
          description =
              Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                     "oracle.has.crs.WINROOT"),
                                                  "Grid Infrastructure Configuration",
                                                  new Object[] { });
        }
        // `rootScriptJob` is non-null only when the local node was selected and the clone delegate
        // produced one. It is then replaced by an image root-script job whose parent is the
        // add-node setup job. Its complete node list is `nodes`, so remote nodes lacking an
        // inventory get orainstRoot.sh.
        if (rootScriptJob!=null)
        {
          rootScriptJob = new CRSImageRootScriptJob(cloneSetupJob,
                                                    addNodeSetupJob,
                                                    description,
                                                    executeRootScript,
                                                    setupBean,
                                                    nodes);
          rootScriptJob.setWeightage(0.05f);
          crsSetupJob.add(rootScriptJob, true);
        }

      }
      else if (isLocalNodeSpecified)
      {
        // The local-only branch mirrors `HA_SWONLY`, except that the Windows runtime job uses the
        // grid install settings' home.
        if (isWinPlatform)
        {
          String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
          CRSVCRedToolJob crsVCRedToolJob = new CRSVCRedToolJob(oracleHome);
          crsVCRedToolJob.setHidden(true);
          crsVCRedToolJob.setWeightage(0.0f);
          crsSetupJob.add(crsVCRedToolJob, true);
        }

        // Add the diag setup tool job.
        String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
        String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
        DiagsetupToolJob diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, null, null);
        diagsetupToolJob.setWeightage(0.35f);
        crsSetupJob.add(diagsetupToolJob, true);

        // Add root script configuration job.
        if (rootScriptJob!=null)
        {
          CRSImageRootScriptJob crsImageRootScriptJob = 
            new CRSImageRootScriptJob(cloneSetupJob,
                                      rootScriptJob.getDescription(), 
                                      setupBean.getRootConfigurationSettings().isExecuteRootScript(), 
                                      setupBean,
                                      rootScriptJob.getCustomRootScriptMessage(),
                                      Arrays.asList(MachineInfo.getInstance().getLocalMachineName()));
          crsImageRootScriptJob.setWeightage(0.25f);
          crsSetupJob.add(crsImageRootScriptJob, true);
        }
      }
      }
      break;
    case CRS_CONFIG:
      // Fresh cluster configuration and cluster upgrade share `prepareCRSJob`, which fills
      // `crsSetupJob` in place.
      prepareCRSJob(crsSetupJob, isGridConfig);
      break;

    case HA_CONFIG:
      prepareHAJob(crsSetupJob, isGridConfig);
      break;

    // Every upgrade sub-option returns directly, so the final exit log and return at the end of
    // the method are not reached from here. An upgrade option other than the cluster and HA cases
    // returns an empty composite.
    case UPGRADE:
      {
      CRSSetupBean.UpgradeOption udOption = setupBean.getUpgradeOption();
      switch (udOption)
      {
      case CRS_UPGRADE:
        prepareCRSJob(crsSetupJob, isGridConfig);
        logger.exiting(CLASS_NAME, "prepareJob");
        return crsSetupJob;

      case HA_UPGRADE:
        prepareHAJob(crsSetupJob, isGridConfig);
        logger.exiting(CLASS_NAME, "prepareJob");
        return crsSetupJob;

      default:
        logger.exiting(CLASS_NAME, "prepareJob");
        return crsSetupJob;
      }
      }

    case PATCH:
      {
        boolean isHAConfigured = false;
        boolean isCRSConfigured = false;

        // Legacy patching, chosen by the system property "oracle.install.useLegacySwitchGridHome",
        // builds the root-script flow in this class. Otherwise a single pilot job switches the
        // grid home.
        boolean useLegacyMode = Boolean.getBoolean("oracle.install.useLegacySwitchGridHome");

        // If detection throws, both flags stay false. The exception goes to the exception manager,
        // and the case then breaks out with an empty composite.
        try
        {
          isHAConfigured = crsInfo.isHAConfigured();
          isCRSConfigured = crsInfo.isCRSConfigured();
        }
        catch (InstallException e)
        {
          logger.log(Level.WARNING, "Failed to retrieve Version of detected CRS/HA. Reason: ", e);
          ExceptionManager.handle(e);
        }

        // HA is checked first, so a host that reports both HA and cluster as configured takes the
        // HA path.
        if (isHAConfigured)
        {
          if (useLegacyMode)
          {
            return prepareSIHAPatchJob(isGridConfig);
          }
          else
          {
            return prepareSwitchGridHomeInstallerPilotJob();
          }
        }
        else if (isCRSConfigured)
        {
          if (useLegacyMode)
          {
            return prepareGridPatchJob(isGridConfig);
          }
          else
          {
            return prepareSwitchGridHomeInstallerPilotJob();
          }
        }
      }
      break;

    // `CRS_ADDNODE`: every job from the node scaler delegate is added as is, with no filtering or
    // weight changes, between the hidden load and unload jobs. `isSwOnly` is whatever the field
    // holds, which is false unless an earlier preparation on this instance set it.
    case CRS_ADDNODE:
      {

        // Load the add node driver.
        CRSAddNodeLoadJob addNodeloadJob =
          new CRSAddNodeLoadJob(addNodeDelegate, setupBean.getCentralInventory().getInventoryLocation(), setupBean, isSwOnly);
        addNodeloadJob.setHidden(true);        // Hide the load job
        addNodeloadJob.setWeightage(0.0f);
        crsSetupJob.add(addNodeloadJob, true);

        CRSNodeScalerBean addNodeBean = getCRSNodeScalerBean(getSetupBean(), isSwOnly);

        addNodeDelegate.setSetupBean(addNodeBean);
        logger.log(Level.FINEST, "Start AddNode jobs prepartion.");
        CompositeJob addNodeJobs = addNodeDelegate.prepareJob();
        for (Job job : addNodeJobs.getJobs())
        {
          crsSetupJob.add(job, true);
        }
        CRSAddNodeUnLoadJob addNodeUnoadJob = new CRSAddNodeUnLoadJob(addNodeDelegate);
        addNodeUnoadJob.setHidden(true);
        addNodeUnoadJob.setWeightage(0.0f);
        crsSetupJob.add(addNodeUnoadJob, true);
      }
      break;

    default:
      break;
    }

    logger.exiting(CLASS_NAME, "prepareJob");
    return crsSetupJob;
  }


  private void prepareHAJob(CompositeJob crsSetupJob,
                            boolean isGridConfig) throws SetupDriverException
  {
    // The HA driver gets the current bean before the parent prepares its jobs, so the HA jobs are
    // built from the same settings.
    haSetupDriver.setSetupBean(setupBean);
    CompositeJob haConfigJob = super.prepareJob();
    
    // In grid-config mode the home is already in place, so the parent's jobs are copied as they
    // are, with their own weights and without any clone jobs.
    if (isGridConfig)
    {
      for (Job job : haConfigJob.getJobs())
      {
        crsSetupJob.add(job, true);
      }
    }
    else
    {
      SetupJob cloneSetupJob = null;
      logger.finest("Preparing clone job.");
      // Outside grid-config mode, the clone jobs are added first with HA session details.
      // `cloneSetupJob` stays null if the clone delegate produced no `SetupJob`.
      CompositeJob cloneJob = cloneDelegate.prepareJob();
      for (Job cJob:cloneJob.getJobs())
      {
        if (cJob instanceof SetupJob)
        {
          // add load job
          CloneDriverLoadJob cdLoadJob =
              new CloneDriverLoadJob(cloneDelegate, setupBean.getCentralInventory().getInventoryLocation());
          cdLoadJob.setHidden(true);             // Hide the load job
          cdLoadJob.setWeightage(0.0f);
          crsSetupJob.add(cdLoadJob, true);

          cloneSetupJob = (SetupJob)cJob;
          logger.finest("Updating clone job's session details.");
          cloneSetupJob.setSessionDetails(getHASessionDetails());
          cloneSetupJob.setWeightage(0.05f);
          updateCloneJobsDescription(cloneSetupJob);
          crsSetupJob.add(cloneSetupJob, true);

          // add unload job
          CloneDriverUnLoadJob cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
          cdUnloadJob.setHidden(true);           // Hide the unload job
          cdUnloadJob.setWeightage(0.0f);
          crsSetupJob.add(cdUnloadJob, true);
        }
      }
      
      // add config wizard driver load job
      ConfigWizardDriverLoadJob cwdLoadJob = new ConfigWizardDriverLoadJob();
      // Added after the clone unload job and before any configuration job. When it runs, it sets
      // the session type to "Install" for the configuration jobs that follow.
      cwdLoadJob.setWeightage(0.0f);
      crsSetupJob.add(cwdLoadJob, true);
      
      // cloneSetupJob is now set to clone job
      List<Job> hcJob = haConfigJob.getJobs();
      // Only the parent's jobs of the six types handled below are kept, each with a fixed weight:
      // diagnostics 0.025, cache relocation 0, prepare 0.0125, node list 0.0625, root 0.005 and
      // configuration 0.7. Any other job type from the parent is dropped.
      for (Job job : hcJob)
      {
        // Add the VC runtime install tool.
        if (job instanceof DiagsetupToolJob)
        {
          // The Windows runtime job is placed just before the diagnostics job, so both keep the
          // parent's relative order.
          if (isWinPlatform)
          {
            String oracleHome = setupBean.getHaInstallSettings().getOracleHome();
            String localNode = MachineInfo.getInstance().getLocalMachineName();
            List<String> nodes = new ArrayList<String>();
            nodes.add(localNode);
            VCRedToolJob vcRedToolJob = new VCRedToolJob(oracleHome, nodes);
            vcRedToolJob.setHidden(true);
            vcRedToolJob.setWeightage(0.0f);
            crsSetupJob.add(vcRedToolJob, true);
          }
          job.setWeightage(0.025f);
          crsSetupJob.add(job, true);
        }
        else if (job instanceof CRSSetupDriver.RelocateOBCacheJob)
        {
          job.setWeightage(0.0f);
          crsSetupJob.add(job, true);
        }
        else if (job instanceof HAPrepareConfigJob)
        {
          job.setWeightage(0.0125f);
          crsSetupJob.add(job, true);
        }
        else if (job instanceof GridUpdateNodeListJob)
        {
          job.setWeightage(0.0625f);
          crsSetupJob.add(job, true);
        }
        else if (job instanceof HARootScriptJob)
        {
          // The parent's HA root-script job is replaced by one that adds the clone's
          // orainstRoot.sh entry to the HA configuration scripts.
          HARootScriptJob rsJob = (HARootScriptJob)job;
          HAImageRootScriptJob rootScriptJob = new HAImageRootScriptJob(cloneSetupJob, rsJob.getSetupJob(), rsJob.getDescription(),
                                                                        rsJob.isExecuteRootScripts(), rsJob.getSetupBean(), rsJob.getCustomRootScriptMessage());
          rootScriptJob.setWeightage(0.005f);
          crsSetupJob.add(rootScriptJob, true);
        }
        else if (job instanceof HAConfigJob)
        {
          job.setWeightage(0.7f);
          job.setDescription(Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                                    "gridsetupwizard.haConfigJob.description"),
                                                                 "Configure Oracle Grid Infrastructure for a Standalone Server (Oracle Restart)",
                                                                 new Object[] { }));
          crsSetupJob.add(job, true);
        }
      }
    }
  }


  private void prepareCRSJob(CompositeJob crsSetupJob,
                             boolean isGridConfig) throws SetupDriverException
  {
    // The parent's configuration jobs are prepared first, because jobs from this list are taken in
    // two separate passes: the prepare job before remote copying and the rest after the add-node
    // jobs.
    CompositeJob crsConfigJob = super.prepareJob();
    SetupJob cloneSetupJob = null;
    SetupJob addNodeSetupJob = null;
    CRSInfo crsInfo = CRSInfo.getInstance();
    logger.finest("Preparing clone job.");
    CompositeJob cloneJob = cloneDelegate.prepareJob();
    // `cloneSetupJob` is recorded even in grid-config mode, where no clone job is added. The
    // root-script job can still read the clone's orainstRoot.sh entry either way.
    for (Job cJob:cloneJob.getJobs())
    {
      if (cJob instanceof SetupJob)
      {
        cloneSetupJob = (SetupJob)cJob;
        if (!isGridConfig)
        {
          // add load job
          CloneDriverLoadJob cdLoadJob =
              new CloneDriverLoadJob(cloneDelegate, setupBean.getCentralInventory().getInventoryLocation());
          cdLoadJob.setHidden(true);             // Hide the load job
          cdLoadJob.setWeightage(0.0f);
          crsSetupJob.add(cdLoadJob, true);

          logger.finest("Updating clone job's session details.");
          cloneSetupJob.setSessionDetails(getCRSDetails());
          cloneSetupJob.setWeightage(0.05f);
          updateCloneJobsDescription(cloneSetupJob);
          crsSetupJob.add(cloneSetupJob, true);

          // add unload job
          CloneDriverUnLoadJob cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
          // Hide the unload job
          cdUnloadJob.setHidden(true);
          cdUnloadJob.setWeightage(0.0f);
          crsSetupJob.add(cdUnloadJob, true);
        }
      }
    }
    
    // The first pass takes only `CRSPrepareConfigJob`, so configuration preparation runs before
    // any remote copy or add-node work.
    for (Job cwJob:crsConfigJob.getJobs())
    {
      if (cwJob instanceof CRSPrepareConfigJob)
      {
        cwJob.setWeightage(0.02f);
        crsSetupJob.add(cwJob, true);
      }
    }

    CRSSetupBean crsConfigBean = getSetupBean();
    CRSInstallSettings crsSettings = crsConfigBean.getCrsInstallSettings();
    List<String> nodes = crsSettings.getClusterConfig().getPublicNodeNames(false); // public
                                                                                   // node
                                                                                   // names
    boolean multinodeSetup = nodes != null && nodes.size() > 1;
    // A multi-node setup means more than one public node name in the cluster configuration; a null
    // or single-entry list is single-node.
    logger.log(Level.FINEST, "is MultiNodeSetup = " + multinodeSetup);

    boolean noCopy = Application.isCommandLineSwitchEnabled("-noCopy");
    if (multinodeSetup)
    {
      List<String> remoteNodeList = new ArrayList<String>();
      MachineInfo machineInfo = MachineInfo.getInstance();
      for (String node : nodes)
      {
        if (!machineInfo.isLocalHost(node))
        {
          remoteNodeList.add(node);
        }
      }

      // Remote nodes count as clean unless grid-config mode finds the home already registered on
      // at least one of them. Outside grid-config mode they are always treated as clean.
      boolean areRemoteNodesClean = true;
      if (isGridConfig)
      {
        List<String> nodesWithRegisteredHome =
          WizardHelper.getInstance().getNodesWithRegisteredHome(crsSettings.getOracleHome(), remoteNodeList);
        areRemoteNodesClean = nodesWithRegisteredHome.isEmpty();
      }
      CRSAddNodeLoadJob addNodeloadJob = null;

      // For nodes that are not clean, no remote copy, load job, add-node setup job or unload job
      // is added. The delegate is still prepared below so that `addNodeSetupJob` can feed the
      // root-script job.
      if (areRemoteNodesClean)
      {
        if (Boolean.getBoolean("oracle.installer.remotecopy.standalone"))
        {
          boolean ohOnCfs = false;
          String localNode = MachineInfo.getInstance().getLocalMachineName();
          // Check whether the Oracle home is on a shared path.
          ohOnCfs = crsInfo.isSharedPath(crsSettings.getOracleHome(), nodes, localNode);

          if(!ohOnCfs && !noCopy)
          {
            // Lenient mode is on for every case except a cluster upgrade. It fills the same
            // constructor position that other paths use for node trimming.
            boolean isLenientMode = true;
            if(getSetupBean().getInstallOption() == CRSSetupBean.InstallOption.UPGRADE &&
               getSetupBean().getUpgradeOption() == CRSSetupBean.UpgradeOption.CRS_UPGRADE)
            {
              //Don't use lenient mode for CRS upgrades
              isLenientMode = false;
            }

            String oracleHome = crsSettings.getOracleHome();
            String oracleBase = crsSettings.getOracleBase();
            String excludeFilePath =
              oracleHome + File.separator + "crs" + File.separator + "install" + File.separator +
              "install.excl";
            String description =
              Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                     "remotecopyJob.description"),
                                                  "Copy files to remote nodes", new Object[] { });
            RemoteCopyJob rcp =
              new RemoteCopyJob("remotecopy", description, 0.2f, oracleHome, oracleBase,
                                remoteNodeList.toArray(new String[] { }), excludeFilePath,
                                isLenientMode);
            rcp.setProgressBar(SetupDriver.getInstance().getProgressUI());
            crsSetupJob.add(rcp, true);
          }
        }
        // Load the add node driver.
        addNodeloadJob =
          new CRSAddNodeLoadJob(addNodeDelegate, setupBean.getCentralInventory().getInventoryLocation(), setupBean, isSwOnly);
        addNodeloadJob.setHidden(true);        // Hide the load job
        addNodeloadJob.setWeightage(0.0f);
        crsSetupJob.add(addNodeloadJob, true);
      }

      // The delegate is always prepared for multi-node setups, even when the remote nodes are not
      // clean, because the root-script job needs the resulting add-node setup job.
      CRSNodeScalerBean addNodeBean = getCRSNodeScalerBean(getSetupBean(), isSwOnly);

      addNodeDelegate.setSetupBean(addNodeBean);
      logger.log(Level.FINEST, "Start AddNode jobs prepartion.");
      CompositeJob addNodeJobs = addNodeDelegate.prepareJob();
      List<Job> addNodeJobList = addNodeJobs.getJobs();
      for (Job addNodejob : addNodeJobList)
      {
        if (addNodejob instanceof SetupJob &&
            !(addNodejob instanceof CRSNodeScalerDriver.AddNodeSetupJob))
        {
          addNodeSetupJob = (SetupJob) addNodejob;
          if (areRemoteNodesClean)
          {
            addNodejob.setWeightage(0.02f);
            
            // Update AddNode jobs description.
            updateAddnodeJobsDescription((SetupJob)addNodejob);
            crsSetupJob.add(addNodejob, true);
          }
        }
      }

      // The fallback `ADDNODE` setup job is always built when the delegate offered none, but it is
      // queued only with `-noCopy` and clean remote nodes. Otherwise it serves only as the
      // root-script job's parent.
      if (addNodeSetupJob == null)
      {
        String localNode = MachineInfo.getInstance().getLocalMachineName();
        boolean ohOnCfs = false;

        // Check whether the Oracle home is on a shared path.
        ohOnCfs = crsInfo.isSharedPath(crsSettings.getOracleHome(), nodes, localNode);
        addNodeSetupJob =
            new SetupJob("Add Node",
                         Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                                "ADDNODE_JOB_DESC"),
                                                             "Oracle Addnode Configuration",
                                                             new Object[] { }), 0.90f,
                         getSessionDetails(SetupJob.OUISetupMode.ADDNODE), SetupJob.OUISetupMode.ADDNODE, true, ohOnCfs);

        if (noCopy && areRemoteNodesClean)
        {
          addNodeSetupJob.setWeightage(0.02f);
          
          // Update AddNode jobs description.
          updateAddnodeJobsDescription(addNodeSetupJob);
          crsSetupJob.add(addNodeSetupJob, true);
        }
      }
      // `addNodeloadJob` is non-null exactly when `areRemoteNodesClean` is true, so this guard
      // keeps the link and the unload job in step with the load job.
      if (areRemoteNodesClean)
      {
        addNodeloadJob.setAddNodeSetupJob(addNodeSetupJob);
        logger.log(Level.FINEST, "Completed AddNode jobs preparation.");

        CRSAddNodeUnLoadJob addNodeUnoadJob = new CRSAddNodeUnLoadJob(addNodeDelegate);
        addNodeUnoadJob.setHidden(true);
        addNodeUnoadJob.setWeightage(0.0f);
        crsSetupJob.add(addNodeUnoadJob, true);
      }
    }

    // Add the VC runtime install tool.
    if (isWinPlatform)
    {
      String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
      CRSVCRedToolJob crsVCRedToolJob = new CRSVCRedToolJob(oracleHome);
      crsVCRedToolJob.setHidden(true);
      crsVCRedToolJob.setWeightage(0.0f);
      crsSetupJob.add(crsVCRedToolJob, true);
    }
    
    // add config wizard driver load job
    ConfigWizardDriverLoadJob cwdLoadJob = new ConfigWizardDriverLoadJob();
    // Zero weight and visible. It sets the session type to "Install" for the configuration jobs
    // added in the second pass below.
    cwdLoadJob.setWeightage(0.0f);
    crsSetupJob.add(cwdLoadJob, true);
    
    // Second pass over the parent's jobs. A `WizardSetupJob` is kept only in grid-config mode or
    // for a multi-node `-noCopy` setup. The other recognised types are re-weighted, and types not
    // listed are dropped.
    for (Job cwJob:crsConfigJob.getJobs())
    {
      if (cwJob instanceof CRSConfigDriver.WizardSetupJob)
      {
        if (isGridConfig || (multinodeSetup && noCopy))
        {
          cwJob.setWeightage(0.02f);
          crsSetupJob.add(cwJob, true);
        }
      }
      else
      {
        // Handling diag setup, relocateOBCache, configure job, root script
        if (cwJob instanceof DiagsetupToolJob)
        {
          cwJob.setWeightage(0.02f);
          crsSetupJob.add(cwJob, true);
        }
        else if (cwJob instanceof CRSSetupDriver.RelocateOBCacheJob)
        {
          cwJob.setWeightage(0.0f);
          crsSetupJob.add(cwJob, true);
        }
        else if (cwJob instanceof GridUpdateNodeListJob)
        {
          cwJob.setWeightage(0.05f);
          crsSetupJob.add(cwJob, true);
        }
        else if (cwJob instanceof CRSRootScriptJob)
        {
          // The parent's root-script job is replaced by an image one. Its parent setup job and
          // script list depend on dry-run mode and on whether the setup is multi-node.
          CRSRootScriptJob crsRootScriptJob = (CRSRootScriptJob)cwJob;
          SetupJob crsConfigSetupJob = crsRootScriptJob.getSetupJob();
          CRSImageRootScriptJob rootScriptJob = null;
          
          // In an upgrade dry run only the upgrade script is offered, on the local node, with the
          // dry-run message in place of the parent's custom message.
          if (isGridUpgDryRunMode())
          {
            String dryRunRootScriptMessage =
              Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                     "CRS_UPG_DRY_RUN_ROOT_SCRIPT_MSG"),
                                                  "Run the script on the local node.", new Object[] { });
            rootScriptJob = new CRSImageRootScriptJob(cloneSetupJob, crsConfigSetupJob, crsRootScriptJob.getDescription(),
                                                      crsRootScriptJob.isExecuteRootScripts(), crsRootScriptJob.getSetupBean(), dryRunRootScriptMessage);
          }
          else if (multinodeSetup)
          {
            // For multi-node setups, the add-node setup job becomes the parent and the full node
            // list is passed. Remote nodes without an inventory then get orainstRoot.sh ahead of
            // the configuration scripts.
            rootScriptJob = new CRSImageRootScriptJob(cloneSetupJob,
                                                      addNodeSetupJob,
                                                      crsConfigSetupJob, 
                                                      crsRootScriptJob.getDescription(),
                                                      crsRootScriptJob.isExecuteRootScripts(),
                                                      crsRootScriptJob.getSetupBean(),
                                                      crsRootScriptJob.getCustomRootScriptMessage(),
                                                      nodes);
          }
          else
          {
            rootScriptJob = new CRSImageRootScriptJob(cloneSetupJob, crsConfigSetupJob, crsRootScriptJob.getDescription(),
                                                      crsRootScriptJob.isExecuteRootScripts(), crsRootScriptJob.getSetupBean(),
                                                      crsRootScriptJob.getCustomRootScriptMessage());
          }
          rootScriptJob.setWeightage(0.05f);
          crsSetupJob.add(rootScriptJob, true);
        }
        else if (cwJob instanceof RootScriptJob)
        {
          // Same as the previous branch but for a general `RootScriptJob`, using this driver's
          // bean. If a job matches both types, the earlier branch wins.
          RootScriptJob rootScriptJob = (RootScriptJob)cwJob;
          SetupJob crsConfigSetupJob = rootScriptJob.getSetupJob();
          CRSImageRootScriptJob crsImageRootScriptJob = null;

          if (isGridUpgDryRunMode())
          {
            String dryRunRootScriptMessage =
              Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                     "CRS_UPG_DRY_RUN_ROOT_SCRIPT_MSG"),
                                                  "Run the script on the local node.", new Object[] { });
            crsImageRootScriptJob = new CRSImageRootScriptJob(cloneSetupJob, crsConfigSetupJob, rootScriptJob.getDescription(),
                                                      rootScriptJob.isExecuteRootScripts(), setupBean, dryRunRootScriptMessage);
          }
          else if (multinodeSetup)
          {
            crsImageRootScriptJob = new CRSImageRootScriptJob(cloneSetupJob,
                                                      addNodeSetupJob,
                                                      crsConfigSetupJob, 
                                                      rootScriptJob.getDescription(),
                                                      rootScriptJob.isExecuteRootScripts(),
                                                      setupBean,
                                                      rootScriptJob.getCustomRootScriptMessage(),
                                                      nodes);
          }
          else
          {
            crsImageRootScriptJob = new CRSImageRootScriptJob(cloneSetupJob, crsConfigSetupJob, rootScriptJob.getDescription(),
                                                      rootScriptJob.isExecuteRootScripts(), setupBean,
                                                      rootScriptJob.getCustomRootScriptMessage());
          }
          crsImageRootScriptJob.setWeightage(0.05f);
          crsSetupJob.add(crsImageRootScriptJob, true);
        }
        else if (cwJob instanceof CRSConfigJob)
        {
          // In an upgrade dry run the configuration job is left out, so only the root-script step
          // and the jobs before it run.
          if (!isGridUpgDryRunMode())
          {
            cwJob.setWeightage(0.60f);
            crsSetupJob.add(cwJob, true);
          }
        }
      }
    }
    logger.log(Level.FINEST, "Completed CRS Configuration jobs preparation.");
  }

  private CompositeJob prepareSwitchGridHomeInstallerPilotJob()
  {
    // The non-legacy patch path is a single pilot job that switches to the new grid home. No
    // clone, copy or root-script jobs from this class are involved.
    CompositeJob job = new CompositeJob();

    String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
    SwitchGridHomeInstallerPilotJob switchJob = new SwitchGridHomeInstallerPilotJob(oracleHome, progressUI);

    job.add(switchJob);

    return job;
  }

  /*
   * Prepares the jobs for patching the Grid Infrastructure of a cluster in legacy mode.
   */
  private CompositeJob prepareGridPatchJob(boolean isGridConfig) throws SetupDriverException
  {
    // Prepare for grid patching.
    CompositeJob parentJobs = super.prepareJob();
    
    // Legacy cluster patch: the new home is cloned locally, copied and added on remote nodes, and
    // registered. Then `root.sh` runs either automatically through root execution jobs or as
    // scripts shown to the user. The old home stays registered but its node list is not updated.
    CompositeJob crsSetupJob = new CompositeJob();

    RootScriptJob rootScriptJob = null;
    CRSRootScriptJob crsRootScriptJob = null;
    CloneDriverLoadJob cdLoadJob = null;
    CompositeJob cloneJob = null;
    CloneDriverUnLoadJob cdUnloadJob = null;
    SetupJob cloneSetupJob = null;
    SetupJob addNodeSetupJob = null;
    DiagsetupToolJob diagsetupToolJob = null;

    CRSSetupBean crsConfigBean = getSetupBean();
    CRSInstallSettings crsSettings = crsConfigBean.getCrsInstallSettings();
    List<String> nodes = crsSettings.getClusterConfig().getPublicNodeNames(false);
    CRSInfo crsInfo = CRSInfo.getInstance();

    CentralInventorySettings cinventory = setupBean.getCentralInventory();
    String invLoc = cinventory.getInventoryLocation();

    // The currently active grid home, used for the shared-path check and for the node-list job on
    // the old home.
    String oldOh = crsConfigBean.getActiveCRSLocation();
    String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
    String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
    // Patching is always software-only from the add-node point of view, so `getCRSNodeScalerBean`
    // leaves node roles out.
    isSwOnly = true;
    String localNodeName = MachineInfo.getInstance().getLocalMachineName();
    boolean isLocalNodeSpecified = false;
    List<String> remoteNodes = new ArrayList<String>();
    if (nodes != null && !nodes.isEmpty())
    {
      // Divide the local node and the remote nodes.
      for (String node : nodes)
      {
        if (MachineInfo.getInstance().isLocalHost(node))
        {
          isLocalNodeSpecified = true;
        }
        else
        {
          remoteNodes.add(node);
        }
      }
    }
    // Add local node to the list of nodes
    List<String> allNodes = new ArrayList<String>();
    allNodes.add(localNodeName);
    allNodes.addAll(remoteNodes);

    boolean ohOnCfs = false;
    boolean oldOhOnCfs = false;
    // Shared-path checks run only with remote nodes. For the old home, its `cfgtoollogs`
    // subdirectory is what gets checked across `allNodes`.
    if (!remoteNodes.isEmpty())

    {
      isMultiNode = true;
      // Check whether the ORACLE_HOME is on shared path.
      ohOnCfs = crsInfo.isSharedPath(oracleHome, allNodes, localNodeName);
      // Check whether the OLD ORACLE_HOME is on shared path.
      oldOhOnCfs = crsInfo.isSharedPath(new File(oldOh, "cfgtoollogs").getAbsolutePath(), allNodes,
                                          localNodeName);
    }
    if (isLocalNodeSpecified)
    {
      logger.finest("Preparing clone job.");
      cloneJob = cloneDelegate.prepareJob();
      for (Job cJob:cloneJob.getJobs())
      {
        if (cJob instanceof SetupJob)
        {
          // In grid-config mode no clone job is added. Instead, the parent's first
          // `WizardSetupJob` gets `CRS_ADDNODE` set to "false" in its session variables and is
          // queued in its place.
          if (!isGridConfig)
          {
            // add load job
            cdLoadJob =
                new CloneDriverLoadJob(cloneDelegate, setupBean.getCentralInventory().getInventoryLocation());
            cdLoadJob.setHidden(true);             // Hide the load job
            cdLoadJob.setWeightage(0.0f);
            crsSetupJob.add(cdLoadJob);
            cloneSetupJob = (SetupJob)cJob;
            logger.finest("Updating clone job's session details.");
            cloneSetupJob.setSessionDetails(getCRSDetails());
            cloneSetupJob.setWeightage(0.075f);
            updateCloneJobsDescription(cloneSetupJob);
            crsSetupJob.add(cloneSetupJob, true);

            // add unload job
            cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
            cdUnloadJob.setHidden(true);           // Hide the unload job
            cdUnloadJob.setWeightage(0.0f);
            crsSetupJob.add(cdUnloadJob);
          }
          else
          {
            for (Job pJob : parentJobs.getJobs())
            {
              if (pJob instanceof CRSConfigDriver.WizardSetupJob)
              {
                SessionDetails details = ((CRSConfigDriver.WizardSetupJob)pJob).getSessionDetails();
                // The raw `HashMap` is the live variable map of the session details, so the `put`
                // changes the session the wizard setup job will run with.
                HashMap varMap = details.getVariableMap();
                varMap.put("CRS_ADDNODE", "false");
                crsSetupJob.add(pJob);
                break;
              }
            }
          }
        }
        else if (cJob instanceof RootScriptJob)
        {
          rootScriptJob = (RootScriptJob) cJob;
        }
      }
    }
    // As in `prepareCRSJob`, remote nodes count as clean unless grid-config mode finds the new
    // home already registered on any of them.
    boolean areRemoteNodesClean = true;
    if (isGridConfig)
    {
      List<String> nodesWithRegisteredHome =
        WizardHelper.getInstance().getNodesWithRegisteredHome(crsSettings.getOracleHome(), remoteNodes);
      areRemoteNodesClean = nodesWithRegisteredHome.isEmpty();
    }
    CRSAddNodeLoadJob addNodeloadJob = null;
    if (!remoteNodes.isEmpty())
    {
      if (areRemoteNodesClean)
      {
        // All three copy conditions are combined in one test here: standalone flag on, home not
        // shared, and `-noCopy` not given.
        if (Boolean.getBoolean("oracle.installer.remotecopy.standalone") && !ohOnCfs && !Application.isCommandLineSwitchEnabled("-noCopy"))
        {
          String excludeFilePath =
            oracleHome + File.separator + "crs" + File.separator + "install" + File.separator +
            "install.excl";
          String description =
            Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                   "remotecopyJob.description"),
                                                "Copy files to remote nodes", new Object[] { });
          boolean nodeTrimming = isLocalNodeSpecified;
          RemoteCopyJob rcp =
            new RemoteCopyJob("remotecopy", description, 0.2f, oracleHome, oracleBase,
                              remoteNodes.toArray(new String[] { }), excludeFilePath, nodeTrimming);
          rcp.setProgressBar(SetupDriver.getInstance().getProgressUI());
          crsSetupJob.add(rcp);
        }
        // Load the add node driver.
        addNodeloadJob =
          new CRSAddNodeLoadJob(addNodeDelegate, setupBean.getCentralInventory().getInventoryLocation(), setupBean, isSwOnly);
        addNodeloadJob.setHidden(true);        // Hide the load job
        addNodeloadJob.setWeightage(0.0f);
        crsSetupJob.add(addNodeloadJob);
      }

      CRSNodeScalerBean addNodeBean = getCRSNodeScalerBean(getSetupBean(), isSwOnly);

      addNodeDelegate.setSetupBean(addNodeBean);
      logger.log(Level.FINEST, "Start AddNode jobs prepartion.");
      CompositeJob addNodeJobs = addNodeDelegate.prepareJob();
      List<Job> addNodeJobList = addNodeJobs.getJobs();
      for (Job addNodejob : addNodeJobList)
      {
        if (addNodejob instanceof SetupJob &&
            !(addNodejob instanceof CRSNodeScalerDriver.AddNodeSetupJob))
        {
          addNodeSetupJob = (SetupJob) addNodejob;
          if (areRemoteNodesClean)
          {
            addNodejob.setWeightage(0.05f);
            
            // Update AddNode jobs description.
            updateAddnodeJobsDescription((SetupJob)addNodejob);
            crsSetupJob.add(addNodejob, true);
          }
        }
      }

      // The fallback `ADDNODE` job is built only with `-noCopy` and clean remote nodes. Otherwise
      // `addNodeSetupJob` may stay null.
      if (addNodeSetupJob == null)
      {
        boolean noCopy = Application.isCommandLineSwitchEnabled("-noCopy");
        if (noCopy && areRemoteNodesClean)
        {
          addNodeSetupJob =
              new SetupJob("Add Node",
                           Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                                  "ADDNODE_JOB_DESC"),
                                                               "Oracle Addnode Configuration",
                                                               new Object[] { }), 0.90f,
                           getSessionDetails(SetupJob.OUISetupMode.ADDNODE), SetupJob.OUISetupMode.ADDNODE, true,
                           ohOnCfs);
          addNodeSetupJob.setWeightage(0.02f);

          // Update AddNode jobs description.
          updateAddnodeJobsDescription(addNodeSetupJob);
          crsSetupJob.add(addNodeSetupJob, true);
        }
      }
      if (areRemoteNodesClean)
      {
        // `addNodeloadJob` was created in the matching `areRemoteNodesClean` block above, so it is
        // non-null here.
        addNodeloadJob.setAddNodeSetupJob(addNodeSetupJob);
        logger.log(Level.FINEST, "Completed AddNode jobs preparation.");
        CRSAddNodeUnLoadJob addNodeUnoadJob = new CRSAddNodeUnLoadJob(addNodeDelegate);
        addNodeUnoadJob.setHidden(true);
        addNodeUnoadJob.setWeightage(0.0f);
        crsSetupJob.add(addNodeUnoadJob);
      }
      String localNode = MachineInfo.getInstance().getLocalMachineName();
      // The diagnostics job follows the same rule as the software-only path, but with weight 0.2.
      // With neither local nor remote nodes selected, no diagnostics job is added at all.
      if (isLocalNodeSpecified)
      {
        diagsetupToolJob = new CRSDiagsetupToolJob(oracleHome, oracleBase, localNode);
      }
      else
      {
        diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, localNode, allNodes);
        diagsetupToolJob.setOptionalArgs("skipcreate=true");
      }
      diagsetupToolJob.setWeightage(0.2f);
      crsSetupJob.add(diagsetupToolJob);
    }
    else
    {
      if (isLocalNodeSpecified)
      {
        diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, null, null);
        diagsetupToolJob.setWeightage(0.1f);
        crsSetupJob.add(diagsetupToolJob);
      }
    }
    // `-suppressRootMessage` leaves out every root-related job, both automatic execution and
    // manual script display. Only the node-list job below is then added after diagnostics.
    if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage"))
    {
      RootConfigurationSettings rootConfigSettings = setupBean.getRootConfigurationSettings();
      boolean executeRootScript = rootConfigSettings.isExecuteRootScript();
      String description = null;
      // For a home at /u01/gi, for example, the automatic command is "/u01/gi/root.sh -silent",
      // while the manual script list shows only "/u01/gi/root.sh".
      String scriptName = oracleHome + File.separator + "root.sh";
      String rootScriptArgs = "-silent";
      String rootScriptCmd = String.format("%s %s", scriptName, rootScriptArgs);
      String rootScriptId = "crssetup";
      if (!isWinPlatform)
      {
        description =
            Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                   "rootScriptJob.text"),
                                                "Run Root Scripts", new Object[] { crsSetupJob.getDescription() });
      }
      else
      {
        executeRootScript = true;
        description =
            Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                   "oracle.has.crs.WINROOT"),
                                                "Grid Infrastructure Configuration",
                                                  new Object[] { });
      }
      // Automatic execution runs `root.sh` through the root execution job with the credentials
      // from the root configuration settings. Otherwise a `CRSRootScriptJob` lists the scripts for
      // the user to run.
      if (executeRootScript)
      {

        Map<String,DBSettings> databasesMap = setupBean.getGridPatchSettings().getDbDetails();
        // With databases recorded for the patch and zero-downtime patching off, each node gets a
        // stop-database, root and start-database triple, in node order. Each job weighs 0.3
        // divided by the node count. For example, three nodes give nine jobs of 0.1 each, and the
        // total is always 0.9.
        if ((databasesMap != null) && !databasesMap.isEmpty() && !(setupBean.isZeroDowntimeGIPatching()))
        {
          for (String node: allNodes)
          {
            int noOfNodes = allNodes.size();
            // Add StopDatabasesJob
            String stopDBDesc =
              Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                     "stopDBJob.text"),
                                                  "Preparing for patching on node : ", new Object[] { }) + node;
            String stopDBId = "stopDB";
            float weight = 0.3f/noOfNodes;
            GridPatchStopDatabasesJob stopDBJob =
              new GridPatchStopDatabasesJob(stopDBId, stopDBDesc, setupBean, databasesMap, node);
            stopDBJob.setWeightage(weight);
            crsSetupJob.add(stopDBJob);

            // Parallel execution is turned off for the "crssetup" job id, through a property named
            // with that id, so nodes are patched one at a time.
            System.setProperty(String.format("%s:oracle.install.pilot.enableParallelExecutionOfNodes",
                                             rootScriptId), String.valueOf(false));

            // Prepare a job status object.
            JobStatus jobStatus = new JobStatus();
            JobSettings jobSettings = new JobSettings();
            ExecutionInfo executionInfo = new ExecutionInfo();
            // Each per-node root job runs on its single node only, which keeps the stop, root,
            // start sequence on that node before the next node starts.
            executionInfo.setRunOnNodes(Arrays.asList(node));
            executionInfo.setRunAsMethod(ExecutionInfo.RunAsMethod.ROOT);
            executionInfo.setAuthenticationType(ExecutionInfo.AuthenticationType.PASSWORD);
            executionInfo.setSSHKeyPassphrase(null);
            executionInfo.setSSHKeyFilePath(null);

            // Only the `SUDO` and `ROOT` configuration methods set a root execution method and
            // credentials. Any other method leaves them unset in `executionInfo`.
            if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO)
            {
              executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.SUDO);
              executionInfo.setRunAsUserName(rootConfigSettings.getSudoUserName());
              executionInfo.setRunAsUserPassword(rootConfigSettings.getSudoPassword());
              executionInfo.setSudoPath(rootConfigSettings.getSudoProgramPath());
            }
            else if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.ROOT)
            {
              executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.ROOT);
              executionInfo.setRunAsUserPassword(rootConfigSettings.getRootPassword());
            }

            jobSettings.setExecutionInfo(executionInfo);
            jobSettings.setCommand(rootScriptCmd);
            jobStatus.setJobSettings(jobSettings);

            // The description is rebuilt for each node and the node name is appended after the
            // resource text, which is loaded with no format arguments.
            description =
              Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                     "switchGridRootScriptJob.text"),
                                                  "Run Root Scripts on node : ",
                                                  new Object[] { }) + node;
            CRSRootExecutionJob executionJob =
              new CRSRootExecutionJob(rootScriptId, description, 0.3f/noOfNodes, true, true, jobStatus);
            // Confirmation is skipped only for remote nodes, so the local node's root job may
            // still show its confirmation dialog.
            if (!MachineInfo.getInstance().isLocalHost(node))
            {
              executionJob.setSkipConfirmationDialog(true);
            }

            crsSetupJob.add(executionJob);

            // Add StartDatabasesJob
            String startDBDesc =
              Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                     "startDBJob.text"),
                                                  "Finalizing patching on node : ", new Object[] { }) + node;
            String startDBId = "startDB";
            float weightage = 0.3f / noOfNodes;
            GridPatchStartDatabasesJob startDBJob =
              new GridPatchStartDatabasesJob(startDBId, startDBDesc, setupBean, databasesMap, node);
            startDBJob.setWeightage(weightage);
            crsSetupJob.add(startDBJob);
          }
        }
        else
        {
          // Without databases to stop (or with zero-downtime patching), a single root execution
          // job runs the command on all nodes, in the order of `allNodes`, with weight 0.8.
          System.setProperty(String.format("%s:oracle.install.pilot.enableParallelExecutionOfNodes",
                                           rootScriptId), String.valueOf(false));

          // Prepare a job status object.
          JobStatus jobStatus = new JobStatus();
          JobSettings jobSettings = new JobSettings();
          ExecutionInfo executionInfo = new ExecutionInfo();
          executionInfo.setRunOnNodes(allNodes);
          executionInfo.setRunAsMethod(ExecutionInfo.RunAsMethod.ROOT);
          executionInfo.setAuthenticationType(ExecutionInfo.AuthenticationType.PASSWORD);
          executionInfo.setSSHKeyPassphrase(null);
          executionInfo.setSSHKeyFilePath(null);

          if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO)
          {
            executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.SUDO);
            executionInfo.setRunAsUserName(rootConfigSettings.getSudoUserName());
            executionInfo.setRunAsUserPassword(rootConfigSettings.getSudoPassword());
            executionInfo.setSudoPath(rootConfigSettings.getSudoProgramPath());
          }
          else if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.ROOT)
          {
            executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.ROOT);
            executionInfo.setRunAsUserPassword(rootConfigSettings.getRootPassword());
          }

          jobSettings.setExecutionInfo(executionInfo);
          jobSettings.setCommand(rootScriptCmd);
          jobStatus.setJobSettings(jobSettings);

          CRSRootExecutionJob executionJob =
            new CRSRootExecutionJob(rootScriptId, description, 0.8f, true, true, jobStatus);
          crsSetupJob.add(executionJob);
        }
      }
      else
      {
        SetupJob setupJob = null;
        try
        {
          // The setup job is built against the new home only to carry the session for the
          // root-script job. Construction failures are logged and rethrown, so no partial job list
          // is returned.
          setupJob =
              new CRSSetupJob(rootScriptId, "", 0.80F, null, isMultiNode, ohOnCfs,
                              setupBean, oracleHome, oracleBase,
                              remoteNodes.toArray(new String[] { }), null, true);
        }
        catch (SetupDriverException e)
        {
          logger.log(Level.SEVERE, "Could not create the setup job.", e);
          throw e;
        }
        
        String customRootScriptMessage;
        // With more than one node, the message tells the user to run the scripts on the local node
        // first and then on the others in turn. A single node uses the shared default message.
        if (allNodes.size() > 1)
        {
          customRootScriptMessage = 
            Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                   "rootScriptJob.custommessage"),
                                                "Run the scripts on the local node first. After successful completion, run the scripts in sequence on all other nodes.",
                                                new Object[] { });
        }
        else
        {
          customRootScriptMessage = CRSSetupDriver.getCustomRootScriptMessage(setupBean);
        }
        crsRootScriptJob = new CRSRootScriptJob(setupJob, description, executeRootScript, setupBean, customRootScriptMessage);

        List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
        // One script entry, `root.sh` on every node in `allNodes`, replaces whatever scripts the
        // setup job itself would report.
        rootScripts.add(new OiifmRootShInfo(scriptName, allNodes.toArray(new String[] { })));
        crsRootScriptJob.setRootScripts(rootScripts.toArray(new OiifmIRootShInfo[] { }));
        crsSetupJob.add(crsRootScriptJob);
      }
    }

    // Update ORACLE_HOME node list in central inventory
    Map<List<String>, List<String>> hostsNodelistMap = new HashMap<List<String>, List<String>>();

    // Every node in `allNodes` is mapped to that same full list, so each host is given the
    // complete node list.
    hostsNodelistMap.put(allNodes, allNodes);
    final String oracleHomeF = oracleHome;

    // The node-list job is built for the old home but reports the new home through
    // `getOracleHomeForAPI`. With `setDoNotUpdateNodeList(true)` below, the old home's node list
    // is left as it is.
    UpdateNodelistJob oForOldHome =
      new UpdateNodelistJob(oldOh, localNodeName, false, oldOhOnCfs, false, invLoc) {
      protected String getOracleHomeForAPI()
      {
        return oracleHomeF;
      }
    };

    oForOldHome.setHostsNodelistMap(hostsNodelistMap);
    // Do not update the node list of the old home.
    oForOldHome.setDoNotUpdateNodeList(true);
    crsSetupJob.add(oForOldHome);

    // This path returns its own composite without going through the end of `prepareJob`, so it is
    // calibrated here; `setup` calibrates it again.
    crsSetupJob.calibrate();
    return crsSetupJob;
  }

  /*
   * Prepares the jobs for patching Oracle Restart in legacy mode.
   */
  private CompositeJob prepareSIHAPatchJob(boolean isGridConfig) throws SetupDriverException
  {
    // Prepare for grid patching.
    CompositeJob parentJobs = super.prepareJob();

    // Legacy Oracle Restart patch on the local host only. The steps are: clone the new home (or
    // reuse the parent's wizard job), add diagnostics, run or show `root.sh` on the local host,
    // then register the new home against the old one.
    CompositeJob crsSetupJob = new CompositeJob();
    CloneDriverLoadJob cdLoadJob = null;
    CompositeJob cloneJob = null;
    CloneDriverUnLoadJob cdUnloadJob = null;
    SetupJob cloneSetupJob = null;

    CRSRootScriptJob crsRootScriptJob = null;

    isSwOnly = true;
    String localHost = MachineInfo.getInstance().getLocalMachineName();

    String invLoc = getSetupBean().getCentralInventory().getInventoryLocation();
    String oldOh = getSetupBean().getActiveCRSLocation();
    logger.finest("Preparing clone job.");
    cloneJob = cloneDelegate.prepareJob();
    RootScriptJob rootScriptJob = null;
    for (Job cJob:cloneJob.getJobs())
    {
      if (cJob instanceof SetupJob)
      {
        // Grid-config mode again swaps the clone jobs for the parent's first `WizardSetupJob`,
        // with `CRS_ADDNODE` set to "false".
        if (!isGridConfig)
        {
          // add load job
          cdLoadJob =
              new CloneDriverLoadJob(cloneDelegate, setupBean.getCentralInventory().getInventoryLocation());
          cdLoadJob.setHidden(true);             // Hide the load job
          cdLoadJob.setWeightage(0.0f);
          crsSetupJob.add(cdLoadJob, true);

          cloneSetupJob = (SetupJob)cJob;
          logger.finest("Updating clone job's session details.");
          cloneSetupJob.setSessionDetails(getCRSDetails());
          cloneSetupJob.setWeightage(0.075f);
          updateCloneJobsDescription(cloneSetupJob);
          crsSetupJob.add(cloneSetupJob, true);

          // add unload job
          cdUnloadJob = new CloneDriverUnLoadJob(cloneDelegate);
          cdUnloadJob.setHidden(true);           // Hide the unload job
          cdUnloadJob.setWeightage(0.0f);
          crsSetupJob.add(cdUnloadJob, true);
        }
        else
        {
          for (Job pJob : parentJobs.getJobs())
          {
            if (pJob instanceof CRSConfigDriver.WizardSetupJob)
            {
              SessionDetails details = ((CRSConfigDriver.WizardSetupJob)pJob).getSessionDetails();
              HashMap varMap = details.getVariableMap();
              varMap.put("CRS_ADDNODE", "false");
              crsSetupJob.add(pJob);
              break;
            }
          }
        }

      }
      else if (cJob instanceof RootScriptJob)
      {
        rootScriptJob = (RootScriptJob) cJob;
      }
    }

    // Add the VC runtime install tool.
    if (isWinPlatform)
    {
      String oracleHome = setupBean.getHaInstallSettings().getOracleHome();
      String localNode = MachineInfo.getInstance().getLocalMachineName();
      List<String> nodes = new ArrayList<String>();
      nodes.add(localNode);
      VCRedToolJob vcRedToolJob = new VCRedToolJob(oracleHome, nodes);
      vcRedToolJob.setHidden(true);
      vcRedToolJob.setWeightage(0.0f);
      crsSetupJob.add(vcRedToolJob, true);
    }

    // Add the diag setup tool job.
    String oracleHome = setupBean.getCrsInstallSettings().getOracleHome();
    String oracleBase = setupBean.getCrsInstallSettings().getOracleBase();
    // Diagnostics for the local home only, with both node arguments null and weight 0.35.
    DiagsetupToolJob diagsetupToolJob = new DiagsetupToolJob(oracleHome, oracleBase, null, null);
    diagsetupToolJob.setWeightage(0.35f);
    crsSetupJob.add(diagsetupToolJob, true);
    
    if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage"))
    {
      RootConfigurationSettings rootConfigSettings =
        setupBean.getRootConfigurationSettings();
      boolean executeRootScript = rootConfigSettings.isExecuteRootScript();
      String description = null;
      String scriptName = oracleHome + File.separator + "root.sh";
      String rootScriptId = "hasetup";
      if (!isWinPlatform)
      {
        description =
            Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                   "rootScriptJob.text"),
                                                "Run Root Scripts", new Object[] { crsSetupJob.getDescription() });
      }
      else
      {
        executeRootScript = true;
        description =
            Application.getInstance().getString(ResourceURL.resURL(CommonDialogLabelResID.class.getName(),
                                                                   "oracle.has.crs.WINROOT"),
                                                "Grid Infrastructure Configuration", new Object[] { });
      }
      if (executeRootScript)
      {
        // The parallel-execution property is turned off for the "hasetup" job id. The execution
        // job then runs on the local host alone.
        System.setProperty(String.format("%s:oracle.install.pilot.enableParallelExecutionOfNodes",
                                                      rootScriptId), String.valueOf(false));
        // Prepare a job status object.
        JobStatus jobStatus = new JobStatus();
        JobSettings jobSettings = new JobSettings();
        ExecutionInfo executionInfo = new ExecutionInfo();
        executionInfo.setRunOnNodes(Arrays.asList(localHost));
        executionInfo.setRunAsMethod(ExecutionInfo.RunAsMethod.ROOT);
        executionInfo.setAuthenticationType(ExecutionInfo.AuthenticationType.PASSWORD);
        executionInfo.setSSHKeyPassphrase(null);
        executionInfo.setSSHKeyFilePath(null);

        if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO)
        {
          executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.SUDO);
          executionInfo.setRunAsUserName(rootConfigSettings.getSudoUserName());
          executionInfo.setRunAsUserPassword(rootConfigSettings.getSudoPassword());
          executionInfo.setSudoPath(rootConfigSettings.getSudoProgramPath());
        }
        else if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.ROOT)
        {
          executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.ROOT);
          executionInfo.setRunAsUserPassword(rootConfigSettings.getRootPassword());
        }

        jobSettings.setExecutionInfo(executionInfo);
        // Unlike the cluster patch, the automatic command here is the bare `root.sh` path, with no
        // "-silent" argument.
        jobSettings.setCommand(scriptName);
        jobStatus.setJobSettings(jobSettings);
        CRSRootExecutionJob executionJob =
          new CRSRootExecutionJob(rootScriptId, description, 0.8f, true, true, jobStatus);
        crsSetupJob.add(executionJob);
      }
      else
      {
        SetupJob setupJob = null;
        try
        {
          // The setup job passes null for its node array and false for the shared-home flag, since
          // only the local host is patched.
          setupJob =
              new CRSSetupJob(rootScriptId, "", 0.80F, null, isMultiNode, false,
                              setupBean, oracleHome, oracleBase,
                              null , null, true);
        }
        catch (SetupDriverException e)
        {
          logger.log(Level.SEVERE, "Could not create the setup job.", e);
          throw e;
        }      
        String customRootScriptMessage = CRSSetupDriver.getCustomRootScriptMessage(setupBean);
        crsRootScriptJob = new CRSRootScriptJob(setupJob, description, executeRootScript, setupBean, customRootScriptMessage);

        List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
        rootScripts.add(new OiifmRootShInfo(scriptName, new String[] { localHost }));
        crsRootScriptJob.setRootScripts(rootScripts.toArray(new OiifmIRootShInfo[] { }));
        crsSetupJob.add(crsRootScriptJob);
      }
    }

    // Update ORACLE_HOME node list in central inventory
    Map<List<String>, List<String>> hostsNodelistMap = new HashMap<List<String>, List<String>>();

    // The local host is mapped to a null node list, unlike the cluster patch which maps all nodes
    // to the full list.
    hostsNodelistMap.put(Arrays.asList(localHost), null);
    final String oracleHomeF = oracleHome;

    UpdateNodelistJob oForOldHome =
      new UpdateNodelistJob(oldOh, localHost, false, false, false, invLoc) {
      protected String getOracleHomeForAPI()
      {
        return oracleHomeF;
      }
    };

    oForOldHome.setHostsNodelistMap(hostsNodelistMap);
    oForOldHome.setDoNotUpdateNodeList(true);
    crsSetupJob.add(oForOldHome);

    crsSetupJob.calibrate();
    return crsSetupJob;
  }
  
  private CompositeJob prepareGridPatchRollbackJob() throws SetupDriverException
  {

    // Rollback from the current home back to the home named by the `oldHome` argument.
    // `rootcrs.sh` in the current home runs with `-prepatch` and then `-postpatch`, each with
    // `-rollback`, on every node being rolled back.
    CompositeJob crsSetupJob = new CompositeJob();
    PatchRollbackRootScriptJob crsRootScriptJob = null;

    CommandLineArgumentHandler cmdHandler = CommandLineArgumentHandler.getInstance();
    CRSInfo crsInfo = CRSInfo.getInstance();

    CRSSetupBean crsConfigBean = getSetupBean();
    CRSInstallSettings crsSettings = crsConfigBean.getCrsInstallSettings();
    String oldOracleHome = cmdHandler.getArgumentValue("oldHome");
    String oracleHome = crsSettings.getOracleHome();
    // The base is looked up from the inventory entry of the old home, not from the install
    // settings.
    String oracleBase = InventoryInfo.getInstance().getBaseForLocation(oldOracleHome);
    List<ClusterNode> clusterNodes = setupBean.getCrsInstallSettings().getClusterConfig().getClusterNodes();
    List<String> nodesToRollback = new ArrayList<String>();
    // Node names come from the cluster configuration. An empty list falls back to the active
    // cluster nodes of the current home when the cluster is configured.
    if (clusterNodes != null && !clusterNodes.isEmpty())
    {
      for (ClusterNode clusterNode : clusterNodes)
      {
        nodesToRollback.add(clusterNode.getName());
      }
    }
    List<String> nodes = new ArrayList<String>();
    String localNodeName = MachineInfo.getInstance().getLocalMachineName();
    // isCRSConfigured() can throw a InstallException
    try
    {
      // With the cluster not configured, only the local node is rolled back. If detection throws,
      // `nodes` stays empty and no node is targeted.
      if (crsInfo.isCRSConfigured())
      {
        if (nodesToRollback != null && !nodesToRollback.isEmpty())
        {
          nodes = nodesToRollback;
        }
        else
        {
          nodes = crsInfo.getActiveClusterNodes(oracleHome);
        }
      }
      else
      {
        nodes.add(localNodeName);
      }
    }
    catch (InstallException e)
    {
      logger.log(Level.WARNING, "Failed to determine if CRS is configured");
    }
    isSwOnly = true;
    List<String> remoteNodes = new ArrayList<String>();
    if (nodes != null && !nodes.isEmpty())
    {
      // Collect the remote nodes.
      for (String node : nodes)
      {
        if (!MachineInfo.getInstance().isLocalHost(node))
        {
          remoteNodes.add(node);
        }
      }
    }
    boolean ohOnCfs = false;
    // `isMultiNode` and the shared check depend on finding at least one remote node. The shared
    // check covers the old home across the nodes being rolled back.
    if (!remoteNodes.isEmpty())
    {
      isMultiNode = true;
      // Check whether the old ORACLE_HOME is on shared path.
      ohOnCfs = crsInfo.isSharedPath(oldOracleHome, nodes, localNodeName);
    }


    // Prepare for grid patch rollback.
    String rootCRSScript =
        oracleHome + File.separator + "crs" + File.separator + "install" + File.separator +
        "rootcrs.sh";
    if (!Application.isCommandLineSwitchEnabled("-suppressRootMessage"))
    {
      RootConfigurationSettings rootConfigSettings = setupBean.getRootConfigurationSettings();
      boolean executeRootScript = rootConfigSettings.isExecuteRootScript();
      String description = null;
      // For example, with the old home /u01/old, the pre-patch command reads
      // "<home>/crs/install/rootcrs.sh -prepatch -dstcrshome /u01/old -rollback". The post-patch
      // command differs only in its second word.
      String prepatchScript = rootCRSScript + " -prepatch -dstcrshome " + oldOracleHome + " -rollback";
      String postpatchScript = rootCRSScript + " -postpatch -dstcrshome " + oldOracleHome + " -rollback";
      String rootScriptId = "crssetup";
      description =
          Application.getInstance().getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                                 "rootScriptJob.text"),
                                              "Run Root Scripts", new Object[] { crsSetupJob.getDescription() });
      if (executeRootScript)
      {
        System.setProperty(String.format("%s:oracle.install.pilot.enableParallelExecutionOfNodes",
                                         rootScriptId), String.valueOf(false));

        // Prepare a job status object.
        JobStatus jobStatus = new JobStatus();
        JobSettings jobSettings = new JobSettings();
        ExecutionInfo executionInfo = new ExecutionInfo();
        executionInfo.setRunOnNodes(nodes);
        executionInfo.setRunAsMethod(ExecutionInfo.RunAsMethod.ROOT);
        executionInfo.setAuthenticationType(ExecutionInfo.AuthenticationType.PASSWORD);
        executionInfo.setSSHKeyPassphrase(null);
        executionInfo.setSSHKeyFilePath(null);

        if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.SUDO)
        {
          executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.SUDO);
          executionInfo.setRunAsUserName(rootConfigSettings.getSudoUserName());
          executionInfo.setRunAsUserPassword(rootConfigSettings.getSudoPassword());
          executionInfo.setSudoPath(rootConfigSettings.getSudoProgramPath());
        }
        else if (rootConfigSettings.getConfigMethod() == RootConfigurationSettings.ConfigMethod.ROOT)
        {
          executionInfo.setRootExecutionMethod(ExecutionInfo.RootExecutionMethod.ROOT);
          executionInfo.setRunAsUserPassword(rootConfigSettings.getRootPassword());
        }

        jobSettings.setExecutionInfo(executionInfo);
        // Both steps go into one command string joined by "&&", run by one execution job across
        // all rollback nodes with parallel execution off.
        jobSettings.setCommand(prepatchScript + "&&" + postpatchScript);
        jobStatus.setJobSettings(jobSettings);

        CRSRootExecutionJob executionJob =
          new CRSRootExecutionJob(rootScriptId, description, 0.8f, true, true, jobStatus);
        crsSetupJob.add(executionJob);
      }
      else
      {
        SetupJob setupJob = null;
        try
        {
          // If CRSSetupJob cannot be built, the error is logged and passed on to the caller.
          setupJob =
              new CRSSetupJob(rootScriptId, "", 0.80F, null, isMultiNode, ohOnCfs,
                              setupBean, oldOracleHome, oracleBase,
                              nodes.toArray(new String[] { }), null, true);
        }
        catch (SetupDriverException e)
        {
          logger.log(Level.SEVERE, "Could not create the setup job.", e);
          throw e;
        }
        
        String customRootScriptMessage;
        if (nodes.size() > 1)
        {
          customRootScriptMessage = 
            Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(),
                                                                   "rootScriptJob.custommessage"),
                                                "Run the scripts on the local node first. After successful completion, run the scripts in sequence on all other nodes.",
                                                new Object[] { });
        }
        else
        {
          customRootScriptMessage = CRSSetupDriver.getCustomRootScriptMessage(setupBean);
        }
        crsRootScriptJob =
          new PatchRollbackRootScriptJob(setupJob, description, executeRootScript, setupBean, customRootScriptMessage);

        List<OiifmIRootShInfo> rootScripts = new ArrayList<OiifmIRootShInfo>();
        // The two script entries keep the pre-patch step first, and both cover the same node list.
        // `showTextually` numbers them 1 and 2 in this order.
        rootScripts.add(new OiifmRootShInfo(prepatchScript, nodes.toArray(new String[] { })));
        rootScripts.add(new OiifmRootShInfo(postpatchScript, nodes.toArray(new String[] { })));
        crsRootScriptJob.setRootScripts(rootScripts.toArray(new OiifmIRootShInfo[] { }));
        crsSetupJob.add(crsRootScriptJob);
      }
    }
    crsSetupJob.calibrate();
    return crsSetupJob;
  }


  /**
   * Populate and return the CRSNodeScalerBean instance, which is used for addnode
   * @param crsConfigBean the CRSSetupBean object passed during setup driver load
   * @param isSwOnly indicates whether to perform a software-only operation.
   * @return the CRSNodeScalerBean, which should be used to setup a session
   */
  public static CRSNodeScalerBean getCRSNodeScalerBean(CRSSetupBean crsConfigBean, boolean isSwOnly)
  {
    // Builds a new node scaler bean from the grid install settings. Every cluster node except the
    // local machine becomes a new node, and its public names, virtual names, roles and sites are
    // collected into parallel arrays. The cluster node objects are the ones in the setup bean's
    // cluster configuration, so the virtual-name changes below also change that configuration.
    logger.entering(CLASS_NAME, "getCRSNodeScalerBean");
    // AHF locations are copied only when the preference "oracle.install.crs.enableAHFLocations"
    // parses as true.
    boolean isAHFLocationsEnabled = Boolean.parseBoolean(PreferenceHelper.getProperty("oracle.install.crs.enableAHFLocations"));

    CRSNodeScalerBean addNodeBean = new CRSNodeScalerBean();
    CRSInstallSettings crsSettings = crsConfigBean.getCrsInstallSettings();

    addNodeBean.setClusterConfig(crsSettings.getClusterConfig());
    addNodeBean.setClusterType(crsSettings.getClusterType());
    addNodeBean.setOracleHome(crsSettings.getOracleHome());
    addNodeBean.setDHCPEnabled(crsSettings.getUseDHCP());

    addNodeBean.setRootConfigurationSettings(crsConfigBean.getRootConfigurationSettings());

    addNodeBean.setOracleBase(crsSettings.getOracleBase());

    List<String> clusterNewNodes = new ArrayList<String>();
    List<String> clusterNewVips = new ArrayList<String>();
    List<String> clusterNewNodeRoles = new ArrayList<String>();
    List<String> clusterNewSites = new ArrayList<String>();
    List<ClusterNode> cluserNodes =
      crsSettings.getClusterConfig().getClusterNodes();
    String localMachineName = MachineInfo.getInstance().getLocalMachineName();
    boolean isAddnode = crsConfigBean.getInstallOption() == CRSSetupBean.InstallOption.CRS_ADDNODE;

    boolean isExtendedCluster = false;
    // The extended-cluster check against the running cluster is made only for add-node installs.
    // Other options rely on the cluster type in the settings.
    if (isAddnode)
    {
      isExtendedCluster = CRSInfo.getInstance().isExtendedCluster();
    }

    // The local node is recognised by a case-insensitive match of `getName(false)` against the
    // local machine name, so "NODE1" and "node1" are the same node here.
    for (ClusterNode node : cluserNodes)
    {
      // Do not add the local node to the list of new nodes.
      if (!node.getName(false).equalsIgnoreCase(localMachineName))
      {
        // For RIM nodes of a big cluster, set the virtual names to empty.
        if ((crsSettings.getClusterType() == CRSInstallSettings.ClusterType.BIG &&
             node.getNodeType() == ClusterNode.NodeType.RIM))
        {
          if (node instanceof SingleClusterNode)
          {
            ((SingleClusterNode)node).setVirtualHostName("");
          }
          else if (node instanceof MultiClusterNode)
          {
            ((MultiClusterNode)node).setVipSuffix("");
          }
        }
        else if (addNodeBean.isDHCPEnabled())
        {
          if (node instanceof SingleClusterNode)
          {
            ((SingleClusterNode)node).setVirtualHostName("AUTO");
          }
          else if (node instanceof MultiClusterNode)
          {
            ((MultiClusterNode)node).setVipSuffix("AUTO");
          }
        }

        if (node instanceof SingleClusterNode)
        {
          clusterNewNodes.add(((SingleClusterNode)node).getPublicNodeName(false));
        }
        else if (node instanceof MultiClusterNode)
        {
          // A `MultiClusterNode` adds all its public and virtual names, so the arrays can hold
          // more entries than there are cluster nodes.
          clusterNewNodes.addAll(((MultiClusterNode)node).getAllPublicNodeNames(false));
        }
        if (node instanceof SingleClusterNode)
        {
          clusterNewVips.add(((SingleClusterNode)node).getVirtualHostName(false));
        }
        else if (node instanceof MultiClusterNode)
        {
          clusterNewVips.addAll(((MultiClusterNode)node).getAllVirtualHostNames(false));
        }

        // Roles are skipped for software-only beans, so the roles array can be empty while the
        // names array is not. A node with no type set counts as HUB: nodes [local, n2 (HUB), n3
        // (none)] give roles [HUB, HUB] in their string form.
        if (!isSwOnly)
        {
          ClusterNode.NodeType nodeType = node.getNodeType();
          // If the node type was not set explicitly, then we make it a HUB node.
          if (nodeType == null)
          {
            nodeType = ClusterNode.NodeType.HUB;
          }
          clusterNewNodeRoles.add(nodeType.toString());
        }
        // A site is added for an extended cluster type only when not software-only, and for an
        // add-node into a running extended cluster regardless of `isSwOnly`.
        if ((crsSettings.getClusterType() == CRSInstallSettings.ClusterType.EXTENDED && !isSwOnly) ||
            (isAddnode && isExtendedCluster))
        {
          clusterNewSites.add(node.getSite());
        }
      }
    }

    addNodeBean.setClusterNewNodes(clusterNewNodes.toArray(new String[] { }));
    addNodeBean.setClusterNewVirtualHostnames(clusterNewVips.toArray(new String[] { }));
    addNodeBean.setClusterNewNodeRoles(clusterNewNodeRoles.toArray(new String[] { }));
    addNodeBean.setClusterNewNodeSites(clusterNewSites.toArray(new String[] { }));

    if (isAHFLocationsEnabled)
    {
      addNodeBean.setAHFInstallLocation(crsConfigBean.getAHFInstallLocation());
      addNodeBean.setAHFRepositoryLocation(crsConfigBean.getAHFRepositoryLocation());
    }

    logger.exiting(CLASS_NAME, "getCRSNodeScalerBean");
    return addNodeBean;
  }


  /**
   * @return SessionDetails for the CRS session
   * @throws SetupDriverException
   */
  @Override
  public SessionDetails getCRSDetails() throws SetupDriverException
  {
    try
    {
      // Starts from the parent's grid session details and adds `ORACLE_HOME_NAME`. When the
      // install settings or cluster configuration are missing, the node list is null and the name
      // is computed as if there were no remote nodes.
      SessionDetails sd = super.getCRSDetails();
      List<String> nodes = null;

      CRSInstallSettings crsBean = setupBean.getCrsInstallSettings();
      if (crsBean != null)
      {
        ClusterConfig clusterConfig = crsBean.getClusterConfig();
        if (clusterConfig != null)
        {
          nodes = clusterConfig.getPublicNodeNames(false);
        }
      }

      setOracleHomeName(sd, nodes);

      return sd;
    }
    catch (SetupDriverException sdex)
    {
      logger.log(Level.SEVERE, "SetupDriveException while computing CRS session details.", sdex);
      throw sdex;
    }
  }

  private SessionDetails getHASessionDetails() throws SetupDriverException
  {
    try
    {
      // HA session details from the HA driver, with the same `ORACLE_HOME_NAME` rule applied to an
      // empty node list.
      SessionDetails sd = haSetupDriver.getHADetails();

      setOracleHomeName(sd, null);

      return sd;
    }
    catch (SetupDriverException sdex)
    {
      logger.log(Level.SEVERE, "SetupDriveException while computing HA session details.", sdex);
      throw sdex;
    }
  }

  
  @Override
  public SessionDetails getSessionDetails(SetupJob.OUISetupMode setupMode) throws SetupDriverException
  {
    // `ADDNODE` details always come from the node scaler delegate, using its current bean. Other
    // modes choose HA details for HA configuration or HA upgrade, and grid details otherwise.
    if (setupMode == SetupJob.OUISetupMode.ADDNODE)
    {
      return addNodeDelegate.getSessionDetails(setupMode);
    }
    CRSSetupBean.InstallOption instOpt = setupBean.getInstallOption();
    CRSSetupBean.UpgradeOption upgdOpt = setupBean.getUpgradeOption();
    SessionDetails sd = null; 
    if ( (instOpt == CRSSetupBean.InstallOption.HA_CONFIG) || (upgdOpt == CRSSetupBean.UpgradeOption.HA_UPGRADE) )
    {
      sd = getHASessionDetails();
    }
    else
    {
      sd = getCRSDetails();
    }

    return sd;
  }

  /**
   * This is an overriden method. It does nothing, so no logs are copied on shutdown by this driver.
   **/
  @Override
  protected void registerShutdownActionToCopyLogs(String invLoc)
  { // Do nothing
  }


  private void updateHelpTopics()
  {
    Application application = Application.getInstance();
    // Ties each install-option control of the options screen to its help topic id. It is only
    // called in interactive mode.
    HelpManager helpManager = application.getHelpManager();

    helpManager.setHelpTopic("InstallOptionsUI", "gridsetup_selectconfigurationoption");
    helpManager.setHelpTopic("InstallOptionsUI.rdoCreateCRSType",
                             "gridsetup_selectconfigurationoption_createCRS");
    helpManager.setHelpTopic("InstallOptionsUI.rdoUpgradeCRSType",
                             "gridsetup_selectconfigurationoption_upgradeCRS");
    helpManager.setHelpTopic("InstallOptionsUI.rdoCreateHAType",
                             "gridsetup_selectconfigurationoption_createHA");
    helpManager.setHelpTopic("InstallOptionsUI.rdoCreateCRSSoftwareType",
                             "gridsetup_selectconfigurationoption_crsSWOnly");
    helpManager.setHelpTopic("InstallOptionsUI.rdoAddnodeType",
                             "gridsetup_selectconfigurationoption_addnodeType");
    helpManager.setHelpTopic("InstallOptionsUI.rdoDeletenodeType",
                             "gridsetup_selectconfigurationoption_deletenodeType");
    helpManager.setHelpTopic("InstallOptionsUI.rdoSwitchCRSType",
                             "gridsetup_selectconfigurationoption_patch");
    helpManager.setHelpTopic("InstallOptionsUI.cbxZDGIP",
                             "gridsetup_selectconfigurationoption_patchZeroDowntime");
    helpManager.setHelpTopic("InstallOptionsUI.cbxSkipDriverUpdate",
                             "gridsetup_selectconfigurationoption_patchACFS");
  }

  public String getLocalMachineName()
  {
      return MachineInfo.getInstance().getLocalMachineName();
  }
  /**
   * set the ORACLE_HOME_NAME to the session details
   * 
   * @param sessionDetails
   */
  private void setOracleHomeName(SessionDetails sessionDetails, List<String> nodes)
  {
    // set ORACLE_HOME_NAME in session details
    // for cmd line passsed home name, use it
    InventoryInfo invInfo = InventoryInfo.getInstance();
    // A home name given on the command line is used as is. Otherwise the name is computed from the
    // remote nodes of the list with the prefix "OraGI", the major version and "Home", so
    // `computeOracleHomeName` can choose a name for those nodes.
    String presetHomeName = invInfo.getPresetHomeName();
    if (presetHomeName != null)
    {
        logger.info("setting ORACLE_HOME_NAME=" + presetHomeName + ". Passed from command line");
        sessionDetails.getVariableMap().put("ORACLE_HOME_NAME", presetHomeName);
    }
    else
    {
        // determine from the node list
        List<String> remoteNodes = new ArrayList<String>();
        if (nodes != null && !nodes.isEmpty())
        {
          // Collect the remote nodes.
          for (String node : nodes)
          {
            if (!MachineInfo.getInstance().isLocalHost(node))
            {
              remoteNodes.add(node);
            }
          }
        }
        String homeNamePrefix = "OraGI" + InstallConstants.VERSION.getMajor() + "Home";
        String oracleHomeName = invInfo.computeOracleHomeName(remoteNodes, homeNamePrefix);
        logger.info("Computed ORACLE_HOME_NAME = " + oracleHomeName);
        sessionDetails.getVariableMap().put("ORACLE_HOME_NAME", oracleHomeName);
    }
  }

  /**
   * This job is responsible for Loading the Clone Driver and set the required Properties
   **/
  class CloneDriverLoadJob extends Job implements Callable<Void>
  {
    /**
     * Its own class name and logger hide the outer driver's inside this job.
     */
    private final String CLASS_NAME = CloneDriverLoadJob.class.getName();
    private final Logger logger = Logger.getLogger(CLASS_NAME);

    private String inventoryLoc;
    private OracleCloneDriver cloneDelegate;

    public CloneDriverLoadJob(OracleCloneDriver cloneDriver, String inventoryLoc) throws SetupDriverException
    {
      super("Load Clone Driver", "This job loads the clone driver");
      cloneDelegate = cloneDriver;
      this.inventoryLoc = inventoryLoc;
    }

    @Override
    public Callable<?> getWork()
    {
      return this;
    }

    @Override
    public Void call() throws Exception
    {
      logger.entering(CLASS_NAME, "call");

      setStatus(Status.INPROGRESS);

      // Paths are built from the `ORACLE_HOME` system property: the installer location is
      // `<home>/oui`, its startup location `<home>/oui/bin`, and the parameter file
      // `<home>/clone/clone_oraparam.ini`.
      String OH = System.getProperty("ORACLE_HOME");
      File fOUILoc = new File(OH, "oui");
      File fParamFile = new File(OH, "clone" + File.separator + "clone_oraparam.ini");
      File fStartupLoc = new File(fOUILoc, "bin");

      // Reset the ora param file firstly
      InstallManager.getInputs().resetOraParam();

      // The parameter inputs are reset before the installer properties point at the clone's
      // parameter file. The clone driver's `load`, called later, reads these properties.
      System.setProperty("oracle.installer.paramFile", fParamFile.getAbsolutePath());
      System.setProperty("oracle.installer.oui_loc", fOUILoc.getAbsolutePath());
      System.setProperty("oracle.installer.startup_location", fStartupLoc.getAbsolutePath());
      // Tell the installer not to remove its temporary files on exit
      System.setProperty("oracle.installer.cleanUpOnExit", "false");

      GoldImageInfo goldImageInfo = GoldImageInfo.getInstance();
      // Only a fresh image is marked as cloned. Later runs of the setup driver see a cloned image
      // and take the normal flow.
      boolean isImageFresh = goldImageInfo.isFresh();

      if(isImageFresh)
      {
        //This will change the status from fresh to cloned so that subsequent run of setup driver will take normal flow.
        GoldImageUtil goldImageUtil = GoldImageUtil.getInstance();
        goldImageUtil.markAsCloned();
      }

      // Delete the META-INF directory.
      File metaInfDir = new File(OH, "META-INF");
      // The image's META-INF directory is removed recursively before cloning. An absent directory
      // needs no action.
      if(metaInfDir.exists())
      {
        boolean recursive = true;
        FileInfo.deleteDir(metaInfDir.getAbsolutePath(), recursive);
      }

      File jreFile = null;
      try
      {
        jreFile = new File(OH + File.separator + "JRE");
      }
      catch (NullPointerException e)
      {
        logger.log(Level.FINEST, "Could not check if the JRE location exists.", e);
      }
      
      // Only need to take action to correct directory situation if
      // JRE exists AND is not a symlink: in this case, switch
      // location with JRE.bak
      if (jreFile != null && jreFile.exists() && (!Files.isSymbolicLink(jreFile.toPath())) ) 
      {
        File jreFileBak = null;
        try
        {
          jreFileBak = new File(OH + File.separator + "JRE.bak");
        }
        catch (NullPointerException e)
        {
          logger.log(Level.FINEST, "Could not check if the JRE backup location exists.", e);
        }
        
        if(jreFileBak != null)
        {
          if(jreFileBak.exists())
          {
            logger.log(Level.INFO, "JRE.bak already exists.");
        
            // `Files.move` with `REPLACE_EXISTING` cannot replace a non-empty directory. So an
            // existing JRE.bak is first moved onto a fresh empty temporary file in the home, and
            // that tree is then deleted. This leaves the JRE.bak name free for the move below.
            File tmpFile = File.createTempFile("JRE_", ".bak", new File(OH));        
            java.nio.file.Files.move(jreFileBak.toPath(), tmpFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            FileSystem.delete(tmpFile);
          }
        
          logger.log(Level.INFO, String.format("Moving %s into %s", jreFile.getPath(), jreFileBak.getPath()));
          java.nio.file.Files.move(jreFile.toPath(), jreFileBak.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
      }
      
      // The delegate needs the inventory location before `load`. A load failure is logged and
      // rethrown, so `setup` passes it to this job's `handleException` and the job's status is not
      // set to `SUCCEEDED`.
      cloneDelegate.setInventoryLoc(inventoryLoc);
      try
      {
        cloneDelegate.load();
      }
      catch (SetupDriverException sdex)
      {
        logger.log(Level.SEVERE, "SetupDriverException occurred in oracle clone driver load method.",
                   sdex);
        throw sdex;
      }
      // Set only after a successful load, once the clone driver is ready.
      System.setProperty("oracle.installer.silentLogs", Boolean.FALSE.toString());
      setStatus(Status.SUCCEEDED);

      logger.exiting(CLASS_NAME, "call");
      return null;
    }
  }

  /**
   * This job is responsible for UnLoading the Clone Driver
   **/
  class CloneDriverUnLoadJob extends Job implements Callable<Void>
  {
    private final String CLASS_NAME = CloneDriverUnLoadJob.class.getName();
    private final Logger logger = Logger.getLogger(CLASS_NAME);

    private OracleCloneDriver cloneDelegate;

    public CloneDriverUnLoadJob(OracleCloneDriver cloneDriver) throws SetupDriverException
    {
      super("UnLoad Clone Driver", "This job unloads the clone driver");
      cloneDelegate = cloneDriver;
    }

    @Override
    public Callable<?> getWork()
    {
      return this;
    }

    @Override
    public Void call() throws Exception
    {
      logger.entering(CLASS_NAME, "call");

      setStatus(Status.INPROGRESS);
      try
      {
          boolean isSetupWizard = true;
          // Unloads with the setup-wizard flag set to true. A failure is logged and rethrown
          // before the installer is disposed or the session type reset.
          cloneDelegate.unload(isSetupWizard);
      }
      catch (SetupDriverException sdex)
      {
        logger.log(Level.SEVERE, "SetupDriverException occurred in oracle clone driver unload method.",
                   sdex);
        throw sdex;
      }
      
      // The installer instance is disposed and the session type is set back to "Install", so later
      // jobs do not run inside the clone session.
      InstallManager.getInstaller().dispose();
      System.setProperty("oracle.installer.sessionType", "Install");
      setStatus(Status.SUCCEEDED);

      logger.exiting(CLASS_NAME, "call");
      return null;
    }
  }
  
  class ConfigWizardDriverLoadJob extends Job implements Callable<Void>
  {
    private final String CLASS_NAME = ConfigWizardDriverLoadJob.class.getName();
    private final Logger logger = Logger.getLogger(CLASS_NAME);

    @Override
    public Callable<?> getWork()
    {
      return this;
    }

    @Override
    public Void call() throws Exception
    {
      logger.entering(CLASS_NAME, "call");
      setStatus(Status.INPROGRESS);
      // Its only effect is the session type property. It is queued with zero weight just before
      // the configuration jobs that read it.
      System.setProperty("oracle.installer.sessionType", "Install");
      setStatus(Status.SUCCEEDED);
      logger.exiting(CLASS_NAME, "call");
      return null;
    }
  }
  
  
  /**
   * This job is responsible for Loading the AddNode Driver and set the required Properties
   **/
  class CRSAddNodeLoadJob extends Job implements Callable<Void>
  {
    private final String CLASS_NAME = CRSAddNodeLoadJob.class.getName();
    private Logger logger = Logger.getLogger(CLASS_NAME);

    private CRSNodeScalerDriver addNodeDriver;
    private String inventoryLoc;
    private CRSSetupBean crsSetupBean;
    private boolean isSwOnly;
    private SetupJob addNodeSetupJob;

    /**
     * Stores references only. The add-node setup job is attached later with `setAddNodeSetupJob`,
     * because the delegate's jobs are prepared after this job is created.
     */
    CRSAddNodeLoadJob(CRSNodeScalerDriver nodeScalerDriver, String inventoryLoc, CRSSetupBean crsSetupBean, boolean isSwOnly)
    {
      this.addNodeDriver = nodeScalerDriver;
      this.inventoryLoc = inventoryLoc;
      this.crsSetupBean = crsSetupBean;
      this.isSwOnly = isSwOnly;
    }
    
    public void setAddNodeSetupJob(SetupJob addNodeSetupJob)
    {
      this.addNodeSetupJob = addNodeSetupJob;
    }

    @Override
    public Callable<?> getWork()
    {
      return this;
    }

    @Override
    public Void call() throws Exception
    {
      logger.entering(CLASS_NAME, "call");
      setStatus(Status.INPROGRESS);
      // The inventory location goes both to the driver and to the two installer inventory
      // properties before the driver is loaded.
      addNodeDriver.setInventoryLoc(inventoryLoc);
      System.setProperty("oracle.installer.inventory_location", inventoryLoc);
      System.setProperty("oracle.installer.custom_inventory", inventoryLoc);

      try
      {
        addNodeDriver.load();
      }
      catch (SetupDriverException sdex)
      {
        logger.log(Level.SEVERE,
                   "SetupDriverException occurred in oracle crs node scaler driver load method.",
                   sdex);
        throw sdex;
      }
      String OhLoc = System.getProperty("ORACLE_HOME");
      // On non-Windows platforms, the inventory pointer is `<home>/oraInst.loc`. The unload job
      // reads and clears the matching property later.
      if(!PlatformInfo.getInstance().isWindows())
      {
        File invPtrLoc = new File(OhLoc + File.separator + "oraInst.loc");
        System.setProperty("oracle.installer.invPtrLoc", invPtrLoc.getAbsolutePath());
      }
      // These properties put the installer in clustered, non-local mode with a custom node list.
      // The JRE is taken from `<home>/jdk`.
      System.setProperty("oracle.installer.setCustomNodelist", Boolean.TRUE.toString());
      System.setProperty("oracle.installer.clusterEnabled", Boolean.TRUE.toString());
      System.setProperty("oracle.installer.local", Boolean.FALSE.toString());
      File jreLoc = new File(OhLoc + File.separator + "jdk");
      System.setProperty("oracle.installer.jre_loc", jreLoc.getAbsolutePath());

      // Check for standalone remote copy flag
      if (Boolean.getBoolean("oracle.installer.remotecopy.standalone"))
      {
        // `noCopy` is set whenever the standalone remote copy flag is true, whether or not a
        // `RemoteCopyJob` was actually queued.
        System.setProperty("oracle.installer.noCopy", Boolean.TRUE.toString());
      }      
      
      System.setProperty("oracle.installer.ignoreLogMsg", Boolean.TRUE.toString());
      System.setProperty("oracle.installer.cleanUpOnExit", "false");
      System.setProperty("oracle.installer.silentLogs", Boolean.FALSE.toString());
      
      //Check for bad nodes, if so update the session details
      Set<String> badNodes = ClusterSupport.getInstance().getBadClusterNodes();
      if(badNodes != null && !badNodes.isEmpty())
      {
        logger.log(Level.INFO, "Updating the session details, due to following bad nodes: "
                               + badNodes);
        // The session update needs all three references. A null add-node setup job, which is
        // possible when no setup job was found, only logs that the update was skipped.
        if(crsSetupBean != null && addNodeSetupJob != null && addNodeDriver != null)
        {
          addNodeDriver.setSetupBean(getCRSNodeScalerBean(crsSetupBean, isSwOnly));
          addNodeSetupJob.setSessionDetails(addNodeDriver.getSessionDetails(SetupJob.OUISetupMode.ADDNODE));
        }
        else
        {
          logger.log(Level.INFO, "Could not update the addnode session details.");
        }
      }

      setStatus(Status.SUCCEEDED);

      logger.exiting(CLASS_NAME, "call");
      return null;
    }
  }

  /**
   * This job is responsible for UnLoading the Addnode Driver
   **/
  class CRSAddNodeUnLoadJob extends Job implements Callable<Void>
  {
    private final String CLASS_NAME = CRSAddNodeUnLoadJob.class.getName();
    private Logger logger = Logger.getLogger(CLASS_NAME);

    private CRSNodeScalerDriver addNodeDriver;

    public CRSAddNodeUnLoadJob(CRSNodeScalerDriver nodeScalerDriver)
    {
      addNodeDriver = nodeScalerDriver;
    }

    @Override
    public Callable<?> getWork()
    {
      return this;
    }

    /**
     * Verifies the contents of the Oracle Home inventory pointer (oraInst.loc) and updates the file if needed.
     *
     * Reads the property "inventory_loc" from the Oracle Home inventory pointer and, if it differs from
     * the inventory location of the add node driver, writes the driver's inventory location into the file.
     */
    private void verifyAndUpdateOHinvPtr()
    {
      // Runs only on non-Windows platforms. A read failure, such as a missing file, is logged and
      // leaves the properties empty, so the missing-properties message is logged and nothing is
      // written.
      if(!PlatformInfo.getInstance().isWindows())
      {
        logger.log(Level.INFO, "Verifying contents of OH inventory pointer.");
        String invLocProp = "inventory_loc";
        // Get central inventory location
        String driverInvLoc = addNodeDriver.getInventoryLoc();
        String oracleHome = System.getProperty("ORACLE_HOME");
        String ohOraInstloc = oracleHome + File.separator + "oraInst.loc";
        File   ohOraInstlocFile = new File(ohOraInstloc);
        Properties ohOraInstlocProps = new Properties();
        // Load the oraInst.loc file from the location
        try
        {
          try (FileInputStream in = new FileInputStream(ohOraInstlocFile))
          {
            ohOraInstlocProps.load(in);
          }
        }
        catch (IOException e)
        {
          logger.log(Level.WARNING, "Exception occurred while reading OH inventory pointer: " +
                     ohOraInstloc, e);
        }
        // Check for the value of inventory_loc
        if(ohOraInstlocProps != null && ohOraInstlocProps.containsKey(invLocProp))
        {
          String invLocPropVal = ohOraInstlocProps.getProperty(invLocProp);
          if(invLocPropVal != null)
          {
            // The file is rewritten only when its `inventory_loc` differs from the driver's
            // location. For example, "/old/inv" against "/u01/inv" gets replaced, while equal
            // values leave the file untouched.
            if(!invLocPropVal.equals(driverInvLoc))
            {
              logger.log(Level.INFO, "Inventory location from OH inventory pointer: " +
                         invLocPropVal);
              logger.log(Level.INFO, "Updating the inventory location from the OH inventory " +
                                     "pointer.");
              // Modify the oraInst.loc with the correct location
              ohOraInstlocProps.setProperty(invLocProp, driverInvLoc);
              // Store the modified oraInst.loc to the location
              try
              {
                try (FileOutputStream out = new FileOutputStream(ohOraInstlocFile))
                {
                // `Properties.store` rewrites the whole file, adding a date comment line, so any
                // original comments or layout in oraInst.loc are lost.
                ohOraInstlocProps.store(out, null);
                }
                logger.log(Level.INFO, "Inventory location from OH inventory pointer updated " +
                                       "to: " + driverInvLoc);
               }
               catch (IOException e)
               {
                logger.log(Level.WARNING, "Exception occurred while storing OH inventory pointer: " +
                           ohOraInstloc, e);
               }
              }
            }
            else
            {
              logger.log(Level.WARNING, "No inventory location found in OH inventory pointer.");
            }
          }
          else
          {
            logger.log(Level.INFO, "No properties or no inventory location found in OH inventory " +
                                   "pointer.");
          }
          logger.log(Level.INFO, "Finished verifying contents of OH inventory pointer.");
        }
    }
    
    @Override
    public Void call() throws Exception
    {
      logger.entering(CLASS_NAME, "call");
      setStatus(Status.INPROGRESS);
      // The driver is unloaded before the pointer file is checked, and the pointer property set by
      // the load job is cleared only after the check.
      addNodeDriver.unload();

      // Verify and update the Oracle Home inventory pointer.
      verifyAndUpdateOHinvPtr();
      
      String invPtrLoc = PreferenceHelper.getProperty("oracle.installer.invPtrLoc");
      if (invPtrLoc != null)
      {
        System.clearProperty("oracle.installer.invPtrLoc");
      }
      setStatus(Status.SUCCEEDED);

      logger.exiting(CLASS_NAME, "call");
      return null;
    }
  }

  class CRSImageRootScriptJob extends CRSRootScriptJob
  {
    /**
     * `cloneSetupJob` supplies the orainstRoot.sh entry. `crsSetupJob` supplies the configuration
     * scripts. `completeNodelist` lists the nodes checked for a missing inventory and, when there
     * is no configuration job, the nodes for the home's root.sh.
     */
    private SetupJob cloneSetupJob;
    private SetupJob addNodeSetupJob;
    private SetupJob crsSetupJob;
    private List<String> completeNodelist;
    private Logger logger = Logger.getLogger(CRSImageRootScriptJob.class.getName());
    
    public CRSImageRootScriptJob(SetupJob cloneSetupJob, 
                                 String description,
                                 boolean executeScripts,
                                 CRSSetupBean setupBean,
                                 String message,
                                 List<String> completeNodelist)
    {
      // Local-only form: the clone job is the parent and there is no configuration job, so the
      // scripts are orainstRoot.sh when needed and root.sh on the given nodes.
      super(cloneSetupJob, description, executeScripts, setupBean, message);
      this.cloneSetupJob = cloneSetupJob;
      this.crsSetupJob = null;
      this.completeNodelist = completeNodelist;
    }
    
    public CRSImageRootScriptJob(SetupJob cloneSetupJob, 
                                 SetupJob crsConfigSetupJob,
                                 String description,
                                 boolean executeScripts,
                                 CRSSetupBean setupBean,
                                 String message)
    {
      // Single-node configuration form: `completeNodelist` stays null, so only the local node can
      // be added to the orainstRoot.sh node list.
      super(cloneSetupJob, description, executeScripts, setupBean, message);
      this.cloneSetupJob = cloneSetupJob;
      this.crsSetupJob = crsConfigSetupJob;
    }
    
    public CRSImageRootScriptJob(SetupJob cloneSetupJob, 
                                 SetupJob addNodeSetupJob,
                                 String description,
                                 boolean executeScripts,
                                 CRSSetupBean setupBean,
                                 List<String> completeNodelist)
    {
      // Software-only multi-node form: the add-node setup job is the parent, there is no custom
      // message and no configuration job, so root.sh goes to every node in the list.
      super(addNodeSetupJob, description, executeScripts, setupBean, null);
      this.cloneSetupJob = cloneSetupJob;
      this.addNodeSetupJob = addNodeSetupJob;      
      this.crsSetupJob = null;
      this.completeNodelist = completeNodelist;
    }

    public CRSImageRootScriptJob(SetupJob cloneSetupJob,
                                 SetupJob addNodeSetupJob,
                                 SetupJob crsConfigSetupJob, 
                                 String description,
                                 boolean executeScripts,
                                 CRSSetupBean setupBean,
                                 String message,
                                 List<String> completeNodelist)
    {
      // Multi-node configuration form: the add-node setup job is the parent, and its scripts come
      // from the configuration setup job, after orainstRoot.sh for the nodes that need it.
      super(addNodeSetupJob, description, executeScripts, setupBean, message);
      this.cloneSetupJob = cloneSetupJob;
      this.addNodeSetupJob = addNodeSetupJob;
      this.crsSetupJob = crsConfigSetupJob;
      this.completeNodelist = completeNodelist;
    }
    
    @Override
    public OiifmIRootShInfo[] getRootScripts()
    {
      List<OiifmIRootShInfo> finalRootScriptList =  new ArrayList<OiifmIRootShInfo>();
      // The running driver must be a `CRSSetupDriver` for this cast, since it is asked whether the
      // upgrade dry run is active.
      CRSSetupDriver setupDriver = (CRSSetupDriver)SetupDriver.getInstance();

      // In a dry run only the upgrade script is listed, for the local machine:
      // `crs/config/gridconfig.bat` on Windows and `rootupgrade.sh` elsewhere.
      if (setupDriver.isGridUpgDryRunMode())
      {
        String oracleHome = getSetupBean().getCrsInstallSettings().getOracleHome();
        String scriptName =
          PlatformInfo.getInstance().isWindows() ?
          oracleHome + File.separator + "crs" + File.separator + "config" + File.separator +
          "gridconfig.bat" :
          oracleHome + File.separator + "rootupgrade.sh";

        finalRootScriptList.add(new OiifmRootShInfo(scriptName,
                                                    new String[] { MachineInfo.getInstance().getLocalMachineName() }));
      }
      else 
      {
        // orainstRoot.sh is collected only on non-Windows platforms. The first clone entry whose
        // path contains "orainstRoot.sh" supplies both the script path and its starting nodes.
        if (!PlatformInfo.getInstance().isWindows())
        {
          String oraInstScript = null;
          List<String> nodeList = new ArrayList<String>();

          if (cloneSetupJob != null)
          {
            OiifmIRootShInfo cloneRootScripts[] = cloneSetupJob.getRootScripts();

            if (cloneRootScripts != null)
            {
              for (OiifmIRootShInfo cloneRootScript : cloneRootScripts)
              {
                if (cloneRootScript != null)
                {
                  String rootScriptName = cloneRootScript.getRootShLocation();
                  String[] nodes = cloneRootScript.getNodeList();

                  if (rootScriptName.contains("orainstRoot.sh"))
                  {
                    oraInstScript = rootScriptName;
                    nodeList.addAll(Arrays.asList(nodes));

                    break;
                  }
                }
              }
            }
          }

          // Without a clone entry, the script path falls back to orainstRoot.sh in the default
          // inventory location, starting with no nodes.
          if (oraInstScript == null)
          {
            logger.log(Level.INFO, "Script orainstRoot.sh is null, will be determined with the inventory location.");
            String invLoc = InventoryInfo.getInstance().getDefaultInventoryLoc();
            String oraInstScriptName = "orainstRoot.sh";

            logger.log(Level.INFO, "Inventory location: " + invLoc);
            logger.log(Level.INFO, "orainst root script name: " + oraInstScriptName);

            oraInstScript = invLoc + File.separator + oraInstScriptName;
          }
      
          logger.log(Level.INFO, "Script orainstRoot.sh location: " + oraInstScript);

          // Scan through all the inputted nodes and determine for which nodes the
          // inventory does not exist yet.
          if (completeNodelist != null && !completeNodelist.isEmpty())
          {
            // Remote nodes whose inventory is reported missing are added. A node whose inventory
            // information cannot be read is also added, since `isInventoryExists` stays false.
            for (String node : completeNodelist)
            {
              if (!MachineInfo.getInstance().isLocalHost(node))
              {
                boolean isInventoryExists = false;

                RemoteInventoryInfo rii = RemoteInventoryInfo.getInstance(node);
                if (rii != null)
                {
                  isInventoryExists = rii.isInventoryExists();
                }
                else
                {
                  logger.log(Level.WARNING, "Could not get the inventory information from node: " +
                             node);
                }
                
                if (!isInventoryExists)
                {
                  nodeList.add(node);
                }
              }
            }
          }
          // If the local host inventory does not exist then we must make sure the
          // localhost is included in the list of nodes.
          if (!InventoryInfo.getInstance().isInventoryExist())
          {
            // The local machine is put first when its inventory is missing and it is not already
            // listed, ignoring case.
            String localhostname = MachineInfo.getInstance().getLocalMachineName();
            // If the local host name is not included already then make sure to add it.
            if (!StringUtils.containsIgnoreCase(nodeList, localhostname))
            {
              nodeList.add(0, localhostname);
            }
          }
          // The entry is kept only with at least one node. For example, list [local, n2, n3] with
          // n3 already holding an inventory and a clone entry on [local] gives orainstRoot.sh on
          // [local, n2].
          if (nodeList.size() > 0)
          {
            finalRootScriptList.add(new OiifmRootShInfo(oraInstScript, nodeList.toArray(new String[] { })));
          }
        }
      
        // Configuration scripts follow, with any orainstRoot.sh entry they contain removed so it
        // is not listed twice. Without a configuration job, root.sh from `ORACLE_HOME` covers the
        // complete node list.
        if (crsSetupJob != null)
        {
          OiifmIRootShInfo[] crsConfigScripts = crsSetupJob.getRootScripts();

          for (OiifmIRootShInfo configRootScript : crsConfigScripts)
          {
            if (configRootScript != null &&
                !configRootScript.getRootShLocation().contains("orainstRoot.sh"))
            {
              finalRootScriptList.add(configRootScript);
            }
          }
        }
        else if (completeNodelist != null && !completeNodelist.isEmpty())
        {


          String oracleHome = System.getProperty("ORACLE_HOME");
          finalRootScriptList.add(new OiifmRootShInfo(oracleHome + File.separator +
                                                      "root.sh",
                                                      completeNodelist.toArray(new String[] { })));
        }
      }

      return finalRootScriptList.toArray(new OiifmRootShInfo[] { });
    }
  }
  
  class PatchRollbackRootScriptJob extends CRSRootScriptJob
  {
    
    /**
     * Root-script job for rollback. It differs from its parent only in how the script list is
     * printed in text mode.
     */
    public PatchRollbackRootScriptJob(SetupJob setupJob, 
                                      String description,
                                      boolean executeScripts,
                                      CRSSetupBean setupBean,
                                      String customRootScriptMessage)
    {
      super(setupJob, description, executeScripts, setupBean, customRootScriptMessage);
    }

    @Override
    protected void showTextually(List<OiifmIRootShInfo> rootScripts)
    {
      Application application = Application.getInstance();
      String message =
        application.getString(ResourceURL.resURL(DriverConstants.STRING_RESOURCE_BUNDLE_NAME,
                                                 "rootScriptJob.message.header"), "",
                              new Object[] { });
      Console.println(message);

      Resource resource = application.getResource(StringResourceBundle.class.getName());
      int i = 0;
      for (OiifmIRootShInfo rootScript : rootScripts)
      {
        ++i;
        // Scripts are numbered from 1 in list order, which for rollback is the pre-patch step and
        // then the post-patch step.
        Console.println("\t" + i + ". " + rootScript.getRootShLocation());
      }
      Console.println("");

      message =
        resource.getString("rootScriptJob.executeScripts",
                           "Run above scripts in sequence, one node at a time, on the following nodes: ",
                           new Object[] { });
      Console.println(message);
      // The nodes printed are the driver's own node list from `getNodeList`, not the node arrays
      // stored in each script entry.
      Console.println(CRSImageSetupDriver.this.getNodeList().toString());

      Console.println("");
      if (getCustomRootScriptMessage() != null)
      {
        Console.println(getCustomRootScriptMessage());
      }
      Console.println("");
    }
  }
  
  /**
   * HA counterpart of the image root-script job: the clone job is the parent and the HA
   * configuration setup job provides the scripts.
   */
  class HAImageRootScriptJob extends HARootScriptJob
  {
    private SetupJob cloneSetupJob;
    private SetupJob haSetupJob;
    
    public HAImageRootScriptJob(SetupJob cloneSetupJob, 
                                SetupJob configSetupJob,
                                String description,
                                boolean executeScripts,
                                CRSSetupBean setupBean,
                                String message)
    {
      super(cloneSetupJob, description, executeScripts, setupBean, message);
      this.cloneSetupJob = cloneSetupJob;
      this.haSetupJob = configSetupJob;
    }
    
    public OiifmIRootShInfo[] getRootScripts()
    {
      // The clone's first orainstRoot.sh entry is kept whole, with its own node list, and placed
      // first.
      OiifmIRootShInfo oraInstRootScriptInfo = null;
      OiifmIRootShInfo cloneRootScripts[] = cloneSetupJob.getRootScripts();
      
      if (cloneRootScripts != null)
      {
        for (OiifmIRootShInfo cloneRootScript : cloneRootScripts)
        {
          if (cloneRootScript != null)
          {
            String rootScriptName = cloneRootScript.getRootShLocation();
        
            if (rootScriptName.contains("orainstRoot.sh"))
            {
              oraInstRootScriptInfo = cloneRootScript;
              break;
            }
          }
        }
      }
      
      OiifmIRootShInfo[] haConfigScripts = haSetupJob.getRootScripts();
      List<OiifmIRootShInfo> finalRootScriptList =  new ArrayList<OiifmIRootShInfo>();

      if (oraInstRootScriptInfo != null)
      {
        finalRootScriptList.add(oraInstRootScriptInfo);
      }

      // The HA configuration scripts follow in their own order, with any orainstRoot.sh entries
      // skipped so the script appears once.
      for (OiifmIRootShInfo configRootScript : haConfigScripts)
      {
        if(configRootScript != null && !configRootScript.getRootShLocation().contains("orainstRoot.sh"))
        {
          finalRootScriptList.add(configRootScript);
        }
      }
        
      return finalRootScriptList.toArray(new OiifmRootShInfo[] { });
    }
  }
}
