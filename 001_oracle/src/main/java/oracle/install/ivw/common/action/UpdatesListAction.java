package oracle.install.ivw.common.action;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.flow.DefaultAction;
import oracle.install.commons.flow.FlowContext;
import oracle.install.commons.flow.Route;
import oracle.install.commons.system.filemgmt.FileSystem;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.UIType;
import oracle.install.commons.util.exception.ExceptionManager;
import oracle.install.commons.util.exception.Severity;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.JobHelper;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.common.bean.AutoUpdatesInstallSettings;
import oracle.install.ivw.common.resource.AutoUpdatesErrorCode;
import oracle.install.ivw.common.resource.AutoUpdatesManagerException;
import oracle.install.ivw.common.resource.PatchDownloadType;
import oracle.install.ivw.common.util.OracleInstaller;
import oracle.install.ivw.common.util.autoupdates.DownloadUpdateJob;
import oracle.install.ivw.common.util.autoupdates.DownloadUpdateJobEvent;
import oracle.install.ivw.common.util.autoupdates.UpdateManager;
import oracle.install.ivw.common.util.autoupdates.UpdatesRestartManager;

/**
 * UpdatesListAction performs actions related to downloading of updates and restarting of installer.
 */
public class UpdatesListAction extends DefaultAction
{
  /**
   * Null when the system property is unset. equalsIgnoreCase(null) returns false, so metadata is
   * then always copied.
   */
  private String            scratchPathLoc = System.getProperty("oracle.installer.scratchPath");
  private Logger            logger =  Logger.getLogger(UpdatesListAction.class.getName());

