/*
 * Runs the grid-home switch as a pilot-manager job that carries 20% of the overall weight. The
 * constructor sets the application name and replaces the default description with a localized
 * string. call marks the job in progress and turns off SSH password prompts through a system
 * property. It then hands this job, its home and its progress UI to InstallerPilotManager, asking
 * for resume mode when the "resume" command-line argument was passed.
 */
package oracle.install.ivw.crs.driver.job;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.base.util.cli.CommandLineArgumentHandler;
import oracle.install.commons.util.Application;
import oracle.install.commons.util.ResourceURL;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;
import oracle.install.ivw.crs.resource.CRSDialogLabelResID;
import oracle.install.library.util.InstallerPilotJob;
import oracle.install.library.util.InstallerPilotManager;

public class SwitchGridHomeInstallerPilotJob extends InstallerPilotJob {
    
    private static final String CLASS_NAME = SwitchGridHomeInstallerPilotJob.class.getName();

    // logger
    private static Logger logger = Logger.getLogger(CLASS_NAME);
    
    public SwitchGridHomeInstallerPilotJob(String oracleHome, ProgressUI<?> progressUI) {        
                                        
        // Set job weight age to 20%
        super("Switch Grid Home Installer Pilot Job", "switchgridhome", 0.2f, oracleHome, progressUI);
        
        // Set description from resources
        String description = Application.getInstance().getString(ResourceURL.resURL(CRSDialogLabelResID.class.getName(), "switchGridHomeInstallerPilotJob.description"), "Switch Grid Home Installer Pilot Job");
        // The resource lookup falls back to the same English text passed to the superclass, so the
        // description is never left empty by a missing resource.
        this.setDescription(description);
    }
      
    @Override
    public Void call() throws Exception {
        setStatus(Status.INPROGRESS);
        // The status is logged before and after execute, so the log shows what the pilot manager
        // left the job status as.
        logger.log(Level.INFO, "Switch Grid Home Pilot plugin status:"+ this.getStatus());
        // Disable password prompt from pilot executor
        System.setProperty("oracle.install.pilot.disablePwdPromptForSsh", "true");
        
        // Resume also based on command line
        boolean isResume = isResumeMode();

        // Resume mode is passed to the pilot manager, which this job relies on to run all jobs or
        // only the failed and pending ones.
        InstallerPilotManager.getInstance().execute(this.appName, this.oracleHome, this, this.progressUI, isResume);    
        logger.log(Level.INFO, "Switch Grid Home Pilot plugin status: "+this.getStatus());
        return null;
    }
    
    /**
     * Check if plugin is running in resume mode based on command line
     * @return true if the resume argument was passed
     */
    private boolean isResumeMode() {
        // A missing argument handler counts as a fresh run, the same as an absent "resume"
        // argument.
        boolean isResume = false;
        CommandLineArgumentHandler cmdLineArgumentHandler =
            CommandLineArgumentHandler.getInstance();
        
        if (cmdLineArgumentHandler != null &&
            cmdLineArgumentHandler.isArgumentPassed("resume")) {
            isResume = true;
        }
        
        if (isResume) {
            logger.log(Level.INFO, "Installer Pilot Manager: Resume failed and pending jobs.");
        } else {
            logger.log(Level.INFO, "Installer Pilot Manager: Run all jobs.");
        }
        
        return isResume;
    }

}