  /**
   * Downloads updates from the support site when that download type is chosen. In silent mode it
   * then restarts the installer if the updates require it. Returns DOWNLOAD_UPDATES_FINISHED in
   * standalone download mode and SUCCESS otherwise.
   */
  public Route transition(FlowContext flowContext)
  {
    AutoUpdatesInstallSettings autoBean = flowContext.getBean(AutoUpdatesInstallSettings.class);

    // Names of the update directories.
    String shiphomeUpdatesDir = "Shiphome";
    String updatesDir         = "LatestUpdates";
    String metadataDir        = "metadata";

    // Initialize the updatemanager instance
    UpdateManager       updateManager    = UpdateManager.getInstance();
    Application applicationReference     = Application.getInstance();
    
    /*************************************************************************
     * Prepare data to download.
     *************************************************************************/    
    String                    downloadLocation = autoBean.getPatchDownloadLocation();
    boolean standAloneUtility                  = false;
    
    // Log the download location
    logger.log(Level.FINEST, "From UpdatesListAction.. download location: " + downloadLocation);   
    
    // In silent mode, forcefully set apply updates to yes unless updates are skipped.
    if(applicationReference.getUIType() == UIType.NONE && autoBean.getDownloadType() != PatchDownloadType.SKIP_UPDATES )
    {
      // Must run before applyUpdatesSelected is read below, so silent installs take the download
      // and restart branches.
      autoBean.setApplyUpdates(true);
    }
    // This is a snapshot. The later setApplyUpdates(false) on failure does not change it, but the
    // restart check also requires a succeeded job.
    boolean applyUpdatesSelected                           = autoBean.isApplyUpdates();
                
    // Created on every path so the status checks and events below always have a job object.
    DownloadUpdateJob          updatesDownloadJob          = new DownloadUpdateJob(downloadLocation, updateManager.getListOfUpdatesSelected()); 
    

    /*************************************************************************
     * Entry point to download all updates.
     *************************************************************************/
    if(autoBean.getDownloadType() == PatchDownloadType.MYORACLESUPPORT_DOWNLOAD)
    {
      // Old updates are removed so files from an earlier run are not mixed with this download.
      File updatesLoc             = new File(downloadLocation, updatesDir);

      // If the folder "LatestUpdates" already exists in the download location, delete 
      // the entire folder before downloading the updates. 
      if(updatesLoc.exists())
        FileSystem.delete(updatesLoc);

      if(applyUpdatesSelected)
      {
        // Copy metadata files of all the updates to be downloaded,
        // unless the download location is the scratch path.
        if ( !downloadLocation.equalsIgnoreCase(scratchPathLoc) )
          updateManager.copyMetadataToDownloadLoc(downloadLocation); 
        
        // Prepare and fire the downloads.
        updatesDownloadJob.setDownloadLoc(downloadLocation);        
        // The job is prepared before JOB_STARTED is fired. The transfer itself only begins in
        // executeJobs.
        updatesDownloadJob.prepareJob(updateManager.getListOfUpdatesSelected());
        // This is a JOB_STARTED event, not yet started the download
        updateManager.fireDownloadUpdateJobEvent(new DownloadUpdateJobEvent(updatesDownloadJob, DownloadUpdateJobEvent.Type.JOB_STARTED, downloadLocation, updateManager.getListOfUpdatesSelected()));      
  
        // On an exception the flow is stopped, but the method keeps going and still checks the job
        // status below.
        try 
        {        
          // Now immediately the download begins with the execute job.
          JobHelper.executeJobs(new Job[] { updatesDownloadJob });       
        }
        catch (Exception e)
        {
          logger.log(Level.SEVERE, "Download of updates failed", e);
    
          // Fire the message to communicator that the download of updates failed.           
          updateManager.fireDownloadUpdateJobEvent(new DownloadUpdateJobEvent(updatesDownloadJob, DownloadUpdateJobEvent.Type.JOB_INTERRUPTED, downloadLocation, updateManager.getListOfUpdatesSelected()));
    
          // Call the exception handler
          ExceptionManager.handle(e);
          
          // Get the instance of FlowContext and stop the flow
          if(flowContext != null && flowContext.getFlowControl() != null)
            flowContext.getFlowControl().stop(); 
        }
      }
      
      // Here, DownloadUpdatesJob has completed execution, check to see the result of its execution
      // If the installer runs in STANDALONE DOWNLOAD mode, finish the download flow here.
      if ((Object)applicationReference instanceof OracleInstaller)
      {
        OracleInstaller installer   = (OracleInstaller)(Object)Application.getInstance();

        if(installer.getInstallerMode() != null)
        {
          // In standalone download mode the action ends here on either outcome. On failure the
          // flow is stopped first.
          if(installer.getInstallerMode() == OracleInstaller.InstallerMode.STANDALONE_DOWNLOAD_MODE)
          {
             standAloneUtility = true;
             
             if(updatesDownloadJob.getStatus() == Status.SUCCEEDED)
             {                          
               logger.log(Level.INFO, "The download of the updates succeeded.");
               return new Route("DOWNLOAD_UPDATES_FINISHED");
             }
             else 
             {
               updateManager.fireDownloadUpdateJobEvent(new DownloadUpdateJobEvent(updatesDownloadJob, DownloadUpdateJobEvent.Type.STANDALONE_DOWNLOAD_FAILED, downloadLocation, updateManager.getListOfUpdatesSelected()));
               logger.log(Level.INFO, "The download of the updates failed.");
               // Get the instance of FlowContext and stop the flow
               if(flowContext != null && flowContext.getFlowControl() != null)
                 flowContext.getFlowControl().stop();                            
               return new Route("DOWNLOAD_UPDATES_FINISHED");
             }               
          }
        }
      }
      
      /*
       * If the updatesDownloadJob couldn't succeed for some reason, it is a failure case so 
       * inform user about the failure and log the failure.
       */
      if(updatesDownloadJob.getStatus() == Status.FAILED && !standAloneUtility)
      {           
         // A failure outside standalone mode is shown as a warning and then the flow is stopped.
         logger.log(Level.SEVERE, "The download of the updates failed" );
         // Turns apply updates off in the bean. The local applyUpdatesSelected keeps its earlier
         // value.
         autoBean.setApplyUpdates(false); 
         
         // Fire the message to communicator that the download of updates failed. 
         updateManager.fireDownloadUpdateJobEvent(new DownloadUpdateJobEvent(updatesDownloadJob, DownloadUpdateJobEvent.Type.JOB_INTERRUPTED, downloadLocation, updateManager.getListOfUpdatesSelected()));

         // Call the exception handler, it will display the formatted message.            
         ExceptionManager.handle(new AutoUpdatesManagerException(AutoUpdatesErrorCode.UPDATES_DOWNLOAD_FAILED, Severity.WARNING, new Object[0]));
         
         // Get the instance of FlowContext and stop the flow
         if(flowContext != null && flowContext.getFlowControl() != null)
           flowContext.getFlowControl().stop(); 
      }      
      /*
       * If the updatesDownloadJob executed successfully, inform the communicator.
       */
      if(updatesDownloadJob.getStatus() == Status.SUCCEEDED)
      {                               
         logger.log(Level.INFO, "The download of the updates succeeded." );
    
         // Fire the message to communicator that the download of updates succeeded.        
         updateManager.fireDownloadUpdateJobEvent(new DownloadUpdateJobEvent(updatesDownloadJob, DownloadUpdateJobEvent.Type.JOB_FINISHED, downloadLocation, updateManager.getListOfUpdatesSelected()));
      }
    }    
    
    /*************************************************************************
     * Entry point for restarting the installer.
     *************************************************************************/
    if (((applyUpdatesSelected) && (autoBean.getDownloadType() == PatchDownloadType.OFFLINE_UPDATES))
         || ((applyUpdatesSelected) && (autoBean.getDownloadType() == PatchDownloadType.MYORACLESUPPORT_DOWNLOAD) && 
               updatesDownloadJob.getStatus() == Status.SUCCEEDED))
    {
      // Reached for offline updates whenever apply updates is on, and for downloaded updates only
      // when the job succeeded. RESTART_INSTALL fires in every UI mode, but the restart itself
      // happens only in silent mode.
      updateManager.fireDownloadUpdateJobEvent(new DownloadUpdateJobEvent(updatesDownloadJob, DownloadUpdateJobEvent.Type.RESTART_INSTALL, downloadLocation, updateManager.getListOfUpdatesSelected()));

      if(applicationReference.getUIType() == UIType.NONE)
      {
        /* Check if shiphome contains Updates which require restart.
         ******************************************************************************/        
        int    ouiBug = -1;
        // -1 means there is no OUI or OPatch update. A bug number of 0 is also treated as none.
        int    opatchBug = -1;
        
        boolean    requiresRestart = false;
        
        // Check if OUI update is required
        if((updateManager.getOUIUpdate() != null) && (updateManager.getOUIUpdate().getPatchBugNumber() != 0))
        {
            ouiBug = updateManager.getOUIUpdate().getPatchBugNumber();
        }
        // Check if opatch update is required
        if((updateManager.getOPatchUpdate() != null) && (updateManager.getOPatchUpdate().getPatchBugNumber() != 0))
        {
            opatchBug = updateManager.getOPatchUpdate().getPatchBugNumber();
        }
        // Decide, whether to restart the installer or not.
        boolean shiphomeUpdateRestart =updateManager.getRestartInstall();
        if(shiphomeUpdateRestart == false && requiresRestart == false)
        {             
         // No shiphome patches requiring restart are found, so dont restart.
         logger.log(Level.FINEST, "No shiphome updates which require restart are found.");
        }                      
        
        if(applyUpdatesSelected)
        {               
          if(requiresRestart || shiphomeUpdateRestart)
          {                    
            // The application is paused before the restart is prepared. The restart gets the
            // download location and both bug numbers, with -1 where there is none.
            applicationReference.pause(true);                  
            logger.log(Level.FINEST, "Updates requiring restart of the installer found and its a silent install, so restarting the install");                 
            UpdatesRestartManager restartManager = UpdatesRestartManager.getInstance(); 
            autoBean.setPatchDownloadLocation(autoBean.getPatchDownloadLocation());
            restartManager.prepareForRestart(autoBean);
            restartManager.restartInstaller(autoBean.getPatchDownloadLocation(), ouiBug, opatchBug);
          }              
        }
      }
    }
        
    // Also returned after a failed download, once the flow has been stopped.
    return Route.SUCCESS;
  }

}
